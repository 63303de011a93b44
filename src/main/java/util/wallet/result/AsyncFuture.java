/*
 * Acts as a one-shot blocking handoff: waitToComplete blocks on lock until setResult stores a
 * non-null result and wakes all waiters, then returns that result.
 */
package util.wallet.result;

import com.welrotec.mfs.mwsdk.cdcvm.d;
import com.welrotec.mfs.mwsdk.utils.async.b;
import com.welrotec.mfs.mwsdk.utils.async.c;

import util.codec.StringTable;

public class AsyncFuture implements c {

    public b result;
    public final Object lock;

    public AsyncFuture() {
        lock = new Object();
    }

    @Override
    public b waitToComplete() {
        d.z(new StringBuilder().append(StringTable.WAIT_PREFIX), StringTable.WAIT_TAG, StringTable.CLASS_TAG);
        try {
            synchronized (lock) {
                // The loop re-checks result after each wakeup, so spurious wakeups and a null
                // passed to setResult keep the caller waiting.
                while (result == null) {
                    lock.wait();
                }
            }
        } catch (final java.lang.InterruptedException e) {
            e.getMessage();
        }
        return result;
    }

    public void setResult(final b asyncResult) {
        synchronized (lock) {
            result = asyncResult;
            lock.notifyAll();
        }
    }

}
