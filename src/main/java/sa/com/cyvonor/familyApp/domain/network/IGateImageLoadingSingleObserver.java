/*
 * Loads a bitmap from a Single into an ImageView. The placeholder drawable is shown from
 * construction until a result arrives, and again on failure. The view is held only through a
 * WeakReference, so the pending stream does not keep it or its screen alive. After either outcome
 * the reference is cleared, so any later callback finds no view.
 */
package sa.com.cyvonor.familyApp.domain.network;

import android.graphics.Bitmap;
import android.widget.ImageView;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

import sa.com.cyvonor.familyApp.R;

import timber.log.Timber;

/**
 * Image loading Observer for a SingleSource stream
 */
public class IGateImageLoadingSingleObserver extends IGateSingleObserver<Bitmap> {

  // reference to ImageView using WeakReference to dodge activity context leak
  private WeakReference<ImageView> mImageViewWeakReference;

  // place holder image shown while loading and in case of loading bitmap error
  private int placeholderResource;

  /**
   * With no placeholder argument, R.drawable.placeholder_person is used.
   */
  public IGateImageLoadingSingleObserver(CompositeDisposable compositeDisposable,
                                         ImageView imageView) {
    super(compositeDisposable);
    this.mImageViewWeakReference = new WeakReference<>(imageView);
    placeholderResource = R.drawable.placeholder_person;
    // The placeholder is set at once, before subscription, so the view shows it for the whole
    // load.
    if (mImageViewWeakReference.get() != null) {
      mImageViewWeakReference.get().setImageResource(placeholderResource);
    }
  }

  /**
   * Same as the other constructor, but the caller picks the placeholder resource.
   */
  public IGateImageLoadingSingleObserver(CompositeDisposable compositeDisposable,
                                         ImageView imageView, int placeholder) {
    super(compositeDisposable);
    this.mImageViewWeakReference = new WeakReference<>(imageView);
    this.placeholderResource = placeholder;
    if (mImageViewWeakReference.get() != null) {
      mImageViewWeakReference.get().setImageResource(placeholderResource);
    }
  }

  @Override
  public void onSuccess(Bitmap bitmap) {
    if (mImageViewWeakReference.get() != null) {
      mImageViewWeakReference.get().setImageBitmap(bitmap);
    }
    // Clearing drops the hold on the view, so later get() calls return null and leave the view
    // untouched.
    mImageViewWeakReference.clear();
  }

  @Override
  public void onError(Throwable e) {
    if (mImageViewWeakReference.get() != null) {
      // A failed load puts the placeholder back, so the view is never left empty or showing an old
      // image.
      mImageViewWeakReference.get().setImageResource(placeholderResource);
    }
    mImageViewWeakReference.clear();
    Timber.e(e);
  }
}
