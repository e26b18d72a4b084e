/*
 * A search bar view that starts invisible and opens or closes with a circular reveal animation.
 * After every text edit it asks the adapter's listener for data for the whole current query, and
 * it shows the results popup below itself. setSearchAdapter creates the adapter and popup
 * together, and typing only queries once an adapter is set. mIsSearchOpen makes repeated open or
 * close calls do nothing. Closing clears the results and the text without firing a new query,
 * dismisses the popup and notifies the listener.
 */
package sa.com.cyvonor.familyApp.presentation.common.widget.search;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.util.UiUtil;

public class SearchCardLayout extends FrameLayout {

    @BindView(R.id.widget_searchcardlayout_clear)
    ImageView mClearIcon;

    @BindView(R.id.widget_searchcardlayout_back)
    ImageView mBackIcon;

    @BindView(R.id.widget_searchcardlayout_searchedittext)
    EditText mSearchEditText;

    @BindView(R.id.widget_searchcardlayout_actions_container)
    View mActionsContainer;

    /**
     * Set by the startOpened attribute or an open call, and cleared at the start of the close
     * sequence.
     */
    private boolean mIsSearchOpen;
    private SearchCardAdapter mAdapter;
    /**
     * Read once from the adapter in setSearchAdapter; the open and close callbacks use this copy.
     */
    private SearchCardAdapter.SearchCardListener mListener;
    private SeachCardPopUpWindow mPopUpWindow;

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The popup can be used here without a null check because setSearchAdapter assigns it
            // in the same call as mAdapter.
            if (mAdapter != null) {
                // Every edit sends the full current text, so typing "ab" requests "a" and then
                // "ab".
                mAdapter.getListener().requestMoreData(editable.toString());
                // The popup is shown only if hidden, so later edits reuse the open dropdown.
                if (!mPopUpWindow.isShowing()) {
                    mPopUpWindow.showAsDropDown(SearchCardLayout.this);
                }
            }

        }
    };

    public SearchCardLayout(@NonNull Context context) {
        super(context);
        initialize(null, 0, 0);
    }

    public SearchCardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs, 0, 0);
    }

    public SearchCardLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SearchCardLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(attrs, defStyleAttr, defStyleRes);
    }

    private void initialize(AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        // The layout is attached to this view and then bound, so the icon fields exist before the
        // listeners are set.
        inflate(getContext(), R.layout.widget_searchcardlayout, this);
        ButterKnife.bind(this);

        // The back icon closes the search; the clear icon sets empty text, which passes "" to the
        // watcher and so requests data for an empty query.
        mBackIcon.setOnClickListener(v -> closeSearch());
        mClearIcon.setOnClickListener(v -> mSearchEditText.setText(""));
        mSearchEditText.addTextChangedListener(mTextWatcher);

        //Set the default visibility of the widget to INVISIBLE
        setVisibility(View.INVISIBLE);

        //read the custom attributes
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.SearchCardLayout, defStyleAttr, defStyleRes);
        try {
            // When the attribute is missing, the hint falls back to the dictionary search string.
            int hintId = styledAttributes.getResourceId(R.styleable.SearchCardLayout_scl_hint, R.string.dictionary_search);
            mSearchEditText.setHint(hintId);

            //Check if the search widget should be opened
            boolean opened = styledAttributes.getBoolean(R.styleable.SearchCardLayout_scl_startOpened, false);
            // A search that starts open becomes visible and is marked open with no animation and
            // no onSearchOpened callback.
            if (opened) {
                setVisibility(View.VISIBLE);
                mIsSearchOpen = true;
            }
            // The back icon is shown unless the attribute turns it off.
            boolean shouldShowBackIcon = styledAttributes.getBoolean(R.styleable.SearchCardLayout_scl_showBackIcon, true);
            mBackIcon.setVisibility(shouldShowBackIcon ? View.VISIBLE : View.GONE);

        } finally {
            // Recycling in finally frees the TypedArray even if reading an attribute throws.
            styledAttributes.recycle();
        }
    }

    public void closeSearch() {
        if (!mIsSearchOpen)
            return;

        clearCurrentResults();

        // The reveal is centred half an icon width in from the container's right edge, so a 400 px
        // container with a 48 px icon and 56 px height gives (376, 28). The last two values run
        // from the width down to 0, the reverse of openSearch.
        UiUtil.circularRevealAnimator(this,
                mActionsContainer.getWidth() - (mClearIcon.getWidth() / 2),
                mActionsContainer.getHeight() / 2,
                mActionsContainer.getWidth(), 0).start();
        // The flag is cleared as soon as the animation starts, not when it ends.
        mIsSearchOpen = false;
        dismissPopUp();
        if (mListener != null)
            mListener.onSearchClosed();
    }

    /**
     * The watcher is removed before the text is cleared and added back afterwards, so clearing
     * neither requests data nor reopens the popup.
     */
    private void clearCurrentResults() {
        if (mAdapter != null)
            mAdapter.clearItems();
        // Reset the text listener to avoid retrigger of the last search query
        mSearchEditText.removeTextChangedListener(mTextWatcher);
        // Reset the widget by removing the last search text
        mSearchEditText.setText(null);
        // Reattach the text listener
        mSearchEditText.addTextChangedListener(mTextWatcher);
    }

    /**
     * Each call builds a new popup, and the text watcher keeps reading the adapter's current
     * listener on every edit.
     */
    public void setSearchAdapter(SearchCardAdapter adapter) {
        mAdapter = adapter;
        mPopUpWindow = new SeachCardPopUpWindow(getContext(), mAdapter);
        // INPUT_METHOD_NEEDED lets the soft keyboard stay usable while the dropdown is showing.
        mPopUpWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mListener = mAdapter.getListener();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If an adapter is set after the first measure, the popup gets this view's width at the
        // next measure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //adjust the popup window width every time the view size changes
        if (mPopUpWindow != null)
            mPopUpWindow.setWidth(getMeasuredWidth());
    }

    public void openSearch() {
        if (mIsSearchOpen)
            return;

        UiUtil.circularRevealAnimator(this,
                mActionsContainer.getWidth() - (mClearIcon.getWidth() / 2),
                mActionsContainer.getHeight() / 2, 0,
                mActionsContainer.getWidth()).start();
        mIsSearchOpen = true;
        if (mListener != null)
            mListener.onSearchOpened();
    }

    /**
     * Works like openSearch() but centres the reveal on the given point instead of the clear icon.
     */
    public void openSearch(int startX, int startY) {
        if (mIsSearchOpen)
            return;

        UiUtil.circularRevealAnimator(this,
                startX, startY, 0,
                mActionsContainer.getWidth()).start();
        mIsSearchOpen = true;
        if (mListener != null)
            mListener.onSearchOpened();
    }

    /**
     * Does nothing when no adapter has been set or the popup is hidden.
     */
    public void dismissPopUp() {
        if (mPopUpWindow != null && mPopUpWindow.isShowing())
            mPopUpWindow.dismiss();
    }
}
