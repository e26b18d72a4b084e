/*
 * Base Observer holding a caller-supplied CompositeDisposable. Its onSubscribe adds each
 * subscription's Disposable to it, so disposing that container cancels the streams observed
 * through subclasses.
 */
package sa.com.cyvonor.familyApp.domain.network;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * An All generic Observer to be inherited
 *
 * @param <T>
 */
public abstract class IGateObserver<T> implements Observer<T> {

  protected CompositeDisposable compositeDisposable;

  public IGateObserver(CompositeDisposable compositeDisposable) {
    this.compositeDisposable = compositeDisposable;
  }

  @Override
  public void onSubscribe(Disposable d) {
    this.compositeDisposable.add(d);
  }
}
