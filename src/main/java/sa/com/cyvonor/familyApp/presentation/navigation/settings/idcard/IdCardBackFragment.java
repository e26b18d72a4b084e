/*
 * Shows the back face of an ID card from a single IDCard passed through the arguments Bundle.
 * Civil number, nationality, issue date and place, blood type and expiry date each go into a text
 * view. Unlike the front, it fills the views once, in onCreateView right after binding, and needs
 * no injection or subscriptions. onViewCreated sets the card width from its measured height after
 * the first layout pass, the same way the front fragment does.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.IDCard;

public class IdCardBackFragment extends Fragment {
    /**
     * The key is prefixed by this class's simple name, so it differs from the front fragment's
     * card key even though the suffix matches.
     */
    private static final String EXTRA_CARD = IdCardBackFragment.class.getSimpleName() + ";EXTRA_CARD";


    @BindView(R.id.dialog_idcard_back_bloodtype)
    TextView bloodTypeTextView;
    @BindView(R.id.dialog_idcard_back_issuedate)
    TextView issueDateTextView;
    @BindView(R.id.dialog_idcard_back_issueplace)
    TextView issuePlaceTextView;
    @BindView(R.id.dialog_idcard_back_civilno)
    TextView civilNoTextView;
    @BindView(R.id.dialog_idcard_back_nationality)
    TextView nationalityTextView;
    @BindView(R.id.dialog_idcard_back_card)
    RoundKornerLinearLayout cardLayout;
    /**
     * Receives the card's expiry date in bindViews.
     */
    @BindView(R.id.dialog_idcard_front_date)
    TextView dateTextView;

    /**
     * The card is a required argument: bindViews calls its getters with no null check.
     */
    public static IdCardBackFragment newInstance(IDCard idCard) {

        IdCardBackFragment fragment = new IdCardBackFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_CARD, idCard);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_idcard_back, container, false);

        // Binding must come before bindViews, which writes straight into the bound fields.
        ButterKnife.bind(this, view);

        // Runs once per view creation; a recreated view reads the card from the arguments again.
        bindViews();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The measured height is zero until layout has run, so the width is set from a listener
        // that removes itself on its first call.
        cardLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                                       @SuppressWarnings("deprecation")
                                                                       @Override
                                                                       public void onGlobalLayout() {
                                                                           final int height = cardLayout.getMeasuredHeight();
                                                                           cardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                                                           LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
                                                                           // A height of 480 px gives 480 / 1.6 = 300 px; any
                                                                           // fraction is dropped by the int cast.
                                                                           params.width = (int) (height / 1.6);
                                                                           cardLayout.setLayoutParams(params);
                                                                       }
                                                                   }
        );
    }


    private void bindViews() {
        IDCard idCard = getIdCardFromBundle();

        // All six views take their text from the same card instance read once from the arguments.
        civilNoTextView.setText(idCard.getId());
        nationalityTextView.setText(idCard.getNationality());
        issueDateTextView.setText(idCard.getIdIssueDateFormatted());
        issuePlaceTextView.setText(idCard.getIdIssuePlace());
        bloodTypeTextView.setText(idCard.getBloodType());
        dateTextView.setText(idCard.getExpiryDateFormatted());
    }

    private IDCard getIdCardFromBundle() {
        Bundle bundle = getArguments();

        // Null when nothing was stored under the key; newInstance must have been given a card for
        // bindViews to work.
        return bundle.getParcelable(EXTRA_CARD);
    }
}
