/*
 * Tells the payment listener the device is ready to tap, on behalf of the payment held by a
 * ServiceResponseHandler. run fetches the listener from the handler's ContactlessPayment, logs a
 * decoded tag and message, and calls onReadyToTap only when a listener exists. Throwables from
 * either step are caught and logged. decodeString builds those log strings by mapping bytes back
 * to front through an 11-entry table.
 */
package util.cdcvm.verify;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener;

import util.codec6.IntRange2;
import util.store.SecureLogger;

public final class PaymentCallbackTask implements Runnable {
    public static int stepA;
    public static int stepB = 1;
    public static int stepC;
    public static int stepD = 1;
    public static final char[] keyChars = {};
    public final ServiceResponseHandler owner;

    public PaymentCallbackTask(ServiceResponseHandler handler) {
        owner = handler;
    }

    /**
     * The output has one char per byte and is reversed: position idx comes from byte length-1-idx.
     * Each byte plus offsetParam indexes the 11-entry table, so with offset 127 only signed bytes
     * from -127 to -117 stay in range. The table value minus xorKey becomes the char.
     */
    public static void decodeString(String encoded, int offsetParam, Object[] out) {
        try {
            stepC = (stepD + 105) % 128;
            byte[] rawBytes = encoded.getBytes("");
            stepD = (stepC + 61) % 128;
            byte[] bytes = rawBytes;
            IntRange2 range = new IntRange2();

            char[] xorTable = keyChars;
            char[] shiftTable = new char[11];
            for (int i = 0; i < 11; i++) {
                stepC = (stepD + 47) % 128;
                char stored = xorTable[i];
                long xorMask = 0xd234426fbfeefbf5L;
                shiftTable[i] = (char) (int) (xorMask ^ stored);
            }

            // The long XOR is truncated to int, so only its low 32 bits form xorKey.
            long xorInt = -1074857085 ^ 0xd234426fbfeefbf5L;
            stepD = (stepC + 27) % 128;
            int xorKey = (int) xorInt;
            char[] result = new char[range.low = bytes.length];
            range.high = 0;

            // Read the bytes back to front, mapping each through the shift table
            while (range.high < range.low) {
                int idx = range.high;
                int byteIdx = range.low - 1 - idx;
                int decoded = (char) (shiftTable[bytes[byteIdx] + offsetParam] - xorKey);
                result[idx] = (char) decoded;
                idx++;
                range.high = idx;
            }

            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void run() {
        ServiceResponseHandler handler = owner;
        stepA = (stepB + 7) % 128;
        Throwable failure;
        attempt: {
            com.welrotec.mfs.mwsdk.payment.engine.b paymentServiceListener;
            try {
                ContactlessPayment.resetGuard();
                paymentServiceListener = (com.welrotec.mfs.mwsdk.payment.engine.b) handler.service.getPaymentServiceListener();
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0, so the sign term is 0 and the tag offset is 127.
                int tagOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
                Object[] tagOut = new Object[1];
                decodeString("", tagOffset, tagOut);
                String tag = ((String) tagOut[0]).intern();
                // MeasureSpec.getMode(0) is 0, so the message offset is also 127.
                int messageOffset = 127 - View.MeasureSpec.getMode(0);
                Object[] messageOut = new Object[1];
                decodeString("", messageOffset, messageOut);
                SecureLogger.debug(tag, ((String) messageOut[0]).intern());
                // A missing listener ends the task quietly, without onReadyToTap and without the
                // failure log.
                if (paymentServiceListener == null) {
                    ContactlessPayment.resetGuard();
                    return;
                }
            } catch (Throwable th) {
                failure = th;
                break attempt;
            }
            stepB = (stepA + 1) % 128;
            try {
                // The listener is cast to TapContactlessPayListener; a listener of another type
                // throws here and is logged below.
                ContactlessPayment payment = handler.service;
                ((TapContactlessPayListener) paymentServiceListener).onReadyToTap(payment);
                return;
            } catch (Throwable th) {
                failure = th;
            }
        }
        // Reached from either try block; the failure is logged and swallowed, so the main thread
        // never sees it.
        ContactlessPayment.resetGuard();
        failure.getMessage();
        float complexToFloat = TypedValue.complexToFloat(0);
        int tagOffset = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] tagOut = new Object[1];
        decodeString("", tagOffset, tagOut);
        String tag = ((String) tagOut[0]).intern();
        // Any jump-tap timeout below 65536 ms shifts to 0, giving offset 127.
        int messageOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
        Object[] messageOut = new Object[1];
        decodeString("", messageOffset, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
