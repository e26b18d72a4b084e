// Stand-in for Google Play services location (com.google.android.gms.location): what a passed
// settings check gives.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
