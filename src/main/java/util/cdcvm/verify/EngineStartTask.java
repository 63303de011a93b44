/*
 * Carries out the deferred transaction step for a PaymentResultDispatcher: run reads that
 * dispatcher's core, paymentType, requestId and cvmResult and passes them to processTransaction,
 * stepping the shared static counters around the call.
 */
package util.cdcvm.verify;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;

public final class EngineStartTask implements Runnable {
    public static int lastTick = 0;
    public static int nextTick = 1;
    public final PaymentResultDispatcher owner;

    public EngineStartTask(final PaymentResultDispatcher listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        int tick = lastTick;
        // (a & b) + (a | b) equals a + b, so nextTick becomes (lastTick + 111) % 128; from
        // lastTick 0 it becomes 111.
        nextTick = ((tick & 0x6f) + (tick | 0x6f)) % 128;
        final PaymentResultDispatcher dispatcher = this.owner;
        final CvmPaymentHandler core = dispatcher.core;
        final PaymentType paymentType = dispatcher.paymentType;
        final long requestId = dispatcher.requestId;
        final com.welrotec.mfs.mwsdk.cdcvm.f cvmResult = dispatcher.cvmResult;
        int state = CvmPaymentHandler.nextState + 61;
        CvmPaymentHandler.currentState = state % 128;
        int remainder = state % 2;
        core.processTransaction(paymentType, requestId, cvmResult);
        if (remainder == 0) {
            int n = 25 / 0;
        }
        int next = nextTick + 13;
        lastTick = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
