/*
 * Receives PIN bytes through ByteCallback.onBytes, rejects lengths outside 4 to 32, and then
 * branches on the controller's mode. In the first and third modes, each byte is unmasked with a
 * key from KeyGenerator2 and every result must be an ASCII digit or letter before
 * PinVerifier2.verifyWithConfig is asked. The second mode passes the raw bytes to
 * validateResponse. Rejections go to PinVerifier2.notifyError followed by clearVerified.
 * decodeString and decodeChars turn encoded literals into the error text and log entries used
 * along the way. All checking runs while holding the lock on the PinVerifier2 class.
 */
package util.pin;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.dcm.WalletPinErrorCode;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

import util.codec6.IntValue;
import util.codec6.ScanState;
import util.crypto.ByteCallback;
import util.crypto.KeyGenerator2;
import util.card2.CvmEvaluator;
import util.sdk.wallet.dispatch.CvmDispatcher;
import util.sdk.wallet.enrollment.EnrollmentRequest;
import util.store.SecureLogger;

/**
 * Checks entered PIN bytes according to the current PIN mode and reports
 * failures to the PIN controller.
 */
public final class PinVerifier implements ByteCallback {
    /**
     * Supplies the mode and the verification calls, and receives every error report and state
     * reset.
     */
    public final PinVerifier2 pinController;
    /**
     * Prefixed to each error message sent to the controller.
     */
    public final String tag;
    public static int nextState = 1;
    public static int decodeState;
    public static final char[] keyTable = {};

    public PinVerifier(PinVerifier2 pvCtrl, String tag) {
        this.pinController = pvCtrl;
        this.tag = tag;
    }

    // Decodes an obfuscated string with a 6x6 Playfair-style table.
    public static void decodeString(byte key, String input, int explen, Object[] output) {
        // Decoding continues only when decodeState + 39 is odd; for example, decodeState 0 gives
        // 39.
        int i2 = decodeState + 39;
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            input.toCharArray();
            throw null;
        }
        char[] schars = (char[]) input.toCharArray();
        ScanState ins = new ScanState();
        // Each of the 36 table entries is the matching keyTable char XORed with a long constant
        // and truncated to 16 bits. When j2 is even, filling starts at index 1, so plain[0] stays
        // '\0'.
        char[] cipherKey = keyTable;

        int j2 = decodeState + 77;
        nextState = j2 % 128;
        char[] plain;
        int pc;
        if (j2 % 2 == 0) {
            plain = new char[36];
            pc = 1;
        } else {
            plain = new char[36];
            pc = 0;
        }
        for (; pc < 36; pc++) {
            plain[pc] = (char) (cipherKey[pc] ^ 0x3818ba440ff59646L);
        }
        // mod is both the divisor that splits a cipher char into a row and a column and the stride
        // used to index plain.
        char mod = (char) (38464 ^ 0x3818ba440ff59646L);

        char[] decoded = new char[explen];
        int pairs;
        // An odd length leaves the last char without a partner. It is decoded alone by subtracting
        // key, and pairs excludes it; for example, explen 5 gives pairs 4 and decoded[4] =
        // schars[4] - key. The input must hold at least explen chars.
        if ((explen % 2) != 0) {
            nextState = (decodeState + 65) % 128;
            pairs = explen - 1;
            decoded[pairs] = (char) (schars[pairs] - key);
        } else {
            pairs = explen;
        }

        if (pairs > 1) {
            ins.start = 0;
            while (true) {
                int ch1 = ins.start;
                if (ch1 >= pairs) {
                    break;
                }
                int state = decodeState;
                int i6 = (state + 99) % 128;
                nextState = i6;
                char cyphOne = schars[ch1];
                ins.marker = cyphOne;
                int ch2 = ch1 + 1;
                char cyphTwo = schars[ch2];
                ins.symbol = cyphTwo;
                // A pair of identical chars skips the table lookup, and each char is shifted back
                // by key.
                if (cyphOne == cyphTwo) {
                    state += 39;
                    nextState = state % 128;
                    if (state % 2 == 0) {
                        decoded[ch1] = (char) (cyphOne - key);
                        decoded[ch1] = (char) (cyphTwo << key);
                    } else {
                        decoded[ch1] = (char) (cyphOne - key);
                        decoded[ch2] = (char) (cyphTwo - key);
                    }
                } else {
                    int row1 = cyphOne / mod;
                    ins.end = row1;
                    int col1 = cyphOne % mod;
                    ins.depth = col1;
                    int row2 = cyphTwo / mod;
                    ins.length = row2;
                    int col2 = cyphTwo % mod;
                    ins.offset = col2;
                    // When both chars share a column, each row is replaced by Y2.d(row, mod, 1,
                    // mod) while the column is kept.
                    if (col1 == col2) {
                        i6 += 39;
                        decodeState = i6 % 128;
                        int n1 = ins.end = Y2.d(row1, mod, 1, mod);
                        int n2 = ins.length = Y2.d(row2, mod, 1, mod);
                        decoded[ch1] = plain[(n1 * mod) + col1];
                        decoded[ch2] = plain[(n2 * mod) + col2];
                    } else if (row1 == row2) {
                        int n3 = ins.depth = Y2.d(col1, mod, 1, mod);
                        int n4 = ins.offset = Y2.d(col2, mod, 1, mod);
                        decoded[ch1] = plain[(row1 * mod) + n3];
                        decoded[ch2] = plain[(row2 * mod) + n4];
                    } else {
                        decoded[ch1] = plain[(row1 * mod) + col2];
                        decoded[ch2] = plain[(row2 * mod) + col1];
                    }
                }

                ch1 += 2;
                ins.start = ch1;
            }
        }

        // Every decoded char, including an unpaired last one, is XORed with 0x359a before the
        // String is built.
        for (int ch8 = 0; ch8 < explen; ch8++) {
            decoded[ch8] ^= 0x359a;
        }

        output[0] = new String(decoded);
    }

    // Decodes an obfuscated string with a TEA-style cipher over pairs of chars.
    public static void decodeChars(String s, int paddedLength, Object[] output) {
        // The input is processed in blocks of two chars written back to the same positions, so its
        // length must be even. paddedLength must not exceed that length, because only the first
        // paddedLength chars are returned.
        char[] cinput = (char[]) s.toCharArray();
        IntValue ins = new IntValue();
        char[] chars = new char[cinput.length];
        ins.value = 0;
        char[] temp = new char[2];
        decodeState = (nextState + 35) % 128;
        while (true) {
            int pos = ins.value;
            if (!(pos < cinput.length)) {
                break;
            }
            int i3 = nextState + 93;
            decodeState = i3 % 128;
            int j = 58224;
            int round;
            if (i3 % 2 != 0) {
                temp[0] = cinput[pos];
                temp[0] = cinput[pos];
                round = 1;
            } else {
                temp[0] = cinput[pos];
                pos++;
                temp[1] = cinput[pos];
                round = 0;
            }
            // Each round recomputes the second char from the first, then the first from the new
            // second, and truncates both to 16 bits. A full block runs 16 rounds. The path that
            // reads one char starts at round 1.
            while (round < 16) {
                int state = nextState;
                char s2 = temp[1];
                char[] cArr = temp;
                // The addition operators bind tighter than ^, so each term is summed first and the
                // three terms are then XORed together.
                s2 = (char) (s2 - ( ((cArr[0]<<4)+(char)(34209^0x2bc95b6beb44dea0L)) ^ (cArr[0]+j) ^ ((cArr[0]>>>5)+(char)(14017^0x2bc95b6beb44dea0L)) + 0));
                cArr[1] = s2;

                char b3 = (char) (cArr[0] - (((s2+j) ^ ((s2<<4)+(char)(44498^0x2bc95b6beb44dea0L))) ^ ((s2>>>5)+(char)(36959^0x2bc95b6beb44dea0L))) + 0);
                cArr[0] =  b3;
                ++round;
                // j is an int and falls by 40503 each round: 58224, then 17721, then -22782.
                j -= 40503;
                decodeState = (state + 65) % 128;
            }

            int i7 = ins.value;
            chars[i7] = temp[0];
            chars[i7 + 1] = temp[1];
            // The block is stored at the current offset, and the offset advances by 2 to the next
            // pair.
            ins.value = i7 + 2;
        }

        output[0] = new String(chars, 0, paddedLength);
    }

    @Override
    public final void onBytes(byte[] bytes) {
        try {
            byte b2 = (byte) (ImageFormat.getBitsPerPixel(0) + 28);
            int i2 = 4 - Gravity.getAbsoluteGravity(0, 0);
            Object[] pos = new Object[1];

            decodeString(b2, "", i2, pos);
            // The decoded string serves as the tag for every SecureLogger.debug call below.
            String explen = ((String) pos[0]).intern();

            PinVerifier2.advanceTicks();
            // Locking the PinVerifier2 class object makes concurrent callbacks from any
            // PinVerifier instance run one at a time.
            synchronized (PinVerifier2.class) {
                // Bounds are inclusive: 4 to 32 bytes pass, while 3 or 33 bytes are rejected. The
                // message is the tag, the decoded text and the actual length.
                if (bytes.length > 32 || bytes.length < 4) {
                    PinVerifier2 pinVerifier2 = this.pinController;
                    WalletPinErrorCode walletPinErrorCode = WalletPinErrorCode.PIN_CONDITION_NOT_SATISFIED;
                    String str = this.tag;
                    byte b3 = (byte) (31 - TextUtils.getOffsetAfter("", 0));
                    float minVolume = AudioTrack.getMinVolume();
                    // The nested comparison yields the sign of the minimum volume, -1, 0 or 1,
                    // which is subtracted from 39.
                    int explen_ = 39 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
                    Object[] out = new Object[1];
                    decodeString(b3, "", explen_, out);

                    PinVerifier2.notifyError(pinVerifier2, walletPinErrorCode, str + ((String) out[0]).intern() + bytes.length);
                    // The controller is cleared after the report, and the method returns without
                    // verifying anything.
                    PinVerifier2.clearVerified(pinVerifier2);
                    return;
                }
                // A new key is fetched on each call, and byte i is XORed with key[i % key.length],
                // so a short key repeats.
                byte[] xorKey = KeyGenerator2.generateKey();
                Mode bt = PinVerifier2.getMode(this.pinController);
                // Modes whose slot is 0 fall to the default branch and return without verifying.
                switch (PinModeSwitchMap.MODE_CASES[bt.ordinal()]) {
                    case 1: { // Mode.MODE_A
                        int i = bytes.length;
                        int ch1 = 0;
                        int ch2 = 0;
                        byte[] rb2 = new byte[i];
                        while (ch1 < i) {
                            // ch1 and ch2 always advance together, so the output index equals the
                            // input index.
                            byte b7 = (byte) (bytes[ch1] ^ xorKey[ch2 % xorKey.length]);
                            rb2[ch2] = b7;
                            // The nested tests accept exactly 48 to 57, 65 to 90 and 97 to 122.
                            // For example, 58 fails the second test and 91 fails the third. Since
                            // byte is signed, values of 128 and above are negative and fail the
                            // first test.
                            if (b7 >= 48) {
                                // 48 - 57 digits, 65 - 90 upper case, 97 - 122 lower case
                                if ((b7 <= 57) || (b7 >= 65)) {
                                    if ((b7 <= 90) || (b7 >= 97)) {
                                        if (b7 <= 122) {
                                            ch2++;
                                            ch1++;
                                            continue;
                                        }
                                    }
                                }
                            }
                            PinVerifier2 pinController2 = this.pinController;
                            WalletPinErrorCode b9 = WalletPinErrorCode.PIN_CONDITION_NOT_SATISFIED;
                            StringBuilder sb = new StringBuilder().append(this.tag);

                            long d2;
                            try {
                                d2 = (Long) Class.forName("").getMethod("", null).invoke(null, null);
                            } catch (Throwable e) {
                                // A reflective call wraps failures in InvocationTargetException,
                                // so the underlying cause is rethrown when there is one.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int len = 69 - TextUtils.getTrimmedLength("");
                            Object[] out__ = new Object[1];
                            decodeString((byte) ((d2 < 0 ? -1 : (d2 == 0 ? 0 : 1)) + 39), "", len, out__);

                            PinVerifier2.notifyError(pinController2, b9, sb.append(((String) out__[0]).intern()).toString());
                            PinVerifier2.clearVerified(pinController2);
                            return;
                        }
                        if (PinVerifier2.verifyWithConfig(this.pinController, bytes)) {
                            PinVerifier2.advanceTicks();
                            try {
                                // The evaluator is disabled before WALLET_PIN is dispatched. If
                                // dispatch fails with InternalComponentException, the controller
                                // state is reset before anything else.
                                CvmEvaluator.instance.setEnabled(false);
                                CvmDispatcher.instance.dispatch(CHVerificationMethod.WALLET_PIN);
                            } catch (InternalComponentException e) {
                                PinVerifier2.resetState(this.pinController);
                                WalletPinErrorCode mismatch = WalletPinErrorCode.PIN_CONFIRMATION_MISMATCH;
                                e.getLocalizedMessage();
                                throw null;
                            }

                            int paddedLen = 12 - TextUtils.indexOf("", "", 0, 0);
                            Object[] result = new Object[1];
                            decodeChars("", paddedLen, result);
                            SecureLogger.debug(explen, ((String) result[0]).intern());

                            PinVerifier2.resetState(this.pinController);
                            throw null;
                        }

                        int paddedLen2 = KeyEvent.keyCodeFromString("") + 13;
                        Object[] lop = new Object[1];
                        decodeChars("", paddedLen2, lop);
                        SecureLogger.debug(explen, ((String) lop[0]).intern());

                        // Failed verification logs through the shared tag and then resets the
                        // controller's state.
                        PinVerifier2.resetState(this.pinController);
                        WalletPinErrorCode mismatch = WalletPinErrorCode.PIN_CONFIRMATION_MISMATCH;
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        byte key = (byte) ((packed < 0 ? -1 : (packed == 0 ? 0 : 1)) + 97);
                        int len2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 6;
                        Object[] lop2 = new Object[1];
                        decodeString(key, "", len2, lop2);
                        ((String) lop2[0]).intern();
                        throw null;
                    }

                    case 2: { // Mode.MODE_B
                        byte[] outputData = new byte[1];

                        // This mode performs no unmasking or character check; the raw bytes go
                        // straight to validateResponse.
                        if (!this.pinController.validateResponse(bytes, outputData)) {
                            PinVerifier2.advanceTicks();
                            PinVerifier2 pinVerifier4 = this.pinController;
                            // Whether the session completes depends on parity: seedState 0 gives
                            // 91, which is odd, so session.complete() runs.
                            int i1 = PinVerifier2.seedState + 91;
                            PinVerifier2.mirrorState = i1 % 128;
                            if (i1 % 2 == 0) {
                                EnrollmentRequest eq = pinVerifier4.session;
                                throw null;
                            }
                            pinVerifier4.session.complete();
                            // Breaking out of the switch reaches the plain return while the class
                            // lock is still held.
                            break;
                        }

                        PinVerifier2.advanceTicks();
                        int paddedLen2a = View.getDefaultSize(0, 0) + 12;
                        Object[] out2 = new Object[1];
                        decodeChars("", paddedLen2a, out2);
                        SecureLogger.debug(explen, ((String) out2[0]).intern());

                        PinVerifier2.resetState(this.pinController);
                        throw null;
                    }

                    case 3: { // Mode.MODE_C
                        int mLength = bytes.length;
                        byte[] textResult = new byte[mLength];
                        int mChars = 0;
                        int idx = 0;
                        while (mChars < mLength) {
                            byte maskvalue = (byte) (bytes[mChars] ^ xorKey[idx % xorKey.length]);
                            textResult[idx] = maskvalue;
                            // Rejects the same ranges as the first mode, written as one combined
                            // condition over the unmasked byte.
                            if (maskvalue < 48 || ((maskvalue > 57 && maskvalue < 65) || ((maskvalue > 90 && maskvalue < 97) || maskvalue > 122))) {
                                PinVerifier2 pc2 = this.pinController;
                                WalletPinErrorCode walletPinErrorCode = WalletPinErrorCode.PIN_CONDITION_NOT_SATISFIED;
                                String str = this.tag;
                                byte b4 = (byte) (-16777176 - Color.rgb(0, 0, 0));
                                int length = 68 - TextUtils.lastIndexOf("", '0', 0, 0);
                                Object[] obsVar = new Object[1];
                                decodeString(b4, "", length, obsVar);

                                PinVerifier2.notifyError(pc2, walletPinErrorCode, str + ((String) obsVar[0]).intern());

                                PinVerifier2.clearVerified(pc2);
                                return;
                            } else {
                                idx++;
                                mChars++;
                            }
                        }
                        PinVerifier2.advanceTicks();
                        PinVerifier2.getMode(this.pinController);

                        // Verification runs on the original masked bytes, not on textResult. Both
                        // outcomes log and reset the controller's state.
                        if (PinVerifier2.verifyWithConfig(this.pinController, bytes)) {
                            Object[] op5 = new Object[1];
                            long currTime = SystemClock.elapsedRealtime();

                            // The length is 13 minus the sign of SystemClock.elapsedRealtime().
                            int m2 = 13 - (currTime < 0 ? -1 : (currTime == 0 ? 0 : 1));
                            decodeChars("", m2, op5);
                            SecureLogger.debug(explen, ((String) op5[0]).intern());

                            PinVerifier2.resetState(this.pinController);
                            throw null;
                        } else {
                            Object[] op6 = new Object[1];
                            int explen2 = 109 - KeyEvent.normalizeMetaState(0);
                            int paddedLen2 = 13 - View.MeasureSpec.getMode(0);
                            decodeString((byte) explen2, "", paddedLen2, op6);
                            SecureLogger.debug(explen, ((String) op6[0]).intern());

                            PinVerifier2.resetState(this.pinController);
                            WalletPinErrorCode mismatch = WalletPinErrorCode.PIN_CONFIRMATION_MISMATCH;
                            byte b3 = (byte) (97 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int len3 = View.MeasureSpec.getSize(0) + 6;
                            Object[] op7 = new Object[1];
                            decodeString(b3, "", len3, op7);
                            ((String) op7[0]).intern();
                            throw null;
                        }
                    }

                    default:
                        break;
                }
                return;
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from the reflective call, leaves this method
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast to T at run time, so a checked exception passes through
        // without being declared. The RuntimeException return type lets callers write "throw
        // sneakyThrow(x)", although the method never returns normally.
        throw (T) thrown;
    }
}
