/*
 * Shows one health-provider row. Binding casts the item's data to HealthProvider, then fills in
 * the name, the address and a localized type label. A row tap opens HealthDetailActivity for that
 * provider, a tap on the phone text opens the dialer, and a tap on the direction icon passes the
 * parsed coordinates to MedicalCallbacks. The constructor runs ButterKnife.bind, which assigns the
 * view fields before any bind call.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.recycler;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.HealthProvider;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.health.healthDetails.HealthDetailActivity;
import sa.com.cyvonor.familyApp.util.IntentUtil;

public class HealthViewHolder extends IGateViewHolder<IGateItem> {

    /**
     * Type ids are compared as strings in getMedicalType, so only the exact texts "1" to "7" get a
     * label.
     */
    static final String PREF_CENTER = "1";
    static final String PREF_HOSPITAL = "2";
    static final String PREF_PHARMACY = "3";
    static final String PREF_POLY_CLINIC = "4";
    static final String PREF_PRIVATE_PRACTICE = "5";
    static final String PREF_SHOP = "6";
    static final String PREF_LABORATORY = "7";

    /**
     * These fields stay null until ButterKnife.bind in the constructor assigns them from the
     * inflated row layout.
     */
    TextView medicalName;
    TextView medicalAddress;
    TextView medicalType;
    TextView medicalPhone;
    ImageView medicalDirection;

    private MedicalCallbacks callbacks;

    public HealthViewHolder(View view, MedicalCallbacks medicalCallbacks) {
        super(view);
        // This must run before bind, because every bind step writes to these view fields.
        ButterKnife.bind(this, view);
        this.callbacks = medicalCallbacks;
    }

    public static HealthViewHolder newInstance(ViewGroup parent, MedicalCallbacks medicalCallbacks) {
        return new HealthViewHolder(inflate(R.layout.viewholder_health_list_item, parent), medicalCallbacks);
    }

    @Override
    public void bind(IGateItem item, int position) {
        super.bind(item, position);
        try {
            HealthProvider healthProvider = (HealthProvider) item.getData();
            // The listener captures this provider, and each bind replaces it, so a recycled holder
            // opens the details of its current item.
            itemView.setOnClickListener(view -> getContext().startActivity(HealthDetailActivity.newIntent(getContext(), healthProvider)));
            medicalName.setText(healthProvider.getProviderName());
            medicalAddress.setText(healthProvider.getProviderAddress());
            medicalType.setText(getMedicalType(healthProvider.getTypeId()));
            // The phone is shown only when it is non-null, non-empty and not "0". Otherwise it is
            // set to GONE, so a recycled row does not show the number from an earlier bind.
            if (healthProvider.getProviderPhone() != null && !healthProvider.getProviderPhone().equals("") && !healthProvider.getProviderPhone().equals("0")) {
                medicalPhone.setVisibility(View.VISIBLE);
                medicalPhone.setText(healthProvider.getProviderPhone());
                medicalPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.openWithDialer(getContext(), healthProvider.getProviderPhone());
                    }
                });
            } else {
                medicalPhone.setVisibility(View.GONE);
            }
            // The icon is hidden only when both coordinates are "0"; if just one is "0", the icon
            // still shows. The strings are turned into doubles only when the icon is tapped.
            if (healthProvider.getLatitude().equals("0") && healthProvider.getLongitude().equals("0")) {
                medicalDirection.setVisibility(View.GONE);
            } else {
                medicalDirection.setVisibility(View.VISIBLE);
                medicalDirection.setOnClickListener(view -> callbacks.onDirectionTapped(Double.parseDouble(healthProvider.getLatitude()), Double.parseDouble(healthProvider.getLongitude())));
            }
        } catch (NullPointerException e) {
            Log.e("", e.getMessage());
        }
    }

    /**
     * Maps a type id to a localized string resource, and any other id gives an empty label. A
     * switch on a null String throws NullPointerException, which the catch in bind absorbs.
     */
    private String getMedicalType(String typeId) {
        switch (typeId) {
            case PREF_CENTER:
                return getContext().getString(R.string.dictionary_center);
            case PREF_HOSPITAL:
                return getContext().getString(R.string.dictionary_hospital);

            case PREF_PHARMACY:
                return getContext().getString(R.string.dictionary_pharmacy);
            case PREF_POLY_CLINIC:
                return getContext().getString(R.string.dictionary_poly_clinic);
            case PREF_PRIVATE_PRACTICE:
                return getContext().getString(R.string.dictionary_private_practice);
            case PREF_SHOP:
                return getContext().getString(R.string.dictionary_shop);
            case PREF_LABORATORY:
                return getContext().getString(R.string.dictionary_laboratory);
            default:
                return "";
        }

    }

    /**
     * Implemented by the owner of the adapter. It receives the provider's latitude and longitude
     * strings after Double.parseDouble has turned them into numbers.
     */
    public interface MedicalCallbacks {
        void onDirectionTapped(double latitude, double longitude);
    }
}
