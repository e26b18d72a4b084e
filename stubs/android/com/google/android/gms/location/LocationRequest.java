// Stand-in for Google Play services location (com.google.android.gms.location): how often and how
// precisely the app wants fixes; FusedLocationProviderClient passes it on to LocationManager.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = android.location.LocationRequest.QUALITY_HIGH_ACCURACY;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = android.location.LocationRequest.QUALITY_BALANCED_POWER_ACCURACY;

    private long interval = 60 * 60 * 1000;
    private long fastestInterval = 10 * 60 * 1000;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    /**
     * Stores any value with no check, unlike Play services, which throws on a negative interval.
     */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    android.location.LocationRequest toFrameworkRequest() {
        return new android.location.LocationRequest.Builder(interval)
                .setMinUpdateIntervalMillis(fastestInterval)
                .setQuality(priority)
                .build();
    }
}
