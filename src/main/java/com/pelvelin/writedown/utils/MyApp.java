/*
 * Keeps the running Application in static fields during onCreate, so code without a Context can
 * reach it; both getters return null before then.
 */
package com.pelvelin.writedown.utils;

import android.app.Application;
import android.content.Context;

public class MyApp extends Application {

    private static MyApp mInstance;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        context = this;
    }

    public static synchronized MyApp getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return context;
    }

}
