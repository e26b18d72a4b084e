// Stand-in for Google Play services (com.google.android.gms.common.api): the exception a failed
// Play services call ends with.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    protected ApiException(String message) {
        super(message);
    }
}
