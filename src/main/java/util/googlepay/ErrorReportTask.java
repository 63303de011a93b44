/*
 * Reports a failure to the listener that ListenerRegistry returns for the callback's SDK client.
 * Variant 0 sends a result object through b, and any other variant sends a device-info
 * TPCSDKException through c. Both paths also advance the shared InitiateCallback counters.
 */
package util.googlepay;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;

public final class ErrorReportTask implements Runnable {
    public final int variant;

    public final InitiateCallback callback;

    public ErrorReportTask(InitiateCallback callback, int variant) {
        super();
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void run() {
        InitiateCallback target = callback;
        switch(variant) {
            case 0: {
                char[] table = InitiateCallback.decodeTable;
                // getClass throws a NullPointerException for a null callback, before any listener
                // is looked up.
                target.getClass();
                // The counter is taken from stateIndex, not stateCounter; for example, stateIndex
                // 10 gives next 97, stateCounter 97 and odd parity.
                int next = InitiateCallback.stateIndex + 87;
                InitiateCallback.stateCounter = next % 128;
                int parity = next % 2;
                com.galtador.tpcsdk.manager.listener.b listener = ListenerRegistry.lookup(target.connection.sdkClient);
                if (parity == 0) {
                    listener.b(new com.samsung.android.sdk.samsungpay.v2.payment.e(24));
                    throw null;
                }
                listener.b(new com.samsung.android.sdk.samsungpay.v2.payment.e(24));
                return;
            }
        }

        ListenerRegistry.lookup(target.connection.sdkClient)
                .c(new TPCSDKException(TPCSDKExceptionType.TPC_HPAY_DEVICE_INFO_ERROR));
        InitiateCallback.stateCounter = (InitiateCallback.stateIndex + 103) % 128;
    }
}
