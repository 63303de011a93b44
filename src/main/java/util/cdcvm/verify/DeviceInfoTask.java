/*
 * Runnable posted after a QR code is attached. It mirrors DecodeTask.run: it logs a decoded tag
 * and message, disables reader mode and calls ContactlessPayment.resetGuard. If the service has a
 * listener, it logs a different pair from the catch branch instead. Its strings come from
 * decodeText. That method first maps every input char to a long using the caller's shift and the
 * char's position, then narrows each long back to a char. The shift keys are integer constants
 * adjusted by the results of Android framework calls.
 */
package util.cdcvm.verify;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import util.codec6.IntPair;
import util.store.SecureLogger;
import util.cdcvm.core.reader.CardReader;

public final class DeviceInfoTask implements Runnable {
    public static int stateIndex;
    public static int stateSeed = 1;
    public final ServiceResponseHandler handler;

    public DeviceInfoTask(ServiceResponseHandler h, com.welrotec.mfs.mwsdk.payment.engine.i ctx) {
        this.handler = h;
    }

    // Decodes a string by XOR-ing each character with a position-dependent key
    public static void decodeText(String txt, int shift, Object[] result) {
        stateIndex = (stateSeed + 75) % 128;
        char[] chars = txt.toCharArray();
        // first holds the caller's shift and second serves as the loop index, shared by both
        // passes.
        IntPair pair = new IntPair();
        pair.first = shift;
        int length = chars.length;
        long[] temp = new long[length];
        pair.second = 0;
        while (true) {
            int pos = pair.second;
            if (pos >= chars.length) {
                break;
            }
            int step = stateSeed + 113;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                temp[pos] = chars[pos] / ((long) pos + pair.first) % -9022926392960868334L;
            } else {
                // The position-dependent term is pos * shift. At pos 2 with shift 9512, the char
                // is XORed with 19024 and then with the 64-bit constant.
                temp[pos] = chars[pos] ^ (long) pos * pair.first ^ 0x3d36dc9f32e89f89L;
                pos++;
            }
            pair.second = pos;
        }
        char[] key = new char[length];
        pair.second = 0;
        while (true) {
            int pos = pair.second;
            if (pos >= chars.length) {
                break;
            }
            int step = stateIndex + 73;
            stateSeed = step % 128;
            if (step % 2 == 0) {
                // Casting through int keeps only the low 16 bits of each long, so the high bits
                // from the 64-bit constant drop out.
                key[pos] = (char) (int) temp[pos];
                pos %= 1;
            } else {
                key[pos] = (char) (int) temp[pos];
                pos++;
            }
            pair.second = pos;
        }
        result[0] = new String(key);
    }

    @Override
    public final void run() {
        try {
            if (handler.service.getPaymentServiceListener() != null) {
                throw new ClassCastException();
            }
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Subtracts the sign of the zoom-controls timeout: a positive timeout gives 9511, zero
            // gives 9512, and a negative one gives 9513.
            int tagKey = 9512 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] tagOut = new Object[1];
            decodeText("", tagKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageKey = 11261 - TextUtils.getOffsetAfter("", 0);
            Object[] messageOut = new Object[1];
            decodeText("", messageKey, messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            CardReader.INSTANCE.disableReaderMode();
            ContactlessPayment.resetGuard();
        } catch (Throwable e) {
            ContactlessPayment.resetGuard();
            e.getMessage();
            // Color.red(0) extracts the red channel of colour 0, which is 0, so the key is 9511.
            int tagKey = 9511 - Color.red(0);
            Object[] tagOut = new Object[1];
            decodeText("", tagKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            // Shifting right by 16 yields 0 for any pressed-state duration below 65536 ms, so the
            // key is then 60793.
            int messageKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 60793;
            Object[] messageOut = new Object[1];
            decodeText("", messageKey, messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        }
    }
}
