/*
 * Converts a text file into a basic HTML page and hands it to a listener. doInBackground reads the
 * FileModel's path, escapes each line, follows each with <br/> inside one <p>, and at the end
 * turns blank lines into paragraph breaks. The dialog is made in the constructor, shown in
 * onPreExecute and dismissed in onPostExecute, which passes the page to onReadHtml or calls
 * Constant.toastShort with CANT_READ_FILE when the result is null.
 */
package com.pelvelin.writedown.asyncTask;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvelin.writedown.editorUtils.FileDataGetter;
import com.pelvelin.writedown.model.FileModel;
import com.pelvelin.writedown.utils.Constant;
import com.pelvelin.writedown.utils.ProgressDialog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class HtmlDataAsync extends AsyncTask<Void, String, String> {
    ProgressDialog progressDialog;
    Context context;
    FileModel fileModel;
    OnHtmlReadString onHtmlReadString;
    public HtmlDataAsync(Context context, FileModel fileModel, OnHtmlReadString onHtmlReadString){

        this.onHtmlReadString=onHtmlReadString;
        this.fileModel=fileModel;
        this.context=context;
        progressDialog=new ProgressDialog(context);
    }

    @Override
    protected String doInBackground(Void... voids) {
        StringBuilder mainTextBody= new StringBuilder();
        // The title text is FileDataGetter.getFileNameWithoutExt applied to the file name,
        // inserted without escaping.
        mainTextBody.append("<html><head><title>"+ FileDataGetter.getFileNameWithoutExt(fileModel.getFilename())+"</title><body>");

        try {

            String path=fileModel.getFilepath();
            BufferedReader reader = new BufferedReader(new FileReader(path));
            mainTextBody.append("<p>");
            String line = null;
            while ((line = reader.readLine()) != null) {
                // "&" must be replaced first, or the "&" in "&lt;" would become "&amp;lt;". For
                // example, "a<b&c" becomes "a&lt;b&amp;c".
                line=line.replace("&","&amp;")
                        .replace("<","&lt;")
                        .replace(">","&gt;")
                        .replace("\"","&quot;");

                mainTextBody.append(line);
                mainTextBody.append("<br/>");
            }
            reader.close();
            mainTextBody.append("</p>");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // The two replaces turn blank lines into paragraph breaks: lines "a", "", "b" build
        // <p>a<br/><br/>b<br/></p>, which becomes <p>a</p><p>b<br/></p> and then <p>a</p><p>b</p>.
        // With two blank lines in a row, the new paragraph starts with one leftover <br/>.
        return mainTextBody.append("</body></head></html>").toString().replace("<br/><br/>","</p><p>").replace("<br/></p>","</p>");
    }

    @Override
    protected void onPostExecute(String s) {
        progressDialog.dismissDialog();
        if (s != null) {
            onHtmlReadString.onReadHtml(s);
        } else {
            Constant.toastShort(context, Constant.CANT_READ_FILE);
        }
        super.onPostExecute(s);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressDialog.showDialog();
    }
    public interface OnHtmlReadString {
        void onReadHtml(String stringText);


    }
}
