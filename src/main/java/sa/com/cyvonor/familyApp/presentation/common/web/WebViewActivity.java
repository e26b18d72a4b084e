/*
 * Shows one web page inside the app: the URL, an optional title and an optional token flag arrive
 * as intent extras. onCreate sets up a WebView with JavaScript enabled and starts the load. Its
 * WebViewClient keeps links to the same host inside the view and sends other hosts to an external
 * app. A loading animation stays visible until a page finishes, and an error on the intent's own
 * URL swaps the WebView for the empty layout. Downloads are routed by URL kind: blob and data URLs
 * stay in the WebView, http URLs go to the system DownloadManager, and without storage permission
 * the user is asked first.
 */
package sa.com.cyvonor.familyApp.presentation.common.web;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Date;
import java.util.HashMap;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.util.AuthUtil;
import sa.com.cyvonor.familyApp.util.LocaleUtil;

import timber.log.Timber;

/**
 * a Simple WebView wrapper.
 * the toolbar title is taken from the intent, or falls back to the url.
 */
public class WebViewActivity extends BaseActivity<MvpLoadingPresenter> {

    //region ==================== Variables ====================

    protected static final int REQUEST_STORAGE = 10001;
    public static final int REQUEST_ITEM_REFRESH = 10002;

    //region ==================== Extras ====================

    protected static final String EXTRA_URL = WebViewActivity.class.getName() + ";EXTRA_URL";
    /**
     * Extra keys are prefixed with the class name so they cannot clash with other extras carried
     * by the same intent.
     */
    protected static final String EXTRA_TITLE = WebViewActivity.class.getName() + ";EXTRA_TITLE";
    /**
     * Read by isTokenRequired with a default of false, so intents from the three-argument
     * newIntent never send the auth headers.
     */
    protected static final String EXTRA_REQUIRE_TOKEN = WebViewActivity.class.getName() + ";EXTRA_REQUIRE_TOKEN";

    //endregion

    //endregion

    //region ==================== Static Methods : Intent Builder ====================

    public static Intent newIntent(@NonNull Context context, @NonNull String url, @Nullable String title) {
        // The title is stored only when non-empty, so a null or "" title leaves the extra absent
        // and the toolbar shows the URL instead.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        if (!TextUtils.isEmpty(title))
            intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    /**
     * Same as the overload above, but it always writes the token flag, even when it is false.
     */
    public static Intent newIntent(@NonNull Context context, @NonNull String url, @Nullable String title, boolean isTokenRequired) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_REQUIRE_TOKEN, isTokenRequired);

        if (!TextUtils.isEmpty(title))
            intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    //endregion

    //region ==================== Override Methods ====================

    @BindView(R.id.webview)
    WebView mWebView;

    /**
     * Views of the error screen that showErrorScreen fills in and shows in place of the WebView.
     */
    @BindView(R.id.view_empty_layout_root)
    View emptyLayout;

    @BindView(R.id.view_empty_layout_text)
    TextView emptyMessageTextView;

    @BindView(R.id.view_empty_layout_retry)
    Button retryButton;

    /**
     * Loading animation, shown just before the first load and hidden in onPageFinished.
     */
    @BindView(R.id.lottieAnimationView)
    LottieAnimationView lottieAnimationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Binding must follow setContentView because it looks the views up by id in the inflated
        // layout; every bound field is null until then.
        ButterKnife.bind(this);

        // toolbar
        setupToolbar(true, getTitleFromIntent());

        // webview
        Timber.e("Loading url: " + getUrlFromIntent());

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be on for page scripts to run and to call the "Android" interface
        // registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // Exposes a JavascriptBlobInterface to page scripts under the global name "Android".
        mWebView.addJavascriptInterface(new JavascriptBlobInterface(this), "Android");

        // Permission is checked on each download; when it is missing, only the prompt is shown and
        // the download is dropped, so the user must start it again after granting.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {

                //Check for permissions of external storage
                if (ActivityCompat.checkSelfPermission(WebViewActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    if (url.contains("blob:")) {
                        mWebView.loadUrl(JavascriptBlobInterface.getBase64StringFromBlobUrl(url));
                    } else if (url.contains("data:")) {
                        // caution: this will happen both if the target is PDF or PNG. this means there is still some work to do
                        String data = "<html><body><img src=\"" + url + "\" width=\"100%\" height=\"100%\"\"/></body></html>";
                        // The data URL is wrapped in an img tag sized to fill the view and
                        // replaces the current page, whatever type the data holds.
                        mWebView.loadData(data, "text/html", null);
                    } else if (url.contains("http")) {
                        // If we have external storage permission then we can download file

                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

                        // The WebView's cookies for this URL and its user agent are copied onto
                        // the request, because the DownloadManager fetches the file outside the
                        // WebView's session.
                        String cookie = CookieManager.getInstance().getCookie(url);
                        request.addRequestHeader("cookie", cookie);
                        request.addRequestHeader("User-Agent", userAgent);
                        // Lets the media scanner index the saved file once it is written.
                        request.allowScanningByMediaScanner();

                        // todo: detect file type
                        request.setMimeType("application/pdf");

                        // show a notification while downloading and after completion
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                        String fileName = "Download" + new Date().getTime() + "." + extension;
                        Timber.e("Downloading: " + fileName);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        // The id returned by enqueue is not kept, so this activity does not follow
                        // the download's progress or completion; the system notification does.
                        manager.enqueue(request);
                    } else {
                        // Reached when the URL holds none of "blob:", "data:" or "http".
                        Toast.makeText(WebViewActivity.this, getString(R.string.message_cannot_open_file), Toast.LENGTH_LONG).show();
                    }

                } else {
                    //If don't have permission so prompt the user.
                    ActivityCompat.requestPermissions(WebViewActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_STORAGE
                    );
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every page finish, including later navigations, but the animation is
                // only shown once, before the first load.
                lottieAnimationView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pages of the opened site load here, once (true: the WebView does not load it
                // again). A link to another site opens in the browser, so no other site's script
                // reaches the "Android" interface.
                String host = Uri.parse(url).getHost();
                if (host != null && host.equalsIgnoreCase(Uri.parse(getUrlFromIntent()).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        // ActivityNotFoundException is thrown when no installed app can view the
                        // URL; the user then gets a toast instead of a crash.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(WebViewActivity.this, getString(R.string.message_cannot_open_file), Toast.LENGTH_LONG).show();
                    }
                }
                // True stops the WebView's own load in both branches; the same-host branch has
                // already started it explicitly.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based callback used on newer API levels delegates here, so both
                // paths follow one rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Both error callbacks pass through handleError, which decides whether the error
                // screen appears.
                handleError(request, errorResponse.getStatusCode(), errorResponse.getReasonPhrase());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                handleError(request, error.getErrorCode(), error.getDescription().toString());
            }

        });

        lottieAnimationView.setVisibility(View.VISIBLE);
        // The animation is made visible before loading starts so that it covers the time until
        // onPageFinished.
        loadUrlInWebView();
    }

    private void loadUrlInWebView() {

        // The Authorization and lang headers go only with this first request; pages reached later
        // through shouldOverrideUrlLoading are loaded without them.
        if (isTokenRequired()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("Authorization", AuthUtil.getCurrentAccountToken(getApplicationContext()));
            map.put("lang", LocaleUtil.getLocaleLanguage(getApplicationContext()));

            mWebView.loadUrl(getUrlFromIntent(), map);
        } else
            mWebView.loadUrl(getUrlFromIntent());

    }

    private void handleError(WebResourceRequest request, int statusCode, String reasonPhrase) {
        // Only a failed GET of exactly the intent URL, ignoring case, shows the error screen.
        // Failed images, scripts or later pages are ignored, so one broken sub-resource does not
        // hide a page that loaded.
        if (request.getMethod().equalsIgnoreCase("get"))
            if (getUrlFromIntent().equalsIgnoreCase(request.getUrl().toString()))
                showErrorScreen(reasonPhrase);
    }

    private void showErrorScreen(String errorMessage) {
        emptyLayout.setVisibility(View.VISIBLE);
        // With the retry button hidden, the error screen stays for the rest of this activity
        // instance.
        retryButton.setVisibility(View.GONE);
        emptyMessageTextView.setText(errorMessage);
        mWebView.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history and only leaves the activity when there is
        // no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    //endregion

    //region ==================== Private Methods : Helpers ====================

    private String getUrlFromIntent() {
        // Returns null if the intent carries no URL extra.
        return getIntent().getStringExtra(EXTRA_URL);
    }

    private String getTitleFromIntent() {
        // hasExtra is checked rather than an empty string, since newIntent leaves the extra out
        // for empty titles.
        return getIntent().hasExtra(EXTRA_TITLE) ? getIntent().getStringExtra(EXTRA_TITLE) : getUrlFromIntent();
    }

    private boolean isTokenRequired() {
        return getIntent().getBooleanExtra(EXTRA_REQUIRE_TOKEN, false);
    }
    //endregion
}
