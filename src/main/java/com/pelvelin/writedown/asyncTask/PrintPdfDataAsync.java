/*
 * Builds a styled HTML page from a text file for a listener, with the caller's alignment, line
 * spacing and font path in a CSS block, the file name as a first paragraph and an optional word
 * count. doInBackground reads the file once, writing escaped lines into the page and raw lines
 * into a second buffer used only for the count. The dialog is made in the constructor, shown in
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

public class PrintPdfDataAsync extends AsyncTask<Void, String, String> {
    ProgressDialog progressDialog;
    Context context;
    FileModel fileModel;
    OnHtmlReadString onHtmlReadString;
    /**
     * Both go into the CSS unescaped: alignment as the text-align value and textPath as the
     * font-face url.
     */
    String alignment,textPath;
    /**
     * Joined in Float's string form, so 1.5f gives line-height:1.5 and 2f gives line-height:2.0.
     */
    float lineSpacing;
    boolean isWordCount;
    public PrintPdfDataAsync(Context context, FileModel fileModel, String alignment, float lineSpacing, String textPath, boolean isWordCount, OnHtmlReadString onHtmlReadString){

        this.onHtmlReadString=onHtmlReadString;
        this.fileModel=fileModel;
        this.context=context;
        this.alignment=alignment;
        this.lineSpacing=lineSpacing;
        this.textPath=textPath;
        this.isWordCount=isWordCount;
        progressDialog=new ProgressDialog(context);
    }

    @Override
    protected String doInBackground(Void... voids) {
        StringBuilder mainTextBody= new StringBuilder();
        StringBuilder plainText= new StringBuilder();
        mainTextBody.append("<html><head><title>"+FileDataGetter.getFileNameWithoutExt(fileModel.getFilename())+"</title><body>");
        mainTextBody.append("<style>");
        mainTextBody.append(getStyle());
        mainTextBody.append("</style>");

        try {


            String path=fileModel.getFilepath();
            BufferedReader reader = new BufferedReader(new FileReader(path));
            // The name paragraph is written unescaped and comes before the body paragraph.
            mainTextBody.append("<p>"+FileDataGetter.getFileNameWithoutExt(fileModel.getFilename())+"</p>");
            mainTextBody.append("<p>");
            String line = null;
            while ((line = reader.readLine()) != null) {
                mainTextBody.append(line.replace("&","&amp;")
                        .replace("<","&lt;")
                        .replace(">","&gt;")
                        .replace("\"","&quot;"));
                mainTextBody.append("<br/>");

                // word count uses the raw, unescaped text
                plainText.append(line).append('\n');
            }
            reader.close();
            mainTextBody.append("</p>");
            // The count is added only after the whole file has been read.
            if (isWordCount) {
                mainTextBody.append("<p> (word Count: " + FileDataGetter.getTotalWordFromString(plainText.toString()) + ")</p>");
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // Same ending as in HtmlDataAsync: "x", "", "y" becomes <p>x<br/><br/>y<br/></p> and then
        // <p>x</p><p>y</p>; the word-count paragraph holds no <br/>, so the replaces leave it
        // untouched.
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
    public String getStyle(){
        String fontFace="@font-face {font-family:MyFont;"+"src: url('"+textPath+"')}";
        String bodyStart="body{";
        String textAlign="text-align:"+alignment+";";
        String fontFamily="font-family:MyFont;";
        String lineHeight="line-height:"+lineSpacing+";" +
                "}";
        return fontFace + bodyStart + textAlign + fontFamily + lineHeight;
    }
}
