/*
 * Decodes a set of string constants when the class is first loaded and stores each one, interned,
 * in a public static decodedText field. The static initializer first calls initTables to fill the
 * shared key table, radix seed and masks, then computes a key and a length or carry for each
 * string from Android framework calls or reflected method results. It passes each pair to
 * decodeDigraph or decodeStream, which write their result into a one-slot Object array. Both
 * decoders read and advance the shared phase and phase1 counters, so the order of the calls
 * changes later branch choices. Any throwable is rethrown unchecked through rethrow.
 */
package util.buffer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import util.codec6.IndexedChar;
import util.codec6.ScanState;

/**
 * Holds string constants that are decoded once, when the class is loaded.
 */
public abstract class StringDecoder extends StringDecoder2 {
    /**
     * Key table read by decodeDigraph, which decodes a private copy and leaves this array
     * unchanged; set by initTables.
     */
    public static char[] keyTable;
    /**
     * Seed for the grid width (radix) in decodeDigraph, combined there with a long constant.
     */
    public static char base;
    /**
     * phase2, phase5 and phase4 are masks XORed into every output character by decodeStream.
     */
    public static long phase2;
    public static int phase5;
    public static char phase4;
    /**
     * Counters that both decoders advance modulo 128; branch choices depend on whether they are
     * odd or even.
     */
    public static int phase;
    public static int phase1 = 1;
    public static String decodedText012;
    public static String decodedText022;
    public static String decodedText032;
    public static String decodedText042;
    public static String decodedText052;
    public static String decodedText062;
    public static String decodedText072;
    public static String decodedText082;
    public static String decodedText092;
    public static String decodedText102;
    public static String decodedText112;
    public static String decodedText122;
    public static String decodedText132;
    public static String decodedText142;
    public static String decodedText152;
    public static String decodedText162;
    public static String decodedText172;
    public static String decodedText182;
    public static String decodedText192;
    public static String decodedText202;
    public static String decodedText212;
    public static String decodedText222;
    public static String decodedText232;
    public static String decodedText242;
    public static String decodedText252;
    public static String decodedText262;
    public static String decodedText272;
    public static String decodedText282;
    public static String decodedText292;
    public static String decodedText302;
    public static String decodedText312;
    public static String decodedText322;
    public static String decodedText332;
    public static String decodedText342;
    public static String decodedText352;
    public static String decodedText36;
    public static String decodedText372;
    public static String decodedText382;
    public static String decodedText39;
    public static String decodedText40;

    static {
        // A throwable from any step, including the reflected calls, reaches the catch at the end.
        // Java then wraps any exception leaving the initializer in ExceptionInInitializerError.
        try {
            // Must run before any decode call, since both decoders read the fields it sets.
            initTables();
            // Color.green(0) is 0, so key1 is 77.
            byte key1 = (byte) (77 - Color.green(0));
            int len1 = 17 - TextUtils.indexOf("", '0', 0);
            Object[] out1 = new Object[1];
            decodeDigraph(key1, "", len1, out1);
            // Interning lets equal decoded strings share one instance with string literals.
            decodedText012 = ((String) out1[0]).intern();
            byte key2 = (byte) (46 - View.resolveSize(0, 0));
            int len2 = 17 + Long.signum(ViewConfiguration.getGlobalActionKeyTimeout());
            Object[] out2 = new Object[1];
            decodeDigraph(key2, "", len2, out2);
            decodedText022 = ((String) out2[0]).intern();
            char key3 = (char) (42959 - TextUtils.lastIndexOf("", '0', 0, 0));
            // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so this value works out to 0.
            int len3 = 16777216 + Color.rgb(0, 0, 0);
            Object[] out3 = new Object[1];
            // The int argument of decodeStream is a carry added to one keystream slot, not an
            // output length. The output is as long as the cipher text.
            decodeStream(key3, len3, "", "", out3);
            decodedText032 = ((String) out3[0]).intern();
            byte key4 = (byte) (63 + Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()));
            int len4 = 14 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] out4 = new Object[1];
            decodeDigraph(key4, "", len4, out4);
            decodedText042 = ((String) out4[0]).intern();
            byte key5 = (byte) (9 - ExpandableListView.getPackedPositionChild(0));
            int len5 = 5 - TextUtils.getOffsetBefore("", 0);
            Object[] out5 = new Object[1];
            decodeDigraph(key5, "", len5, out5);
            decodedText052 = ((String) out5[0]).intern();
            char key6 = (char) (814 - TextUtils.indexOf("", '0', 0));
            int len6 = 665562337 + TextUtils.getOffsetAfter("", 0);
            Object[] out6 = new Object[1];
            decodeStream(key6, len6, "", "", out6);
            decodedText062 = ((String) out6[0]).intern();
            int base1;
            try {
                Object[] out7 = new Object[]{""};
                // Looks up a static method by reflection and invokes it with a null receiver; its
                // Integer result feeds the next key.
                base1 = ((Integer) Class.forName("").getMethod("", String.class)
                         .invoke(null, out7)).intValue();
            } catch (Throwable e) {
                // Reflection failures surface their underlying cause
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            // The subtraction is done in int and then cut to 16 bits by the char cast.
            char key7 = (char) (37092 - base1);
            int len7 = -1657007459 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0));
            Object[] out8 = new Object[1];
            decodeStream(key7, len7, "", "", out8);
            decodedText072 = ((String) out8[0]).intern();
            int base2;
            try {
                Object[] out9 = new Object[]{""};
                base2 = ((Integer) Class.forName("").getMethod("", String.class)
                         .invoke(null, out9)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            byte key8 = (byte) (50 + base2);
            int len8 = 24 - TextUtils.lastIndexOf("", '0', 0);
            Object[] out10 = new Object[1];
            decodeDigraph(key8, "", len8, out10);
            decodedText082 = ((String) out10[0]).intern();
            byte key9 = (byte) (116 + TextUtils.indexOf("", '0', 0, 0));
            int len9 = 4 - Drawable.resolveOpacity(0, 0);
            Object[] out11 = new Object[1];
            decodeDigraph(key9, "", len9, out11);
            decodedText092 = ((String) out11[0]).intern();
            byte key10 = (byte) (57 + (KeyEvent.getMaxKeyCode() >> 16));
            // AndroidCharacter.getMirror returns '0' unchanged because it has no mirror, so the
            // length is 48 - 41 = 7. That is odd, so decodeDigraph shifts the last character on
            // its own.
            int len10 = AndroidCharacter.getMirror('0') - 41;
            Object[] out12 = new Object[1];
            decodeDigraph(key10, "", len10, out12);
            decodedText102 = ((String) out12[0]).intern();
            byte key11 = (byte) (93 + TextUtils.indexOf("", "", 0));
            int len11 = 9 - Long.signum(SystemClock.elapsedRealtime());
            Object[] out13 = new Object[1];
            decodeDigraph(key11, "", len11, out13);
            decodedText112 = ((String) out13[0]).intern();
            byte key12 = (byte) (87 + TextUtils.indexOf("", '0', 0, 0));
            int len12 = 14 - View.getDefaultSize(0, 0);
            Object[] out14 = new Object[1];
            decodeDigraph(key12, "", len12, out14);
            decodedText122 = ((String) out14[0]).intern();
            byte key13 = (byte) (61 - View.resolveSize(0, 0));
            // makeMeasureSpec(0, 0) is 0, so len13 is 15.
            int len13 = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] out15 = new Object[1];
            decodeDigraph(key13, "", len13, out15);
            decodedText132 = ((String) out15[0]).intern();
            long base3;
            try {
                // Invoked with no arguments; the boxed Long result only contributes its sign.
                base3 = ((Long) Class.forName("").getMethod("", null)
                         .invoke(null, null)).longValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            byte key14 = (byte) (7 + Long.signum(base3));
            int len14 = 10 - (int) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] out16 = new Object[1];
            decodeDigraph(key14, "", len14, out16);
            decodedText142 = ((String) out16[0]).intern();
            char key15 = (char) (5588 + KeyEvent.getDeadChar(0, 0));
            int len15 = -1552005459 - (int) (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] out17 = new Object[1];
            decodeStream(key15, len15, "", "", out17);
            decodedText152 = ((String) out17[0]).intern();
            byte key16 = (byte) (70 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)));
            int len16 = 17 + ExpandableListView.getPackedPositionType(0);
            Object[] out18 = new Object[1];
            decodeDigraph(key16, "", len16, out18);
            decodedText162 = ((String) out18[0]).intern();
            byte key17 = (byte) (17 - TextUtils.lastIndexOf("", '0'));
            int len17 = 15 - TextUtils.getCapsMode("", 0, 0);
            Object[] out19 = new Object[1];
            decodeDigraph(key17, "", len17, out19);
            decodedText172 = ((String) out19[0]).intern();
            char key18 = (char) (27467 - TextUtils.lastIndexOf("", '0', 0, 0));
            // makeMeasureSpec(0, 0) is 0, so the carry passed to decodeStream is 0.
            int len18 = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] out20 = new Object[1];
            decodeStream(key18, len18, "", "", out20);
            decodedText182 = ((String) out20[0]).intern();
            float base4 = TypedValue.complexToFloat(0);
            // Three-way sign of the float: complexToFloat(0) is 0.0, so key19 is 0.
            char key19 = (char) (base4 > 0.0F ? 1 : base4 == 0.0F ? 0 : -1);
            int len19 = 1551687504 - TextUtils.indexOf("", '0', 0, 0);
            Object[] out21 = new Object[1];
            decodeStream(key19, len19, "", "", out21);
            decodedText192 = ((String) out21[0]).intern();
            byte key20 = (byte) (115 - TextUtils.indexOf("", ""));
            int len20 = 20 - View.resolveSize(0, 0);
            Object[] out22 = new Object[1];
            decodeDigraph(key20, "", len20, out22);
            decodedText202 = ((String) out22[0]).intern();
            char key21 = (char) TextUtils.getTrimmedLength("");
            int base7;
            try {
                Object[] out23 = new Object[]{0};
                base7 = ((Integer) Class.forName("").getMethod("", int.class)
                         .invoke(null, out23)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            // An arithmetic shift by 6 divides by 64, rounding toward negative infinity. For
            // example, a reflected result of 44 gives (20 + 44) >> 6 = 1.
            int base5 = (20 + base7) >> 6;
            Object[] out24 = new Object[1];
            decodeStream(key21, base5, "", "", out24);
            decodedText212 = ((String) out24[0]).intern();
            byte key22 = (byte) (86 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int len21 = 25 + Long.signum(SystemClock.elapsedRealtime());
            Object[] out25 = new Object[1];
            decodeDigraph(key22, "", len21, out25);
            decodedText222 = ((String) out25[0]).intern();
            byte key23 = (byte) (72 - View.resolveSizeAndState(0, 0, 0));
            int len22 = 26 + (int) (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] out26 = new Object[1];
            decodeDigraph(key23, "", len22, out26);
            decodedText232 = ((String) out26[0]).intern();
            byte key24 = (byte) (27 + (int) (ViewConfiguration.getFadingEdgeLength() >> 16));
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Maps the thread time to -1, 0 or 1 by comparing it with -1L.
            int len23 = 9 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] out27 = new Object[1];
            decodeDigraph(key24, "", len23, out27);
            decodedText242 = ((String) out27[0]).intern();
            int base8;
            try {
                Object[] out28 = new Object[]{""};
                base8 = ((Integer) Class.forName("").getMethod("", String.class)
                         .invoke(null, out28)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            int len24 = 15 + Gravity.getAbsoluteGravity(0, 0);
            Object[] out29 = new Object[1];
            decodeDigraph((byte) (25 - base8), "", len24, out29);
            decodedText252 = ((String) out29[0]).intern();
            byte key25 = (byte) (61 - TextUtils.getOffsetBefore("", 0));
            int len25 = 15 + (int) ExpandableListView.getPackedPositionGroup(0);
            Object[] out30 = new Object[1];
            decodeDigraph(key25, "", len25, out30);
            decodedText262 = ((String) out30[0]).intern();
            byte key26 = (byte) (46 + (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            int base6;
            try {
                base6 = ((Integer) Class.forName("").getMethod("", null)
                         .invoke(null, null)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            // Keeps the reflected value's bits above bit 21. For example, 8388608 >> 22 = 2,
            // giving a length of 16.
            int len26 = 18 - (base6 >> 22);
            Object[] out31 = new Object[1];
            decodeDigraph(key26, "", len26, out31);
            decodedText272 = ((String) out31[0]).intern();
            byte key27 = (byte) (112 + View.getDefaultSize(0, 0));
            int len27 = 17 - (int) ExpandableListView.getPackedPositionType(0);
            Object[] out32 = new Object[1];
            decodeDigraph(key27, "", len27, out32);
            decodedText282 = ((String) out32[0]).intern();
            char key28 = (char) Long.signum(ExpandableListView.getPackedPositionForGroup(0));
            int len28 = 1197330007 - Long.signum(ViewConfiguration.getZoomControlsTimeout());
            Object[] out33 = new Object[1];
            decodeStream(key28, len28, "", "", out33);
            decodedText292 = ((String) out33[0]).intern();
            byte key29 = (byte) (1 + (int) (ViewConfiguration.getWindowTouchSlop() >> 8));
            float base9 = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() is 0.0f, so the sign test gives 0 and len29 is 5.
            int len29 = 5 - (base9 > 0.0F ? 1 : base9 == 0.0F ? 0 : -1);
            Object[] out34 = new Object[1];
            decodeDigraph(key29, "", len29, out34);
            decodedText302 = ((String) out34[0]).intern();
            char key30 = (char) ((char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int len30 = 581396340 + TextUtils.indexOf("", '0');
            Object[] out35 = new Object[1];
            decodeStream(key30, len30, "", "", out35);
            decodedText312 = ((String) out35[0]).intern();
            byte key31 = (byte) (89 + KeyEvent.normalizeMetaState(0));
            int len31 = 13 + TextUtils.indexOf("", "", 0, 0);
            Object[] out36 = new Object[1];
            decodeDigraph(key31, "", len31, out36);
            decodedText322 = ((String) out36[0]).intern();
            char key32 = (char) (24807 + Long.signum(SystemClock.uptimeMillis()));
            int len32 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1810984017;
            Object[] out37 = new Object[1];
            decodeStream(key32, len32, "", "", out37);
            decodedText332 = ((String) out37[0]).intern();
            byte key33 = (byte) (59 + Long.signum(SystemClock.elapsedRealtime()));
            int base10;
            try {
                Object[] out38 = new Object[]{0};
                base10 = ((Integer) Class.forName("").getMethod("", int.class)
                         .invoke(null, out38)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            int base11 = (20 + base10) >> 6;
            int len33 = 17 + base11;
            Object[] out39 = new Object[1];
            decodeDigraph(key33, "", len33, out39);
            decodedText342 = ((String) out39[0]).intern();
            byte key34 = (byte) (12 + (ViewConfiguration.getScrollBarSize() >> 8));
            float base12 = ViewConfiguration.getScrollFriction();
            int len34 = 20 + (base12 > 0.0F ? 1 : base12 == 0.0F ? 0 : -1);
            Object[] out40 = new Object[1];
            decodeDigraph(key34, "", len34, out40);
            decodedText352 = ((String) out40[0]).intern();
            char key35 = (char) (27634 - (int) ExpandableListView.getPackedPositionChild(0));
            int len35 = 359069778 + (int) (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] out41 = new Object[1];
            decodeStream(key35, len35, "", "", out41);
            decodedText36 = ((String) out41[0]).intern();
            char key36 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 11105);
            int base13;
            try {
                base13 = ((Integer) Class.forName("").getMethod("", null).invoke(null, null))
                        .intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            Object[] out42 = new Object[1];
            decodeStream(key36, 279413922 - (base13 >> 22), "", "", out42);
            decodedText372 = ((String) out42[0]).intern();
            byte key37 = (byte) (View.resolveSize(0, 0) + 18);
            // Converting 0 quarter-seconds gives 0.0 degrees, so the sign term is 0 and len37 is
            // 25.
            double base14 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int len37 = 25 - (base14 > 0.0 ? 1 : base14 == 0.0 ? 0 : -1);
            Object[] out43 = new Object[1];
            decodeDigraph(key37, "", len37, out43);
            decodedText382 = ((String) out43[0]).intern();
            byte key38 = (byte) (42 - Drawable.resolveOpacity(0, 0));
            int len38 = 25 - (int) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out44 = new Object[1];
            decodeDigraph(key38, "", len38, out44);
            decodedText39 = ((String) out44[0]).intern();
            double base15 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char key39 = (char) (40878 - (base15 > 0.0 ? 1 : base15 == 0.0 ? 0 : -1));
            int len39 = 2025912890 + Long.signum(ViewConfiguration.getGlobalActionKeyTimeout());
            Object[] out45 = new Object[1];
            decodeStream(key39, len39, "", "", out45);
            decodedText40 = ((String) out45[0]).intern();
        } catch (Throwable t) {
            // rethrow never returns. Writing throw here tells the compiler the block ends
            // abruptly, and checked throwables pass through undeclared.
            throw rethrow(t);
        }
    }

    /**
     * Decodes {@code input} pairwise through the key table and stores the result in {@code out[0]}.
     */
    public static void decodeDigraph(byte key, String input, int outputLength, Object[] out) {
        // Advances the shared counter. For example, with phase1 at its initial 1, phase becomes
        // 72.
        phase = (phase1 + 71) % 128;
        char[] in = input.toCharArray();
        ScanState locals = new ScanState();
        char[] table = keyTable;
        // Builds a decoded copy of the key table so keyTable itself is never changed. If keyTable
        // is null, the raw reference is kept as is.
        if (table != null) {
            int tableSize = table.length;
            char[] decodedTable = new char[tableSize];
            for (int i = 0; i < tableSize; i++) {
                int tablePhase = (phase + 37) % 128;
                phase1 = tablePhase;
                // The XOR happens in long, and the char cast keeps only the low 16 bits of the
                // constant.
                decodedTable[i] = (char) (table[i] ^ 0x3818ba440ff59646L);
                phase = (tablePhase + 105) % 128;
            }
            table = decodedTable;
            phase1 = (phase + 89) % 128;
        }
        // Grid width: a character c sits at row c / radix and column c % radix of the table.
        char radix = (char) (0x3818ba440ff59646L ^ base);
        // The input must hold at least outputLength characters, since positions up to outputLength
        // - 1 are read.
        char[] outBuf = new char[outputLength];
        int limit;
        // For an odd length such as 5, limit becomes 4: position 4 is shifted alone, and the loop
        // handles the pairs (0,1) and (2,3).
        if (outputLength % 2 != 0) {
            // An odd trailing character is only shifted by the key
            limit = outputLength - 1;
            outBuf[limit] = (char) (in[limit] - key);
        } else {
            limit = outputLength;
        }
        // Lengths 0 and 1 skip the pair loop, leaving only the trailing shift and the final XOR.
        if (limit > 1) {
            locals.start = 0;
            while (locals.start < limit) {
                // phase1 is not changed inside this loop, so spinPhase has one value per call and
                // every pair takes the same branch.
                int spinPhase = phase1 + 77;
                phase = spinPhase % 128;
                if (spinPhase % 2 != 0) {
                    // In this branch both output characters come from the first character of the
                    // pair, each shifted down by key.
                    locals.marker = locals.symbol = in[locals.start];
                    outBuf[locals.start] = (char) (locals.marker - key);
                    outBuf[locals.start + 1] = (char) (locals.symbol - key);
                } else {
                    locals.marker = in[locals.start];
                    locals.symbol = in[locals.start + 1];
                    // A doubled character cannot be placed in the grid as two cells, so both are
                    // just shifted by key.
                    if (locals.marker == locals.symbol) {
                        outBuf[locals.start] = (char) (locals.marker - key);
                        outBuf[locals.start + 1] = (char) (locals.symbol - key);
                    } else {
                        // Row and column of each character within the key table
                        locals.end = locals.marker / radix;
                        locals.depth = locals.marker % radix;
                        locals.length = locals.symbol / radix;
                        locals.offset = locals.symbol % radix;
                        // Same column: the rows pass through Y2.d, and each character is read from
                        // its new row in the same column.
                        if (locals.depth == locals.offset) {
                            locals.end = Y2.d(locals.end, radix, 1, radix);
                            locals.length = Y2.d(locals.length, radix, 1, radix);
                            outBuf[locals.start] =
                                    table[(locals.end * radix) + locals.depth];
                            outBuf[locals.start + 1] =
                                    table[(locals.length * radix) + locals.offset];
                        } else if (locals.end == locals.length) {
                            phase = (phase1 + 55) % 128;
                            locals.depth = Y2.d(locals.depth, radix, 1, radix);
                            locals.offset = Y2.d(locals.offset, radix, 1, radix);
                            outBuf[locals.start] =
                                    table[(locals.end * radix) + locals.depth];
                            outBuf[locals.start + 1] =
                                    table[(locals.length * radix) + locals.offset];
                        } else {
                            // Different row and column: the two characters swap columns. For
                            // example, with radix 5, 12 (row 2, column 2) and 9 (row 1, column 4)
                            // become table[14] and table[7].
                            outBuf[locals.start] =
                                    table[(locals.end * radix) + locals.offset];
                            outBuf[locals.start + 1] =
                                    table[(locals.length * radix) + locals.depth];
                        }
                    }
                }
                // Steps one pair at a time; limit is even, so start + 1 never passes limit.
                locals.start += 2;
            }
        }
        // The final mask covers every position, including the odd trailing one and the shifted
        // pairs.
        for (int i = 0; i < outputLength; i++) {
            outBuf[i] = (char) (outBuf[i] ^ 0x359a);
        }
        out[0] = new String(outBuf);
    }

    /**
     * Decodes {@code cipherText} with a keystream seeded from {@code keyText}, {@code key} and
     * {@code carry}, and stores the result in {@code out[0]}.
     */
    public static void decodeStream(char key, int carry, String cipherText, String keyText,
            Object[] out) {
        char[] xorKey;
        // Advances phase1 from phase; the parity of the sum picks between two setups of the XOR
        // key.
        int selectPhase = phase + 95;
        phase1 = selectPhase % 128;
        if (selectPhase % 2 != 0) {
            xorKey = "".toCharArray();
        } else {
            xorKey = "".toCharArray();
            int div = 35 / 0;
        }
        int keyPhase = phase + 39;
        phase1 = keyPhase % 128;
        if (keyPhase % 2 == 0) {
            keyText.toCharArray();
            throw null;
        }
        // xorKey and keyText are copied into fresh state arrays, which the loop then overwrites.
        char[] xorBytes = xorKey;
        char[] streamBytes = keyText.toCharArray();
        char[] input = cipherText.toCharArray();
        IndexedChar locals = new IndexedChar();
        char[] streamState = new char[streamBytes.length];
        char[] xorState = new char[xorBytes.length];
        System.arraycopy(streamBytes, 0, streamState, 0, streamBytes.length);
        System.arraycopy(xorBytes, 0, xorState, 0, xorBytes.length);
        // Mixes the key into the first stream slot and the carry into the third XOR slot before
        // any output is produced.
        streamState[0] = (char) (streamState[0] ^ key);
        xorState[2] = (char) (xorState[2] + carry);
        char[] outBuf = new char[input.length];
        locals.index = 0;
        // Both state arrays act as four-slot rings indexed modulo 4, so each needs at least four
        // characters.
        while (locals.index < input.length) {
            phase = (phase1 + 55) % 128;
            // For index 0: the current stream slot is 0, the feed comes from XOR slot 2, and slot
            // 3 is refreshed. For index 1 these are 1, 3 and 0.
            int prevX = (locals.index + 2) % 4;
            int nextX = (locals.index + 3) % 4;
            // A char times 32718 is at most 2144174130. Adding a feed of up to 65535 stays below
            // Integer.MAX_VALUE, so the int never overflows and the modulo gives 0 to 65534.
            int mix = streamState[locals.index % 4] * 32718;
            char feed = xorState[prevX];
            locals.symbol = (char) ((mix + feed) % 65535);
            // Must run before the next line, because it reads streamState[nextX] before that slot
            // is overwritten with the new symbol.
            xorState[nextX] = (char) androidx.compose.foundation.a.b(streamState[nextX], 32718, feed, 65535);
            streamState[nextX] = locals.symbol;
            // The three mask terms stay fixed during the loop, and the char cast keeps the low 16
            // bits of the combined XOR. In effect, each input character is XORed with the running
            // symbol and one constant mask.
            outBuf[locals.index] =
                    (char) (input[locals.index] ^ locals.symbol ^ (phase2 ^ 0x221a7aaa1194334aL)
                            ^ (int) (phase5 ^ 0x221a7aaa1194334aL)
                            ^ (char) (phase4 ^ 0x221a7aaa1194334aL));
            // The output has one character per cipher text character. An empty cipher text gives
            // an empty string without touching the state.
            locals.index++;
        }
        out[0] = new String(outBuf);
    }

    /**
     * Sets every field the decoders read; the static initializer calls it before the first decode.
     */
    public static void initTables() {
        keyTable = new char[]{};
        base = '\u9641';
        phase2 = 2457411417541981002L;
        phase5 = 294925130;
        phase4 = '\ua593';
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it checks nothing at runtime, and the original throwable is
        // thrown unchanged.
        throw (T) thrown;
    }
}
