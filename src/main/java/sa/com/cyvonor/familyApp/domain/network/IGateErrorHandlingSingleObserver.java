/*
 * Turns the Retrofit Response emitted by a Single into either a success body or one IGateError, so
 * subclasses implement only onNextSuccess and onAPIError. Each subscription is added to the
 * caller's CompositeDisposable. An HTTP success passes its body on. A null response, a non-2xx
 * response or a stream failure becomes an error.
 */
package sa.com.cyvonor.familyApp.domain.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.IGateErrorResponse;

import timber.log.Timber;

/**
 * Intermediate Observer class that handles all generic (App-wide) error handling cases
 *
 * @param <T>
 */
public abstract class IGateErrorHandlingSingleObserver<T> extends IGateSingleObserver<Response<T>>
  implements SingleObserver<Response<T>> {

  public IGateErrorHandlingSingleObserver(CompositeDisposable compositeDisposable) {
    super(compositeDisposable);
  }

  @Override
  public void onSubscribe(Disposable d) {
    compositeDisposable.add(d);
  }

  @Override
  public void onSuccess(Response<T> value) {
    // isSuccessful means a status code from 200 to 299, and the body handed on can still be null,
    // as Retrofit gives for a 204.
    if (value != null && value.isSuccessful()) {
      onNextSuccess(value.body());
    } else {
      if (value == null)
        onAPIError(IGateError.Companion.emptyResponse());
      else {
        // A non-2xx response with no error body goes straight to the default error instead of
        // parsing.
        onAPIError(value.errorBody() != null ? getErrorFromResponse(value) : IGateError.Companion.defaultError());
      }
    }
  }

  private IGateError getErrorFromResponse(Response<T> value) {
    try {
      // string() reads the whole error body, and Gson maps its JSON onto IGateErrorResponse.
      IGateErrorResponse errorResponse = new Gson().fromJson(value.errorBody().string(), new
        TypeToken<IGateErrorResponse>() {
        }.getType());
      if (errorResponse != null && errorResponse.getErrorMessages() != null && !errorResponse
        .getErrorMessages().isEmpty()) {
        // Only the first message is reported, so if the server sends two, the second is dropped.
        return errorResponse.getErrorMessages().get(0);
      }
    } catch (Exception e) {
      // Any failure here, such as an unreadable body or malformed JSON, is logged and falls
      // through to the default error.
      Timber.e(e);
    }
    return IGateError.Companion.defaultError();
  }

  @Override
  public void onError(Throwable e) {
    Timber.e(e);
    // A throwable without a message gets the default error instead of being converted by
    // fromThrowable.
    if (e != null && e.getMessage() != null) {
      onAPIError(IGateError.Companion.fromThrowable(e));
    } else {
      onAPIError(IGateError.Companion.defaultError());
    }
  }

  protected abstract void onNextSuccess(T t);

  protected abstract void onAPIError(IGateError error);
}
