/*
 * Marker interface with no methods; the MVP view contracts extend it.
 */
package sa.com.cyvonor.familyApp.presentation.common.mvp;

public interface MvpView {
}
