// Stand-in for Google Play services location (com.google.android.gms.location): a settings check
// request. SettingsClient checks that some location provider is on, whatever the requests need.
package com.google.android.gms.location;

public class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
