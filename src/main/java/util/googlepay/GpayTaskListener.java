/*
 * Receives completion of a Google Play services Task and reports it to the listener given at
 * construction, with mode choosing what is reported. When task.s() returns true, a wrapped value
 * is passed to listener.b. Otherwise the status code of the task's ApiException is turned into a
 * TPCSDKException passed to listener.c. Both modes also update the counters held statically in
 * PaymentEnrollmentManager, so all instances share that state.
 */
package util.googlepay;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;

public final class GpayTaskListener implements OnCompleteListener {
    // Selects how the completed task is reported: 0 forwards the task itself, anything else its String result.
    public final int mode;
    /**
     * Gets wrapped values through b and TPCSDKException failures through c.
     */
    public final com.galtador.tpcsdk.manager.listener.b listener;

    public GpayTaskListener(com.galtador.tpcsdk.manager.listener.b listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0: {
                // Counter updates add a constant and reduce modulo 128; for example, scrambleStep
                // 20 gives 137, so scrambleIndex becomes 9.
                int step = PaymentEnrollmentManager.scrambleStep + 117;
                PaymentEnrollmentManager.scrambleIndex = step % 128;
                if (step % 2 != 0) {
                    task.s();
                    throw null;
                }
                if (task.s()) {
                    int next = PaymentEnrollmentManager.scrambleStep + 79;
                    PaymentEnrollmentManager.scrambleIndex = next % 128;
                    if (next % 2 != 0) {
                        this.listener.b(new com.mercadopago.android.px.internal.callbacks.c(task, 27));
                        throw null;
                    }
                    // In mode 0 the Task object itself, not its result, is wrapped together with
                    // 27 and handed on.
                    this.listener.b(new com.mercadopago.android.px.internal.callbacks.c(task, 27));
                    return;
                }
                // The failure's exception is cast to ApiException, and a null exception leaves
                // status code 0, which falls to the internal-error branch.
                ApiException apiException = (ApiException) task.n();
                int statusCode;
                if (apiException != null) {
                    PaymentEnrollmentManager.scrambleStep = (PaymentEnrollmentManager.scrambleIndex + 119) % 128;
                    statusCode = apiException.getStatusCode();
                    PaymentEnrollmentManager.scrambleIndex = (PaymentEnrollmentManager.scrambleStep + 15) % 128;
                } else {
                    statusCode = 0;
                }
                // Status 15002 maps to TPC_GPAY_NO_ACTIVE_WALLET and 15009 to
                // TPC_GPAY_UNAVAILABLE; any other code, including 0, becomes
                // TPC_GPAY_INTERNAL_ERROR carrying that code.
                if (statusCode == 15002) {
                    this.listener.c(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_NO_ACTIVE_WALLET));
                } else if (statusCode == 15009) {
                    this.listener.c(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_UNAVAILABLE));
                } else {
                    this.listener.c(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_INTERNAL_ERROR, statusCode));
                }
                return;
            }
            default: {
                int step = PaymentEnrollmentManager.scrambleStep + 111;
                PaymentEnrollmentManager.scrambleIndex = step % 128;
                if (step % 2 != 0) {
                    task.s();
                    throw null;
                }
                if (task.s()) {
                    // The task's result is cast to String, so a result of another type would raise
                    // ClassCastException here.
                    String result = (String) task.o();
                    this.listener.b(new com.facebook.l(result, 3));
                    PaymentEnrollmentManager.scrambleIndex = (PaymentEnrollmentManager.scrambleStep + 69) % 128;
                    return;
                }
                ApiException apiException = (ApiException) task.n();
                int statusCode;
                if (apiException != null) {
                    PaymentEnrollmentManager.scrambleStep = (PaymentEnrollmentManager.scrambleIndex + 47) % 128;
                    statusCode = apiException.getStatusCode();
                    PaymentEnrollmentManager.scrambleStep = (PaymentEnrollmentManager.scrambleIndex + 69) % 128;
                } else {
                    statusCode = 0;
                }
                // Unlike mode 0, this mode reports a failure with any status code as
                // TPC_GPAY_INTERNAL_ERROR with the code attached.
                this.listener.c(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_INTERNAL_ERROR, statusCode));
                return;
            }
        }
    }
}
