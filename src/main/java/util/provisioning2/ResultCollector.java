/*
 * Listener that stores a reported error in the caller's results array and counts down the latch,
 * so a waiting thread can read the outcome afterwards. onComplete counts down without storing
 * anything, while b and c only trace and leave the latch untouched.
 */
package util.provisioning2;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;

/*
 * Collects provision results into an array and signals completion.
 */
public final class ResultCollector implements com.welrotec.mfs.mwsdk.provisioning.listener.e {

    /**
     * The caller owns this array, and it needs at least two slots, since d may write index 1.
     */
    public final com.welrotec.mfs.mwsdk.provisioning.model.a[] results;
    public final CountDownLatch doneLatch;

    public ResultCollector(ConfigModule parentRef,
                             com.welrotec.mfs.mwsdk.provisioning.model.a[] results,
                             CountDownLatch doneLatch) {
        this.results = results;
        this.doneLatch = doneLatch;
    }

    @Override
    public final void b(String s, com.welrotec.mfs.mwsdk.provisioning.model.b message) {
        int counter = opCounter;
        // (c & 0x43) + (c | 0x43) equals c + 0x43, so this is (opCounter + 67) % 128.
        opIndex = ((counter & 0x43) + (counter | 0x43)) % 128;
        ConfigModule.trace();
        int flow = opCounter + 117;
        opIndex = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void c(Bundle bundle) {
        int counter = opCounter;
        // ((c | 0x4f) << 1) - (c ^ 0x4f) equals c + 0x4f.
        int flow = ((counter | 0x4f) << 1) - (counter ^ 0x4f);
        opIndex = flow % 128;
        if (flow % 2 == 0) {
            ConfigModule.trace();
            int trap = 3 / 0;
        } else {
            ConfigModule.trace();
        }
        int current = opIndex;
        int next = ((current | 0x1d) << 1) - (current ^ 0x1d);
        opCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void d(com.welrotec.mfs.mwsdk.provisioning.model.a error) {
        int flow = opCounter + 69;
        opIndex = flow % 128;
        if (flow % 2 == 0) {
            results[1] = error;
        } else {
            results[0] = error;
        }

        // Counted down after the store, so a thread released by the latch sees the error in the
        // array.
        doneLatch.countDown();
    }

    @Override
    public final void onComplete() {
        int counter = opCounter;
        // (c ^ 0x29) + ((c & 0x29) << 1) equals c + 0x29.
        int flow = (counter ^ 0x29) + ((counter & 0x29) << 1);
        opIndex = flow % 128;
        if (flow % 2 == 0) {
            ConfigModule.trace();
            doneLatch.countDown();
            throw null;
        }
        ConfigModule.trace();
        doneLatch.countDown();
    }

    // Control-flow counters
    public static int opIndex = 1;
    public static int opCounter = 0;
}
