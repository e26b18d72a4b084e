/*
 * Base presenter contract: a subscribe call and a matching unsubscribe call.
 */
package sa.com.cyvonor.familyApp.presentation.common.mvp;

public interface MvpPresenter {

  void subscribe();

  void unsubscribe();
}
