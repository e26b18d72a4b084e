package sa.com.cyvonor.familyApp.domain.network;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.IGateErrorResponse;

import timber.log.Timber;

/**
 * Intermediate Observer class that handles all generic (App-wide) error handling cases
 *
 * @param <T>
 */
public abstract class IGateErrorHandlingObserver<T> extends IGateObserver<Response<T>>
  implements Observer<Response<T>> {

  public IGateErrorHandlingObserver(CompositeDisposable compositeDisposable) {
    super(compositeDisposable);
  }

  @Override
  public void onSubscribe(Disposable d) {
    compositeDisposable.add(d);
  }

  @Override
  public void onNext(Response<T> value) {
    // A non-2xx response goes to onAPIError with the parsed body, not to onError.
    if (value.isSuccessful()) {
      onNextSuccess(value.body());
    } else {
      onAPIError(getErrorFromResponse(value.errorBody()));
    }
  }

  /**
   * Returns the first message in the error body, or null when the list is empty or the body cannot
   * be read or is not JSON.
   */
  private IGateError getErrorFromResponse(ResponseBody responseBody) {
    IGateError error = null;
    try {
      IGateErrorResponse errorResponse = new Gson().fromJson(responseBody.string(), new
        TypeToken<IGateErrorResponse>() {
        }.getType());
      if (errorResponse != null && !errorResponse.getErrorMessages().isEmpty()) {
        error = errorResponse.getErrorMessages().get(0);
      }
    } catch (IOException | JsonParseException e) {
      Timber.e(e);
    }
    return error;
  }

  @Override
  public void onError(Throwable e) {
    Timber.e(e);
    // Transport failures become an error built from the exception's messages, with the other
    // fields left empty.
    onAPIError(new IGateError("", e.getMessage(), "", e.getLocalizedMessage()));
  }

  protected abstract void onNextSuccess(T t);

  protected abstract void onAPIError(IGateError error);
}
