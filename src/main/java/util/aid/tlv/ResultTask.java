/*
 * Runs one of two AsyncRequest loaders and passes the result, with both listeners, to
 * CallbackDispatcher.notifyListeners: position 0 calls loadState and any other value calls
 * loadStatus. Like PaymentTask, it rewrites AsyncRequest.stateG and stateH modulo 128, so the two
 * kinds of task affect each other's counter values.
 */
package util.aid.tlv;

import util.wallet.result.AsyncFuture;
import util.wallet.task.CallbackDispatcher;

public final class ResultTask implements Runnable {
    public final int position;
    public final AsyncRequest asyncRequest;
    public final com.welrotec.mfs.mwsdk.utils.async.a completionListener;
    public final AsyncFuture resultCallback;

    public ResultTask(AsyncRequest asyncRequest, com.welrotec.mfs.mwsdk.utils.async.a completionListener,
                      AsyncFuture resultCallback, int position) {
        this.position = position;
        this.asyncRequest = asyncRequest;
        this.completionListener = completionListener;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        switch (this.position) {
            case 0: {
                int next = AsyncRequest.stateH + 105;
                AsyncRequest.stateG = next % 128;
                if (next % 2 != 0) {
                    CallbackDispatcher.notifyListeners(this.completionListener, this.resultCallback, this.asyncRequest.loadState());
                    int trap = 5 / 0;
                } else {
                    // loadState runs before notifyListeners is called; if it throws, no listener
                    // is notified.
                    CallbackDispatcher.notifyListeners(this.completionListener, this.resultCallback, this.asyncRequest.loadState());
                }
                // stateG is recomputed from stateH after notifying: with stateH 1 at entry, stateG
                // is 106 during the call and 38 afterward.
                AsyncRequest.stateG = (AsyncRequest.stateH + 37) % 128;
                return;
            }

            default: {
                int next = AsyncRequest.stateG + 89;
                AsyncRequest.stateH = next % 128;
                if (next % 2 == 0) {
                    CallbackDispatcher.notifyListeners(this.completionListener, this.resultCallback, this.asyncRequest.loadStatus());
                    int trap = 64 / 0;
                } else {
                    CallbackDispatcher.notifyListeners(this.completionListener, this.resultCallback, this.asyncRequest.loadStatus());
                }
                return;
            }
        }
    }

}
