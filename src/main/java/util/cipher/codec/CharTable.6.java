/*
 * Builds a byte array from six decoded text blocks and passes data to decryption helpers that
 * return a String. Every method first advances the shared static counters stateL, stateM, stateQ
 * and stateR. It does this with sums written as bitwise identities and mostly reduced modulo 128,
 * and the parity of each sum picks the branch that runs. buildKeyBlob calls decodeXor twice per
 * block: once for the text and once for the charset name used to encode that text into bytes.
 * decryptDefault passes a fresh blob to decryptString, while decryptStream hands its stream to
 * readPayload. The counters persist between calls, so earlier calls decide the branches of later
 * ones.
 */
package util.cipher.codec;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class CharTable {
    public static int stateS;
    /**
     * stateL, stateM, stateQ and stateR are the shared counters. Most updates keep them in 0..127
     * by taking a sum modulo 128, but a few assignments skip that reduction. Only their parity
     * steers branches.
     */
    public static int stateL;
    public static int stateM;
    public static int stateR;
    public static final char[] alphabet;
    public static int stateQ;
    public static final byte[] bytes;
    public static final byte[] emptyBytes3;
    public static final byte[] emptyBytes4;
    public static final byte[] emptyBytes6;
    /**
     * emptyBytes7 is the input that decryptDefault passes to decryptString together with the built
     * blob.
     */
    public static final byte[] emptyBytes7;

    // Assembles the key material from six decoded string blocks.
    public static byte[] buildKeyBlob() {
        // The whole body is wrapped so that any Throwable, including checked ones from reflection
        // or getBytes, leaves through sneakyThrow without being wrapped.
        try {
            int counterR = stateR;
            int step = counterR + 37;
            // step is stateR + 37, and its parity chooses which formula recomputes stateL below.
            stateQ = step % 128;
            if (step % 2 != 0) {
                int counterM = stateM;
                // Java uses only the low five bits of an int shift count. This result is not
                // reduced modulo 128, so stateL can leave 0..127 until a later update reduces it.
                stateL = ((counterM ^ 0x67) << (counterM & 0x67)) + 23773;
            } else {
                int counterM = stateM;
                // (m ^ 15) + ((m & 15) << 1) equals m + 15, because xor adds without carries and
                // the shifted and supplies the carries. For m = 10 this is 5 + 20 = 25.
                stateL = ((counterM ^ 0xf) + ((counterM & 0xf) << 1)) % 128;
            }
            int counterL = stateL;
            // (l & 63) + (l | 63) equals l + 63. For l = 70 this is 6 + 127 = 133, so stateM
            // becomes 5 and the odd parity skips the update of stateQ.
            int step2 = (counterL & 0x3f) + (counterL | 0x3f);
            stateM = step2 % 128;
            if (step2 % 2 == 0) {
                counterR += 123;
                stateQ = counterR % 128;
            }
            // block0 always receives exactly 1024 bytes. length0 stays 1024 while the window touch
            // slop is below 256, since the shift by 8 is then zero.
            byte[] block0 = new byte[1024];
            int length0 = 1024 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // offset0 is 24 plus the sign of the scroll friction, so it is 25 when the friction is
            // positive.
            int offset0 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 24;
            float minVolume = AudioTrack.getMinVolume();
            char key0 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19674);
            Object[] out0 = new Object[1];
            // decodeXor writes its result into out0[0], and the cast that follows requires that
            // slot to hold a String.
            decodeXor(length0, offset0, key0, out0);
            String text0 = ((String) out0[0]).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            // charsetLength0 is 9 plus the sign of the uptime, and charsetKey0 below is 1 minus
            // that sign. A positive uptime therefore gives a length of 10 and a key of 0.
            int charsetLength0 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9;
            // Searching the empty string never finds '0', so indexOf yields -1 and charsetOffset0
            // is 1049.
            int charsetOffset0 = TextUtils.indexOf("", '0', 0) + 1050;
            long uptimeMillis1 = SystemClock.uptimeMillis();
            char charsetKey0 = (char) (1 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1));
            Object[] charsetOut0 = new Object[1];
            decodeXor(charsetLength0, charsetOffset0, charsetKey0, charsetOut0);
            // The text is encoded with the decoded charset name. An unknown name raises
            // UnsupportedEncodingException, and an encoding shorter than 1024 bytes makes
            // arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(text0.getBytes(((String) charsetOut0[0]).intern()), 0, block0, 0, 1024);
            int counterQ = stateQ;
            stateR = (counterQ + 95) % 128;
            int counterL2 = stateL;
            // step3 equals counterL2 + 55, by the same xor-plus-shifted-and identity used above.
            int step3 = (counterL2 ^ 0x37) + ((counterL2 & 0x37) << 1);
            stateM = step3 % 128;
            // An even step3 ends the call here with the NullPointerException raised by throw null.
            if (step3 % 2 == 0) {
                counterQ += 109;
                stateQ = ((stateR = counterQ % 128) + 101) % 128;
                throw null;
            }
            stateR = (counterQ + 31) % 128;
            counterL2 += 85;
            stateM = counterL2 % 128;
            int branch;
            // branch becomes 22 or 37 on the even path of counterL2 and 106 or 65 on the odd one.
            // Only 65 enters the long path, and any other value falls through to the block1 code
            // near the end. For example, stateL = 0 and stateQ = 0 give counterL2 = 85 (odd) and
            // step4 = 37 (odd), so branch is 65.
            if (counterL2 % 2 == 0) {
                int step4 = counterQ + 1;
                stateR = step4 % 128;
                branch = step4 % 2 == 0 ? 22 : 37;
            } else {
                int step4 = counterQ + 37;
                stateR = step4 % 128;
                branch = step4 % 2 == 0 ? 106 : 65;
            }
            if (branch == 65) {
                byte[] block1 = new byte[1024];
                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                int length1 = 1025 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int offset1 = 1060 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                char key1 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] out1 = new Object[1];
                decodeXor(length1, offset1, key1, out1);
                String text1 = ((String) out1[0]).intern();
                int charsetLength1 = 10 - TextUtils.indexOf("", "", 0);
                long cpuTime;
                try {
                    // Process.getElapsedCpuTime is reached by reflection, so a failure inside it
                    // arrives wrapped in InvocationTargetException. The catch below rethrows that
                    // cause when present, and otherwise rethrows the reflection error itself.
                    cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char charsetKey1 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] charsetOut1 = new Object[1];
                // The offset is 1048 plus the sign of the CPU time, so a positive time gives 1049.
                decodeXor(charsetLength1, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1048, charsetKey1, charsetOut1);
                System.arraycopy(text1.getBytes(((String) charsetOut1[0]).intern()), 0, block1, 0, 1024);
                int counterM = stateM;
                // 2(m | 52) - (m ^ 52) equals m + 52, so step5 is m + 51. For m = 13 this is 122 -
                // 57 - 1 = 64, which is even and enters the path below.
                int step5 = ((counterM | 0x34) << 1) - (counterM ^ 0x34) - 1;
                stateL = step5 % 128;
                Throwable failure;
                // The labels outer and inner carry a failed reflective call out of the nested
                // code. The caught Throwable is saved, and break jumps to the unwrapping code that
                // follows the labeled block.
                outer: {
                    // Only an even step5 reaches the code that can return the blob. An odd step5
                    // runs the alternate block2 decoding after this block.
                    if (step5 % 2 == 0) {
                        stateR = (stateQ + 115) % 128;
                        byte[] block2 = new byte[1024];
                        int length2 = 1024 - Color.green(0);
                        int offset2 = KeyEvent.keyCodeFromString("") + 2083;
                        char key2 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        Object[] out2 = new Object[1];
                        decodeXor(length2, offset2, key2, out2);
                        String text2 = ((String) out2[0]).intern();
                        int charsetLength2 = KeyEvent.getDeadChar(0, 0) + 10;
                        stateR = (stateQ + 105) % 128;
                        long cpuTime2;
                        try {
                            cpuTime2 = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", null)
                                    .invoke(null, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break outer;
                        }
                        char charsetKey2 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] charsetOut2 = new Object[1];
                        // The offset is 1050 minus the sign of the CPU time.
                        decodeXor(charsetLength2, 1050 - (cpuTime2 < 0L ? -1 : cpuTime2 == 0L ? 0 : 1), charsetKey2, charsetOut2);
                        System.arraycopy(text2.getBytes(((String) charsetOut2[0]).intern()), 0, block2, 0, 1024);
                        stateQ = (stateR + 115) % 128;
                        int counterL3 = stateL;
                        int step6 = counterL3 & 0x71;
                        int step7 = -(-(counterL3 ^ 0x71 | step6));
                        // step6 + step7 is (l & 113) + (l | 113), which equals l + 113. For l = 64
                        // this is 64 + 113 = 177, so stateM becomes 49.
                        stateM = ((step6 & step7) + (step7 | step6)) % 128;
                        byte[] block3 = new byte[1024];
                        int length3 = (ViewConfiguration.getTapTimeout() >> 16) + 1024;
                        int offset3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3107;
                        char key3 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 21803);
                        Object[] out3 = new Object[1];
                        decodeXor(length3, offset3, key3, out3);
                        String text3 = ((String) out3[0]).intern();
                        int charsetLength3 = 10 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int charsetOffset3 = View.MeasureSpec.getMode(0) + 1049;
                        char charsetKey3 = (char) (-1 - TextUtils.indexOf("", '0'));
                        Object[] charsetOut3 = new Object[1];
                        decodeXor(charsetLength3, charsetOffset3, charsetKey3, charsetOut3);
                        System.arraycopy(text3.getBytes(((String) charsetOut3[0]).intern()), 0, block3, 0, 1024);
                        int counterL4 = stateL;
                        int step8 = counterL4 & 0x25;
                        // step9 reduces to step8 + (l | 37), which is l + 37. The code continues
                        // only when this sum is odd.
                        int step9 = step8 - ~(counterL4 ^ 0x25 | step8) - 1;
                        int step10 = step9 % 128;
                        stateM = step10;
                        if (step9 % 2 == 0) {
                            stateQ = (stateR + 77) % 128;
                            throw null;
                        }
                        stateQ = (stateR + 23) % 128;
                        int step11 = step10 & 0x25;
                        // stateL becomes step10 + 37, reduced modulo 128.
                        stateL = (step11 + (step10 ^ 0x25 | step11)) % 128;
                        byte[] block4 = new byte[1024];
                        int length4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1024;
                        int offset4 = Drawable.resolveOpacity(0, 0) + 4131;
                        char key4 = (char) (AndroidCharacter.getMirror('0') + 47011);
                        Object[] out4 = new Object[1];
                        decodeXor(length4, offset4, key4, out4);
                        String text4 = ((String) out4[0]).intern();
                        int charsetLength4 = 10 - Color.blue(0);
                        int charsetOffset4 = 1049 - TextUtils.getOffsetBefore("", 0);
                        char charsetKey4 = (char) View.getDefaultSize(0, 0);
                        Object[] charsetOut4 = new Object[1];
                        decodeXor(charsetLength4, charsetOffset4, charsetKey4, charsetOut4);
                        System.arraycopy(text4.getBytes(((String) charsetOut4[0]).intern()), 0, block4, 0, 1024);
                        int step12 = (stateQ = (stateR + 27) % 128) + 97;
                        int step13 = step12 % 128;
                        stateR = step13;
                        if (step12 % 2 == 0) {
                            int counterL5 = stateL;
                            // A shift by 11650 acts as a shift by 2, because 11650 mod 32 is 2.
                            // This branch leaves stateM unreduced.
                            stateM = (counterL5 ^ 0x21) - ((counterL5 & 0x21) + 1) >> 11650;
                        } else {
                            int counterL5 = stateL;
                            // stateM becomes stateL + 69 modulo 128, by the xor-plus-carry
                            // identity.
                            stateM = ((counterL5 ^ 0x45) + ((counterL5 & 0x45) << 1)) % 128;
                        }
                        int step14 = (step13 + 13) % 128;
                        stateQ = step14;
                        int counterL5 = stateL;
                        int step15 = counterL5 & 0x3f;
                        // The unary chain turns step16 into step15 + (l | 63), which is l + 63.
                        int step16 = step15 - ~-(-(counterL5 ^ 0x3f | step15)) - 1;
                        stateM = step16 % 128;
                        Throwable innerFailure;
                        inner: {
                            // An odd step16 leads on to the path that can return. An even one adds
                            // 125 to step14 and joins the second block5 code below.
                            if (step16 % 2 != 0) {
                                step13 += 89;
                                stateQ = step13 % 128;
                                // Only an even step13, after adding 89, builds block5 and then
                                // assembles and returns the blob.
                                if (step13 % 2 == 0) {
                                    byte[] block5 = new byte[688];
                                    int threadId;
                                    try {
                                        threadId = (Integer) Class.forName("android.os.Process")
                                                .getMethod("myTid", null).invoke(null, null);
                                    } catch (Throwable thrown) {
                                        innerFailure = thrown;
                                        break inner;
                                    }
                                    int offset5 = KeyEvent.getDeadChar(0, 0) + 5155;
                                    char key5 = (char) (51037 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    Object[] out5 = new Object[1];
                                    // The length is 688 plus threadId >> 22, so it stays 688 for
                                    // any thread id below 4194304.
                                    decodeXor((threadId >> 22) + 688, offset5, key5, out5);
                                    String text5 = ((String) out5[0]).intern();
                                    int charsetLength5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10;
                                    int charsetOffset5 = 1049 - TextUtils.getTrimmedLength("");
                                    char charsetKey5 = (char) View.getDefaultSize(0, 0);
                                    Object[] charsetOut5 = new Object[1];
                                    decodeXor(charsetLength5, charsetOffset5, charsetKey5, charsetOut5);
                                    System.arraycopy(text5.getBytes(((String) charsetOut5[0]).intern()), 0, block5, 0, 688);
                                    // The order of this array fixes where each block lands in the
                                    // blob: block0 at offset 0 and block5 at offset 5120.
                                    byte[][] blocks = {block0, block1, block2, block3, block4, block5};
                                    int step17 = (stateR + 43) % 128;
                                    stateQ = step17;
                                    int counterL6 = stateL;
                                    int step18 = (counterL6 & 1) + (counterL6 | 1);
                                    stateM = step18 % 128;
                                    if (step18 % 2 == 0) {
                                        step17 += 25;
                                        stateR = step17 % 128;
                                    }
                                    // Sum the lengths of all blocks.
                                    int index = 0;
                                    int total = 0;
                                    // This loop runs six times, once per block. With five blocks
                                    // of 1024 bytes and one of 688, total reaches 5808.
                                    while (index < 6) {
                                        int counterL7 = stateL;
                                        int step19 = (counterL7 & 0x54) + (counterL7 | 0x54) - 1;
                                        stateM = step19 % 128;
                                        if (step19 % 2 == 0) {
                                            stateQ = (stateR + 27) % 128;
                                        }
                                        // The chain ~-~-(-len) evaluates to -len - 2. Subtracting
                                        // it and then 2 leaves total + len.
                                        total = total - ~-~-(-blocks[index].length) - 2;
                                        int low = index & 1;
                                        int flipped = (index | 1) & ~low;
                                        int carry = -(-(low << 1));
                                        // The result equals flipped + carry, which is always index
                                        // + 1. For an even index, flipped is index + 1 and carry
                                        // is 0. For an odd index, flipped is index - 1 and carry
                                        // is 2, so 3 gives 2 + 2 = 4.
                                        index = ((flipped | carry) << 1) - (flipped ^ carry);
                                        int step20 = counterL7 & 0x1d;
                                        stateM = Y2.C((counterL7 ^ 0x1d | step20) << 1, ~-((counterL7 | 0x1d) & ~step20), 1, 128);
                                    }
                                    // blob is sized from the summed lengths, 5808 bytes, so the
                                    // copy loop below fills it exactly.
                                    byte[] blob = new byte[total];
                                    int counterM1 = stateM;
                                    int step21 = counterM1 & 0x59;
                                    int step22 = counterM1 ^ 0x59 | step21;
                                    // step23 equals counterM1 + 89, since xor plus the doubled and
                                    // gives the sum.
                                    int step23 = (step21 ^ step22) + ((step22 & step21) << 1);
                                    stateL = step23 % 128;
                                    if (step23 % 2 == 0) {
                                        stateQ = (stateR + 9) % 128;
                                    }
                                    // Concatenate all blocks into one array.
                                    int copyIndex = 0;
                                    int offset = 0;
                                    // Each block is copied directly after the previous one. offset
                                    // tracks the end of the bytes written so far, so it runs 0,
                                    // 1024, 2048 and so on.
                                    while (copyIndex < 6) {
                                        int counterM2 = stateM;
                                        stateL = Y2.d(counterM2 ^ 0x40, (counterM2 & 0x40) << 1, 1, 128);
                                        byte[] block = blocks[copyIndex];
                                        System.arraycopy(block, 0, blob, offset, block.length);
                                        // offset - ~-(-len) - 1 reduces to offset + len.
                                        offset = offset - ~-(-blocks[copyIndex].length) - 1;
                                        int low = copyIndex & 1;
                                        int flipped = -(-(copyIndex ^ 1 | low));
                                        // flipped + low is always copyIndex + 1. An even index
                                        // sets bit 0, and an odd index keeps its value and adds 1.
                                        copyIndex = ((flipped & low) << 1) + (low ^ flipped);
                                        int step24 = stateM + 107;
                                        stateL = step24 % 128;
                                        // continue only skips the stateQ update. The loop
                                        // condition still ends the loop after six copies.
                                        if (step24 % 2 != 0) {
                                            continue;
                                        }
                                        stateQ = (stateR + 119) % 128;
                                    }
                                    int counterQ1 = stateQ;
                                    stateR = (counterQ1 + 63) % 128;
                                    int counterL7 = stateL;
                                    int step25 = counterL7 & 0x59;
                                    // 2(l | 89) - (l ^ 89) equals l + 89. Only an odd sum lets the
                                    // method return the blob.
                                    int step26 = ((counterL7 ^ 0x59 | step25) << 1) - ((counterL7 | 0x59) & ~step25);
                                    stateM = step26 % 128;
                                    if (step26 % 2 == 0) {
                                        throw null;
                                    }
                                    counterQ1 += 107;
                                    stateR = counterQ1 % 128;
                                    // The returned blob is 5808 bytes, ordered block0 through
                                    // block5.
                                    return blob;
                                }
                            } else {
                                step14 += 125;
                                stateR = step14 % 128;
                            }
                            byte[] block5 = new byte[688];
                            int length5 = 688 - View.resolveSize(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int offset5 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5154;
                            stateR = (stateQ + 61) % 128;
                            int threadId;
                            try {
                                threadId = (Integer) Class.forName("android.os.Process").getMethod("myTid", null)
                                        .invoke(null, null);
                            } catch (Throwable thrown) {
                                innerFailure = thrown;
                                break inner;
                            }
                            Object[] out5 = new Object[1];
                            // On this path key5 is 51037 minus threadId >> 22, so it is 51037 for
                            // thread ids below 4194304.
                            decodeXor(length5, offset5, (char) (51037 - (threadId >> 22)), out5);
                            String text5 = ((String) out5[0]).intern();
                            float minVolume1 = AudioTrack.getMinVolume();
                            int charsetLength5 = 10 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                            int charsetOffset5 = MotionEvent.axisFromString("") + 1050;
                            char charsetKey5 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            Object[] charsetOut5 = new Object[1];
                            decodeXor(charsetLength5, charsetOffset5, charsetKey5, charsetOut5);
                            System.arraycopy(text5.getBytes(((String) charsetOut5[0]).intern()), 0, block5, 0, 688);
                            throw null;
                        }
                        // The cause is unwrapped from the reflective failure in the same way as
                        // for the getElapsedCpuTime call.
                        Throwable cause = innerFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw innerFailure;
                    }
                    // This code runs when step5 is odd and decodes an alternate block2.
                    stateR = (stateQ + 123) % 128;
                    byte[] block2 = new byte[1024];
                    int length2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1024;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2084;
                    char key2 = (char) ExpandableListView.getPackedPositionType(0L);
                    Object[] out2 = new Object[1];
                    decodeXor(length2, offset2, key2, out2);
                    String text2 = ((String) out2[0]).intern();
                    int charsetLength2 = KeyEvent.keyCodeFromString("") + 10;
                    float minVolume1 = AudioTrack.getMinVolume();
                    int charsetOffset2 = 1049 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                    int groupId;
                    try {
                        Object[] args = {""};
                        // Process.getGidForName is called with an empty name, and the decoding key
                        // below is the returned id plus 1.
                        groupId = (Integer) Class.forName("android.os.Process")
                                .getMethod("getGidForName", String.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break outer;
                    }
                    Object[] charsetOut2 = new Object[1];
                    decodeXor(charsetLength2, charsetOffset2, (char) (groupId + 1), charsetOut2);
                    System.arraycopy(text2.getBytes(((String) charsetOut2[0]).intern()), 0, block2, 0, 1024);
                    throw null;
                }
                // Any failure saved before break outer is unwrapped here in the same way.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Any branch value other than 65 arrives here and decodes a different block1.
            byte[] block1 = new byte[1024];
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length1 = 1025 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int offset1 = (KeyEvent.getMaxKeyCode() >> 16) + 1059;
            char key1 = (char) View.MeasureSpec.getMode(0);
            Object[] out1 = new Object[1];
            decodeXor(length1, offset1, key1, out1);
            String text1 = ((String) out1[0]).intern();
            int charsetLength1 = 9 - (byte) KeyEvent.getModifierMetaStateMask();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int charsetOffset1 = 1050 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char charsetKey1 = (char) View.getDefaultSize(0, 0);
            Object[] charsetOut1 = new Object[1];
            decodeXor(charsetLength1, charsetOffset1, charsetKey1, charsetOut1);
            System.arraycopy(text1.getBytes(((String) charsetOut1[0]).intern()), 0, block1, 0, 1024);
            throw null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, and the throw keyword here only satisfies Java's
            // flow rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new blob on every call and decrypts emptyBytes7 with it through decryptString. The
     * parity of stateL + 39 picks how stateR and stateQ move first.
     */
    public String decryptDefault() throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException, IllegalStateException,
            UnsupportedEncodingException, IllegalArgumentException {
        int counterL = stateL;
        // (l ^ 39) - ~((l & 39) << 1) - 1 equals l + 39. For l = 1 this is 38 + 3 - 1 = 40, which
        // is even.
        int step = (counterL & ~0x27 | ~counterL & 0x27) - ~((counterL & 0x27) << 1) - 1;
        stateM = step % 128;
        int parity = step % 2;
        byte[] input = emptyBytes7;
        String result;
        if (parity == 0) {
            stateQ = ((stateR = (stateQ + 11) % 128) + 117) % 128;
            result = decryptString(buildKeyBlob(), input);
            int trap = 78 / 0;
        } else {
            stateQ = (stateR + 81) % 128;
            result = decryptString(buildKeyBlob(), input);
        }
        return result;
    }

    /**
     * Reads the stream through readPayload. It returns that result only when stateM + 63 is even
     * and stateR + 200 is odd.
     */
    public String decryptStream(InputStream stream) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
            IllegalStateException, IOException, IllegalArgumentException {
        int step = (stateR + 115) % 128;
        stateQ = step;
        int counterM = stateM;
        int low = counterM & 0x3f;
        int mixed = -(-(counterM ^ 0x3f | low));
        // low + mixed is (m & 63) + (m | 63), which equals m + 63.
        int step2 = (low & mixed) + (mixed | low);
        stateL = step2 % 128;
        // For example, stateM = 1 gives 64, which is even. stateR = 1 then gives 116 + 85 = 201,
        // which is odd, so the payload is returned.
        if (step2 % 2 == 0) {
            step += 85;
            stateR = step % 128;
            if (step % 2 != 0) {
                return readPayload(stream);
            }
        }
        readPayload(stream);
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
