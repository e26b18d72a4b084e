/*
 * Counts outstanding tasks and runs one stored Runnable when the count is zero or below. enter
 * adds to the count, leave subtracts and then checks, and notify stores the Runnable and then
 * checks. The Runnable stays stored, so a later leave that brings the count to zero or below runs
 * it again; it always runs under the object's lock.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails;

public class DispatchGroup {
    private int count;
    private Runnable runnable;

    public  DispatchGroup() {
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
        if (count <= 0 && runnable != null)
            runnable.run();
    }
}
