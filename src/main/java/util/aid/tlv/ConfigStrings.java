/*
 * Fills ten static strings once, when the class initializes. Nine come from decodeText. Its size,
 * rotation and shift arguments are small constants adjusted by the sign or high bits of platform
 * values such as clock readings, view settings and audio volumes. The tenth string is built inline
 * by a pair-substitution pass over the keyChars table. initKeys2 runs first because decodeText
 * reads stateD and the inline pass reads keyChars and keyChar2. stateE and stateF are shared
 * counters that the decoding steps update as they go.
 */
package util.aid.tlv;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;

import util.buffer.StringDecoder2;
import util.codec6.IntTriple;
import util.codec6.ScanState;

/**
 * Static strings decoded when the class is loaded: {nameA,nameB,nameC,nameD,nameE, ...}
 */
public abstract class ConfigStrings extends StringDecoder2 {
    /**
     * Substitution table for the nameJ pass, stored XOR-masked and unmasked when used; keyChar2 is
     * masked the same way and gives the table's row width.
     */
    public static char[] keyChars;
    public static char keyChar2;
    /**
     * Set by initKeys2. After XOR with a constant, its low 32 bits are subtracted from every
     * character decodeText produces.
     */
    public static int stateD;
    public static int stateE;
    public static int stateF;
    public static String nameA;
    public static String nameB;
    public static String nameC;
    public static String nameD;
    public static String nameE;
    public static String nameF;
    public static String nameG;
    public static String nameH;
    public static String nameI;
    public static String nameJ;

    static {
        stateE = 1;
        initKeys2();
        Object[] objArr = new Object[1];
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign idiom maps a value to -1, 0 or 1, so offset is 1, 2 or 3 as elapsedRealtime is
        // negative, zero or positive.
        int offset = 2 + (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1));
        int fadingEdgeLength = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        float friction = ViewConfiguration.getScrollFriction();
        // For a float the idiom runs the other way, giving 174, 175 or 176 as the scroll friction
        // is positive, zero or negative.
        int scrollFriction = 175 - (friction > 0.0f ? 1 : (friction == 0.0f ? 0 : -1));
        decodeText("", offset, fadingEdgeLength, scrollFriction, true, objArr);
        nameA = ((String) objArr[0]).intern();
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int longValue = 12 + (zoomTimeout < 0 ? -1 : (zoomTimeout == 0 ? 0 : 1));
        long cpuTime;
        try {
            Object[] objArr2 = new Object[0];
            // Process.getElapsedCpuTime is reached by reflection. On failure the cause is
            // unwrapped, so the target's own exception, not the reflection wrapper, fails class
            // initialization.
            cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", new Class<?>[0]).invoke((Object) null, objArr2);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        Object[] objArr3 = new Object[1];
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int longValue3 = 172 - (packedChild < 0 ? -1 : (packedChild == 0 ? 0 : 1));
        // With a positive CPU time this gives 8, and with zero it gives 9.
        int longValue2 = 9 - (cpuTime < 0 ? -1 : (cpuTime == 0 ? 0 : 1));
        decodeText("", longValue, longValue2, longValue3, true, objArr3);
        nameB = ((String) objArr3[0]).intern();
        int lastIndexOf = 9 - TextUtils.lastIndexOf("", '0');
        long cpuTime2;
        try {
            Object[] objArr4 = new Object[0];
            cpuTime2 = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", new Class<?>[0]).invoke((Object) null, objArr4);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        Object[] objArr5 = new Object[1];
        int axisFromString = 171 - MotionEvent.axisFromString("");
        int longValue4 = 6 - (cpuTime2 < 0 ? -1 : (cpuTime2 == 0 ? 0 : 1));
        decodeText("", lastIndexOf, longValue4, axisFromString, true, objArr5);
        nameC = ((String) objArr5[0]).intern();
        Object[] objArr6 = new Object[1];
        float maxVolumeValue = AudioTrack.getMaxVolume();
        int maxVolume = 17 - (maxVolumeValue > 0.0f ? 1 : (maxVolumeValue == 0.0f ? 0 : -1));
        int tapTimeout = 8 + (ViewConfiguration.getTapTimeout() >> 16);
        int resolveSizeAndState = 172 - View.resolveSizeAndState(0, 0, 0);
        decodeText("", maxVolume, tapTimeout, resolveSizeAndState, true, objArr6);
        nameD = ((String) objArr6[0]).intern();
        Object[] objArr7 = new Object[1];
        int scrollBarSize = 3 + (ViewConfiguration.getScrollBarSize() >> 8);
        int bitsPerPixel = -ImageFormat.getBitsPerPixel(0);
        int lastIndexOf2 = 171 + TextUtils.lastIndexOf("", '0', 0, 0);
        decodeText("", scrollBarSize, bitsPerPixel, lastIndexOf2, true, objArr7);
        nameE = ((String) objArr7[0]).intern();
        Object[] objArr8 = new Object[1];
        float minVolumeValue = AudioTrack.getMinVolume();
        int minVolume = 8 + (minVolumeValue > 0.0f ? 1 : (minVolumeValue == 0.0f ? 0 : -1));
        int defaultSize = 1 - View.getDefaultSize(0, 0);
        int packedPositionChild = 171 - ExpandableListView.getPackedPositionChild(0L);
        // nameF and nameH pass false, so their buffers are rotated but not reversed.
        decodeText("", minVolume, defaultSize, packedPositionChild, false, objArr8);
        nameF = ((String) objArr8[0]).intern();
        Object[] objArr9 = new Object[1];
        int scrollBarSize2 = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
        int indexOf = 1 - TextUtils.indexOf("", '0');
        int axisFromString2 = 175 + MotionEvent.axisFromString("");
        decodeText("", scrollBarSize2, indexOf, axisFromString2, true, objArr9);
        nameG = ((String) objArr9[0]).intern();
        Object[] objArr10 = new Object[1];
        int resolveSizeAndState2 = 11 - View.resolveSizeAndState(0, 0, 0);
        long uptime = SystemClock.uptimeMillis();
        int uptimeMillis = 10 + (uptime < 0 ? -1 : (uptime == 0 ? 0 : 1));
        int doubleTapTimeout = 175 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        decodeText("", resolveSizeAndState2, uptimeMillis, doubleTapTimeout, false, objArr10);
        nameH = ((String) objArr10[0]).intern();
        Object[] objArr11 = new Object[1];
        int green = 3 + Color.green(0);
        int green2 = 2 + Color.green(0);
        float complexValue = TypedValue.complexToFloat(0);
        int red = 177 + (complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1));
        decodeText("", green, green2, red, true, objArr11);
        nameI = ((String) objArr11[0]).intern();
        // Start of the nameJ pass: lastIndexOf3 is the shift for characters taken without a table
        // lookup, and packedPositionType is the output length.
        byte lastIndexOf3 = (byte) (126 - TextUtils.getOffsetBefore("", 0));
        int packedPositionType = ExpandableListView.getPackedPositionType(0L) + 17;
        char[] charArray = "".toCharArray();
        ScanState hVar = new ScanState();
        char[] cArr = keyChars;
        if (cArr != null) {
            char[] cArr2 = new char[cArr.length];
            stateE = (stateF + 7) % 128;
            for (int i = 0; i < cArr2.length; i++) {
                // Casting the XOR result back to char keeps only its low 16 bits, so only the
                // constant's low 16 bits unmask each entry.
                cArr2[i] = (char) (((long) cArr[i]) ^ 0x3818ba440ff59646L);
            }
            cArr = cArr2;
        }
        char c = (char) (((long) keyChar2) ^ 0x3818ba440ff59646L);
        char[] cArr3 = new char[packedPositionType];
        int i2;
        // An odd length leaves a final unpaired character. It is only shifted, and lowering the
        // bound i2 keeps it out of the pair loop.
        if (packedPositionType % 2 != 0) {
            stateF = (stateE + 61) % 128;
            i2 = packedPositionType - 1;
            cArr3[i2] = (char) (charArray[i2] - lastIndexOf3);
            stateF = (stateE + 29) % 128;
        } else {
            i2 = packedPositionType;
        }
        if (i2 > 1) {
            stateF = (stateE + 31) % 128;
            hVar.offset = 0;
            while (hVar.offset < i2) {
                hVar.marker = charArray[hVar.offset];
                hVar.symbol = charArray[hVar.offset + 1];
                // A pair of equal characters is shifted like the unpaired character.
                if (hVar.marker == hVar.symbol) {
                    cArr3[hVar.offset] = (char) (hVar.marker - lastIndexOf3);
                    cArr3[hVar.offset + 1] = (char) (hVar.symbol - lastIndexOf3);
                } else {
                    // Otherwise each character is split into a row (its quotient by c) and a
                    // column (its remainder by c) of a table c wide.
                    hVar.end = hVar.marker / c;
                    hVar.depth = hVar.marker % c;
                    hVar.length = hVar.symbol / c;
                    hVar.start = hVar.symbol % c;
                    // When both are in the same column, both rows go through Y2.d with c before
                    // the lookup.
                    if (hVar.depth == hVar.start) {
                        stateF = (stateE + 51) % 128;
                        hVar.end = Y2.d(hVar.end, c, 1, c);
                        hVar.length = Y2.d(hVar.length, c, 1, c);
                        cArr3[hVar.offset] = cArr[(hVar.end * c) + hVar.depth];
                        cArr3[hVar.offset + 1] = cArr[(hVar.length * c) + hVar.start];
                    } else if (hVar.end == hVar.length) {
                        stateE = (stateF + 25) % 128;
                        hVar.depth = Y2.d(hVar.depth, c, 1, c);
                        hVar.start = Y2.d(hVar.start, c, 1, c);
                        cArr3[hVar.offset] = cArr[(hVar.end * c) + hVar.depth];
                        cArr3[hVar.offset + 1] = cArr[(hVar.length * c) + hVar.start];
                    } else {
                        // When row and column both differ, each character takes the other's column
                        // in its own row, so row 0 column 3 paired with row 2 column 1 yields
                        // cells (0,1) and (2,3).
                        cArr3[hVar.offset] = cArr[(hVar.end * c) + hVar.start];
                        cArr3[hVar.offset + 1] = cArr[(hVar.length * c) + hVar.depth];
                    }
                }
                hVar.offset += 2;
            }
        }
        int i3 = 0;
        while (i3 < packedPositionType) {
            // A final XOR with 0x359a is applied to every output character, whether paired or not.
            cArr3[i3] = (char) (cArr3[i3] ^ 0x359a);
            i3++;
        }
        Object[] objArr12 = {new String(cArr3)};
        nameJ = ((String) objArr12[0]).intern();
    }

    /**
     * Builds a string of size characters from the start of text. Each character is raised by
     * keyXor and lowered by the low 32 bits of stateD XOR a constant. The buffer is then rotated
     * left by keyOffset when that is positive and reversed when flag is set, and the result goes
     * to out[0]. text must hold at least size characters.
     */
    public static void decodeText(String text, int size, int keyOffset, int keyXor, boolean flag, Object[] out) {
        stateF = (stateE + 79) % 128;
        char[] chars = text.toCharArray();

        IntTriple state = new IntTriple();
        char[] buffer = new char[size];
        state.offset = 0;
        while (state.offset < size) {
            buffer[state.offset] = (char) chars[state.offset];
            state.size = (char) buffer[state.offset];
            buffer[state.offset] = (char) (buffer[state.offset] + keyXor);
            buffer[state.offset] = (char) (buffer[state.offset] - ((int) (stateD ^ 0xbcd760c6b694c696L)));
            state.offset++;
        }
        if (keyOffset > 0) {
            state.count = keyOffset;
            char[] tmp = new char[size];
            System.arraycopy(buffer, 0, tmp, 0, size);
            // With size 5 and keyOffset 2, the rotation turns "abcde" into "cdeab"; keyOffset must
            // not exceed size.
            System.arraycopy(tmp, 0, buffer, size - state.count, state.count);
            System.arraycopy(tmp, state.count, buffer, 0, size - state.count);
        }
        if (flag) {
            char[] tmp2 = new char[size];
            state.offset = 0;
            while (state.offset < size) {
                int next = stateE + 19;
                stateF = next % 128;
                if (next % 2 != 0) {
                    tmp2[state.offset] = buffer[(size + state.offset) + 1];
                } else {
                    // This path fills tmp2 from the end of buffer, so "cdeab" becomes "baedc".
                    tmp2[state.offset] = buffer[(size - state.offset) - 1];
                    state.offset++;
                }
            }
            buffer = tmp2;
        }
        out[0] = new String(buffer);
    }

    /**
     * Must run before any decodeText call or the nameJ pass, since both read the values set here.
     */
    public static void initKeys2() {
        stateD = -1231763760;
        keyChars = new char[0];
        keyChar2 = '\u9642';
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
