/*
 * Reads the file at the FileModel's path while a progress dialog is shown, then hands over either
 * the text or a message on the main thread. onPreExecute creates and shows the dialog,
 * doInBackground builds the text, and onPostExecute dismisses the dialog and picks between
 * onReadText and Constant.toastShort with CANT_READ_FILE by whether the result is null. The dialog
 * exists only after onPreExecute has run, so the task has to be started through execute.
 */
package com.pelvelin.writedown.asyncTask;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.pelvelin.writedown.model.FileModel;
import com.pelvelin.writedown.utils.Constant;
import com.pelvelin.writedown.utils.ProgressDialog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Loads a file from a filesystem path on a background thread and hands the text to the listener on
 * the main thread in onPostExecute; a file that can't be read is reported with a message instead.
 */
public class FileReadAsync extends AsyncTask<Void, String, String> {
    /**
     * Stays null until onPreExecute creates it; both dismissals in onPostExecute use this same
     * instance.
     */
    ProgressDialog progressDialog;
    Context context;
    FileModel fileModel;
    onFileReadListener onFileReadListener;
    public FileReadAsync(Context context, FileModel fileModel, onFileReadListener onFileReadListener){

        this.onFileReadListener=onFileReadListener;
        this.fileModel=fileModel;
        this.context=context;
    }

    @Override
    protected String doInBackground(Void... voids) {
        StringBuilder mainTextBody= new StringBuilder();

        try {

                String path=fileModel.getFilepath();
                BufferedReader reader = new BufferedReader(new FileReader(path));

                String line = null;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line endings, so each line, the last included, gets a '\n':
                    // "a\r\nb" yields "a\nb\n", and an empty file yields "", which still counts as
                    // success.
                    mainTextBody.append(line).append('\n');
                }
                reader.close();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }



        return mainTextBody.toString();
    }

    @Override
    protected void onPostExecute(String s) {
        progressDialog.dismissDialog();
        if (s != null) {
            onFileReadListener.onReadText(s);
        } else {
            Constant.toastShort(context, Constant.CANT_READ_FILE);
        }
        // Posts one more dismissDialog 100 ms later through a Handler bound to the main looper,
        // since onPostExecute runs on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismissDialog();

            }
        },100);
        super.onPostExecute(s);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog=new ProgressDialog(context);
        progressDialog.showDialog();
    }
    public interface onFileReadListener {
        void onReadText(String stringText);


    }
}
