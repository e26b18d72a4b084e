/*
 * Looks up each view that WebViewActivity binds, by id in the source view, and assigns it to the
 * matching field; unbind clears those fields again. The findRequired helpers throw when an id is
 * missing or the view has a different type, naming the field in the message.
 */
package sa.com.cyvonor.familyApp.presentation.common.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> extends BaseActivity_ViewBinding<T> {
    public WebViewActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.emptyLayout = Utils.findRequiredView(source, R.id.view_empty_layout_root, "field 'emptyLayout'");
        target.emptyMessageTextView = Utils.findRequiredViewAsType(source, R.id.view_empty_layout_text, "field 'emptyMessageTextView'", TextView.class);
        target.retryButton = Utils.findRequiredViewAsType(source, R.id.view_empty_layout_retry, "field 'retryButton'", Button.class);
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after super.unbind() has run.
        T target = this.target;

        super.unbind();

        target.mWebView = null;
        target.emptyLayout = null;
        target.emptyMessageTextView = null;
        target.retryButton = null;
        target.lottieAnimationView = null;
    }
}
