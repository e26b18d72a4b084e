/*
 * Shows search results in a popup that holds a vertical RecyclerView, fed by the adapter given at
 * construction. The constructor inflates and binds the list, installs it as the content, and makes
 * the popup dismissable by touches outside it, with a white background and a slide animation.
 */
package sa.com.cyvonor.familyApp.presentation.common.widget.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.decoration.LeftPaddedItemDecorator;

public class SeachCardPopUpWindow extends PopupWindow {

    private Context mContext;
    @BindView(R.id.popup_recyclerview_list)
    RecyclerView mRecyclerView;

    public SeachCardPopUpWindow(Context context, SearchCardAdapter initialAdapter) {
        super(context);
        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent because the popup does not have one until it is
        // shown.
        View view = inflater.inflate(R.layout.popup_recyclerview, null);
        // This fills mRecyclerView from the inflated view, so it must run before the list is
        // configured below.
        ButterKnife.bind(this, view);

        this.setContentView(view);
        setElevation(0.0f);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(initialAdapter);
        mRecyclerView.addItemDecoration(new LeftPaddedItemDecorator(mContext));

        setOutsideTouchable(true);
        setTouchable(true);

        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.text_white)));
        setAnimationStyle(R.style.AppTheme_PopUp_Slide);
    }

}
