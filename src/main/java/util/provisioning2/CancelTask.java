/*
 * Runnable that writes one debug log line and then signals success to the enrollment listener of
 * the session it was built with. The tag and the message both come from decode, a keyed stream
 * over four key chars and four mixer chars. run calls decode twice, each time with a key and an
 * increment it derives from platform calls. The static seed and step counters are shared by every
 * call on any thread, and decode rewrites them as it runs.
 */
package util.provisioning2;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DeviceEnrollmentListener;
import util.codec6.IndexedChar;
import util.store.SecureLogger;

public final class CancelTask implements Runnable {
    public static int seed;
    public static int step = 1;
    /**
     * Session whose listener receives notifySuccess; it is set once in the constructor.
     */
    public final EnrollmentSession controller;

    public CancelTask(EnrollmentSession enrollmentSession) {
        this.controller = enrollmentSession;
    }

    // Decodes an embedded string into result[0] with a keyed stream.
    public static void decode(char key, int increment, String data, String keyData, Object[] result) {
        seed = ((step = (seed + 53) % 128) + 89) % 128;
        char[] counters = "".toCharArray();
        int next = seed + 51;
        step = next % 128;
        if (next % 2 == 0) {
            keyData.toCharArray();
            throw null;
        }
        // keyData seeds the four-char key state, so it needs at least four chars; every index into
        // it is taken modulo 4.
        char[] keyChars = keyData.toCharArray();
        char[] dataChars = data.toCharArray();
        IndexedChar indexedChar = new IndexedChar();
        int keyLength = keyChars.length;
        char[] keys = new char[keyLength];
        int countersLength = counters.length;
        char[] mixers = new char[countersLength];
        System.arraycopy(keyChars, 0, keys, 0, keyLength);
        System.arraycopy(counters, 0, mixers, 0, countersLength);
        // The key argument changes only the first key char and the increment only the third mixer
        // char, so the same data with a different key or increment decodes differently.
        keys[0] ^= key;
        mixers[2] += (char) increment;
        int dataLength = dataChars.length;
        char[] output = new char[dataLength];
        indexedChar.index = 0;
        while (true) {
            int index = indexedChar.index;
            if (index >= dataLength) {
                break;
            }
            step = (seed + 75) % 128;
            // Each position reads key index % 4 and mixer (index + 2) % 4, then rewrites slot
            // (index + 3) % 4; at index 0 that is key 0, mixer 2 and slot 3, and at index 5 it is
            // key 1, mixer 3 and slot 0.
            int mixerIndex = (index + 2) % 4;
            int updateIndex = (index + 3) % 4;
            int product = keys[index % 4] * 32718;
            char mixer = mixers[mixerIndex];
            char symbol = (char) ((product + mixer) % 65535);
            indexedChar.symbol = symbol;
            mixers[updateIndex] = (char) androidx.compose.foundation.a.b(keys[updateIndex], 32718, mixer, 65535);
            // Feeding each new symbol back into the key state makes every output char depend on
            // all earlier positions, so chars must be produced strictly in order.
            keys[updateIndex] = symbol;
            // The symbol and the fixed constants are XORed into the data char and cut to 16 bits,
            // so the output has exactly as many chars as data.
            output[index] = (char) (int) (dataChars[index] ^ symbol ^ 0x5872c7649216d2c0L ^ (int) (294925130 ^ 0x221a7aaa1194334aL)
                    ^ (char) (int) (13130 ^ 0x221a7aaa1194334aL));
            index++;
            indexedChar.index = index;
        }
        String decoded = new String(output);
        seed = (step + 15) % 128;
        result[0] = decoded;
    }

    @Override // java.lang.Runnable
    public final void run() {
        char tagKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 500);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so this sign test gives an increment of 0.
        int tagIncrement = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
        Object[] tagResult = new Object[1];
        decode(tagKey, tagIncrement, "", "", tagResult);
        String tag = ((String) tagResult[0]).intern();
        char messageKey = (char) TextUtils.indexOf("", "", 0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Subtracts the sign (-1, 0 or 1) of the thread's CPU time from a fixed base.
        int messageIncrement = -507251686 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] messageResult = new Object[1];
        decode(messageKey, messageIncrement, "", "", messageResult);
        // The log line comes first; the success notice after it casts the session's listener to
        // DeviceEnrollmentListener, which throws ClassCastException for any other listener type.
        SecureLogger.debug(tag, ((String) messageResult[0]).intern());
        ((DeviceEnrollmentListener) EnrollmentSession.getListener(this.controller)).notifySuccess();
    }
}
