/*
 * Lists an offer's attachments by title and opens the tapped one in OfferAttachmentView. newIntent
 * serializes the attachment list to JSON along with the offer id, category id and token. onCreate
 * restores them into static fields and fills attachNames in the same order as attachList, then
 * bindViews puts an adapter over the names. Because names and attachments share indexes, a row
 * position maps straight back to its Attachment, which is forwarded with the same ids and token.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.Attachment;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity;

public class OfferAttachmentsActivity extends BaseActivity {
    /**
     * Static, so the values from the latest onCreate are the ones every instance and the click
     * handler read.
     */
    public static List<Attachment> attachList;
    public static String token;
    public static String offerId;
    public static String categoryId;
    private static final String EXTRA_ATTACHMENTS = "attachments", EXTRA_OFFER_ID = "offerId",
            EXTRA_TOKEN = "token", EXTRA_CATEGORY_ID = "categoryId";
    /**
     * Titles parallel to attachList, index for index; the adapter displays these strings.
     */
    ArrayList<String> attachNames = new ArrayList<>();
    @BindView(R.id.offer_attachments_list)
    ListView offerAttachList;


    public static Intent newIntent(Context context, List<Attachment> attachments, String offerId, String token, String categoryId) {
        Intent intent = new Intent(context, OfferAttachmentsActivity.class);
        // Everything travels in the intent, so a screen recreated after process death has it too.
        intent.putExtra(EXTRA_ATTACHMENTS, new Gson().toJson(attachments));
        intent.putExtra(EXTRA_OFFER_ID, offerId);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_TOKEN, token);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arrays.asList wraps the parsed array in a fixed-size list; JSON of an empty array yields
        // an empty list and an empty ListView.
        attachList = Arrays.asList(new Gson().fromJson(getIntent().getStringExtra(EXTRA_ATTACHMENTS), Attachment[].class));
        offerId = getIntent().getStringExtra(EXTRA_OFFER_ID);
        categoryId = getIntent().getStringExtra(EXTRA_CATEGORY_ID);
        token = getIntent().getStringExtra(EXTRA_TOKEN);

        setContentView(R.layout.activity_offer_attachments);
        ButterKnife.bind(this);

        // Example: attachments titled A and B give attachNames [A, B], so tapping row 1 opens
        // attachList.get(1).
        for (int i = 0; i < attachList.size(); i++) {
            attachNames.add(i, attachList.get(i).getTitle());
        }


        bindViews();

    }


    public void bindViews() {
        setupToolbar(true, getString(R.string.get_attachments));

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, attachNames);
        offerAttachList.setAdapter(adapter);

        offerAttachList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // position indexes attachList directly, which holds because the adapter was built
                // from attachNames in the same order.
                startActivity(OfferAttachmentView.newIntent(OfferAttachmentsActivity.this, attachList.get(position),
                        offerId, token, categoryId));

            }
        });
    }
}
