/*
 * Counts pending tasks with enter and leave, and runs a stored Runnable once the count is zero or
 * below. The Runnable runs while the lock is held, on the thread that called leave or notify. It
 * runs again on every later leave or notify while the count stays at zero or below.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers;

public class DispatchGroup {

        private int count;
        private Runnable runnable;

        public DispatchGroup() {
            count = 0;
        }

        public synchronized void enter() {
            count++;
        }

        public synchronized void leave() {
            count--;
            notifyGroup();
        }

        public synchronized void notify(Runnable runnable) {
            this.runnable = runnable;
            notifyGroup();
        }

        private void notifyGroup() {
            if (count <= 0 && runnable != null) {
                runnable.run();
            }
        }
}
