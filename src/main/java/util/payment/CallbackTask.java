/*
 * Wraps the second constructor argument and, when run, casts it to SessionHandler and calls
 * resume, so that object must implement SessionHandler or run throws ClassCastException.
 */
package util.payment;

import util.core.wallet.session.SessionHandler;

public final class CallbackTask implements Runnable {

    public final com.welrotec.mfs.mwsdk.payment.engine.h target;

    public CallbackTask(PaymentServiceBase paymentServiceBase, com.welrotec.mfs.mwsdk.payment.engine.h paymentService) {
        this.target = paymentService;
    }

    /**
     * Nothing is caught here, so an exception from resume escapes to whatever executes this
     * Runnable.
     */
    @Override
    public final void run() {
        ((SessionHandler) target).resume();
    }
}
