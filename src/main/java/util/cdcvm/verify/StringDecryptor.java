/*
 * Rebuilds strings at run time from character arrays by one of two schemes: decodeChunk shifts,
 * rotates and optionally reverses characters, while decryptBlock XORs them with a keystream. Both
 * read keys that initKeys sets during static initialisation. toString joins many decoded pieces,
 * number strings and "null" texts into one result. Every method, including the overridden
 * accessors, steps the shared counters cursorA to cursorD modulo 128, and several throw when a
 * counter sum has a given parity, so each call's outcome depends on the calls made before it.
 */
package util.cdcvm.verify;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.payment.engine.CryptogramDataType;

import java.util.Arrays;

public class StringDecryptor extends com.welrotec.mfs.mwsdk.payment.engine.g {
    /**
     * Set by the instance initializer to a zero-length array; ʻ returns this same instance and
     * toString prints it as "[]".
     */
    public final byte[] emptyBytes;
    /**
     * keyA to keyD are assigned only by initKeys and are XORed with fixed constants inside the two
     * decoders.
     */
    public static long keyB;
    /**
     * The cursor fields are step counters kept in 0..127 by "% 128"; the parity of their sums
     * decides whether some methods throw.
     */
    public static int cursorA = 0;
    public static int cursorB = 1;
    public static char keyD;
    public static int cursorC;
    public static int keyA;
    public static int cursorD;
    public static int keyC;

    public StringDecryptor(GetBankAccountUseCase token) {
        // The token is ignored; construction always goes through the private no-argument
        // constructor.
        this();
    }

    private StringDecryptor() {
    }

    /**
     * Decodes a string by shifting each character, rotating the result and optionally reversing it.
     */
    public static void decodeChunk(String encodedText, int shiftAmount, int rotationOffset, int subtractValue, boolean reverseOrder, Object[] resultContainer) {
        // Precondition: encodedText must hold at least shiftAmount characters, and rotationOffset
        // must not exceed shiftAmount, or an array copy or index throws; with shiftAmount 0 the
        // result is "".
        cursorD = (cursorC + 61) % 128;
        char[] textChars = encodedText.toCharArray();
        util.codec6.IntTriple counters = new util.codec6.IntTriple();
        char[] shifted = new char[shiftAmount];
        for (counters.offset = 0; counters.offset < shiftAmount; counters.offset++) {
            cursorC = (cursorD + 57) % 128;
            counters.value = textChars[counters.offset];
            shifted[counters.offset] = textChars[counters.offset];
            shifted[counters.offset] += subtractValue;
            // keyA is widened to long with sign extension before the XOR, and the compound
            // assignment narrows the result back to char, so only the low 16 bits affect the
            // shift.
            shifted[counters.offset] -= keyA ^ 0xbcd760c6b694c696L;
        }
        // Rotates left: the characters from rotationOffset onward move to the front, so "abcde"
        // with offset 2 becomes "cdeab".
        if (rotationOffset > 0) {
            counters.count = rotationOffset;
            char[] temp = new char[shiftAmount];
            System.arraycopy(shifted, 0, temp, 0, shiftAmount);
            System.arraycopy(temp, 0, shifted, shiftAmount - counters.count, counters.count);
            System.arraycopy(temp, counters.count, shifted, 0, shiftAmount - counters.count);
        }
        if (reverseOrder) {
            cursorC = (cursorD + 65) % 128;
            char[] reversed = new char[shiftAmount];
            for (counters.offset = 0; counters.offset < shiftAmount; counters.offset++) {
                // Mirrors the rotated array, so "cdeab" becomes "baedc".
                reversed[counters.offset] = shifted[shiftAmount - counters.offset - 1];
            }
            shifted = reversed;
        }
        // The result goes out through the caller's one-element array rather than a return value;
        // slot 0 is overwritten.
        resultContainer[0] = new String(shifted);
    }

    /**
     * Decodes a string by XORing it with a keystream derived from the seed and mask state.
     */
    public static void decryptBlock(char maskKey, int initialVector, String ciphertext, String saltValue, Object[] resultContainer) {
        char[] emptyMaskSource = "".toCharArray();
        // Parity gate: with cursorC 1 the sum is 88, which is even, so the method throws
        // NullPointerException (from "throw null") before decoding.
        int step = cursorC + 87;
        cursorD = step % 128;
        if (step % 2 == 0) {
            saltValue.toCharArray();
            throw null;
        }
        char[] encryptedChars = saltValue.toCharArray();
        cursorC = (cursorD + 51) % 128;
        char[] inputChars = ciphertext.toCharArray();

        util.codec6.IndexedChar pos = new util.codec6.IndexedChar();
        char[] seedState = new char[encryptedChars.length];
        // maskState copies the fixed empty source, while seedState copies saltValue, whose length
        // sets seedState's size.
        char[] maskState = new char[emptyMaskSource.length];
        System.arraycopy(encryptedChars, 0, seedState, 0, encryptedChars.length);
        System.arraycopy(emptyMaskSource, 0, maskState, 0, emptyMaskSource.length);

        // The caller's maskKey changes only the first seed character and initialVector only the
        // third mask character, so each call's keystream starts from these two values.
        seedState[0] = (char) (seedState[0] ^ maskKey);
        maskState[2] = (char) (maskState[2] + initialVector);

        char[] resultBuffer = new char[inputChars.length];

        for (pos.index = 0; pos.index < inputChars.length; pos.index++) {
            cursorD = (cursorC + 77) % 128;

            // The loop needs at least four cells in seedState and maskState because indexes cycle
            // through i%4, (i+2)%4 and (i+3)%4.
            int seedIndex = pos.index % 4;
            int maskIndex1 = (pos.index + 2) % 4;
            int maskIndex2 = (pos.index + 3) % 4;

            char maskChar = maskState[maskIndex1];
            // No int overflow is possible: 65535 × 32718 + 65535 = 2,144,239,665, which is below
            // Integer.MAX_VALUE; the "% 65535" keeps each keystream character within 0..65534.
            char keystreamChar = (char) ((seedState[seedIndex] * 32718 + maskChar) % 65535);
            pos.symbol = keystreamChar;
            maskState[maskIndex2] = (char) androidx.compose.foundation.a.b(seedState[maskIndex2], 32718, maskChar, 65535);
            // Feeding the keystream character back into the seed cell used three steps later makes
            // each output depend on all earlier positions, so characters cannot be decoded out of
            // order.
            seedState[maskIndex2] = keystreamChar;

            // keyB to keyD are each un-XORed with the same constant; the long result is cast to
            // char, so only its low 16 bits are XORed into the input character.
            resultBuffer[pos.index] = (char) (inputChars[pos.index] ^ keystreamChar ^ (keyB ^ 0x221a7aaa1194334aL) ^ (keyC ^ 0x221a7aaa1194334aL) ^ (keyD ^ 0x221a7aaa1194334aL));
            cursorD = (cursorC + 83) % 128;
        }

        String plaintext = new String(resultBuffer);

        int next = cursorD + 99;
        cursorC = next % 128;
        // A second parity gate runs after all the work, so a call can still throw even though
        // decoding finished; the result is stored only when cursorD + 99 is even.
        if (next % 2 != 0) {
            throw null;
        }
        resultContainer[0] = plaintext;
    }

    {
        emptyBytes = new byte[] {};
    }

    /**
     * Called from the static initializer; calling it again resets the keys to the same values.
     */
    public static void initKeys() {
        keyA = -1231763815;
        keyB = 2457411417541981002L;
        keyC = 294925130;
        keyD = '\u7a5f';
    }

    static {
        cursorB = 1;
        cursorD = 1;
        initKeys();
        // cursorA is still 0 here, so next is 97 and cursorB becomes 97; 97 is odd, so the
        // division below does not run during normal class loading.
        int next = cursorA + 97;
        cursorB = next % 128;
        // Division trap on the parity of the cursor
        if (next % 2 == 0) {
            int trap = 42 / 0;
        }
    }

    @Override
    public String toString() {
        // Each section computes decoder arguments from platform calls, decodes one piece and
        // appends its interned text, in a fixed order that also advances the shared cursors.
        StringBuilder builder = new StringBuilder();

        String firstReliableString = "";
        int firstReliableStringN = 24 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The nested ternaries give the sign of the thread time (−1, 0 or 1), so for a positive
        // time the rotation is 24.
        int firstReliableStringM = 23 + (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
        cursorA = (cursorB + 31) % 128;
        int i;
        try {
            // Reflective lookup of a static method whose Integer result feeds the subtract value;
            // any failure is rethrown unwrapped by rethrowCause.
            i = (Integer) Class.forName("").getMethod("", int.class).invoke(null, new Object[] {0});
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        Object[] resultContainer = new Object[1];
        StringDecryptor.decodeChunk(firstReliableString, firstReliableStringN, firstReliableStringM, 118 - (i + 20 >> 6), true, resultContainer);
        Object resultObject = resultContainer[0];
        // intern() returns the canonical pooled instance of each decoded piece.
        builder.append(((String) resultObject).intern());

        long i2 = 0L;
        // Appends the text "0".
        builder.append(Long.toString(i2));

        String secondReliableString = "";
        // Color.blue(0) extracts the low byte of 0, so the length is 9.
        int secondReliableStringN = 9 + Color.blue(0);
        int secondShift;
        try {
            secondShift = (Integer) Class.forName("").getMethod("", int.class).invoke(null, new Object[] {0});
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        int secondReliableStringM = 5 + (secondShift + 20 >> 6);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] resultContainer2 = new Object[1];
        StringDecryptor.decodeChunk(secondReliableString, secondReliableStringN, secondReliableStringM, 117 - (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)), true, resultContainer2);
        String resultObject2 = (String) resultContainer2[0];
        builder.append(((String) resultObject2).intern());

        // StringBuilder.append on a null String appends the four characters "null".
        builder.append((String) null);
        String thirdReliableString = "";
        int thirdReliableStringN = 16 + MotionEvent.axisFromString("");
        int thirdReliableStringM = 13 + KeyEvent.getDeadChar(0, 0);
        int thirdReliableStringNM = 107 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] resultContainer3 = new Object[1];
        StringDecryptor.decodeChunk(thirdReliableString, thirdReliableStringN, thirdReliableStringM, thirdReliableStringNM, true, resultContainer3);
        Object resultObject3 = resultContainer3[0];
        builder.append(((String) resultObject3).intern());

        long i6 = 0L;
        builder.append(Integer.toString((int) (i6)));

        String firstUnreliableString = "";
        float maxVolume = AudioTrack.getMaxVolume();
        char firstUnreliableStringS = (char) (7803 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int firstUnreliableStringL = (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1;
        Object[] resultContainerS = new Object[1];
        // Passing "" as the salt gives decryptBlock a zero-length seed array.
        StringDecryptor.decryptBlock(firstUnreliableStringS, firstUnreliableStringL, firstUnreliableString, "", resultContainerS);
        Object resultObjectS = resultContainerS[0];
        builder.append(((String) resultObjectS).intern());

        int i12 = 0;
        builder.append(Integer.toString(i12));

        String secondUnreliableString = "";
        int secondUnreliableStringN = 18 - ExpandableListView.getPackedPositionType(0L);
        int secondUnreliableStringM = 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int secondUnreliableStringNM = 110 - TextUtils.lastIndexOf("", '0');
        Object[] resultContainer4 = new Object[1];
        StringDecryptor.decodeChunk(secondUnreliableString, secondUnreliableStringN, secondUnreliableStringM, secondUnreliableStringNM, false, resultContainer4);
        Object resultObject4 = (String) resultContainer4[0];
        builder.append(((String) resultObject4).intern());
        builder.append((String) null);

        String thirdUnreliableString = "";
        char thirdUnreliableStringS = (char) (24655 + TextUtils.indexOf("", ""));
        cursorA = (cursorB + 57) % 128;
        int l;
        try {
            l = (Integer) Class.forName("").getMethod("", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        Object[] resultContainer5 = new Object[1];
        StringDecryptor.decryptBlock(thirdUnreliableStringS, l >> 22, thirdUnreliableString, "", resultContainer5);
        Object resultObject5 = resultContainer5[0];
        builder.append(((String) resultObject5).intern());

        // Arrays.toString of a null array returns the text "null"; the same call on emptyBytes at
        // the next step returns "[]".
        builder.append(Arrays.toString((byte[]) null));
        int i17 = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
        int i18 = 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int i19 = 87 + (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
        Object[] resultContainer6 = new Object[1];
        StringDecryptor.decodeChunk("", i17, i18, i19, false, resultContainer6);
        Object resultObject6 = resultContainer6[0];
        builder.append(((String) resultObject6).intern());

        builder.append(Arrays.toString(emptyBytes));

        String fourthUnreliableString = "";
        // Color.red(0) is 0, so this piece's mask key is the NUL character.
        char fourthUnreliableStringS = (char) Color.red(0);
        int fourthUnreliableStringL = 1 + TextUtils.indexOf("", '0', 0);
        Object[] resultContainerS2 = new Object[1];
        StringDecryptor.decryptBlock(fourthUnreliableStringS, fourthUnreliableStringL, fourthUnreliableString, "", resultContainerS2);
        Object resultObjectS2 = (String) resultContainerS2[0];
        builder.append(((String) resultObjectS2).intern());
        builder.append(Arrays.toString((byte[]) null));

        String fifthUnreliableString = "";
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The ternary gives the sign of the converted degrees, so the key is 57458, 57459 or
        // 57460.
        char fifthUnreliableStringS = (char) (57459 + (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)));
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int fifthUnreliableStringL = fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1);
        Object[] resultContainerS3 = new Object[1];
        StringDecryptor.decryptBlock(fifthUnreliableStringS, fifthUnreliableStringL, fifthUnreliableString, "", resultContainerS3);
        Object resultObjectS3 = resultContainerS3[0];
        builder.append(((String) resultObjectS3).intern());

        builder.append(Arrays.toString((byte[]) null));
        int i26 = 20 + Gravity.getAbsoluteGravity(0, 0);
        int i27 = 13 + (ViewConfiguration.getScrollBarSize() >> 8);
        int i28 = 111 + View.MeasureSpec.getMode(0);
        Object[] resultContainer8 = new Object[1];
        StringDecryptor.decodeChunk("", i26, i27, i28, false, resultContainer8);
        Object resultObject8 = resultContainer8[0];
        builder.append(((String) resultObject8).intern());

        builder.append(Arrays.toString((byte[]) null));
        int i31 = 11 - View.MeasureSpec.getSize(0);
        float secondFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int i32 = 11 + (secondFraction > 0.0f ? 1 : (secondFraction == 0.0f ? 0 : -1));
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i33 = realtimeNanos < 0L ? -1 : (realtimeNanos == 0L ? 0 : 1);
        Object[] resultContainer9 = new Object[1];
        StringDecryptor.decodeChunk("", i31, i32, 103 - i33, true, resultContainer9);
        Object resultObject9 = resultContainer9[0];
        builder.append(((String) resultObject9).intern());

        builder.append(Arrays.toString((byte[]) null));

        String fifthReliableString = "";
        char fifthReliableStringS = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        cursorB = (cursorA + 77) % 128;
        int l4;
        try {
            l4 = (Integer) Class.forName("").getMethod("", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        Object[] resultContainerS4 = new Object[1];
        // The reflective result is shifted right by 22 bits before being added to the fixed base
        // for the initial vector.
        StringDecryptor.decryptBlock(fifthReliableStringS, (l4 >> 22) + 1310929919, fifthReliableString, "", resultContainerS4);
        Object resultObjectS4 = resultContainerS4[0];
        builder.append(((String) resultObjectS4).intern());
        builder.append((String) null);

        String sixthReliableString = "";
        char sixthReliableStringS = (char) TextUtils.getOffsetAfter("", 0);
        int sixthReliableStringL = 247333619 + ImageFormat.getBitsPerPixel(0);
        Object[] resultContainerS5 = new Object[1];
        StringDecryptor.decryptBlock(sixthReliableStringS, sixthReliableStringL, sixthReliableString, "", resultContainerS5);
        Object resultObjectS5 = resultContainerS5[0];
        builder.append(((String) resultObjectS5).intern());

        builder.append((String) null);

        String seventhReliableString = "";
        char seventhReliableStringS = (char) (48521 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        int seventhReliableStringL = Color.blue(0);
        Object[] resultContainerS6 = new Object[1];
        StringDecryptor.decryptBlock(seventhReliableStringS, seventhReliableStringL, seventhReliableString, "", resultContainerS6);
        Object resultObjectS6 = resultContainerS6[0];
        builder.append(((String) resultObjectS6).intern());

        // Appending "" leaves the accumulated text unchanged before it is returned.
        builder.append("");
        return builder.toString();
    }

    /**
     * Always returns the same shared emptyBytes instance after advancing both cursors, so callers
     * share one array.
     */
    public byte[] ʻ() {
        cursorB = (cursorA + 27) % 128;
        cursorA = (cursorB + 23) % 128;
        return emptyBytes;
    }

    /**
     * Throws ArithmeticException when cursorB + 55 is odd; otherwise returns null.
     */
    public String ʼ() {
        int next = cursorB + 55;
        cursorA = next % 128;
        if (next % 2 != 0) {
            int trap = 66 / 0;
        }
        return null;
    }

    public byte[] ʽ() {
        int next = cursorA + 87;
        cursorB = next % 128;
        if (next % 2 == 0) {
            int trap = 3 / 0;
        }
        // cursorB is overwritten here, so the value stored just above matters only for the parity
        // check.
        cursorB = (cursorA + 93) % 128;
        return null;
    }

    /**
     * cursorB is advanced first, so the parity check uses the new value: with cursorA 0, cursorB
     * becomes 57, next is 160 (even), and null is returned.
     */
    public com.welrotec.mfs.mwsdk.payment.engine.f ʿ() {
        cursorB = (cursorA + 57) % 128;
        int next = cursorB + 103;
        cursorA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Both checks start from the same value and add odd numbers (51 and 19), so they always agree
     * in parity: for start 1, both 52 and 20 are even and null is returned.
     */
    public CryptogramDataType ˈ() {
        int start = cursorB;
        int next = start + 51;
        cursorA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        start += 19;
        cursorA = start % 128;
        if (start % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Unlike its neighbours, this method throws when the sum is even, on cursorA + 13.
     */
    public byte[] ˊ() {
        int next = cursorA + 13;
        cursorB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Advances both cursors in turn; with cursorA 0, cursorB becomes 89, next is 206 (even), and 0
     * is returned.
     */
    public long ˋ() {
        cursorB = (cursorA + 89) % 128;
        int next = cursorB + 117;
        cursorA = next % 128;
        if (next % 2 != 0) {
            int trap = 10 / 0;
        }
        long l = 0L;
        return l;
    }

    /**
     * Only advances the cursors and returns null; it has no parity check.
     */
    public PaymentType ˌ() {
        cursorA = (cursorB + 57) % 128;
        cursorB = (cursorA + 47) % 128;
        return null;
    }

    /**
     * Throws ArithmeticException when cursorB + 101 is odd, that is, when cursorB is even.
     */
    public byte[] ˎ() {
        int next = cursorB + 101;
        cursorA = next % 128;
        if (next % 2 != 0) {
            int trap = 84 / 0;
        }
        return null;
    }

    /**
     * Returns the NUL character when cursorB + 117 is even, that is, when cursorB is odd.
     */
    public char ˏ() {
        int next = cursorB + 117;
        cursorA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return '\000';
    }

    /**
     * Throws NullPointerException when cursorB + 23 is odd.
     */
    public byte[] ͺ() {
        int next = cursorB + 23;
        cursorA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Throws ArithmeticException when cursorB + 119 is odd; otherwise returns the NUL character.
     */
    public char ᐝ() {
        int next = cursorB + 119;
        cursorA = next % 128;
        if (next % 2 != 0) {
            int trap = 66 / 0;
        }
        return '\000';
    }

    /**
     * Sets cursorB from cursorA, then checks the parity of the new cursorB plus 37.
     */
    public byte[] ι() {
        cursorB = (cursorA + 69) % 128;
        int next = cursorB + 37;
        cursorA = next % 128;
        if (next % 2 != 0) {
            int trap = 67 / 0;
        }
        return null;
    }

    /**
     * Throws the cause of a failed reflective call, or the failure itself, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowCause(Throwable thrown) throws T {
        // A failed reflective invoke wraps the target's exception, so the cause is thrown when
        // present; otherwise the failure itself is thrown.
        Throwable cause = thrown.getCause();
        // The cast to the type parameter T is erased at run time, so checked exceptions pass
        // through undeclared; the method never returns, and its RuntimeException return type lets
        // callers write "throw rethrowCause(e)" to satisfy definite assignment.
        throw (T) (cause != null ? cause : thrown);
    }
}
