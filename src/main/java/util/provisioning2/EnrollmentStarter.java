/*
 * Wraps the ByteCallback held by the task's controller in an EnrollmentResult and passes it to the
 * task's listener. That listener is cast to EnrollmentListener, so it must implement that
 * interface or the cast throws ClassCastException.
 */
package util.provisioning2;

import com.quanerex.android.nfcpayments.core.enrollment.domain.network.EnrollmentListener;

import util.crypto.ByteCallback;
import util.sdk.wallet.enrollment.EnrollmentResult;

/*
 * Delivers the enrollment result built from the task's data to its listener.
 */
public final class EnrollmentStarter implements Runnable {

    public final PinActivationTask context;

    public EnrollmentStarter(PinActivationTask context) {
        this.context = context;
    }

    @Override
    public final void run() {
        PinActivationTask task = context;
        com.welrotec.mfs.mwsdk.provisioning.listener.d listener = task.listener;
        int flow = ConfigModule.opIndex + 121;
        ConfigModule.opCounter = flow % 128;

        // Read from the task when run executes, not when the starter was built.
        ByteCallback refData = task.controller.callback;
        if (flow % 2 != 0) {
            int trap = 83 / 0;
        }

        EnrollmentResult request = new EnrollmentResult(refData);
        ((EnrollmentListener) listener).onResult(request);
    }
}
