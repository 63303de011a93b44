/*
 * Forwards two biometric state callbacks to the handle of the CvmManager's biometric method,
 * calling a() on a state change and b() on cancel after logging a decoded tag and message. decode
 * treats each pair of ints as one 64-bit block and runs 16 Feistel rounds with subkeys derived
 * from cipherKey, using TableCipher.roundFunction. It emits four chars per block and cuts the
 * result to the requested length. The static counters move forward mod 128 and choose branches by
 * parity.
 */
package util.cvm;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import util.codec6.TableCipher;
import util.biometric.auth.AuthStateListener;
import util.store.SecureLogger;

public final class SessionListener implements AuthStateListener {
    // Branch counters for the callbacks and for the string decoder.
    public static int callState;
    public static int callStep = 1;
    public static int decodeState;
    public static int decodeStep = 1;
    /**
     * decode reads entries 0 through 17 as raw subkey material.
     */
    public static final int[] cipherKey = {};
    public final CvmManager cvmManager;

    public SessionListener(CvmManager cvmManager) {
        this.cvmManager = cvmManager;
    }

    @Override
    public final void onStateChanged(boolean success, long remainingTime) {
        callStep = (callState + 89) % 128;
        CvmManager manager = this.cvmManager;
        // This path requires a non-null biometric method, because getHandle is called on it
        // without a check; only the handle is tested.
        if (CvmManager.getBiometricMethod(manager).getHandle() != null) {
            callState = (callStep + 99) % 128;
            // Two ints form one 64-bit block, which decode turns into four chars.
            int[] encodedTag = {304816142, -815519374};
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never below zero, so this comparison yields 1 and the tag length
            // is 4.
            int tagLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3;
            Object[] tagOut = new Object[1];
            decode(encodedTag, tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] encodedMessage = {};
            // decode yields encoded.length*2 chars, so a 13-char message needs at least seven
            // ints, and an even count at that.
            int messageLength = KeyEvent.getDeadChar(0, 0) + 13;
            Object[] messageOut = new Object[1];
            decode(encodedMessage, messageLength, messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            CvmManager.getBiometricMethod(manager).getHandle().a();
        }
        callState = (callStep + 23) % 128;
    }

    @Override
    public final void onCancel() {
        int step = callStep + 31;
        callState = step % 128;
        int parity = step % 2;
        CvmManager manager = this.cvmManager;
        if (parity != 0) {
            com.welrotec.mfs.mwsdk.cdcvm.f handle = CvmManager.getBiometricMethod(manager).getHandle();
            // Always throws ArithmeticException.
            int trap = 72 / 0;
            if (handle == null) {
                return;
            }
        } else if (CvmManager.getBiometricMethod(manager).getHandle() == null) {
            return;
        }
        // Only the path with a handle reaches this update; both early returns leave callStep
        // unchanged.
        callStep = (callState + 109) % 128;
        int[] encodedTag = {304816142, -815519374};
        int tagLength = TextUtils.getOffsetAfter("", 0) + 4;
        Object[] tagOut = new Object[1];
        decode(encodedTag, tagLength, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int[] encodedMessage = {};
        int messageLength = TextUtils.indexOf("", "", 0, 0) + 13;
        Object[] messageOut = new Object[1];
        decode(encodedMessage, messageLength, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        CvmManager.getBiometricMethod(manager).getHandle().b();
    }

    /**
     * Expects an even number of ints, because each block reads encoded[i] and encoded[i+1]. The
     * requested length must not exceed encoded.length*2.
     */
    public static void decode(int[] encoded, int length, Object[] out) {
        TableCipher tableCipher = new TableCipher();
        char[] block = new char[4];
        char[] result = new char[encoded.length * 2];
        int[] key = cipherKey;
        int[] xoredKey = new int[18];
        for (int i = 0; i < 18; i++) {
            xoredKey[i] = (int) (0xb2b4a0ece288a367L ^ key[i]);
        }
        int state = decodeState;
        int[] roundKeys = new int[18];
        int step = state + 1;
        decodeStep = step % 128;
        int[] keyBuffer;
        int position;
        if (step % 2 == 0) {
            keyBuffer = new int[18];
            position = 1;
        } else {
            keyBuffer = new int[18];
            position = 0;
        }
        while (position < 18) {
            int next = decodeStep + 7;
            decodeState = next % 128;
            if (next % 2 != 0) {
                keyBuffer[position] = (int) (key[position] - -5569649899877129369L);
                continue;
            }
            // Each subkey is the key entry XORed with the constant, truncated to 32 bits.
            keyBuffer[position] = (int) (key[position] ^ 0xb2b4a0ece288a367L);
            position++;
        }
        // roundKeys holds 18 subkeys: entries 0–15 feed the rounds and 16–17 whiten the output.
        System.arraycopy(keyBuffer, 0, roundKeys, 0, 18);
        tableCipher.second = 0;
        while (true) {
            int index = tableCipher.second;
            if (index >= encoded.length) {
                break;
            }
            decodeState = (decodeStep + 93) % 128;
            int firstWord = encoded[index];
            // Splitting into 16-bit high and low chars and rejoining with (high<<16)+low gives
            // back the original int. Example: 0x00010002 becomes chars 1 and 2 and then 65538.
            char firstHigh = block[0] = (char) (firstWord >> 16);
            char firstLow = block[1] = (char) firstWord;
            index++;
            int secondWord = encoded[index];
            char secondHigh = block[2] = (char) (secondWord >> 16);
            char secondLow = block[3] = (char) secondWord;
            tableCipher.third = (firstHigh << 16) + firstLow;
            tableCipher.first = (secondHigh << 16) + secondLow;
            // TableCipher.reverse is applied to roundKeys before and after each block's rounds, so
            // every block starts from the order the previous block left.
            TableCipher.reverse(roundKeys);
            for (int round = 0; round < 16; round++) {
                // Each round XORs the left half with its subkey, feeds it through roundFunction,
                // XORs the result into the right half and swaps the halves.
                int mixed = TableCipher.roundFunction(tableCipher.third ^= roundKeys[round]) ^ tableCipher.first;
                int previous = tableCipher.third;
                tableCipher.third = mixed;
                tableCipher.first = previous;
            }
            int left = tableCipher.third;
            int right = tableCipher.first;
            // After the rounds the halves swap back, and each is XORed with subkey 16 or 17.
            int outRight = left ^ roundKeys[16];
            tableCipher.first = outRight;
            int outLeft = right ^ roundKeys[17];
            tableCipher.third = outLeft;
            block[0] = (char) (outLeft >>> 16);
            block[1] = (char) outLeft;
            block[2] = (char) (outRight >>> 16);
            block[3] = (char) outRight;
            TableCipher.reverse(roundKeys);
            int blockIndex = tableCipher.second;
            // A block starting at int index i fills chars 2i to 2i+3. Example: i = 2 writes chars
            // 4 through 7.
            int offset = blockIndex * 2;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
            tableCipher.second = blockIndex + 2;
        }
        // Cutting to length drops any padding chars from the last block; a length above
        // encoded.length*2 throws.
        out[0] = new String(result, 0, length);
    }
}
