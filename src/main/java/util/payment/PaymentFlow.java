/*
 * Static precondition checks for a payment: a primary token, the screen state, the SDK service
 * state and a status code. A failing check either posts a Runnable to the main thread that logs
 * and reports a PaymentServiceErrorCode to the listener, or hands the listener to PaymentLauncher.
 * In those cases the method returns a byte array without waiting for the report. Most helpers
 * return null when their check finds nothing to report. Every method also rewrites the two shared
 * counters flagged and state by adding constants modulo 128.
 */
package util.payment;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKServiceState;

import util.codec6.IntTriple;
import util.codec6.TableCipher;
import util.codec.DeviceStateChecker;
import util.codec.LockState;
import util.context.AppContext;
import util.security.KeyGuard;
import util.h.xy.status.StatusMapper;
import util.store.SecureLogger;

import java.util.HashMap;

public final class PaymentFlow {
    /**
     * Shared counters read and rewritten by every method here, including the nested Runnables;
     * each update adds a constant and reduces modulo 128.
     */
    public static int flagged = 1;
    /**
     * Initialised after flagged by declaration order, so it starts at (1 + 35) % 128 = 36.
     */
    public static int state = (PaymentFlow.flagged + 35) % 128;

    /**
     * Uses the identities (a ^ b) + ((a & b) << 1) == a + b and ((a | b) << 1) - (a ^ b) == a + b,
     * so state = (flagged + 31) % 128 and flagged = (state + 59) % 128; flagged 1 gives state 32,
     * then flagged 91.
     */
    public static void rotateState() {
        int currentFlag = flagged;
        int next = ((currentFlag ^ 0x1f) + ((currentFlag & 0x1f) << 1)) % 128;
        state = next;
        flagged = (((next | 0x3b) << 1) - (next ^ 0x3b)) % 128;
    }

    /**
     * When KeyGuard.hasPrimaryToken is false it posts the error-reporting Runnable and returns a
     * fixed two-byte array at once; when the token is present it returns null.
     */
    public static byte[] processPayment(final com.welrotec.mfs.mwsdk.payment.g target) {
        int currentState = state;
        // This equals state + 115, so with state 36 flagged becomes 151 % 128 = 23.
        int mixed = ((currentState | 0x73) << 1) - (currentState ^ 0x73);
        flagged = mixed % 128;

        if (mixed % 2 == 0) {
            KeyGuard.hasPrimaryToken();
            throw null;
        }
        // target is final because the anonymous Runnable below captures it and reads it later on
        // the main thread.
        if (!KeyGuard.hasPrimaryToken()) {
            AppContext.getInstance().runOnMainThread(new Runnable() {
                // Counters owned by the Runnable class, updated modulo 128 like the outer pair.
                public static int runCounter;
                public static int decodeCounter;
                public static int decodeSeed = 1;
                public static final int[] keyTable = {};

                // Decodes an obfuscated string from the packed int pairs in data.
                public static void decodeText(int[] data, int length, Object[] out) {
                    TableCipher cipher = new TableCipher();
                    char[] block = new char[4];
                    char[] result = new char[data.length * 2];
                    int[] keys = keyTable;
                    int[] scratch = new int[18];
                    int k = 0;
                    while (k < 18) {
                        int seed = decodeSeed;
                        int step = seed + 107;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            scratch[k] = (int) (keys[k] * -5569649899877129369L);
                            k <<= 1;
                        } else {
                            scratch[k] = (int) (0xb2b4a0ece288a367L ^ keys[k]);
                            k++;
                        }
                        seed += 9;
                        decodeCounter = seed % 128;
                    }
                    // Round keys are the keyTable entries XORed with a 64-bit constant and
                    // truncated to int, 18 of them for 16 rounds plus two final masks.
                    int[] roundKeys = new int[18];
                    decodeSeed = (decodeCounter + 3) % 128;
                    int[] unmasked = new int[18];
                    for (int j = 0; j < 18; j++) {
                        unmasked[j] = (int) (keys[j] ^ 0xb2b4a0ece288a367L);
                    }
                    System.arraycopy(unmasked, 0, roundKeys, 0, 18);
                    cipher.index = 0;
                    while (true) {
                        int pos = cipher.index;
                        if (pos >= data.length) {
                            break;
                        }
                        decodeSeed = (decodeCounter + 59) % 128;
                        // Each iteration reads two ints as one 64-bit block, so data.length must
                        // be even or data[pos] after pos++ goes past the end.
                        int first = data[pos];
                        char high0 = block[0] = (char) (first >> 16);
                        char low0 = block[1] = (char) first;
                        pos++;
                        int second = data[pos];
                        char high1 = block[2] = (char) (second >> 16);
                        char low1 = block[3] = (char) second;
                        cipher.left = (high0 << 16) + low0;
                        cipher.right = (high1 << 16) + low1;
                        // Keys are reversed before the rounds and reversed back after, so each
                        // block sees them in reverse order and roundKeys is the same for the next
                        // block.
                        TableCipher.reverseKeys(roundKeys);
                        // Sixteen rounds: left is XORed with the round key, passed through
                        // TableCipher.round, XORed into right, and the halves swap.
                        for (int roundIndex = 0; roundIndex < 16; roundIndex++) {
                            int mixedHalf = TableCipher.round(cipher.left ^= roundKeys[roundIndex]) ^ cipher.right;
                            int previousLeft = cipher.left;
                            cipher.left = mixedHalf;
                            cipher.right = previousLeft;
                        }
                        int leftHalf = cipher.left;
                        int rightHalf = cipher.right;
                        // After the rounds the last swap is undone and keys 16 and 17 are applied
                        // to the halves.
                        int newRight = leftHalf ^ roundKeys[16];
                        cipher.right = newRight;
                        int newLeft = rightHalf ^ roundKeys[17];
                        cipher.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        TableCipher.reverseKeys(roundKeys);
                        // cipher.index counts input ints; each block writes four chars at index *
                        // 2, so result fills exactly data.length * 2 chars.
                        int written = cipher.index;
                        int offset = written * 2;
                        result[offset] = block[0];
                        result[offset + 1] = block[1];
                        result[offset + 2] = block[2];
                        result[offset + 3] = block[3];
                        cipher.index = written + 2;
                    }
                    // Only the first length chars are kept; length above result.length makes the
                    // String constructor throw.
                    out[0] = new String(result, 0, length);
                }

                @Override
                public final void run() {
                    int counter = runCounter + 89;
                    int next = counter % 128;
                    int parity = counter % 2;
                    com.welrotec.mfs.mwsdk.payment.g listener = target;
                    if (parity == 0) {
                        com.welrotec.mfs.mwsdk.payment.engine.b engineListener = (com.welrotec.mfs.mwsdk.payment.engine.b) listener;
                        throw null;
                    }
                    com.welrotec.mfs.mwsdk.payment.engine.b engineListener = (com.welrotec.mfs.mwsdk.payment.engine.b) listener;
                    if (engineListener != null) {
                        next += 105;
                        runCounter = next % 128;
                        // Two steps of rotateState run here before logging; the null branch takes
                        // one.
                        PaymentFlow.rotateState();
                        PaymentFlow.rotateState();
                        int[] tagData = {1057259338, 221903477};
                        // Color.blue(0) is 0, so tagLength is 4, matching the one block of two
                        // ints in tagData.
                        int tagLength = 4 - Color.blue(0);
                        Object[] tagOut = new Object[1];
                        decodeText(tagData, tagLength, tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        int[] messageData = {};
                        int messageLength = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] messageOut = new Object[1];
                        decodeText(messageData, messageLength, messageOut);
                        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
                        PaymentServiceErrorCode error = PaymentServiceErrorCode.PAYMENT_NOT_ALLOWED_UPGRADE_NEEDED;
                        int[] reasonData = {};
                        int reasonLength = 63 - TextUtils.getTrimmedLength("");
                        Object[] reasonOut = new Object[1];
                        decodeText(reasonData, reasonLength, reasonOut);
                        // The error reaches the listener only through PaymentLauncher.reportError;
                        // this Runnable holds no other reference to it.
                        PaymentLauncher.reportError(engineListener, error, ((String) reasonOut[0]).intern());
                    } else {
                        PaymentFlow.rotateState();
                    }

                    if ((runCounter + 83) % 2 == 0) {
                        throw null;
                    }
                }
            });

            // Returned before the posted Runnable has necessarily run, so the caller gets this
            // value while the report may still be pending.
            return new byte[]{105, -123};
        }
        int stateLocal = flagged + 3;
        PaymentFlow.state = stateLocal % 128;
        if (stateLocal % 2 != 0) {
            int division = 96 / 0;
        }
        // Reached only when the token is present; state is now (flagged + 3) % 128.
        return null;
    }

    /**
     * When screenCheckRequired is false it checks DeviceStateChecker.isScreenOn on the app context
     * and returns a fixed two-byte array if the screen is off. A true argument skips the screen
     * query entirely, and every normal return other than screen-off is null.
     */
    public static byte[] checkReadiness(com.welrotec.mfs.mwsdk.payment.g target, boolean screenCheckRequired) {
        int currentFlag = flagged;
        // Equals flagged + 63, stored into state modulo 128.
        int mixed = (currentFlag ^ 0x3f) + ((currentFlag & 0x3f) << 1);
        int counter = mixed % 128;
        state = counter;

        if (mixed % 2 != 0) {
            throw null;
        }
        if (!screenCheckRequired) {
            counter += 93;
            PaymentFlow.flagged = counter % 128;
            if (counter % 2 == 0) {
                DeviceStateChecker.isScreenOn(AppContext.getInstance().getContext());
                throw null;
            }
            // Screen off is the only case here that returns a non-null value.
            if (!DeviceStateChecker.isScreenOn(AppContext.getInstance().getContext())) {
                byte[] resultBytes = {106, -126};
                int nextStateLocal = state + 77;
                PaymentFlow.flagged = nextStateLocal % 128;
                if (nextStateLocal % 2 == 0) {
                    throw null;
                }
                return resultBytes;
            }
        }
        // 0x4f is 79, so on this exit state = (flagged + 79) % 128.
        int udp = PaymentFlow.flagged;
        int f39e = (udp ^ 0x4f) + ((udp & 0x4f) << 1);
        state = f39e % 128;
        if (f39e % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * If DeviceStateChecker.isKeyguardLocked is true it enables LockState. Any exception from the
     * check or the enable is caught, so the counter update below always runs.
     */
    public static void refreshSdkState() {
        state = (flagged + 53) % 128;
        try {
            if (DeviceStateChecker.isKeyguardLocked()) {
                int temp = (state + 89) % 128;
                flagged = temp;
                LockState.setEnabled(true);
                flagged = (state + 41) % 128;
            }
        } catch (Exception e) {
            // After a failure LockState keeps whatever setting it had and execution falls through
            // to the counter update.
            e.getMessage();
        }

        // On exit state = (flagged + 19) % 128.
        int temp = flagged + 19;
        state = temp % 128;
        if (temp % 2 != 0) {
            throw null;
        }
    }

    /**
     * Takes the SDKServiceState produced by the sdkconfig static calls and maps it through
     * ServiceStateMap. Cases 1 and 2 (NOT_INITIALIZED and INITIALIZING_IN_PROGRESS) post a
     * Runnable that reports the matching PAYMENT_NOT_ALLOWED code and return a fixed two-byte
     * array. Any other state returns null.
     */
    public static byte[] handleServiceState(final com.welrotec.mfs.mwsdk.payment.g target) {
        int currentFlag = flagged;
        // 0x5b is 91, so state = (flagged + 91) % 128.
        int mixed = (currentFlag ^ 0x5b) + ((currentFlag & 0x5b) << 1);
        PaymentFlow.state = mixed % 128;

        if (mixed % 2 != 0) {
            com.welrotec.mfs.mwsdk.sdkconfig.b.a().getClass();
            SDKServiceState serviceStateCode = com.welrotec.mfs.mwsdk.sdkconfig.b.b();
            serviceStateCode.ordinal();
            throw null;
        }
        com.welrotec.mfs.mwsdk.sdkconfig.b.a().getClass();
        final SDKServiceState serviceState = com.welrotec.mfs.mwsdk.sdkconfig.b.b();

        // The switch map turns enum ordinals into fixed case numbers, so these cases still match
        // if the enum's declaration order changes.
        switch (ServiceStateMap.$SwitchMap$com$welrotec$mfs$mwsdk$sdkconfig$SDKServiceState[serviceState.ordinal()]) {
            case 1:
            case 2:
                // Both waiting states share one Runnable; inside it, the captured serviceState
                // picks the error code and message.
                AppContext.getInstance().runOnMainThread(new Runnable() {
                    public static int runCounter;
                    public static int runStep = 1;
                    public static int decodeCounter;
                    public static int decodeSeed = 1;

                    // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses.
                    public static void decodeText(String text, int length, int rotation, int offset, boolean reverse, Object[] out) {
                        char[] source = (char[]) text.toCharArray();
                        IntTriple cursor = new IntTriple();
                        char[] decoded = new char[length];
                        cursor.index = 0;
                        while (true) {
                            int pos = cursor.index;
                            if (pos >= length) {
                                break;
                            }
                            decodeCounter = (decodeSeed + 65) % 128;
                            // Each output char is the source char plus offset minus a constant
                            // derived from a fixed XOR, with char arithmetic wrapping to 16 bits.
                            decoded[pos] = (char) ((decoded[pos] = (char) ((cursor.current = source[pos]) + offset))
                                    - (int) (-1231763885 ^ 0xbcd760c6b694c696L));
                            pos++;
                            cursor.index = pos;
                        }
                        // Rotation moves the first rotation chars to the end and needs rotation no
                        // larger than length: length 5, rotation 2 turns ABCDE into CDEAB.
                        if (rotation > 0) {
                            cursor.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            int shift = cursor.shift;
                            System.arraycopy(copy, 0, decoded, length - shift, shift);
                            int remaining = cursor.shift;
                            System.arraycopy(copy, remaining, decoded, 0, length - remaining);
                            decodeCounter = (decodeSeed + 37) % 128;
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            cursor.index = 0;
                            while (true) {
                                int pos = cursor.index;
                                if (pos >= length) {
                                    break;
                                }
                                int step = decodeCounter + 89;
                                decodeSeed = step % 128;
                                if (step % 2 == 0) {
                                    reversed[pos] = decoded[length << pos];
                                    pos %= 0;
                                } else {
                                    // Copies back to front, so CDEAB becomes BAEDC.
                                    reversed[pos] = decoded[length - pos - 1];
                                    pos++;
                                }
                                cursor.index = pos;
                            }
                            decoded = reversed;
                        }
                        // Unlike the int-pair decoder, all length chars are kept.
                        out[0] = new String(decoded);
                    }

                    @Override
                    public final void run() {
                        try {
                            com.welrotec.mfs.mwsdk.payment.engine.b callback = (com.welrotec.mfs.mwsdk.payment.engine.b) target;
                            if (callback != null) {
                                runStep = (runCounter + 101) % 128;
                                PaymentFlow.rotateState();

                                PaymentServiceErrorCode errorCode;
                                String message;

                                // serviceState was captured when the Runnable was built, so the
                                // code reflects that state, not the state when run executes.
                                if (SDKServiceState.STATE_NOT_INITIALIZED == serviceState) {
                                    errorCode = PaymentServiceErrorCode.PAYMENT_NOT_ALLOWED_SDK_NOT_INITIALIZED;

                                    int pos = (ViewConfiguration.getEdgeSlop() >> 16) + 49;
                                    runStep = (runCounter + 59) % 128;

                                    int resultCode;
                                    try {
                                        Object[] decodeArgs = {0};
                                        resultCode = (Integer) Class.forName("")
                                                .getMethod("", int.class).invoke(null, decodeArgs);
                                    } catch (Throwable ex) {
                                        // Reflection wraps failures in InvocationTargetException;
                                        // its cause is thrown instead, so the original exception
                                        // propagates.
                                        Throwable cause = ex.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw ex;
                                    }

                                    int needed = 288 - MotionEvent.axisFromString("");
                                    Object[] localArgs = new Object[1];
                                    decodeText("", pos, 29 - (resultCode + 20 >> 6), needed, true, localArgs);
                                    message = ((String) localArgs[0]).intern();
                                } else {
                                    errorCode = PaymentServiceErrorCode.PAYMENT_NOT_ALLOWED_SDK_INIT_ONGOING;
                                    int count = 55 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int baseVal = 54 - MotionEvent.axisFromString("");
                                    int endVal = 290 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    Object[] ubigets2 = new Object[1];
                                    decodeText("", count, baseVal, endVal, false, ubigets2);
                                    message = ((String) ubigets2[0]).intern();
                                }
                                PaymentFlow.rotateState();
                                int tagLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // complexToFraction of 0 is 0.0, so tagRotation is 1.
                                int tagRotation = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // A child packed position sets the top bit, so the value is
                                // negative and tagOffset is 271.
                                int tagOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 272;
                                Object[] tagOut = new Object[1];
                                decodeText("", tagLength, tagRotation, tagOffset, false, tagOut);
                                String tag = ((String) tagOut[0]).intern();
                                int cared = TextUtils.getOffsetAfter("", 0) + 11;
                                int mult = 10 - TextUtils.indexOf("", '0', 0, 0);
                                int keys = 265 - TextUtils.indexOf("", '0', 0, 0);
                                Object[] truth = new Object[1];
                                decodeText("", cared, mult, keys, false, truth);
                                SecureLogger.debug(tag, ((String) truth[0]).intern());
                                // The report uses the code and message chosen above; the tag and
                                // log text are decoded again on each run.
                                PaymentLauncher.reportError(callback, errorCode, message);
                                runCounter = (runStep + 31) % 128;
                            } else {
                                PaymentFlow.rotateState();
                            }
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    // The unchecked cast to T lets a checked Throwable leave a method that
                    // declares none; the RuntimeException return type lets callers write throw
                    // rethrow(...).
                    private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                        throw (T) throwable;
                    }
                });

                // Returned while the report is still queued on the main thread.
                byte[] retVal = new byte[]{105, -123};
                int next = PaymentFlow.flagged + 17;
                PaymentFlow.state = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return retVal;
            default:
                // Other states, including STATE_INITIALIZED, land here: (c & 89) + (c | 89) equals
                // c + 89, so flagged = (state + 89) % 128, and null means nothing was reported.
                int c = PaymentFlow.state;
                PaymentFlow.flagged = ((c & 89) + (c | 89)) % 128;
                return null;
        }
    }

    /**
     * Reads the code from StatusMapper: -91 returns null with no report, and any other code is
     * passed with the listener to PaymentLauncher.startIndexed before a fixed two-byte array is
     * returned.
     */
    public static byte[] reportStatus(com.welrotec.mfs.mwsdk.payment.g listener) {
        HashMap<String, Object> dataMap = new HashMap<>();
        com.welrotec.mfs.mwsdk.payment.engine.b callback = (com.welrotec.mfs.mwsdk.payment.engine.b) listener;
        int statusCode = StatusMapper.getInstance().getStatusCode();

        if (statusCode == -91) {
            int check = flagged;
            // Same sum identity: state = (flagged + 43) % 128.
            state = ((check & 43) + (check | 43)) % 128;
            return null;
        } else {
            int x2 = flagged;
            state = ((x2 & 57) + (x2 | 57)) % 128;
            PaymentLauncher.startIndexed(callback, statusCode);
            int x = flagged;
            // 0x53 is 83, so state = (flagged + 83) % 128 after startIndexed returns.
            state = (((x | 0x53) << 1) - (x ^ 0x53)) % 128;
            return new byte[]{105, -123};
        }
    }

    /**
     * Reports INTERNAL_ERROR with the exception's message to the listener, then returns
     * BdmReader.errorStatus.
     */
    public static byte[] reportError(Exception error, com.welrotec.mfs.mwsdk.payment.g listener) {
        int x = flagged;
        state = ((x & 99) + (x | 99)) % 128;
        final PaymentServiceErrorCode errorCode = PaymentServiceErrorCode.INTERNAL_ERROR;
        com.welrotec.mfs.mwsdk.payment.engine.b callback = (com.welrotec.mfs.mwsdk.payment.engine.b) listener;
        // error must be non-null, or getMessage throws NullPointerException before anything is
        // reported.
        error.getMessage();
        PaymentLauncher.reportError(callback, errorCode, error.getMessage());
        byte[] statusBytes = BdmReader.errorStatus;

        int next = flagged + 9;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return statusBytes;
    }
}
