/*
 * Robolectric tests that open WebViewActivity through its intent and then call the WebView's
 * client and download listener directly, as the WebView itself would, reading the results from
 * ShadowWebView, the activity's shadow, ShadowDownloadManager and ShadowToast. The first test runs
 * signed in and covers the request headers, the title, link routing and load errors. The second
 * runs signed out with no title and covers each download URL scheme, before and after the storage
 * permission is granted. The get and error helpers build the minimal request and error objects
 * those callbacks need.
 */
package sa.com.cyvonor.familyApp.web;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.presentation.common.web.JavascriptBlobInterface;
import sa.com.cyvonor.familyApp.presentation.common.web.WebViewActivity;
import sa.com.cyvonor.familyApp.util.AuthUtil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * signIn, backend, MEMBER and MEMBER_PASSWORD come from AppTest.
 */
public class WebViewTest extends AppTest {

    @Test
    public void signedInPageLoadsWithTitleAndTokenAndShowsItsLoadError() throws Exception {
        Activity navigation = signIn(MEMBER, MEMBER_PASSWORD);
        String url = backend.baseUrl() + "terms";
        navigation.startActivity(WebViewActivity.newIntent(navigation, url, "Terms", true));
        // Picks up the activity that navigation started, so the assertions below run against the
        // live WebViewActivity.
        WebViewActivity web = Screens.follow(navigation, 0);

        WebView webView = web.findViewById(R.id.webview);
        ShadowWebView page = shadowOf(webView);
        assertEquals(url, page.getLastLoadedUrl());
        Map<String, String> headers = page.getLastAdditionalHttpHeaders();
        // The token is read back from the account store after sign-in. The assertNotNull matters:
        // a null token with a missing header would still pass the equality check below.
        String token = AuthUtil.getCurrentAccountToken(RuntimeEnvironment.getApplication());
        assertNotNull(token);
        assertEquals(token, headers.get("Authorization"));
        assertEquals("en", headers.get("lang"));
        assertEquals("Terms", web.getSupportActionBar().getTitle().toString());

        // A link within the site loads here once (handled, so the WebView does not load it again);
        // a link to another site opens in the browser, away from the page's "Android" interface.
        assertTrue("a link within the site is loaded twice", page.getWebViewClient().shouldOverrideUrlLoading(webView, get(url + "/privacy")));
        // The last loaded URL changing to the privacy page shows that the activity loaded the link
        // itself before returning true.
        assertEquals(url + "/privacy", page.getLastLoadedUrl());
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(webView, get("https://elsewhere.example/")));
        // It also returns true for the other site, but the last loaded URL stays on the privacy
        // page, so the WebView never loaded it.
        assertEquals(url + "/privacy", page.getLastLoadedUrl());
        // The browser intent is taken from the activity's started-activity queue.
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/", browser.getDataString());

        // A failed part of the page leaves it shown; a failed page shows the empty view instead.
        page.getWebViewClient().onReceivedError(webView, get(url + "/logo.png"), error("net::ERR_FAILED"));
        // Both requests from get report isForMainFrame true, so only the URL separates this
        // sub-resource failure from a failure of the page itself.
        assertEquals(View.VISIBLE, webView.getVisibility());
        page.getWebViewClient().onReceivedError(webView, get(url), error("net::ERR_NAME_NOT_RESOLVED"));
        assertEquals(View.VISIBLE, web.findViewById(R.id.view_empty_layout_root).getVisibility());
        // The error description, not a fixed string, becomes the empty view's text.
        assertEquals("net::ERR_NAME_NOT_RESOLVED", Screens.text(web, R.id.view_empty_layout_text));
        assertEquals(View.GONE, web.findViewById(R.id.view_empty_layout_retry).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
    }

    @Test
    public void pageWithoutTitleOrTokenHandsDownloadsOnOnceStorageIsAllowed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity landing = Screens.launch();
        String url = backend.baseUrl() + "documents";
        landing.startActivity(WebViewActivity.newIntent(landing, url, null));
        WebViewActivity web = Screens.follow(landing, 0);
        WebView webView = web.findViewById(R.id.webview);
        ShadowWebView page = shadowOf(webView);
        assertEquals(url, page.getLastLoadedUrl());
        // Either no header map or an empty one is accepted.
        assertTrue(page.getLastAdditionalHttpHeaders() == null || page.getLastAdditionalHttpHeaders().isEmpty());
        // With no title given, the action bar shows the page URL.
        assertEquals(url, web.getSupportActionBar().getTitle().toString());

        DownloadListener downloads = page.getDownloadListener();
        String file = url + "/report.pdf";
        downloads.onDownloadStart(file, "agent", "attachment", "application/pdf", 10);
        // Without the permission, the first download only asks for WRITE_EXTERNAL_STORAGE. The
        // request count of 1 checked below proves that nothing was enqueued yet.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(web).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        downloads.onDownloadStart(file, "agent", "attachment", "application/pdf", 10);
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowManager = shadowOf(manager);
        // Exactly one request exists, and it comes from the second, permitted call.
        assertEquals(1, shadowManager.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadowManager.getRequest(0));
        assertEquals(Uri.parse(file), request.getUri());
        // The file name is "Download", then digits, then ".pdf", for example Download123.pdf.
        assertTrue(request.getDestination().getLastPathSegment().matches("Download\\d+\\.pdf"));
        // The userAgent argument of onDownloadStart is sent as the User-Agent header.
        assertEquals("agent", header(request, "User-Agent"));

        // A data: link is shown in the page; a link of no known kind cannot be opened.
        downloads.onDownloadStart("data:image/png;base64,iVBORw0KGgo=", "agent", "", "image/png", 10);
        // The data URL is not downloaded. It is embedded in an img tag of the HTML loaded into the
        // page.
        assertTrue(page.getLastLoadData().data.contains("<img src=\"data:image/png;base64,iVBORw0KGgo=\""));
        downloads.onDownloadStart("ftp://files.example/report.pdf", "agent", "", "application/pdf", 10);
        assertEquals(web.getString(R.string.message_cannot_open_file), ShadowToast.getTextOfLatestToast());
        // The ftp link adds no request; the count stays at the 1 from the PDF.
        assertEquals(1, shadowManager.getRequestCount());

        // A blob: link is read by the page, which hands the file back through the "Android" interface.
        downloads.onDownloadStart("blob:" + url + "/42", "agent", "attachment", "application/pdf", 10);
        // A blob URL is handed to the page as a javascript: URL that names the blob, because only
        // the page can read the blob's bytes.
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(page.getLastLoadedUrl().contains("blob:" + url + "/42"));
        // The test plays the page's part: it encodes the bytes with NO_WRAP into a data URL and
        // passes that to the "Android" interface.
        byte[] pdf = "%PDF-1.4 test".getBytes("UTF-8");
        ((JavascriptBlobInterface) page.getJavascriptInterface("Android"))
                .getBase64FromBlobData("data:application/pdf;base64," + Base64.encodeToString(pdf, Base64.NO_WRAP));
        // The blob's file is written directly and registered as a completed download, not
        // enqueued.
        assertEquals(1, shadowManager.getCompletedDownloadsCount());
        File saved = new File(shadowManager.getCompletedDownload(0).getPath());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), saved.getParentFile());
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
    }

    /**
     * Returns the value of the first header whose name matches exactly, case included, or null if
     * there is none.
     */
    private static String header(ShadowDownloadManager.ShadowRequest request, String name) {
        for (android.util.Pair<String, String> pair : request.getRequestHeaders()) {
            if (pair.first.equals(name)) {
                return pair.second;
            }
        }
        return null;
    }

    /**
     * Builds a plain GET request with no headers, no redirect and no gesture, for the client
     * callbacks.
     */
    private static WebResourceRequest get(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                // Every request, even one for an image, claims the main frame.
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /**
     * Every error carries the same code; only the description differs, and that is all the test
     * checks.
     */
    private static WebResourceError error(String description) {
        return new WebResourceError() {
            @Override
            public int getErrorCode() {
                return -2;
            }

            @Override
            public CharSequence getDescription() {
                return description;
            }
        };
    }
}
