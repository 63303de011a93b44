/*
 * Supplies a fixed model value; each call first advances one of two shared counter pairs, chosen
 * by variant.
 */
package util.googlepay;

public final class ResultSupplier implements com.galtador.tpcsdk.model.k {
    public final int variant;

    public final com.galtador.tpcsdk.model.l value;

    public ResultSupplier(int variant, com.galtador.tpcsdk.model.l value) {
        super();
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object getResult() {
        switch(variant) {
            case 0: {
                // Example: phase 0 gives step 83, next 186 and phase 58.
                int next = (PaymentDispatcher.endColor.step = (PaymentDispatcher.endColor.phase + 83) % 128) + 103;
                PaymentDispatcher.endColor.phase = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return value;
            }
        }

        // Any variant other than 0 updates the enrollment counters instead: scrambleIndex 0 gives
        // scrambleStep 111 and scrambleIndex 90.
        PaymentEnrollmentManager.scrambleIndex = ((PaymentEnrollmentManager.scrambleStep = (PaymentEnrollmentManager.scrambleIndex + 111) % 128) + 107) % 128;
        return value;
    }
}
