package sa.com.cyvonor.familyApp.presentation.common.web;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import sa.com.cyvonor.familyApp.R;

import timber.log.Timber;

/**
 * Saves files a page offers as blob: URLs, which the DownloadManager cannot fetch. The page reads
 * the blob itself (see getBase64StringFromBlobUrl) and hands it over as Base64 through the
 * "Android" JavaScript interface; the file is written to Downloads as a PDF.
 */
public class JavascriptBlobInterface {

    private static final String MIME_TYPE_PDF = "application/pdf";

    private final Context mContext;

    public JavascriptBlobInterface(Context context) {
        mContext = context;
    }

    /**
     * The script to load into the WebView for a blob: URL. It fetches the blob, reads it as a data
     * URL and passes that to getBase64FromBlobData.
     */
    public static String getBase64StringFromBlobUrl(String blobUrl) {
        return "javascript: var xhr = new XMLHttpRequest();" +
                "xhr.open('GET', '" + blobUrl + "', true);" +
                "xhr.responseType = 'blob';" +
                "xhr.onload = function(e) {" +
                "    if (this.status == 200) {" +
                "        var reader = new FileReader();" +
                "        reader.onloadend = function() {" +
                "            Android.getBase64FromBlobData(reader.result);" +
                "        };" +
                "        reader.readAsDataURL(this.response);" +
                "    }" +
                "};" +
                "xhr.send();";
    }

    /**
     * Called by the page's script on the WebView's JavaBridge thread, so only the toast on failure
     * goes to the main thread. The storage permission was checked before the script was loaded.
     */
    @JavascriptInterface
    public void getBase64FromBlobData(String base64Data) {
        // A data URL ("data:application/pdf;base64,....") carries its header before the comma.
        String base64 = base64Data.substring(base64Data.indexOf(',') + 1);

        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(directory, "Download" + new Date().getTime() + ".pdf");
        try {
            directory.mkdirs();
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(Base64.decode(base64, Base64.DEFAULT));
            } finally {
                outputStream.close();
            }
        } catch (IOException | IllegalArgumentException e) {
            Timber.e(e, "Could not save the downloaded file");
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(mContext,
                    mContext.getString(R.string.message_cannot_open_file), Toast.LENGTH_LONG).show());
            return;
        }

        Timber.e("Downloaded: " + file.getAbsolutePath());
        // Lists the file in Downloads and shows the same completed-download notification as the
        // DownloadManager path does.
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            manager.addCompletedDownload(file.getName(), file.getName(), true, MIME_TYPE_PDF,
                    file.getAbsolutePath(), file.length(), true);
        }
    }
}
