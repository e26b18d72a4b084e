/*
 * Shows the front face of an ID card. It reads an IDCard and an EmployeeProfile from its arguments
 * Bundle, fills the name, job and number text views from them, and loads a profile picture into
 * the image view. Injection runs in onAttach before anything reads commonInteractor. onCreateView
 * binds the views, and onViewCreated sizes the card once after the first layout pass. onResume
 * builds a fresh CompositeDisposable and then calls bindViews, which subscribes the picture
 * request into it. onPause clears that container, so the next onResume rebinds the views and
 * requests the picture again.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.domain.network.IGateImageLoadingSingleObserver;
import sa.com.cyvonor.familyApp.model.EmployeeProfile;
import sa.com.cyvonor.familyApp.model.EmployeeReference;
import sa.com.cyvonor.familyApp.model.IDCard;
import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;

public class IDCardFrontFragment extends Fragment {
    /**
     * Bundle keys are prefixed with this class's simple name, so this card key differs from the
     * one IdCardBackFragment uses.
     */
    private static final String EXTRA_CARD = IDCardFrontFragment.class.getSimpleName() + ";EXTRA_CARD";
    private static final String EXTRA_PROFILE = IDCardFrontFragment.class.getSimpleName() + ";EXTRA_PROFILE";

    @BindView(R.id.dialog_idcard_front_name)
    TextView nameTextView;

    @BindView(R.id.dialog_idcard_front_profile)
    ImageView profileImageView;

    @BindView(R.id.dialog_idcard_front_name_ar)
    TextView nameArabicTextView;

    @BindView(R.id.dialog_idcard_front_jobtitle_ar)
    TextView jobTextView;

    @BindView(R.id.dialog_idcard_front_employee_no)
    TextView employeeNumberTextView;

    @BindView(R.id.dialog_idcard_front_card)
    RoundKornerLinearLayout cardLayout;

    /**
     * Set by AndroidSupportInjection in onAttach and used only for the profile-picture request in
     * bindViews.
     */
    @Inject
    CommonInteractor commonInteractor;
    /**
     * Replaced in each onResume and cleared in onPause; the picture observer in bindViews is
     * handed this container, so it must exist before bindViews runs.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so commonInteractor is already set by the time
        // any later lifecycle step can reach it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * The profile is a required argument because bindViews reads it on both of its paths; the card
     * may be null, which selects the relative-data path.
     */
    public static IDCardFrontFragment newInstance(IDCard idCard, EmployeeProfile profile) {

        IDCardFrontFragment fragment = new IDCardFrontFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_CARD, idCard);
        args.putParcelable(EXTRA_PROFILE, profile);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();

        compositeDisposable = new CompositeDisposable();

        // Views are filled on every resume, not once, so the texts are rewritten and the picture
        // is requested again after each pause.
        bindViews();
    }

    @Override
    public void onPause() {
        super.onPause();

        // clear() cancels the pending picture load but leaves the container usable; dispose()
        // would make it refuse later additions.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_idcard_front, container, false);

        // Every annotated field must exist in this layout with a matching type, or binding throws.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The measured height is only known after layout, so the width is set from inside a global
        // layout listener.
        cardLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                                       @SuppressWarnings("deprecation")
                                                                       @Override
                                                                       public void onGlobalLayout() {
                                                                           final int height = cardLayout.getMeasuredHeight();
                                                                           // The listener removes itself first, so the layout
                                                                           // triggered by setLayoutParams below does not run it
                                                                           // a second time.
                                                                           cardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                                                           // The cast requires the card's parent to be a
                                                                           // LinearLayout; any other parent type throws
                                                                           // ClassCastException here.
                                                                           LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
                                                                           // Width follows from height: a measured height of
                                                                           // 800 px gives 800 / 1.6 = 500 px, and the int cast
                                                                           // truncates, so 799 px gives 499.
                                                                           params.width = (int) (height / 1.6);
                                                                           cardLayout.setLayoutParams(params);
                                                                       }
                                                                   }
        );
    }

    /**
     * There are two sources of text. With a card, the names and job come from the IDCard and the
     * number comes from the profile. Without a card, all three come from the profile's
     * EmployeeReference and the job line is hidden. Either way, the picture is fetched by the
     * profile's email.
     */
    private void bindViews() {
        IDCard idCard = getIdCardFromBundle();

        EmployeeProfile profile = getProfileFromBundle();

        if (idCard == null) {
            // On this path getEmployeeRelative must return a non-null reference, because its
            // fields are read immediately.
            EmployeeReference employeeRelative = profile.getEmployeeRelative();

            nameTextView.setText(employeeRelative.getEmail());
            nameArabicTextView.setText(employeeRelative.getName());
            employeeNumberTextView.setText(employeeRelative.getEmployeeNumber());
            // GONE rather than empty text, so the job line takes no space in the layout.
            jobTextView.setVisibility(View.GONE);
        } else {
            nameTextView.setText(idCard.getNameEn());
            nameArabicTextView.setText(idCard.getNameAr());
            jobTextView.setText(idCard.getJobAr());
            // The employee number comes from the profile even when a card is present.
            employeeNumberTextView.setText(profile.getEmployeeNumber());
        }

        // The observer is given compositeDisposable and profileImageView, which is why the
        // container has to be created before this call.
        commonInteractor.getProfilePicture(profile.getEmail())
            .subscribe(new IGateImageLoadingSingleObserver(compositeDisposable, profileImageView));
    }

    private IDCard getIdCardFromBundle() {
        Bundle bundle = getArguments();

        // Returns null when no card was stored under the key, which is the case newInstance(null,
        // profile) relies on; getArguments is non-null for instances built by newInstance.
        return bundle.getParcelable(EXTRA_CARD);
    }

    private EmployeeProfile getProfileFromBundle() {
        Bundle bundle = getArguments();

        return bundle.getParcelable(EXTRA_PROFILE);
    }
}
