/*
 * Reads text from a content Uri through the ContentResolver while a progress dialog is shown.
 * onPreExecute creates and shows the dialog, doInBackground opens the stream and builds the text,
 * and onPostExecute dismisses the dialog. A null result is the failure signal and is the only case
 * onPostExecute acts on beyond the dismissal.
 */
package com.pelvelin.writedown.asyncTask;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.pelvelin.writedown.utils.Constant;
import com.pelvelin.writedown.utils.ProgressDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Loads text from a content Uri through the ContentResolver instead of a file path; a Uri that
 * can't be read is reported with a message and never reaches the listener.
 */
public class FileReadExternalAsync extends AsyncTask<Void, String, String> {
    ProgressDialog progressDialog;
    Context context;
    Uri uri;
    onFileReadListener onFileReadListener;
    public FileReadExternalAsync(Context context, Uri uri, onFileReadListener onFileReadListener){

        this.onFileReadListener=onFileReadListener;
        this.uri=uri;
        this.context=context;
    }

    @Override
    protected String doInBackground(Void... voids) {
        StringBuilder mainTextBody= new StringBuilder();

        try {

            // openInputStream throws FileNotFoundException, a kind of IOException, when the Uri
            // can't be opened, so the catch below turns that into a null result.
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getContentResolver().openInputStream(uri)));

            String line = null;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so every line, the last one too, is rejoined
                // with '\n'.
                mainTextBody.append(line).append('\n');
            }
            reader.close();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // On success the listener gets the text from here, inside doInBackground, not from
        // onPostExecute.
        onFileReadListener.onReadText(mainTextBody.toString());

        return mainTextBody.toString();
    }

    @Override
    protected void onPostExecute(String s) {
        progressDialog.dismissDialog();
        if (s == null) {
            Constant.toastShort(context, Constant.CANT_READ_FILE);
        }
        super.onPostExecute(s);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog=new ProgressDialog(context);
        progressDialog.showDialog();
    }
    public interface onFileReadListener {
        void onReadText(String s);


    }
}
