/*
 * Runs one AsyncRequest operation for a given PaymentType and passes its result, together with
 * both callbacks, to CallbackDispatcher.notifyListeners. position picks the operation: 0 calls
 * startPaymentAsync, 1 calls fetchCardsAsync, 2 calls syncCardsAsync, and any other value calls
 * requestStatusAsync. Each branch also rewrites the static stateG and stateH fields of
 * AsyncRequest modulo 128, which ResultTask updates as well.
 */
package util.aid.tlv;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import util.wallet.result.AsyncFuture;
import util.wallet.task.CallbackDispatcher;

public final class PaymentTask implements Runnable {
    /**
     * Fixed at construction; negative values and values above 2 fall to the default branch.
     */
    public final int position;
    public final AsyncRequest asyncRequest;
    public final PaymentType paymentType;
    public final com.welrotec.mfs.mwsdk.utils.async.a completionCallback;
    public final AsyncFuture isCompletedCallback;

    public PaymentTask(AsyncRequest asyncRequest, PaymentType paymentType,
                       com.welrotec.mfs.mwsdk.utils.async.a completionCallback,
                       AsyncFuture isCompletedCallback, int position) {
        this.position = position;
        this.asyncRequest = asyncRequest;
        this.paymentType = paymentType;
        this.completionCallback = completionCallback;
        this.isCompletedCallback = isCompletedCallback;
    }

    @Override
    public final void run() {
        switch (this.position) {
            case 0: {
                int next = AsyncRequest.stateG + 71;
                AsyncRequest.stateH = next % 128;
                if (next % 2 == 0) {
                    CallbackDispatcher.notifyListeners(this.completionCallback, this.isCompletedCallback, this.asyncRequest.startPaymentAsync(this.paymentType));
                    throw null;
                }
                // The AsyncRequest call runs first, as an argument, and notifyListeners receives
                // whatever it returns; any exception it throws leaves run before any listener is
                // notified.
                CallbackDispatcher.notifyListeners(this.completionCallback, this.isCompletedCallback, this.asyncRequest.startPaymentAsync(this.paymentType));
                return;
            }

            case 1: {
                int next = AsyncRequest.stateH + 47;
                AsyncRequest.stateG = next % 128;
                if (next % 2 != 0) {
                    CallbackDispatcher.notifyListeners(this.completionCallback, this.isCompletedCallback, this.asyncRequest.fetchCardsAsync(this.paymentType));
                    throw null;
                }
                CallbackDispatcher.notifyListeners(this.completionCallback, this.isCompletedCallback, this.asyncRequest.fetchCardsAsync(this.paymentType));
                int after = AsyncRequest.stateG + 117;
                AsyncRequest.stateH = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return;
            }
            case 2: {
                AsyncRequest.stateG = (AsyncRequest.stateH + 69) % 128;
                // Case 2 sets stateG from stateH before the call, with no condition: with stateH
                // 0, stateG becomes 69.
                CallbackDispatcher.notifyListeners(this.completionCallback, this.isCompletedCallback, this.asyncRequest.syncCardsAsync(this.paymentType));
                int after = AsyncRequest.stateG + 103;
                AsyncRequest.stateH = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return;
            }
            default: {
                int next = AsyncRequest.stateG + 59;
                AsyncRequest.stateH = next % 128;
                if (next % 2 == 0) {
                    CallbackDispatcher.notifyListeners(this.completionCallback, this.isCompletedCallback, this.asyncRequest.requestStatusAsync(this.paymentType));
                    int trap = 8 / 0;
                } else {
                    CallbackDispatcher.notifyListeners(this.completionCallback, this.isCompletedCallback, this.asyncRequest.requestStatusAsync(this.paymentType));
                }
                // stateG is then derived from the stateH set on entry: with stateG 0 at entry,
                // stateH is 59 and stateG becomes (59 + 73) % 128 = 4.
                int after = AsyncRequest.stateH + 73;
                AsyncRequest.stateG = after % 128;
                if (after % 2 != 0) {
                    int trap = 56 / 0;
                }
                return;
            }
        }
    }

}
