/*
 * Implements DataChangeListener so that a data-change callback only advances the two static
 * counters shared through PaymentEnrollmentManager; the callback never reads the stored mainClass
 * reference.
 */
package util.googlepay;

import util.tapandpay.DataChangeListener;

public final class DataChangeForwarder implements DataChangeListener {
    public final PaymentEnrollmentManager mainClass;

    public DataChangeForwarder(PaymentEnrollmentManager mainClass) {
        this.mainClass = mainClass;
    }

    @Override
    public final void onDataChanged() {
        PaymentEnrollmentManager instance = PaymentEnrollmentManager.instance;
        // Updates the shared scramble counters.
        int step = PaymentEnrollmentManager.scrambleStep + 19;
        // Each update adds a constant and reduces modulo 128, so both counters stay in 0..127; for
        // example, scrambleStep 120 gives 139, stored as index 11.
        int index = step % 128;
        PaymentEnrollmentManager.scrambleIndex = index;
        if (step % 2 != 0) {
            throw null;
        }
        index += 105;
        PaymentEnrollmentManager.scrambleStep = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
    }
}
