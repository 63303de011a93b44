/*
 * Runs one payment step on a worker thread and hands its result to
 * CallbackDispatcher.notifyListeners along with the stored callback and AsyncFuture. A taskType of
 * 0 calls PaymentUtils.executePayment, and any other value calls PaymentUtils.getPaymentResult.
 * Both branches also rewrite the static counters in PaymentUtils, which are shared with every
 * other caller of that class.
 */
package util.aid.tlv;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;

public final class PaymentTask2 implements Runnable {

    /**
     * Passed unchanged, together with resultHolder, to notifyListeners after the PaymentUtils call
     * returns.
     */
    public final com.welrotec.mfs.mwsdk.utils.async.a callback;

    // future-like handle for result delivery
    public final util.wallet.result.AsyncFuture resultHolder;
    // 0 runs executePayment, any other value runs getPaymentResult
    public final int taskType;
    /**
     * Forwarded to whichever PaymentUtils method taskType selects.
     */
    public final PaymentType paymentType;

    public PaymentTask2(PaymentType paymentType, com.welrotec.mfs.mwsdk.utils.async.a callback1, util.wallet.result.AsyncFuture result, int type) {
        this.taskType = type;
        this.paymentType = paymentType;
        this.callback = callback1;
        this.resultHolder = result;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                int lastState = PaymentUtils.lastState;
                // (x & 81) + (x | 81) equals x + 81, so a lastState of 1 gives 82.
                PaymentUtils.currentState = ((lastState & 81) + (lastState | 81)) % 128;
                com.welrotec.mfs.mwsdk.utils.async.b paymentResult = PaymentUtils.executePayment(paymentType);
                util.wallet.task.CallbackDispatcher.notifyListeners(callback, resultHolder, paymentResult);
                lastState = PaymentUtils.lastState;
                // (x ^ 33) + ((x & 33) << 1) equals x + 33, so a lastState of 1 gives 34, which is
                // even, and the branch below is skipped.
                int next = (lastState ^ 33) + ((lastState & 33) << 1);
                PaymentUtils.currentState = next % 128;
                if (next % 2 != 0) {
                    // deliberately raises ArithmeticException
                    int ignored = 41 / 0;
                }
                return;
            default:
                // Any non-zero taskType lands here; startTimedPayment passes 1.
                PaymentUtils.currentState = (PaymentUtils.lastState + 17) % 128;
                com.welrotec.mfs.mwsdk.utils.async.b statusResult = PaymentUtils.getPaymentResult(paymentType);
                util.wallet.task.CallbackDispatcher.notifyListeners(callback, resultHolder, statusResult);
                PaymentUtils.lastState = (PaymentUtils.currentState + 61) % 128;
                return;
        }
    }

}
