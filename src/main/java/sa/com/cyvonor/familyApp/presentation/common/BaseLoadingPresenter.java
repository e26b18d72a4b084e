/*
 * Routes an IGateError to one MvpLoadingView reaction according to its code: empty screen,
 * unauthorized user, expired session, connection problem or database error. Presenters for loading
 * screens pass their failures to handleError, and the view held by BasePresenter receives the
 * outcome.
 */
package sa.com.cyvonor.familyApp.presentation.common;

import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;
import sa.com.cyvonor.familyApp.util.IGateTextUtil;

public abstract class BaseLoadingPresenter<VIEW extends MvpLoadingView> extends BasePresenter<VIEW> implements MvpLoadingPresenter {

    private static final String TOKEN_ERROR = "SECURITY_TOKEN_ERROR";
    private static final String TOKEN_EXPIRED = "SECURITY_TOKEN_EXPIRED";
    private static final String INVALID_USERNAME_PASSWORD = "INVALID_USERNAME_PASSWORD";
    private static final String USER_NOT_FOUND = "USER_NOT_FOUND";

    public BaseLoadingPresenter(VIEW view) {
        super(view);
    }

    protected void handleError(IGateError error) {
        // A string switch compares with equals, so a null code throws NullPointerException; any
        // code not listed falls to the empty screen in default.
        switch (error.getCode()) {
            // "500" has no break and falls through into the "404" branch, so both codes show the
            // empty screen.
            case "500":
                // go to empty view
            case "404":
                // go to empty view
                mView.showEmptyScreen(error);
                break;
            case "204":
                mView.showEmptyScreen(error);
                break;
            case "401":
                // On 401, only a message equal to SECURITY_TOKEN_EXPIRED ignoring case means an
                // expired session; for example "security_token_expired" calls onSessionExpired,
                // while "Bad token" or a message IGateTextUtil.isEmpty accepts calls
                // onUserUnauthorized.
                if (IGateTextUtil.isEmpty(error.getMessage()) ||
                        !error.getMessage().equalsIgnoreCase(TOKEN_EXPIRED))
                    mView.onUserUnauthorized(error);
                else mView.onSessionExpired(error);

                break;
            case "0":
                mView.onConnectionProblem(error);
                break;
            case "1":
                mView.showEmptyScreen(error);
                break;
            case "2":
                mView.onDatabaseError(error);
                break;
            case "3":
                mView.showEmptyScreen(error);
                break;
            // The token codes can also arrive as the code itself rather than as a 401 message, and
            // both map straight to an expired session.
            case TOKEN_ERROR:
            case TOKEN_EXPIRED:
                mView.onSessionExpired(error);
                break;
            case INVALID_USERNAME_PASSWORD:
                mView.onUserUnauthorized(error);
                break;
            default:
                mView.showEmptyScreen(error);
        }
    }
}
