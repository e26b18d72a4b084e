// Stand-in for Google Play services location (com.google.android.gms.location): the settings check
// passes when LocationManager has a location provider enabled; otherwise it fails with a
// ResolvableApiException whose resolution opens the system's location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (!FusedLocationProviderClient.providers((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isEmpty()) {
            return new CompletedTask<>(new LocationSettingsResponse(), null);
        }
        PendingIntent settings = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new CompletedTask<>(null, new ResolvableApiException("Location is turned off", settings));
    }
}
