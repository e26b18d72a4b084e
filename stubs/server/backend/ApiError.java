/*
 * Stand-in for the app's REST backend: an error answer. It is sent as the body the app parses
 * (model/IGateErrorResponse: {"errorMessages":[{"code":..,"message":..}]}), with the codes the app
 * treats specially (presentation/common/BaseLoadingPresenter, util/ApiErrorLocalizer).
 */
package backend;

final class ApiError extends RuntimeException {
    final int status;
    final String code;
    final String english;
    final String arabic;

    /** The detail (or null) goes only into the exception's message, which is logged, never sent. */
    ApiError(int status, String code, String english, String arabic, String detail) {
        super(code + " " + english + (detail == null ? "" : " (" + detail + ")"));
        this.status = status;
        this.code = code;
        this.english = english;
        this.arabic = arabic;
    }

    /** A business error: code is the HTTP status as text. */
    static ApiError of(int status, String english, String arabic) {
        return new ApiError(status, String.valueOf(status), english, arabic, null);
    }

    /** The request's signature or credentials are not acceptable ("401": the app's unauthorized dialog). */
    static ApiError unauthorized(String detail) {
        return new ApiError(401, "401", "The request could not be verified.", "تعذر التحقق من الطلب.", detail);
    }

    /** No token, or one this server never issued (the app treats the code as an ended session). */
    static ApiError tokenError() {
        return new ApiError(401, "SECURITY_TOKEN_ERROR", "Please log in again.", "يرجى تسجيل الدخول مرة أخرى.", null);
    }

    /** A token past its end (the app treats the code as an ended session). */
    static ApiError tokenExpired() {
        return new ApiError(401, "SECURITY_TOKEN_EXPIRED", "Your session has expired.", "انتهت صلاحية الجلسة.", null);
    }

    static ApiError notFound() {
        return of(404, "Not found.", "غير موجود.");
    }

    static ApiError badRequest(String english, String arabic) {
        return of(400, english, arabic);
    }

    String message(String language) {
        return "ar".equals(language) ? arabic : english;
    }
}
