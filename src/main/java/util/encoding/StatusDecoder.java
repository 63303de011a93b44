/*
 * Maps status and type strings from an API onto TransactionStatus, CardStatus and TransactionType
 * values by comparing them, ignoring case, with reference strings produced by two char-decoding
 * routines. The static initializer first loads the key constants through initCipherKeys, then
 * decodes ten strings into static fields. Each length, key or offset for those strings is derived
 * from platform calls. decodeString and decodeWithKey both advance the shared counters flowOffsetA
 * and flowOffsetB, and the parse methods advance flowIndex and savedFlowIndex. All four counters
 * are kept modulo 128, and their parity chooses between branches.
 */
package util.encoding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardStatus;
import com.welrotec.mfs.mwsdk.mobilegateway.utils.TransactionStatus;
import com.welrotec.mfs.mwsdk.mobilegateway.utils.TransactionType;

import util.codec6.IndexedChar;
import util.codec6.IntValue;

public final class StatusDecoder {
    /**
     * Set only in initCipherKeys; both decode routines XOR each of these with a long mask before
     * use, so the stored values never enter the arithmetic as they are.
     */
    public static char cipherKeyA;
    public static char cipherKeyB;
    public static char cipherKeyC;
    public static char cipherKeyD;
    public static long cipherSeed;
    public static int cipherKeyF;
    public static char cipherKeyG;
    /**
     * Counters written by the parse methods and the initializer, always as (other counter +
     * constant) % 128; savedFlowIndex is assigned only in parseCardStatus.
     */
    public static int savedFlowIndex;
    /**
     * Written by the decode routines; the parity of flowOffsetA + constant picks the branch taken
     * in decodeString and decodeWithKey.
     */
    public static int flowOffsetA;
    public static int flowOffsetB;
    public static String decodedString1;
    public static String decodedString2;
    public static String decodedString3;
    public static String decodedString4;
    public static String decodedString5;
    public static int flowIndex;
    public static String decodedString6;
    public static String decodedString7;
    public static String decodedString8;
    public static String decodedString9;
    public static String decodedString10;

    static {
        // Runs once at class load; initCipherKeys must come before the first decode call, because
        // both routines read the key fields.
        try {
            flowIndex = 1;
            flowOffsetB = 1;

            initCipherKeys();

            // The shift drops any timeout under 65536 ms to 0, so for a 300 ms timeout length1 is
            // 9.
            int length1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
            Object[] result1 = new Object[1];
            decodeString("", length1, result1);
            decodedString1 = ((String) result1[0]).intern();

            // A zero quarter-second input converts to 0.0 degrees, so the sign expression makes
            // key2 zero.
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char key2 = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            long uptime = SystemClock.uptimeMillis();
            // Uptime is positive on a running device, so offset2 is 31135250 - 1.
            int offset2 = 31135250 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            Object[] result2 = new Object[1];
            decodeWithKey(key2, offset2, "", "", result2);
            decodedString2 = ((String) result2[0]).intern();

            int length3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 15;
            Object[] result3 = new Object[1];
            decodeString("", length3, result3);
            decodedString3 = ((String) result3[0]).intern();

            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // A child packed position has its top bit set, which makes it negative, so length4
            // becomes 23 - (-1) = 24.
            int length4 = 23 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] result4 = new Object[1];
            decodeString("", length4, result4);
            decodedString4 = ((String) result4[0]).intern();

            char key5 = (char) (40005 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int offset5 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1720108076;
            Object[] result5 = new Object[1];
            decodeWithKey(key5, offset5, "", "", result5);
            decodedString5 = ((String) result5[0]).intern();

            flowIndex = (81 + savedFlowIndex) % 128;

            int lengthBase;
            try {
                Object[] arguments = {""};
                // Reflection wraps exceptions from the invoked method in an
                // InvocationTargetException; the catch below rethrows the cause when there is one,
                // so the outer handler sees the original exception.
                lengthBase = (Integer) Class.forName("").getMethod("", String.class)
                        .invoke(null, arguments);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            Object[] result6 = new Object[1];
            decodeString("", lengthBase + 10, result6);
            decodedString6 = ((String) result6[0]).intern();

            char key7 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int offset7 = 259798318 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] result7 = new Object[1];
            decodeWithKey(key7, offset7, "", "", result7);
            decodedString7 = ((String) result7[0]).intern();

            // '0' has no mirror character, so getMirror returns it unchanged (48) and length8 is
            // 10.
            int length8 = 58 - AndroidCharacter.getMirror('0');
            Object[] result8 = new Object[1];
            decodeString("", length8, result8);
            decodedString8 = ((String) result8[0]).intern();

            // Format 0 has no known bit depth, so getBitsPerPixel returns -1 and length9 is 14.
            int length9 = 13 - ImageFormat.getBitsPerPixel(0);
            Object[] result9 = new Object[1];
            decodeString("", length9, result9);
            decodedString9 = ((String) result9[0]).intern();

            // A fully zero ARGB color is 0, so key10 is 5241; complexToFraction of 0 is 0.0, so
            // offset10 is 0.
            char key10 = (char) (Color.argb(0, 0, 0, 0) + 5241);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset10 = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
            Object[] result10 = new Object[1];
            decodeWithKey(key10, offset10, "", "", result10);
            decodedString10 = ((String) result10[0]).intern();
        } catch (Throwable throwable) {
            // Passes any Throwable, checked ones included, out of the initializer without wrapping
            // it.
            throw rethrowUnchecked(throwable);
        }
    }

    // Decodes the input in blocks of two chars and keeps the first "seed" chars of the result.
    public static void decodeString(String input, int seed, Object[] output) {
        // The output buffer is the same size as the input, and each pass of the loop fills two
        // chars at index and index + 1, so the input length must be even.
        char[] inputChars = input.toCharArray();
        IntValue intValue = new IntValue();
        char[] replaceChars = new char[inputChars.length];

        intValue.value = 0;

        char[] referenceA = new char[2];

        while (intValue.value < inputChars.length) {
            // direction restarts at the same value for every block and drops by 40503 after each
            // round; each round updates the second char from the first, then the first from the
            // updated second, using shifts by 4 and 5 plus two key chars.
            int direction = 58224;
            flowOffsetB = (117 + flowOffsetA) % 128;
            // When 117 + flowOffsetA is even, both halves start from the same input char and only
            // 15 rounds run (h starts at 1); when it is odd, two consecutive chars are used and 16
            // rounds run.
            if ((117 + flowOffsetA) % 2 == 0) {
                referenceA[0] = inputChars[intValue.value];
                referenceA[1] = inputChars[intValue.value];

                for (int h = 1; h < 16; h++) {
                    referenceA[1] = (char) (referenceA[1] - ((referenceA[0] + direction) ^ (referenceA[0] << 4) + ((char) (int) (cipherKeyC ^ 0x2bc95b6beb44dea0L)) ^ (referenceA[0] >>> 5) + ((char) (int) (cipherKeyD ^ 0x2bc95b6beb44dea0L))));
                    referenceA[0] = (char) (referenceA[0] - ((referenceA[1] + direction) ^ (referenceA[1] << 4) + ((char) (int) (cipherKeyA ^ 0x2bc95b6beb44dea0L)) ^ (referenceA[1] >>> 5) + ((char) (int) (cipherKeyB ^ 0x2bc95b6beb44dea0L))));
                    direction -= 40503;
                }
            } else {
                referenceA[0] = inputChars[intValue.value];
                referenceA[1] = inputChars[intValue.value + 1];

                for (int counter = 0; counter < 16; counter = (1 * counter) + 1) {
                    referenceA[1] = (char) (referenceA[1] - ((referenceA[0] + direction) ^ (referenceA[0] << 4) + ((char) (int) (cipherKeyC ^ 0x2bc95b6beb44dea0L)) ^ (referenceA[0] >>> 5) + ((char) (int) (cipherKeyD ^ 0x2bc95b6beb44dea0L))));
                    referenceA[0] = (char) (referenceA[0] - ((referenceA[1] + direction) ^ (referenceA[1] << 4) + ((char) (int) (cipherKeyA ^ 0x2bc95b6beb44dea0L)) ^ (referenceA[1] >>> 5) + ((char) (int) (cipherKeyB ^ 0x2bc95b6beb44dea0L))));
                    direction -= 40503;
                }
            }

            // Both halves are written back in place, which is why the index then steps by 2.
            replaceChars[intValue.value] = referenceA[0];
            replaceChars[intValue.value + 1] = referenceA[1];
            intValue.value += 2;
            // Updated after every block, so the parity test for the next block depends on this
            // one.
            flowOffsetA = (flowOffsetB + 55) % 128;
        }

        // Keeps the first seed chars of the result; seed must not exceed the input length, or the
        // String constructor throws IndexOutOfBoundsException.
        output[0] = new String(replaceChars, 0, seed);
    }

    // Decodes editedString with a key stream built from the chars of stringUnmodified.
    public static void decodeWithKey(char key, int dataSize,
                                     String editedString, String stringUnmodified, Object[] output) {
        // With flowOffsetA = 0, flowStep is 123, which is odd, so decoding proceeds; an even step
        // reaches throw null, which raises a NullPointerException.
        int flowStep = flowOffsetA + 123;
        flowOffsetB = flowStep % 128;
        if (flowStep % 2 == 0) {
            throw null;
        }
        char[] input = "".toCharArray();
        flowOffsetA = (flowOffsetB + 31) % 128;
        char[] decodedChars = stringUnmodified.toCharArray();
        flowOffsetA = (flowOffsetB + 5) % 128;
        char[] originalChars = editedString.toCharArray();
        IndexedChar indexedChar = new IndexedChar();
        // key1 and seed are both read modulo 4, so each needs at least four chars.
        int dimE = decodedChars.length;
        char[] key1 = new char[dimE];

        int dim = input.length;
        char[] seed = new char[dim];

        System.arraycopy(decodedChars, 0, key1, 0, dimE);
        System.arraycopy(input, 0, seed, 0, dim);

        // The caller's key is mixed into the first key slot only, and the low 16 bits of dataSize
        // are added to seed slot 2.
        key1[0] = (char) (key1[0] ^ key);
        seed[2] = (char) (seed[2] + (char) dataSize);

        dimE = originalChars.length;
        char[] deciphered = new char[dimE];
        indexedChar.index = 0;
        flowOffsetB = (flowOffsetA + 33) % 128;
        char encodedChar;

        // At each position p, the stream char comes from key1[p % 4] and seed[(p + 2) % 4], and
        // slot (p + 3) % 4 of both arrays is then overwritten; for p = 0 that reads slots 0 and 2
        // and writes slot 3, so every output char feeds later ones.
        while (indexedChar.index < dimE) {
            int position = indexedChar.index;
            char seedChar = seed[(position + 2) % 4];
            encodedChar = (char) (((key1[position % 4] * 32718) + seedChar) % 65535);
            indexedChar.symbol = encodedChar;
            seed[(position + 3) % 4] = (char) androidx.compose.foundation.a.b(key1[(position + 3) % 4], 32718, seedChar, 65535);
            key1[(position + 3) % 4] = indexedChar.symbol;
            // Each output char is the input char XOR the stream char XOR three masked key
            // constants.
            deciphered[position] = (char) (int) (originalChars[position] ^ encodedChar ^ (cipherSeed ^ 0x221a7aaa1194334aL) ^ (int) (cipherKeyF ^ 0x221a7aaa1194334aL) ^ (char) (int) (cipherKeyG ^ 0x221a7aaa1194334aL));
            indexedChar.index = position + 1;
        }
        output[0] = new String(deciphered);
    }

    /**
     * Must run before either decode routine, because both read these fields; the static
     * initializer calls it first.
     */
    public static void initCipherKeys() {
        cipherKeyA = '\ua8d5';
        cipherKeyB = '\ue543';
        cipherKeyC = '\u1e98';
        cipherKeyD = '\u8832';
        cipherSeed = 2457411417541981002L;
        cipherKeyF = 294925130;
        cipherKeyG = '\udf9d';
    }

    /**
     * Returns DECLINED for null, empty or unmatched input; otherwise it tests APPROVED, DECLINED,
     * REFUNDED and CLEARED in that order, ignoring case, and the first match wins.
     */
    public static TransactionStatus parseTransactionStatus(String apiStatus) {
        TransactionStatus internalStatus = TransactionStatus.DECLINED;
        if (apiStatus != null) {
            flowIndex = (121 + savedFlowIndex) % 128;
            if (apiStatus.length() > 0) {
                char approvedKey = (char) KeyEvent.getDeadChar(0, 0);
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                // Elapsed time is positive on a running device, so the sign is 1 and
                // approvedOffset is 0.
                int approvedOffset = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) - 1;
                Object[] approved = new Object[1];
                decodeWithKey(approvedKey, approvedOffset, "", "", approved);
                if (apiStatus.equalsIgnoreCase(((String) approved[0]).intern())) {
                    int flowStep = 51 + savedFlowIndex;
                    flowIndex = flowStep % 128;
                    // An even step throws a NullPointerException before APPROVED is assigned.
                    if (flowStep % 2 == 0) {
                        throw null;
                    }
                    internalStatus = TransactionStatus.APPROVED;

                } else {

                    Object[] declined = new Object[1];
                    // getMirror('0') is 48, so the reference string keeps its first 8 chars.
                    decodeString("", 56 - AndroidCharacter.getMirror('0'), declined);
                    if (apiStatus.equalsIgnoreCase(((String) declined[0]).intern())) {
                        flowIndex = (37 + savedFlowIndex) % 128;
                        internalStatus = TransactionStatus.DECLINED;

                    } else {

                        Object[] refunded = new Object[1];
                        // Scroll bar sizes under 256 px shift to 0, giving a length of 8.
                        decodeString("", ((ViewConfiguration.getScrollBarSize() >> 8) + 8), refunded);
                        if (apiStatus.equalsIgnoreCase(((String) refunded[0]).intern())) {
                            internalStatus = TransactionStatus.REFUNDED;

                        } else {

                            Object[] cleared = new Object[1];
                            // Searching an empty string for an empty string from 0 gives 0, so the
                            // length is 7.
                            decodeString("", (7 - TextUtils.indexOf("", "", 0)), cleared);
                            if (apiStatus.equalsIgnoreCase(((String) cleared[0]).intern())) {
                                flowIndex = (101 + savedFlowIndex) % 128;
                                internalStatus = TransactionStatus.CLEARED;
                            }
                        }
                    }
                }
            }
        }

        return internalStatus;
    }

    /**
     * Returns ACTIVE for null, empty or unmatched input; otherwise it returns at the first match,
     * in the order IDV_METHOD_NOT_SELECTED, OTP_NEEDED, WEB3DS_NEEDED, APP2APP_SELECTED.
     */
    public static CardStatus parseCardStatus(String apiStatus) {
        flowIndex = (87 + savedFlowIndex) % 128;
        CardStatus internalStatus = CardStatus.ACTIVE;
        if (apiStatus != null) {
            savedFlowIndex = (flowIndex + 119) % 128;
            if (apiStatus.length() > 0) {
                int flowStep = 21 + flowIndex;
                savedFlowIndex = flowStep % 128;
                // The parity of flowStep picks which formula builds the key and offset for the IDV
                // reference string; either way, a match returns at once.
                if (flowStep % 2 != 0) {
                    char idvKey = (char) (-1 << ExpandableListView.getPackedPositionChild(1L));
                    int idvOffset = 243021101 << Color.rgb(1, 1, 1);
                    Object[] idv = new Object[1];
                    decodeWithKey(idvKey, idvOffset, "", "", idv);
                    if (apiStatus.equalsIgnoreCase(((String) idv[0]).intern())) {
                        return CardStatus.IDV_METHOD_NOT_SELECTED;
                    }
                } else {
                    char idvKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    int idvOffset = 243021101 - Color.rgb(0, 0, 0);
                    Object[] idv = new Object[1];
                    decodeWithKey(idvKey, idvOffset, "", "", idv);
                    if (apiStatus.equalsIgnoreCase(((String) idv[0]).intern())) {
                        return CardStatus.IDV_METHOD_NOT_SELECTED;
                    }
                }

                Object[] otp = new Object[1];
                decodeString("", (9 - MotionEvent.axisFromString("")), otp);
                if (apiStatus.equalsIgnoreCase(((String) otp[0]).intern())) {
                    return CardStatus.OTP_NEEDED;
                } else {

                    Object[] web3ds = new Object[1];
                    // The size field of a zero measure spec is 0, so the length is 13.
                    decodeString("", (13 - View.MeasureSpec.getSize(0)), web3ds);
                    // The double negation reduces to a plain case-insensitive match.
                    if (!(!apiStatus.equalsIgnoreCase(((String) web3ds[0]).intern()))) {
                        return CardStatus.WEB3DS_NEEDED;
                    } else {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The zoom controls timeout is positive, so the sign adds 1 and the key is
                        // 47282.
                        char app2appKey = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 47281);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        // A zero-length vector gives 0.0, so the offset is 0.
                        int app2appOffset = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
                        Object[] app2app = new Object[1];
                        decodeWithKey(app2appKey, app2appOffset, "", "", app2app);
                        if (apiStatus.equalsIgnoreCase(((String) app2app[0]).intern())) {
                            return CardStatus.APP2APP_SELECTED;
                        }
                    }
                }
            }
        }

        return internalStatus;
    }

    /**
     * When 107 + savedFlowIndex is even, the method throws a NullPointerException before any
     * comparison; otherwise it defaults to OTHER and tests PURCHASE, REFUND, ATM_WITHDRAWAL and
     * ATM_OTHER_SERVICE in that order, ignoring case.
     */
    public static TransactionType parseTransactionType(String cardModeType) {
        int flowStep = 107 + savedFlowIndex;
        flowIndex = flowStep % 128;
        if (flowStep % 2 == 0) {
            TransactionType internalTransaction = TransactionType.PURCHASE;
            throw null;
        }
        TransactionType internalTransaction = TransactionType.OTHER;
        if (cardModeType != null && cardModeType.length() > 0) {
            Object[] purchase = new Object[1];
            // Normalizing a meta state of 0 gives 0, so the length is 8.
            decodeString("", (KeyEvent.normalizeMetaState(0) + 8), purchase);
            if (cardModeType.equalsIgnoreCase(((String) purchase[0]).intern())) {
                flowIndex = (75 + savedFlowIndex) % 128;
                internalTransaction = TransactionType.PURCHASE;
            } else {
                long uptime = SystemClock.uptimeMillis();
                Object[] refund = new Object[1];
                // Positive uptime makes the sign 1, so the length is 6.
                decodeString("", (7 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), refund);
                if (cardModeType.equalsIgnoreCase(((String) refund[0]).intern())) {
                    flowIndex = (19 + savedFlowIndex) % 128;
                    internalTransaction = TransactionType.REFUND;
                } else {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] withdrawal = new Object[1];
                    // complexToFraction of 0 is 0.0, so the sign is 0 and the length is 14.
                    decodeString("", ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 14), withdrawal);
                    // The double negation has no effect; this is a plain match.
                    if (!!cardModeType.equalsIgnoreCase(((String) withdrawal[0]).intern())) {
                        int withdrawalStep = 39 + savedFlowIndex;
                        flowIndex = withdrawalStep % 128;
                        if (withdrawalStep % 2 == 0) {
                            throw null;
                        }
                        internalTransaction = TransactionType.ATM_WITHDRAWAL;
                    } else {
                        // A zero ARGB color makes the key 60168; fling velocities under 65536
                        // shift to 0, leaving the offset unchanged.
                        char serviceKey = (char) (Color.argb(0, 0, 0, 0) + 60168);
                        int serviceOffset = 1763152860 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] service = new Object[1];
                        decodeWithKey(serviceKey, serviceOffset, "", "", service);
                        if (cardModeType.equalsIgnoreCase(((String) service[0]).intern())) {
                            int serviceStep = 123 + savedFlowIndex;
                            flowIndex = serviceStep % 128;
                            if (serviceStep % 2 == 0) {
                                throw null;
                            }
                            internalTransaction = TransactionType.ATM_OTHER_SERVICE;
                        }
                    }
                }
            }
        }
        return internalTransaction;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
