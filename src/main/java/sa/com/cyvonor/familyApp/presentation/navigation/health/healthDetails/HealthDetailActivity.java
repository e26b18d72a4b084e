/*
 * Shows the details of one health provider. Callers build the Intent with newIntent, which stores
 * the provider as a Serializable extra. onCreate inflates the layout, binds the views and reads
 * the provider back before bindViews fills the toolbar and fields. A tap on the phone number opens
 * the dialer, and getMedicalType turns the provider's type id into a label.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.healthDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.HealthProvider;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity;
import sa.com.cyvonor.familyApp.util.IntentUtil;

public class HealthDetailActivity extends BaseActivity {
    @BindView(R.id.medicalTitel)
    TextView medicalTitle;
    @BindView(R.id.medicalPhone)
    TextView medicalPhone;
    @BindView(R.id.medicalfax)
    TextView medicalFax;
    @BindView(R.id.medicalCity)
    TextView medicalCity;
    @BindView(R.id.medicalType)
    TextView medicalType;

    /**
     * String codes matched against the provider's type id in getMedicalType; they are compared as
     * strings, not numbers.
     */
    static final String PREF_CENTER = "1";
    static final String PREF_HOSPITAL = "2";
    static final String PREF_PHARMACY = "3";
    static final String PREF_POLY_CLINIC = "4";
    static final String PREF_PRIVATE_PRACTICE = "5";
    static final String PREF_SHOP = "6";
    static final String PREF_LABORATORY = "7";
    private static final String EXTRA_PROVIDER = "provider";

    /**
     * The provider travels in the Intent, and onCreate reads it from there.
     */
    private HealthProvider provider;

    public static Intent newIntent(Context packageContext, HealthProvider provider) {
        Intent intent = new Intent(packageContext, HealthDetailActivity.class);
        // Stored under EXTRA_PROVIDER, the same key that onCreate reads with getSerializableExtra.
        intent.putExtra(EXTRA_PROVIDER, provider);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_detail);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind and before bindViews, because bindViews reads both the
        // views and this field; a missing extra leaves provider null.
        provider = (HealthProvider) getIntent().getSerializableExtra(EXTRA_PROVIDER);
        bindViews();

    }

    private void bindViews() {
        setupToolbar(true, provider.getProviderName());
        // The views are bound optionally, so a missing view or value throws NullPointerException,
        // which is only logged. Fields after the failing line stay unfilled; for example, if
        // medicalFax is null, title and phone are already set but fax, city and type are not.
        try {
            medicalTitle.setText(provider.getProviderName());
            medicalPhone.setText(provider.getProviderPhone());
            medicalPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the phone number again at tap time through the provider field.
                    IntentUtil.openWithDialer(HealthDetailActivity.this, provider.getProviderPhone());
                }
            });
            // append keeps whatever text the layout already holds and adds the value after it.
            medicalFax.append(provider.getProviderFax());
            medicalCity.append(provider.getCityName());
            medicalType.append(getMedicalType(provider.getTypeId()));
        } catch (NullPointerException e) {
            Log.e("Health Details", "" + e );
        }
    }


    /**
     * Maps a type code to its label: "3" returns the pharmacy string, the private practice and
     * laboratory codes show "-", and any other code gives an empty string. A null typeID throws
     * NullPointerException from the String switch, which bindViews catches.
     */
    private String getMedicalType(String typeID) {
        switch (typeID) {
            case PREF_CENTER:
                return getString(R.string.dictionary_center);
            case PREF_HOSPITAL:
                return getString(R.string.dictionary_hospital);
            case PREF_PHARMACY:
                return getString(R.string.dictionary_pharmacy);
            case PREF_POLY_CLINIC:
                return getString(R.string.dictionary_poly_clinic);
            case PREF_PRIVATE_PRACTICE:
                return "-";
            case PREF_SHOP:
                return getString(R.string.dictionary_shop);
            case PREF_LABORATORY:
                return "-";
            default:
                return "";
        }
    }
}
