/*
 * Shows one offer's details and the user's actions on it. onCreate rebuilds the offer from the
 * JSON intent extra, gives its ids to the presenter and asks for the user's rating and favorite
 * state; bindViews then fills the title and end date and reloads. The presenter answers through
 * onOffersDetailFetched, onOfferRatingFetched and isFavorite. The detail callback requests each
 * image through the presenter, and the dispatch group, entered once per request, is handed
 * setOfferViewPager to show what listOfferImage holds in an auto-sliding pager. Dialogs handle
 * rating and coupons, and a chooser shares the offer as text.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.Coupon;
import sa.com.cyvonor.familyApp.model.Details;
import sa.com.cyvonor.familyApp.model.OffersItem;
import sa.com.cyvonor.familyApp.model.PostRating;
import sa.com.cyvonor.familyApp.model.RatingResponse;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments.OfferAttachmentsActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.BranchesActivity;

public class OfferDetailActivity extends BaseLoadingActivity<OfferDetailContract.Presenter> implements OfferDetailContract.View {

    /**
     * Read by onCreate from the intent that newIntent made, and by the click handlers.
     */
    private OffersItem offer;

    /**
     * Intent extra key, also used as the log tag; it reads
     * "OfferDetailActivity;EXTRA_OFFERS_DETAILS".
     */
    public static final String EXTRA_OFFERS_DETAILS = OfferDetailActivity.class.getSimpleName() + ";EXTRA_OFFERS_DETAILS";

    @BindView(R.id.txt_offer_title)
    TextView offerTitle;
    @BindView(R.id.txt_offer_description)
    TextView offerDescription;
    @BindView(R.id.image_view_offer_location)
    ImageView offerBranches;
    @BindView(R.id.image_button_favorite)
    ImageView favoriteOffer;
    @BindView(R.id.offer_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.offer_view_page)
    ViewPager offerViewPager;
    @BindView(R.id.button_get_offer)
    Button buttonGetOffer;
    @BindView(R.id.btnAttachments)
    Button buttonGetAttachments;
    @BindView(R.id.txt_offer_rate)
    TextView rate;
    @BindView(R.id.ratingOffer)
    RatingBar offerRatingBar;
    @BindView(R.id.number_of_rating)
    TextView numberOfRating;
    @BindView(R.id.txt_offer_expiration_date)
    TextView offerExpire;

    /**
     * Holds whichever dialog was opened last, the rating dialog or the coupon dialog; opening one
     * replaces the reference.
     */
    Dialog offerDialog;
    /**
     * Static, and replaced by an empty list in each onCreate; the pager adapter and the slide
     * runnable both read it.
     */
    public static ArrayList<Bitmap> listOfferImage;

    @BindView(R.id.image_view_share)
    ImageView mShareButton;
    /**
     * Static; replaced with a new group on each detail fetch, before that fetch's image requests
     * are entered.
     */
    public static sa.com.cyvonor.familyApp.presentation.navigation.offers.DispatchGroup dispatch;
    /**
     * Null until setOfferViewPager first runs; both that method and onDestroy cancel the timer in
     * place.
     */
    private Timer swipeTimer;


    /**
     * Builds the intent that opens this screen for one offer; onCreate reads the same extra back
     * with Gson.
     */
    public static Intent newIntent(Context context, OffersItem offersItem) {
        Intent offerDetailIntent = new Intent(context, OfferDetailActivity.class);
        // The whole offer goes into the extra as JSON, so a screen recreated after process death
        // still has it.
        offerDetailIntent.putExtra(EXTRA_OFFERS_DETAILS, new Gson().toJson(offersItem));

        return offerDetailIntent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offer must be rebuilt first, because the presenter ids, the rating bar and all click
        // handlers read it; a missing extra leaves it null and the next line throws.
        offer = new Gson().fromJson(getIntent().getStringExtra(EXTRA_OFFERS_DETAILS), OffersItem.class);
        mPresenter.setCategoryId(offer.getCategoryId());
        mPresenter.setOfferId(offer.getOfferId());
        setContentView(R.layout.activity_offer_details);
        // A fresh list for each screen, so images from a previous offer are not shown here.
        listOfferImage = new ArrayList<>();
        // Must come after setContentView, since it looks up the bound views in the inflated
        // layout.
        ButterKnife.bind(this);

        // set Rating Bar information
        offerRatingBar.setStepSize(0.01f);
        if (offer.getAverageRating() != null && !offer.getAverageRating().isEmpty()) {
            // A null or empty average keeps the bar's default; otherwise the text is parsed, so
            // "3.75" fills 3.75 stars because the step is 0.01.
            offerRatingBar.setRating(Float.parseFloat(offer.getAverageRating()));
        }
        // get user offer rating to update rating bar once the user rate the offer
        mPresenter.getUserOfferRating();
        // Tapping the rate text opens the rating dialog.
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRatingBar();
            }
        });

        // get User Favorite option to show the option if user like this offer or not
        mPresenter.getUserFavoritesOffers();
        // Tapping the heart posts or deletes the favorite, depending on its current tag.
        favoriteOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeFavoriteIcon();
            }
        });

        //Click to share offer With other Apps
        mShareButton.setOnClickListener(view -> shareOfferWithOtherApps());
        // Runs last, once the offer, presenter ids and listeners are set.
        bindViews();

    }

    private void bindViews() {

        setupToolbar(true, getString(R.string.lable_offer_details));

        // Any exception from setting the title or formatting the end date is only logged, so
        // reload and the branches listener are still set up.
        try {
            offerTitle.setText(offer.getOfferTitle());
            offerExpire.setText(R.string.get_offer_expire_date);
            // Appends a space and the end date, in the default locale's medium date style, after
            // the label set on the line above.
            offerExpire.append(" " + DateFormat.getDateInstance(DateFormat.MEDIUM).format(offer.getOfferEndDate()));
        } catch (Exception e) {
            Log.e(EXTRA_OFFERS_DETAILS, "Title and date catch" + e);

        }

        // The same reload runs on every swipe refresh.
        mPresenter.reload();
        loadBranches();

    }

    private void loadBranches() {

        offerBranches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the partner's branches with the application context, keyed by the offer's
                // partner id.
                startActivity(BranchesActivity.newIntent(OfferDetailActivity.this.getApplicationContext(), offer.getPartnerId()));
            }
        });
    }

    @Override
    protected void onSwipeRefresh() {
        mPresenter.reload();
    }

    @Override
    public void onOffersDetailFetched(final Details offersDetail) {

        try {

            // Html.fromHtml parses the markup and toString keeps only its text, so tags are
            // dropped rather than styled; a failure here is logged and the rest still runs.
            String offerDescriptionFormat = Html.fromHtml(offersDetail.getDescription()).toString();
            offerDescription.setText(offerDescriptionFormat);


        } catch (Exception e) {
            Log.e(EXTRA_OFFERS_DETAILS, "Null value" + e);
        }

        // A new group for this fetch, made before any enter so the counts below belong to it.
        dispatch = new sa.com.cyvonor.familyApp.presentation.navigation.offers.DispatchGroup();
        // With images the spinner shows until setOfferViewPager hides it; with none the pager is
        // hidden.
        if (offersDetail.getImages().size() > 0) {
            progressBar.setVisibility(View.VISIBLE);
        } else offerViewPager.setVisibility(View.GONE);

        for (int imageOrder = 0; imageOrder < offersDetail.getImages().size(); imageOrder++) {
            // Entered once per image before its request goes out, so 3 images give 3 enters.
            dispatch.enter();
            // Each request carries the image id, the shared images-and-attachments id and this
            // activity.
            mPresenter.getImage(offersDetail.getImages().get(imageOrder).getId(), offersDetail.getImagesAndAttachmentsId(), OfferDetailActivity.this);
        }


        Runnable showImages = new Runnable() {
            public void run() {
                setOfferViewPager();
            }
        };

        // Given showImages after every request has been entered; with no images the group gets it
        // with nothing entered.
        dispatch.notify(showImages);

        // With no coupon the button is disabled; otherwise a tap opens the coupon dialog for it.
        if (offersDetail.getCoupon() != null) {
            buttonGetOffer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOfferDialog(offersDetail.getCoupon());
                }
            });
        } else {
            buttonGetOffer.setEnabled(false);
        }

        // The label carries the count, so two attachments add " (2)".
        buttonGetAttachments.setText(getString(R.string.get_attachments) + " (" + offersDetail.getAttachments().size() + ")");

        if (offersDetail.getAttachments().size() > 0) {
            buttonGetAttachments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the attachments together with the offer id, the shared
                    // images-and-attachments id and the category id.
                    startActivity(OfferAttachmentsActivity.newIntent(OfferDetailActivity.this, offersDetail.getAttachments(), offer.getOfferId(), offersDetail.getImagesAndAttachmentsId(), offer.getCategoryId()));

                }
            });
        } else {
            // With no attachments the button stays disabled and its label shows (0).
            buttonGetAttachments.setEnabled(false);
        }
    }

    private void setOfferViewPager() {
        // Hides the spinner shown while images were requested, then binds the pager to
        // listOfferImage and links the dot indicator.
        progressBar.setVisibility(View.GONE);
        OfferDetailsImageAdapter offerImageAdapter = new OfferDetailsImageAdapter(OfferDetailActivity.this, listOfferImage);
        offerViewPager.setAdapter(offerImageAdapter);
        CircleIndicator offerIndicator = findViewById(R.id.offerIndicator);
        offerIndicator.setViewPager(offerViewPager);

        // One-element array so the anonymous Runnable can change the page index it captures.
        final int[] currentPage = {0}; // current offer image page
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps to the first image after the last: with 3 images the pages go 0, 1, 2,
                // then the index reaches 3 and is reset to 0.
                if (currentPage[0] == listOfferImage.size()) {
                    currentPage[0] = 0;
                }
                // Post-increment: shows the current index with smooth scrolling, then moves the
                // index on for the next tick.
                offerViewPager.setCurrentItem(currentPage[0]++, true);
            }
        };

        /**
         * Slide the image after specific time automatically
         */
        // A refresh replaces the timer of the previous load.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        // A new Timer on each call; the first tick comes after 1000 ms and then one every 4500 ms.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {

            @Override

            public void run() {
                // Timer tasks run on the timer's own thread, so the page change is posted to the
                // Handler made in setOfferViewPager, which runs it on that Handler's looper
                // thread.
                handler.post(Update);
            }
        }, 1000, 4500);

    }

    @Override
    public void onOfferRatingFetched(RatingResponse ratingResponse) {
        try {
            if (ratingResponse.getRating().getAverageRating() != null && !ratingResponse.getRating().getAverageRating().isEmpty()) {
                offerRatingBar.setRating(Float.parseFloat(ratingResponse.getRating().getAverageRating()));
            }

            numberOfRating.setText(" (" + ratingResponse.getRating().getTotalRatings() + ") ");

        } catch (NullPointerException e) {
            Log.e("Dialog Error", "Null rating data");
        }
    }

    @Override
    public void isFavorite(boolean isLike) {

        // Sets the icon and the tag together, so the next tap in changeFavoriteIcon sees the
        // current state.
        setFavoriteIcon(isLike);
    }

    private void setFavoriteIcon(boolean isLike) {
        int favoriteOption;
        String settingTag;

        // The tag stores the state for changeFavoriteIcon: "2" with the filled heart when liked,
        // "1" with the outline heart when not.
        if (isLike) {
            favoriteOption = R.drawable.ic_heart_filled;
            settingTag = "2";
        } else {
            favoriteOption = R.drawable.ic_heart;
            settingTag = "1";
        }
        favoriteOffer.setImageResource(favoriteOption);
        favoriteOffer.setTag(settingTag);
    }

    //POST and Delete Favorites
    public void changeFavoriteIcon() {
        // Tag "1" (not liked) posts a favorite and any other tag deletes it; the icon and tag are
        // not changed here, only through setFavoriteIcon.
        if (favoriteOffer.getTag().equals("1")) {
            mPresenter.PostOffersFavorites();

        } else {
            mPresenter.DeleteOffersFavorites();

        }

    }


    //Set rating Bar
    private void setRatingBar() {


        // Opens the rating dialog; its bar and buttons are looked up in the dialog, not in the
        // activity layout.
        offerDialog = new Dialog(this);
        offerDialog.setContentView(R.layout.rating_dialog);
        offerDialog.show();

        // fetch variable from layout to set the rate
        final RatingBar ratingBar = offerDialog.findViewById(R.id.offer_rating_bar);
        final Button setRatingButton = offerDialog.findViewById(R.id.setRating);
        final Button cancelRatingButton = offerDialog.findViewById(R.id.cancel_rating);

        setRatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // check if the user selected the rating bar or no to alert user
                if (ratingBar.getRating() != 0) {

                    // The stars are sent as text via Float.toString, so 4 stars become "4.0".
                    PostRating postRatingObj = new PostRating(Float.toString(ratingBar.getRating()));
                    mPresenter.PostOfferRating(postRatingObj);

                    // refresh the offer rating after posting the user's rate
                    mPresenter.getUserOfferRating();
                    // Dismissed only after a rating is posted; a zero rating keeps the dialog open
                    // behind the alert.
                    offerDialog.dismiss();
                } else {
                    // The alert has one neutral OK button that only closes it, and the rating
                    // dialog stays open.
                    AlertDialog alertDialog = new AlertDialog.Builder(OfferDetailActivity.this).create();
                    alertDialog.setMessage(getString(R.string.label_click_Star_to_rate));
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.dictionary_ok),
                            (dialog, which) -> dialog.dismiss());


                    alertDialog.show();

                }
            }
        });
        cancelRatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without posting anything.
                offerDialog.dismiss();
            }
        });
    }

    public void getOfferDialog(final Coupon offerCoupon) {

        // Builds the coupon dialog; its lookups and texts sit in a try, so a null coupon field is
        // logged instead of crashing and the dialog is still shown.
        offerDialog = new Dialog(OfferDetailActivity.this);
        offerDialog.setContentView(R.layout.offer_dialog);
        offerDialog.show();
        try {

            View offerCodeLayout = offerDialog.findViewById(R.id.Code_container);
            final TextView offerCode = offerDialog.findViewById(R.id.dialog_code);
            TextView copyOfferCode = offerDialog.findViewById(R.id.dialog_copy_code);
            TextView couponDescription = offerDialog.findViewById(R.id.dialog_description);
            TextView offerUrl = offerDialog.findViewById(R.id.dialog_url);

            // check if offer code equal "" that mean no need to place this part in dialog
            if (offerCoupon.getCode().equals("")) {
                offerCodeLayout.setVisibility(View.GONE);

            } else {
                offerCode.setText(offerCoupon.getCode());
                // Copies the code to the clipboard under the offer_dialog_code label and confirms
                // with a short toast.
                copyOfferCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager clipboardManager = (ClipboardManager) OfferDetailActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(getString(R.string.offer_dialog_code), offerCoupon.getCode());
                        clipboardManager.setPrimaryClip(clip);
                        Toast.makeText(OfferDetailActivity.this.getApplicationContext(), getString(R.string.offer_dialog_copy_code), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // An empty URL hides the link line; otherwise the URL is shown as plain text.
            if (offerCoupon.getUrl().equals("")) {
                offerUrl.setVisibility(View.GONE);

            } else {
                offerUrl.setText(offerCoupon.getUrl());

            }
            couponDescription.setText(offerCoupon.getDescription());
        } catch (NullPointerException error) {
            Log.e("Dialog Error", "Null coupon data");

        }

        offerDialog.show();
    }

    public void shareOfferWithOtherApps() {
        // A discount of exactly "0" shares the special-discount message with only the title; any
        // other value gets a percent sign, so "25" becomes "25%" ahead of the title.
        if (offer.getDiscountPercentage().equals("0")) {
            shareItViaIntent(String.format(getString(R.string.message_share_offer_with_special_discount), offer.getOfferTitle()));
        } else {
            shareItViaIntent(String.format(getString(R.string.message_share_offer_with_discount_percentage), offer.getDiscountPercentage() + "%", offer.getOfferTitle()));
        }
    }

    private void shareItViaIntent(String offerMessage) {

        // A plain-text ACTION_SEND wrapped in a chooser titled by dictionary_share_via, so the
        // user picks the target app.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, offerMessage);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getString(R.string.dictionary_share_via)));
    }

    @Override
    protected boolean hasDataToShow() {
        // Returns true whatever has loaded.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The slide timer's thread would otherwise keep posting to this screen after it is gone.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        super.onDestroy();
    }
}
