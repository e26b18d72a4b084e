/*
 * Inflates the user double-text row layout into a holder built on IGateDoubleTextViewHolder and
 * binds its views with ButterKnife. The unbind method clears any Rx subscriptions the holder
 * holds.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.simple;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;

import sa.com.cyvonor.familyApp.R;

public class IGateUserDoubleTextViewHolder extends IGateDoubleTextViewHolder {
    private CompositeDisposable compositeDisposable;

    /**
     * Private, so holders come only from newInstance.
     */
    private IGateUserDoubleTextViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static IGateUserDoubleTextViewHolder newInstance(ViewGroup parent) {
        // Inflating against the parent gives the row the parent's layout params, while passing
        // false leaves attaching the row to RecyclerView rather than the inflater.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new IGateUserDoubleTextViewHolder(
                layoutInflater.inflate(R.layout.viewholder_igate_user_doubletext_item, parent, false));
    }

    /**
     * The null check plus nulling the field after clear makes repeat calls do nothing.
     */
    public void unbind() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }
}
