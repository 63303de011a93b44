/*
 * Runs PaymentServiceBase.activateService with the stored owner and service, then marks the
 * owner's engine inactive and refreshes it. Between those engine calls it advances the shared
 * static phase and nextPhase counters of PaymentServiceBase, each reduced modulo 128.
 */
package util.payment;

public final class ConnectTask implements Runnable {

    public final PaymentServiceBase owner;
    public final com.welrotec.mfs.mwsdk.payment.engine.h service;

    public ConnectTask(PaymentServiceBase paymentServiceBase, com.welrotec.mfs.mwsdk.payment.engine.h paymentService) {
        this.owner = paymentServiceBase;
        this.service = paymentService;
    }

    @Override
    public final void run() {
        PaymentServiceBase base = owner;
        PaymentServiceBase.activateService(base, service);
        base.engine.setActive(false);
        // Worked example: phase 10 gives udp 109 and nextPhase 109, then phase becomes (109 + 99)
        // % 128 = 80.
        int udp = PaymentServiceBase.phase + 99;
        int next = udp % 128;
        PaymentServiceBase.nextPhase = next;
        if (udp % 2 == 0) {
            int patternIndex = 9 / 0;
        }
        next += 99;
        PaymentServiceBase.phase = next % 128;
        // refresh runs only after setActive(false), so the engine is refreshed in its inactive
        // state.
        base.engine.refresh();
    }
}
