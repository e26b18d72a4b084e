package sa.com.cyvonor.familyApp.util;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import java.util.Locale;

public class LocationsUtil {

    /**
     * Shown in place of a distance while the user's location is not known yet.
     */
    private static final String DISTANCE_UNKNOWN = "-";

    /**
     * Opens Google Maps at the coordinates, the same way the health list does.
     */
    public static void onDirectionTapped(Context context, double latitude, double longitude) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?q=loc:" + latitude + "," + longitude));
        intent.setClassName("com.google.android.apps.maps",
                "com.google.android.maps.MapsActivity");
        context.startActivity(intent);
    }

    /**
     * The straight-line distance in kilometres with one decimal, e.g. "3.4". The caller appends
     * the unit. A null user location gives a placeholder.
     */
    public static String calculateDistanceInKM(Location userLocation, Location branchLocation) {
        if (userLocation == null || branchLocation == null) {
            return DISTANCE_UNKNOWN;
        }
        return String.format(Locale.ENGLISH, "%.1f", userLocation.distanceTo(branchLocation) / 1000f);
    }
}
