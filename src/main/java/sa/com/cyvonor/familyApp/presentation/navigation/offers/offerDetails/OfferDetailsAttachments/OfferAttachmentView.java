/*
 * Shows one offer attachment full-screen in a WebView. newIntent packs the attachment as JSON,
 * together with the offer id, category id and token, into the intent. onCreate unpacks them into
 * static fields, inflates and binds the layout, and shows the spinner. bindViews then builds the
 * document URL from those fields plus the presenter's email and loads it, so mPresenter has to be
 * set by the time onCreate reaches bindViews. Images load directly with fit-to-width settings, and
 * every other type goes through the external viewer.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.Attachment;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingActivity;
import sa.com.cyvonor.familyApp.util.NetworkUtil;

public class OfferAttachmentView extends BaseLoadingActivity<OfferAttachmentViewContract.Presenter> implements OfferAttachmentViewContract.View {
    /**
     * Static, so these four hold the values of the most recently created instance and are shared
     * by every instance of this screen.
     */
    public static String token;
    public static String offerId;
    public static String categoryId;
    public static Attachment attachItem;
    /**
     * newIntent and onCreate must use the same keys; a mismatch leaves that value null on the
     * receiving side.
     */
    private static final String EXTRA_ATTACHMENT = "attachment", EXTRA_OFFER_ID = "offerId",
            EXTRA_TOKEN = "token", EXTRA_CATEGORY_ID = "categoryId";
    @BindView(R.id.offerView)
    WebView attachView;
    @BindView(R.id.progressBar_cyclic)
    ProgressBar progressBar;


    public static Intent newIntent(Context context, Attachment attachment, String offerId, String token, String categoryId) {
        Intent intent = new Intent(context, OfferAttachmentView.class);
        // Everything travels in the intent, so a screen recreated after process death has it too.
        intent.putExtra(EXTRA_ATTACHMENT, new Gson().toJson(attachment));
        intent.putExtra(EXTRA_OFFER_ID, offerId);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_TOKEN, token);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilds the Attachment from the JSON written by newIntent; Gson returns null for a
        // missing extra, and bindViews then dereferences attachItem, so this screen has to be
        // started through newIntent.
        attachItem = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ATTACHMENT), Attachment.class);
        offerId = getIntent().getStringExtra(EXTRA_OFFER_ID);
        categoryId = getIntent().getStringExtra(EXTRA_CATEGORY_ID);
        token = getIntent().getStringExtra(EXTRA_TOKEN);
        // The layout is set before ButterKnife.bind, which looks the views up in it; binding first
        // would leave attachView and progressBar null.
        setContentView(R.layout.activity_offer_attachment_view);
        ButterKnife.bind(this);
        // The spinner stays visible until the WebChromeClient below reports 100 percent progress.
        progressBar.setVisibility(android.view.View.VISIBLE);
        bindViews();
    }

    public void bindViews() {
        setupToolbar(true, getString(R.string.get_attachments));
        // Example: with email E, category 3, offer 7, attachment id 12 and token t, the document
        // host is followed by
        // igate/v1.0/en/public/users/E/offers/categories/3/offers/7/documents/12?token=t. Each
        // value is concatenated as-is, with no encoding.
        String url = NetworkUtil.getDocumentHost() + "igate/v1.0/en/public/users/" + mPresenter.getEmail() + "/offers/categories/" + categoryId + "/offers/" + offerId + "/documents/" + attachItem.getId() + "?token=" + token;

        attachView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Only the final value of 100 hides the spinner; a load that stops short of it
                // leaves the spinner showing.
                if (progress == 100) {
                    progressBar.setVisibility(android.view.View.GONE);
                }
            }
        });

        attachView.getSettings().setJavaScriptEnabled(true);
        attachView.getSettings().setSupportZoom(true);
        attachView.getSettings().setBuiltInZoomControls(true);
        // Any type containing the substring image, such as image/png, takes this branch; the check
        // is case-sensitive.
        if (attachItem.getType().contains("image")) {
            // Scale 1 together with a wide viewport and overview mode makes the WebView zoom the
            // image out to fit its width, and the zoom settings above allow pinching back in.
            attachView.setInitialScale(1);
            attachView.getSettings().setUseWideViewPort(true);
            attachView.getSettings().setLoadWithOverviewMode(true);
            attachView.loadUrl(url);
        } else {
            // Non-image documents are rendered through the online document viewer
            attachView.loadUrl("https://docs.google.com/viewer?url="+url);

        }
    }

    /**
     * Nothing to refresh here, since the page is loaded once in bindViews.
     */
    @Override
    protected void onSwipeRefresh() {

    }

    @Override
    protected boolean hasDataToShow() {
        // Always false: the content shown is the WebView page, not data loaded through the
        // presenter.
        return false;
    }
}
