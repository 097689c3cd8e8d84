/*
 * Writes a string over the content behind a Uri in the background and tells a listener whether it
 * worked. The progress dialog is built in the constructor, shown in onPreExecute and dismissed in
 * onPostExecute just before onFileWrite receives the result together with the same Uri.
 */
package com.pelvelin.writedown.asyncTask;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;

import com.pelvelin.writedown.utils.ProgressDialog;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileWriteAsync extends AsyncTask<Void, Boolean, Boolean> {

    Context context;
    Uri uri;
    String fileText;


    ProgressDialog progressDialog;
    onFileWriteListener onFileWriteListener;
    public FileWriteAsync(Context context, Uri uri, String fileText, FileWriteAsync.onFileWriteListener onFileWriteListener){

        this.context=context;
        this.uri=uri;
        this.fileText=fileText;
        this.onFileWriteListener=onFileWriteListener;
        progressDialog = new ProgressDialog(context);
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.showDialog();
    }

    @Override
    protected Boolean doInBackground(Void... params) {

        try {
            ParcelFileDescriptor pfd = context.getContentResolver().
                    openFileDescriptor(uri, "wt");
            FileOutputStream fileOutputStream =
                    new FileOutputStream(pfd.getFileDescriptor());
            // getBytes() encodes with the platform default charset, which is UTF-8 on Android.
            fileOutputStream.write(fileText.getBytes());
            fileOutputStream.close();
            pfd.close();
        } catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        progressDialog.dismissDialog();
         onFileWriteListener.onFileWrite(result,uri);

        super.onPostExecute(result);
    }
    public interface onFileWriteListener {
        void onFileWrite(boolean isFileWrite,Uri contentUri);


    }
}
