/*
 * Carries the outcome of a device integrity check as a single value: a success flag plus up to two
 * nullable payloads. SuccessResponse holds two boolean verdicts. ErrorResponse holds an integer
 * error type, optional message and suggestion text, the Play services ApiException and a
 * resolvable flag. The constructor does not check that the flag agrees with which payload is set.
 * Readers therefore check isSuccess() first, then call the matching getter, and must still allow
 * for a null result.
 */
package sa.com.cyvonor.familyApp.util;

import com.google.android.gms.common.api.ApiException;

import javax.annotation.Nullable;

public class DeviceIntegrity {

    private boolean isSuccess;
    @Nullable
    private SuccessResponse successResponse;
    @Nullable
    private ErrorResponse errorResponse;


    public DeviceIntegrity(boolean isSuccess, @Nullable SuccessResponse successResponse, @Nullable ErrorResponse errorResponse) {
        this.isSuccess = isSuccess;
        this.successResponse = successResponse;
        this.errorResponse = errorResponse;
    }


    public boolean isSuccess() {
        return isSuccess;
    }

    @Nullable
    public SuccessResponse getSuccessResponse() {
        return successResponse;
    }

    @Nullable
    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    /**
     * Its fields are package-private and final, so code in this package can read them directly as
     * well as through the accessors.
     */
    public static class SuccessResponse {
        final boolean  ctsProfileMatch;
        final boolean  basicIntegrity;

        public SuccessResponse(boolean ctsProfileMatch, boolean basicIntegrity) {
            this.ctsProfileMatch = ctsProfileMatch;
            this.basicIntegrity = basicIntegrity;
        }

        public boolean ctsProfileMatch() {
            return ctsProfileMatch;
        }

        public boolean basicIntegrity() {
            return basicIntegrity;
        }
    }

    /**
     * All fields are final and set only by the constructor, so an instance never changes after it
     * is built.
     */
    public static class ErrorResponse {

        private final int errorType;
        private final String errorMessage;
        private final String errorSuggestion;
        private final ApiException error;
        private final boolean isResolvable;

        public ErrorResponse(int errorType, @Nullable String errorMessage, @Nullable String errorSuggestion, ApiException error, boolean isResolvable) {
            this.errorType = errorType;
            this.errorMessage = errorMessage;
            this.errorSuggestion = errorSuggestion;
            this.error = error;
            this.isResolvable = isResolvable;
        }

        public int getErrorType() {
            return errorType;
        }

        public ApiException getError() {
            return error;
        }

        public boolean isResolvable() {
            return isResolvable;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getErrorSuggestion() {
            return errorSuggestion;
        }


    }

}
