/*
 * Turns an encrypted XML configuration into a BaseRecord. parseXml gets the XML text from
 * CharTable (decryptStream for a given stream, decryptDefault when the stream is null), re-encodes
 * it as bytes and builds an XmlPullParser through a factory found by reflection. It sets one
 * parser feature and the input, then passes the parser to readElement. readElement walks the
 * parser events, accepts a root element only when its three attributes are non-blank and one
 * equals an expected string, creates the record, and hands each of three section tags to
 * readAttribute, which gathers key and value attributes of child tags into up to three maps until
 * the section's end tag. Names used for reflection and for tag and attribute matching are built at
 * run time by the four decode methods; the static cursor counters are shared across the methods,
 * their parity picks between alternate branches, and failures surface as ResourceException codes
 * rethrown unchecked.
 */
package util.cipher.codec;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import util.codec6.IntBox;
import util.codec6.ScanState;
import util.cipher.engine.MixOps;
import util.text.ResourceException;

public final class ConfigXmlParser {
    /**
     * The six cursor fields are public mutable counters that nearly every method reads and
     * rewrites as it runs. Most updates have the form (x + k) % 128, and the parity of the new
     * value often decides which of two equivalent-looking branches runs next. The path a call
     * takes can therefore depend on every call made before it, including calls made during class
     * initialisation.
     */
    public static int cursorD;

    /**
     * Mixed with cursorB inside decodeSegment and unshuffleString; the parity of the sums built
     * from it picks a branch in both methods.
     */
    public static int cursorC;

    /**
     * Updated on most steps of the XML walk; many of the arithmetic mixes below reduce to cursorE
     * plus a constant, taken modulo 128.
     */
    public static int cursorE;

    /**
     * Set to 1 before initTables runs and then to 91 by the parity step at the end of the static
     * block.
     */
    public static int cursorF;

    /**
     * Still at its default 0 when the static block computes its parity step, which is what makes
     * that step come out as 91.
     */
    public static int cursorA;

    /**
     * Output symbols for decodeAlphabet: each decoded pair writes two entries of this array, at
     * indexes returned by MixOps.mixThree, so those indexes must fall inside the array or an
     * ArrayIndexOutOfBoundsException escapes.
     */
    public static final char[] alphabet;

    /**
     * Assigned 6 in the static block and passed as the second argument to every MixOps call in
     * decodeAlphabet; being final, it keeps that value for the life of the class.
     */
    public static final char separator;

    /**
     * Assigned 198 in the static block; decodeRotated subtracts it from each character after
     * applying the key, so changing it shifts every string that method produces.
     */
    public static final int offset;

    /**
     * Source characters for unshuffleString, which XORs a fresh copy of the whole table on each
     * call and then copies a slice of it; the field itself keeps its stored form and is reassigned
     * only by initTables.
     */
    public static char[] encodedTable;

    /**
     * Lookup grid for decodeSegment. Each call builds a new XORed copy, and a non-null table is
     * needed whenever a pair of differing characters is decoded, because the grid is indexed as
     * row * mod + column.
     */
    public static char[] scrambleTable;

    /**
     * XORed with the low 16 bits of decodeSegment's constant to give the grid width mod, which is
     * used both as divisor and as modulus, so the result must not be zero or an
     * ArithmeticException follows.
     */
    public static char scrambleKey;

    /**
     * Written by decodeSegment's pair loop and read back to derive cursorC, so the two counters
     * step each other in turn.
     */
    public static int cursorB;

    static {
        // Order matters here: cursorF and cursorC get their values first, initTables then fills
        // the tables and key that the decode methods read, and only afterwards are the remaining
        // counters and the final constants set, each final field exactly once.
        cursorF = 1;
        cursorC = 1;
        initTables();
        cursorD = 0;
        cursorE = 1;
        offset = 198;
        separator = 6;
        alphabet = new char[] {

        };
        // With cursorA at its default 0 during class loading, step is 91, cursorF becomes 91 and,
        // 91 being odd, the block below is not entered.
        int step = cursorA + 91;
        cursorF = step % 128;
        if (step % 2 == 0) {
            int trap = 85 / 0;
        }
    }

    /**
     * Decodes charCount characters of input and stores the resulting String in result[0]; result
     * needs at least one slot and input at least charCount characters. Pairs of characters are
     * looked up in scrambleTable treated as a grid mod characters wide, an odd last character is
     * only shifted, and every output character is finally XORed with a fixed mask. A negative
     * charCount fails on the array allocation.
     */
    public static void decodeSegment(byte shiftKey, String input, int charCount, Object[] result) {
        // Stepping cursorC from cursorB before any work means each call shifts the counters even
        // when it later throws.
        cursorC = (cursorB + 85) % 128;
        char[] source = input.toCharArray();
        ScanState state = new ScanState();
        // Working on a local copy leaves the static table in its stored form, so repeated calls
        // see the same input.
        char[] data = scrambleTable;
        if (data != null) {
            // The parity of the freshly stepped cursorC chooses between two copy loops that differ
            // only in their starting index.
            cursorC = (cursorB + 33) % 128;
            if (cursorC % 2 == 0) {
                char[] decrypted = new char[data.length];
                for (int idx = 1; idx < decrypted.length; ++idx) {
                    // The char is widened to long, XORed with the 64-bit constant and narrowed
                    // back to char, so only the constant's low 16 bits change the value.
                    decrypted[idx] = (char)((long)data[idx] ^ 0x3818ba440ff59646L);
                }
                data = decrypted;
            } else {
                char[] decrypted = new char[data.length];
                for (int idx = 0; idx < decrypted.length; ++idx) {
                    decrypted[idx] = (char)((long)data[idx] ^ 0x3818ba440ff59646L);
                }
                data = decrypted;
            }
        }
        // mod serves as the grid width: a character c lies at row c / mod and column c % mod, and
        // the grid cell is data[row * mod + column].
        char mod = (char)(scrambleKey ^ 0x3818ba440ff59646L);
        // Sized by charCount rather than by input length, so input may be longer than the part
        // decoded.
        char[] segment = new char[charCount];
        // an odd trailing character is only shifted
        int pairEnd = charCount;
        // Worked example: for charCount 5, pairEnd becomes 4, index 4 is handled here, and the
        // loop below covers pairs (0,1) and (2,3).
        if (charCount % 2 != 0) {
            pairEnd = charCount - 1;
            segment[pairEnd] = (char)(source[pairEnd] - shiftKey);
        }
        // For charCount 0 or 1 no pair exists and the loop is skipped; charCount 2 or 3 gives
        // exactly one pass with start 0.
        if (pairEnd > 1) {
            // The ScanState fields act as scratch registers: start is the pair index, marker and
            // symbol are the raw characters, and end, depth, length and offset hold their grid
            // rows and columns.
            for (state.start = 0; state.start < pairEnd; state.start += 2) {
                // cursorB is rewritten on each pass, so the branch taken for one pair depends on
                // the passes before it.
                int step = cursorC + 117;
                cursorB = step % 128;
                if (step % 2 != 0) {
                    state.symbol = state.marker = source[state.start];
                    segment[state.start] = (char)(state.marker - shiftKey);
                    segment[state.start + 1] = (char)(state.symbol - shiftKey);
                } else if ((state.marker = source[state.start]) != (state.symbol = source[state.start + 1])) {
                    // First character split into row (end) and column (depth); the second into row
                    // (length) and column (offset) on the next lines.
                    state.end = state.marker / mod;
                    state.depth = state.marker % mod;
                    state.length = state.symbol / mod;
                    state.offset = state.symbol % mod;
                    // Same column: only the two rows are replaced, by the results of Y2.d, before
                    // both cells are read.
                    if (state.depth == state.offset) {
                        state.end = Y2.d(state.end, mod, 1, mod);
                        state.length = Y2.d(state.length, mod, 1, mod);
                        // Both reads need row * mod + column to stay below data.length.
                        segment[state.start] = data[state.end * mod + state.depth];
                        segment[state.start + 1] = data[state.length * mod + state.offset];
                    } else if (state.end == state.length) {
                        cursorC = (cursorB + 69) % 128;
                        state.depth = Y2.d(state.depth, mod, 1, mod);
                        state.offset = Y2.d(state.offset, mod, 1, mod);
                        segment[state.start] = data[state.end * mod + state.depth];
                        segment[state.start + 1] = data[state.length * mod + state.offset];
                    } else {
                        segment[state.start] = data[state.end * mod + state.offset];
                        segment[state.start + 1] = data[state.length * mod + state.depth];
                    }
                } else {
                    segment[state.start] = (char)(state.marker - shiftKey);
                    segment[state.start + 1] = (char)(state.symbol - shiftKey);
                }
                // Closing each pass by deriving cursorC from the updated cursorB feeds the next
                // pass's parity step.
                cursorC = (cursorB + 25) % 128;
            }
        }
        // This mask runs after the grid step and after the odd-tail shift, so every output
        // position, the tail included, is XORed exactly once, while the grid itself is indexed
        // with the values from before the mask.
        for(int i = 0; i < charCount; i++) {
            segment[i] ^= 0x359a;
        }
        // Results are passed back through the caller's one-slot array instead of a return value,
        // matching the other decode helper unshuffleString.
        result[0] = new String(segment);
    }

    /**
     * Builds a string from a slice of encodedTable and stores it in output[0]. seedParams needs
     * four entries read as start, length, shift and jumpCount. The slice then goes through an
     * optional chained per-character step controlled by the bytes of encoded, a left rotation by
     * jumpCount, an optional reversal when mode is true, and a subtraction of shift. Checked
     * exceptions leave through rethrowUnchecked.
     */
    public static void unshuffleString(boolean mode, int[] seedParams, String encoded, Object[] output) {
        try {
            // Holding the input as an Object lets the same variable carry either the string or its
            // byte array, so a null encoded simply stays null.
            Object raw = encoded;
            int step = cursorC;
            cursorB = (step + 119) % 128;
            // A null encoded leaves raw null, so flags is null and the chained step below is
            // skipped; the callers that pass null rely on this.
            if (encoded != null) {
                step += 107;
                cursorB = step % 128;
                // The parity of the stepped counter decides which of the two getBytes calls runs.
                if (step % 2 != 0) {
                    encoded.getBytes("");
                    throw null;
                }
                raw = encoded.getBytes("");
            }
            // The cast succeeds for null, so no check is needed before the flags test below.
            byte[] flags = (byte[]) raw;

            IntBox cursor = new IntBox();
            // The four parameters are read before any work, so an array shorter than four fails
            // here with ArrayIndexOutOfBoundsException before any table is touched.
            int start = seedParams[0];
            int length = seedParams[1];
            int shift = seedParams[2];
            int jumpCount = seedParams[3];

            // A new decrypted copy is built per call, using the low 16 bits of this constant, as
            // in decodeSegment.
            char[] source = encodedTable;
            if (source != null) {
                char[] decrypted = new char[source.length];
                for (int idx = 0; idx < decrypted.length; ++idx) {
                    decrypted[idx] = (char)((long)source[idx] ^ 0x8f3d7eb344b8a55dL);
                }
                source = decrypted;
            }

            char[] buffer = new char[length];
            // Requires start + length to fit inside the table; otherwise arraycopy throws
            // IndexOutOfBoundsException, and a null table throws NullPointerException.
            System.arraycopy(source, start, buffer, 0, length);

            // Each flag byte applies to the character at the same position, so flags needs at
            // least length bytes.
            if (flags != null) {
                char[] transformed = new char[length];
                char previous = '\0';
                for (cursor.value = 0; cursor.value < length; ++cursor.value) {
                    // A flag of 1 passes the character and the previous output to Y2.A; any other
                    // flag value takes the arithmetic branch below.
                    if (flags[cursor.value] == 1) {
                        transformed[cursor.value] = (char) Y2.A(buffer[cursor.value], 2, 1, previous);
                    } else {
                        // Doubles the character and subtracts the previous output. Starting from
                        // previous 0, inputs 98 and 100 with non-1 flags give 196, then 200 - 196
                        // = 4.
                        transformed[cursor.value] = (char)(buffer[cursor.value] * 2 - previous);
                        cursorB = (cursorC + 37) % 128;
                    }
                    // Each output feeds the next position, so a change in one input character
                    // alters every character after it.
                    previous = transformed[cursor.value];
                }
                cursorB = (cursorC + 59) % 128;
                buffer = transformed;
            }

            // Rotates left by jumpCount: with length 5 and jumpCount 2, "abcde" becomes "cdeab".
            // jumpCount above length makes offset negative and arraycopy throws.
            if (jumpCount > 0) {
                char[] temp = new char[length];
                // The temporary copy is needed because both arraycopy calls below write into
                // buffer while reading the old order.
                System.arraycopy(buffer, 0, temp, 0, length);
                int offset = length - jumpCount;
                System.arraycopy(temp, 0, buffer, offset, jumpCount);
                System.arraycopy(temp, jumpCount, buffer, 0, offset);
            }

            // mode true asks for the rotated text to be reversed into a new array.
            if (mode) {
                cursorC = (cursorB + 89) % 128;
                char[] reversed = new char[length];
                cursor.value = 0;
                while (cursor.value < length) {
                    int parity = cursorB + 23;
                    cursorC = parity % 128;
                    if (parity % 2 == 0) {
                        reversed[cursor.value] = buffer[length - cursor.value];
                    } else {
                        // Mirrors positions: for length 4, output 0 takes buffer 3, output 1 takes
                        // buffer 2, and so on; the index advances only on this path.
                        reversed[cursor.value] = buffer[length - cursor.value - 1];
                        ++cursor.value;
                    }
                }
                buffer = reversed;
            }

            // Only a positive shift is applied; zero or negative leaves the characters as they
            // are.
            if (shift > 0) {
                cursorB = (cursorC + 93) % 128;
                for (cursor.value = 0; cursor.value < length; ++cursor.value) {
                    // seedParams[2] is the same value already held in shift, read again from the
                    // array.
                    buffer[cursor.value] = (char)(buffer[cursor.value] - seedParams[2]);
                }
            }

            // The final text goes into output[0] for the caller, which reads it back with a cast
            // to String.
            output[0] = new String(buffer);
        } catch (Throwable unchecked) {
            // Checked exceptions such as UnsupportedEncodingException from getBytes(String) leave
            // this method unchanged, without being declared.
            throw rethrowUnchecked(unchecked);
        }
    }

    /**
     * Sets the three stored tables and the key. The static initializer calls it before any decode
     * method can run; calling it again later resets all three to these literals.
     */
    public static void initTables() {
        scrambleTable = new char[]{};
        scrambleKey = '\u9640';
        encodedTable = new char[]{};
    }


    /**
     * Builds a BaseRecord from an encrypted XML stream, or from CharTable's default source when
     * inputStream is null. Failure to obtain the text gives ResourceException 127 and null text
     * gives 121. The parser is then created by reflection, configured and handed to readElement.
     * An XmlPullParserException raised while setting it up gives 109, while other failures,
     * readElement's own ResourceExceptions among them, leave unchanged through rethrowUnchecked.
     */
    public static BaseRecord parseXml(InputStream inputStream) {
        try {
            // The CharTable instance lives only for this call and supplies the decrypted text.
            CharTable charTable = new CharTable();
            String xmlContent;
            // Two labeled blocks replace nested ifs: break decrypted jumps past the failure code
            // with xmlContent set, while break decryptFailed jumps to the ResourceException 127
            // below.
            decrypted: {
                decryptFailed: {
                    Exception decryptError;
                    if (inputStream != null) {
                        try {
                            // Any of the listed cipher, argument, state or I/O exceptions counts
                            // as a decryption failure; other throwables escape to the outer catch.
                            xmlContent = charTable.decryptStream(inputStream);
                        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException |
                                 InvalidKeyException | BadPaddingException | IllegalBlockSizeException | IllegalStateException |
                                 IllegalArgumentException | IOException ex) {
                            decryptError = ex;
                            break decryptFailed;
                        }
                        int counter = cursorE;
                        int mask = counter & 0x39;
                        // Bookkeeping for the shared counters on the success path; xmlContent is
                        // already assigned here.
                        cursorD = Y2.C((counter | 0x39) & ~mask, ~-(-(mask << 1)), 1, 128);
                        break decrypted;
                    }
                    // Reached only when inputStream is null. (counter ^ 0xd | mask) equals counter
                    // | 0xd, so sum is (counter & 0xd) + (counter | 0xd), that is counter + 13.
                    // With cursorD still 0 from class loading, sum is 13, odd, and control goes to
                    // the second decryptDefault call.
                    int counter = cursorD;
                    int mask = counter & 0xd;
                    int sum = mask + (counter ^ 0xd | mask);
                    cursorE = sum % 128;
                    if (sum % 2 == 0) {
                        cursorF = (cursorA + 33) % 128;
                        try {
                            charTable.decryptDefault();
                        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException |
                                 InvalidKeyException | BadPaddingException | IllegalBlockSizeException | IllegalStateException |
                                 IllegalArgumentException | IOException ex) {
                            decryptError = ex;
                            break decryptFailed;
                        }
                        throw null;
                    }
                    try {
                        // Success here also breaks to decrypted, the same exit used by the stream
                        // path.
                        xmlContent = charTable.decryptDefault();
                        break decrypted;
                    } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException |
                             InvalidKeyException | BadPaddingException | IllegalBlockSizeException | IllegalStateException |
                             IllegalArgumentException | IOException ex) {
                        decryptError = ex;
                    }
                }
                // Reached only through break decryptFailed, i.e. when either decrypt call threw
                // one of the listed exceptions.
                throw new ResourceException(127, null);
            }
            int counter = cursorD;
            cursorE = Y2.C((counter ^ 0x59 | counter & 0x59) << 1, ~-(~counter & 0x59 | counter & ~0x59), 1, 128);
            // A decrypt call that returns null without throwing gets its own code, 121, apart from
            // 127.
            if (xmlContent == null) {
                throw new ResourceException(121, null);
            }
            long threadTime = SystemClock.currentThreadTimeMillis();
            // 106 minus the sign of the thread clock (-1, 0 or 1): 105 once the clock reads above
            // zero, 106 when it reads exactly zero.
            byte shift = (byte) (106 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            // Shifting right by 8 turns any scroll bar size below 256 into 0, giving a length of
            // 5.
            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
            Object[] decoded = new Object[1];
            decodeSegment(shift, "", length, decoded);
            // Charset.forName throws unchecked exceptions for a bad or unsupported name, and these
            // pass through the outer catch; getBytes(Charset) itself replaces unmappable
            // characters instead of throwing.
            byte[] bytes = xmlContent.getBytes(Charset.forName(decodeRotated(5, 5, 266, true, ((String) decoded[0]).intern()).intern()));
            // The XML text is turned back into bytes so it can be passed as an InputStream
            // together with an encoding; the encoding string built further down comes from the
            // same decodeRotated parameters (5, 5, 266, true).
            ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
            int before = cursorE;
            int flipped = before & ~9 | 9 & ~before;
            int carry = (before & 9) << 1;
            cursorD = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
            // Every break parseFailed in this method leads to ResourceException 109.
            parseFailed: {
                Object factory;
                XmlPullParserException parseError;
                try {
                    int[] params = {};
                    Object[] factoryClassName = new Object[1];
                    unshuffleString(true, params,
                            "",
                            factoryClassName);
                    // The factory class is resolved by name on each call, so a missing class
                    // surfaces as ClassNotFoundException through the outer catch.
                    Class<?> factoryClass = Class.forName(decodeRotated(35, 35, 297, true, ((String) factoryClassName[0]).intern()).intern());
                    byte methodShift = (byte) (23 - ExpandableListView.getPackedPositionGroup(0L));
                    long uptime = SystemClock.elapsedRealtime();
                    // elapsedRealtime counts up from boot and is positive, so its sign is 1 and
                    // the method name is decoded with length 11.
                    int methodLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 10;
                    Object[] methodName = new Object[1];
                    decodeSegment(methodShift, "", methodLength, methodName);
                    // A null parameter-type array in getMethod means no parameters, and invoke
                    // with a null target calls the method statically, so this produces the factory
                    // instance.
                    factory = factoryClass.getMethod(decodeRotated(11, 8, 302, true, ((String) methodName[0]).intern()).intern(), null).invoke(null, null);
                } catch (Throwable thrown) {
                    try {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    } catch (XmlPullParserException ex) {
                        parseError = ex;
                        break parseFailed;
                    }
                }
                int mixBase = cursorD;
                // ((b | 0x4c) << 1) - (b ^ 0x4c) equals b + 76, and ~mixed + (mixed << 1) equals
                // mixed - 1, so cursorE becomes (cursorD + 75) % 128: 75 when cursorD is 0.
                int mixed = ((mixBase | 0x4c) << 1) - (mixBase ^ 0x4c);
                cursorE = (~mixed + (mixed << 1)) % 128;
                Throwable failure;
                setupFailed: {
                    Class<?> factoryType;
                    byte parserShift;
                    try {
                        int[] params = {};
                        Object[] factoryClassName = new Object[1];
                        unshuffleString(true, params,
                                "",
                                factoryClassName);
                        // The class is resolved again here; the factory object from the first
                        // block is then used as the target of an instance method on it.
                        factoryType = Class.forName(decodeRotated(35, 35, 297, true, ((String) factoryClassName[0]).intern()).intern());
                        // Color.red(0) is 0, so the shift is 108.
                        parserShift = (byte) (Color.red(0) + 108);
                    } catch (Throwable thrown) {
                        // Setup failures are collected in failure and sorted after the block:
                        // XmlPullParserException becomes 109 and anything else is rethrown.
                        failure = thrown;
                        break setupFailed;
                    }
                    cursorA = (cursorF + 53) % 128;
                    int reflectedValue;
                    try {
                        // The integer returned by this reflective static call is later shifted
                        // right by 22 and added to 13 to give the parser-method length.
                        reflectedValue = (Integer) Class.forName("").getMethod("", null)
                                .invoke(null, null);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (Throwable ex) {
                            failure = ex;
                            break setupFailed;
                        }
                    }
                    XmlPullParser parser;
                    try {
                        Object[] parserMethod = new Object[1];
                        decodeSegment(parserShift, "",
                                (reflectedValue >> 22) + 13, parserMethod);
                        // The named method is called on the factory with no arguments and its
                        // result is cast to XmlPullParser, so an object of another type fails with
                        // ClassCastException.
                        parser = (XmlPullParser) factoryType.getMethod(decodeRotated(13, 3, 302, false, ((String) parserMethod[0]).intern()).intern(),
                                null).invoke(factory, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break setupFailed;
                    }
                    String featureName;
                    try {
                        // The dead throw is what makes the catch of the checked
                        // XmlPullParserException below compile; without it the compiler rejects
                        // the catch as unreachable.
                        if (false) {
                            throw (XmlPullParserException) null;
                        }
                        int[] params = {};
                        Object[] featureKey = new Object[1];
                        unshuffleString(true, params,
                                "",
                                featureKey);
                        featureName = decodeRotated(58, 30, 294, false, ((String) featureKey[0]).intern()).intern();
                    } catch (XmlPullParserException ex) {
                        parseError = ex;
                        break parseFailed;
                    }
                    int featureBase = cursorD;
                    // (featureBase & 0x29) + (featureBase | 0x29) equals featureBase + 41, so
                    // cursorE becomes (cursorD + 41) % 128.
                    int featureSum = (featureBase & 0x29) + (featureBase | 0x29);
                    int featureMod = featureSum % 128;
                    cursorE = featureMod;
                    if (featureSum % 2 == 0) {
                        cursorA = (cursorF + 87) % 128;
                    }
                    featureMod += 88;
                    // ~x + (x << 1) equals x - 1, so cursorD becomes (featureMod + 87) % 128.
                    cursorD = (~featureMod + (featureMod << 1)) % 128;
                    try {
                        Object[] featureArgs = new Object[2];
                        // Filled index 1 first, but the array still reads [featureName, FALSE],
                        // matching the (String, boolean) signature below; reflection unboxes the
                        // Boolean.
                        featureArgs[1] = Boolean.FALSE;
                        featureArgs[0] = featureName;
                        // lastIndexOf on an empty string returns -1, giving a shift of 93, and the
                        // trimmed length of an empty string is 0, giving a class-name length of
                        // 28.
                        byte classShift = (byte) (TextUtils.lastIndexOf("", '0', 0) + 94);
                        int classLength = 28 - TextUtils.getTrimmedLength("");
                        Object[] parserClassName = new Object[1];
                        decodeSegment(classShift, "",
                                classLength, parserClassName);
                        // The method is looked up on this class and invoked on parser, so the
                        // parser object must be an instance of it or invoke throws
                        // IllegalArgumentException.
                        Class<?> parserClass = Class.forName(decodeAlphabet(28, (byte) 100, ((String) parserClassName[0]).intern()).intern());
                        int[] params = {};
                        Object[] setFeatureName = new Object[1];
                        unshuffleString(false, params, "", setFeatureName);
                        parserClass.getMethod(decodeAlphabet(10, (byte) 71, ((String) setFeatureName[0]).intern()).intern(), String.class, boolean.class)
                                .invoke(parser, featureArgs);
                    } catch (Throwable thrown) {
                        // A null cause means the throwable came from reflection itself, not from
                        // the called method, and it is rethrown as is.
                        Throwable cause;
                        try {
                            if (false) {
                                throw (XmlPullParserException) null;
                            }
                            cause = thrown.getCause();
                            if (cause == null) {
                                throw thrown;
                            }
                        } catch (XmlPullParserException ex) {
                            parseError = ex;
                            break parseFailed;
                        }
                        int step = cursorF + 23;
                        cursorA = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        try {
                            throw cause;
                        } catch (XmlPullParserException ex) {
                            parseError = ex;
                            break parseFailed;
                        }
                    }
                    String encoding;
                    try {
                        if (false) {
                            throw (XmlPullParserException) null;
                        }
                        // Color.red(0) is 0, giving 105; complexToFraction(0, 0, 0) is 0, so the
                        // sign term adds nothing and the length is 5.
                        byte encodingShift = (byte) (105 - Color.red(0));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int encodingLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
                        Object[] encodingName = new Object[1];
                        decodeSegment(encodingShift, "", encodingLength, encodingName);
                        // Used below as the encoding argument of the input call, so the parser
                        // reads the bytes with the charset chosen by this decoded name.
                        encoding = decodeRotated(5, 5, 266, true, ((String) encodingName[0]).intern()).intern();
                    } catch (XmlPullParserException ex) {
                        parseError = ex;
                        break parseFailed;
                    }
                    // Both counters are read into locals first because the branch below needs the
                    // older cursorD after cursorE has already been rewritten.
                    int savedF = cursorF;
                    int savedD = cursorD;
                    int lowBit = savedD & 1;
                    int merged = savedD ^ 1 | lowBit;
                    cursorE = (((lowBit | merged) << 1) - (lowBit ^ merged)) % 128;
                    int branch = savedF + 75;
                    cursorA = branch % 128;
                    int nextE;
                    if (branch % 2 != 0) {
                        int flippedD = savedD & ~0x28 | ~savedD & 0x28;
                        int carried = (savedD & 0x28) >> 1;
                        nextE = (flippedD | carried) % (flippedD ^ carried) - 5357;
                    } else {
                        int flippedD = savedD & ~0x77 | ~savedD & 0x77;
                        int carried = (savedD & 0x77) << 1;
                        nextE = (((flippedD | carried) << 1) - (flippedD ^ carried)) % 128;
                    }
                    cursorE = nextE;
                    try {
                        // Read as [byteStream, encoding], matching the (InputStream, String)
                        // parameter types named in getMethod below.
                        Object[] inputArgs = new Object[2];
                        inputArgs[1] = encoding;
                        inputArgs[0] = byteStream;
                        // indexOf on an empty string returns -1, making the shift 93.
                        byte inputShift = (byte) (92 - TextUtils.indexOf("", '0'));
                        int reflectedLength;
                        try {
                            Object[] lookupArgs = {""};
                            reflectedLength = (Integer) Class.forName("")
                                    .getMethod("", String.class).invoke(null, lookupArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        Object[] parserClassName = new Object[1];
                        // The parser-class name length is 27 minus an integer returned by a
                        // reflective call, so that call's result fixes how many characters are
                        // decoded.
                        decodeSegment(inputShift, "",
                                27 - reflectedLength, parserClassName);
                        Class<?> parserClass = Class.forName(decodeAlphabet(28, (byte) 100, ((String) parserClassName[0]).intern()).intern());
                        int[] params = {};
                        Object[] setInputName = new Object[1];
                        unshuffleString(false, params, "", setInputName);
                        parserClass.getMethod(decodeAlphabet(8, (byte) 71, ((String) setInputName[0]).intern()).intern(), InputStream.class,
                                String.class).invoke(parser, inputArgs);
                    } catch (Throwable thrown) {
                        // A non-null cause replaces thrown: an XmlPullParserException cause
                        // becomes 109, while any other cause leaves this catch entirely through
                        // the outer one.
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                        } catch (XmlPullParserException ex) {
                            parseError = ex;
                            break parseFailed;
                        }
                        cursorA = (cursorF + 55) % 128;
                        // Reached only when cause is null; the original throwable is rethrown, and
                        // only an XmlPullParserException is turned into 109.
                        try {
                            throw thrown;
                        } catch (XmlPullParserException ex) {
                            parseError = ex;
                            break parseFailed;
                        }
                    }
                    BaseRecord record;
                    try {
                        if (false) {
                            throw (XmlPullParserException) null;
                        }
                        // readElement runs on the fully configured parser; its own
                        // ResourceExceptions are not XmlPullParserExceptions, so they pass through
                        // unchanged to the outer catch.
                        record = readElement(parser);
                    } catch (XmlPullParserException ex) {
                        parseError = ex;
                        break parseFailed;
                    }
                    int lastD = cursorD;
                    int common = lastD & 0x3b;
                    // (lastD | 0x3b) & ~common is lastD ^ 0x3b, and the outer expression adds
                    // doubled back, so result is (cursorD + 59) % 128.
                    int exclusive = (lastD | 0x3b) & ~common;
                    int doubled = -(-(common << 1));
                    int result = (((exclusive | doubled) << 1) - (exclusive ^ doubled)) % 128;
                    cursorE = result;
                    int finalStep = cursorA + 23;
                    cursorF = finalStep % 128;
                    if (finalStep % 2 == 0) {
                        cursorD = (result << -54) % 1 - 29857;
                    } else {
                        result += 27;
                        cursorD = result % 128;
                    }
                    return record;
                }
                try {
                    // Same unwrapping as elsewhere: only an XmlPullParserException reaches the 109
                    // code; any other setup failure is rethrown by the outer catch.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (XmlPullParserException ex) {
                    parseError = ex;
                }
            }
            // Shared exit for every break parseFailed: each XmlPullParserException during factory,
            // parser, feature, input or readElement setup ends here.
            throw new ResourceException(109, null);
        } catch (Throwable unchecked) {
            // The ResourceExceptions thrown inside the try are caught here too and rethrown as the
            // same object, so callers see the original code.
            throw rethrowUnchecked(unchecked);
        }
    }

    /**
     * Walks parser events until the end of the document and returns the finished BaseRecord. A
     * null parser gives ResourceException 115, a parse error 109 and an I/O error 110. A root
     * element with missing or blank attributes gives 125, an expected-value mismatch 128, and
     * reaching the end without a record and all three sections gives 126.
     */
    public static BaseRecord readElement(XmlPullParser parser) {
        try {
            int counter = cursorE;
            // -2 - ~x equals x - 1, and (c & 0x48) + (c | 0x48) equals c + 72, so seed is cursorE
            // + 71; for cursorE 1 that is 72, even, which selects the second branch.
            int seed = -2 - ~((counter & 0x48) + (counter | 0x48));
            cursorD = seed % 128;
            parserMissing: {
                String parserClassName;
                if (seed % 2 != 0) {
                    byte shift = (byte) (93 - KeyEvent.keyCodeFromString(""));
                    int size = 28 - View.resolveSizeAndState(0, 0, 0);
                    Object[] decoded = new Object[1];
                    decodeSegment(shift, "",
                            size, decoded);
                    // Both branches produce the class name used for every reflective parser call
                    // in this method and differ only in their decode parameters.
                    parserClassName = decodeAlphabet(22, (byte) 2, ((String) decoded[0]).intern()).intern();
                    // The null check happens only after the class name is built, so both branches
                    // shift the counters before failing with 115.
                    if (parser == null) {
                        break parserMissing;
                    }
                } else {
                    byte shift = (byte) (View.MeasureSpec.getSize(0) + 93);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int size = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 29;
                    Object[] decoded = new Object[1];
                    decodeSegment(shift, "",
                            size, decoded);
                    parserClassName = decodeAlphabet(28, (byte) 100, ((String) decoded[0]).intern()).intern();
                    if (parser == null) {
                        break parserMissing;
                    }
                }
                int current = cursorD;
                // cursorE becomes (cursorD + 25) % 128, since (c & 0x19) + (c | 0x19) equals c +
                // 25.
                int mixed = ((current & 0x19) + (current | 0x19)) % 128;
                cursorE = mixed;
                int high = (mixed ^ 5 | mixed & 5) << 1;
                int low = -(mixed & ~5 | ~mixed & 5);
                // high is 2(mixed | 5) and low is -(mixed ^ 5); their sum, written here as XOR
                // plus doubled AND, equals mixed + 5, so cursorD becomes (cursorE + 5) % 128.
                cursorD = ((high ^ low) + ((low & high) << 1)) % 128;
                // decodeFailed, parseFailed and ioFailed are exits: a break to parseFailed ends in
                // 109 and a break to ioFailed ends in 110.
                decodeFailed: {
                    parseFailed: {
                        ioFailed: {
                            int eventType;
                            XmlPullParserException parseError;
                            IOException ioError;
                            try {
                                // The current event type is read before any next() call, so the
                                // walk begins wherever the parser already stands, normally the
                                // start of the document.
                                Class<?> parserClass = Class.forName(parserClassName);
                                byte typeShift = (byte) (24 - Color.red(0));
                                int typeLength = Color.argb(0, 0, 0, 0) + 12;
                                Object[] typeMethod = new Object[1];
                                decodeSegment(typeShift, "", typeLength, typeMethod);
                                eventType = (Integer) parserClass.getMethod(decodeAlphabet(12, (byte) 126, ((String) typeMethod[0]).intern()).intern(),
                                        null).invoke(parser, null);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (XmlPullParserException ex) {
                                    parseError = ex;
                                    break parseFailed;
                                } catch (IOException ex) {
                                    ioError = ex;
                                    break ioFailed;
                                }
                            }
                            int step = cursorA + 27;
                            cursorF = step % 128;
                            if (step % 2 == 0) {
                                int prior = cursorD;
                                cursorE = (prior ^ 0x49) * ~-(-(prior & 0x49)) % 20388;
                            } else {
                                int prior = cursorD;
                                cursorE = Y2.C(prior ^ 0x23, ~-(-((prior & 0x23) << 1)), 1, 128);
                            }
                            // recordStarted turns 1 once a root element has been accepted; until
                            // then every non-root start tag is skipped. The three sources keep the
                            // latest section read for each kind.
                            int recordStarted = 0;
                            BaseRecord record = null;
                            BaseRecord.ConfigSource primarySource = null;
                            BaseRecord.ConfigSource secondarySource = null;
                            BaseRecord.ConfigSource tertiarySource = null;
                            // Inside this loop an unlabeled break leaves the loop itself and
                            // reaches ResourceException 110, which is how I/O failures from the
                            // inner steps exit.
                            while (true) {
                                // 1 is XmlPullParser.END_DOCUMENT
                                if (eventType != 1) {
                                    int base = cursorE;
                                    // Recomputed for every event, so the branch chosen below can
                                    // differ from one event to the next.
                                    int nextStep = base + 39;
                                    cursorD = nextStep % 128;
                                    // advance and skip both lead to parser.next(): advance ends a
                                    // handled event, skip ends an event that is not of interest.
                                    // startTag marks a START_TAG event (type 2) whose name must be
                                    // examined.
                                    advance: {
                                        skip: {
                                            startTag: {
                                                if (nextStep % 2 != 0) {
                                                    try {
                                                        try {
                                                            if (false) {
                                                                throw (XmlPullParserException) null;
                                                            }
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            int trap = 35 / 0;
                                                        } catch (XmlPullParserException ex) {
                                                            parseError = ex;
                                                            break parseFailed;
                                                        } catch (IOException ex) {
                                                            ioError = ex;
                                                            break;
                                                        }
                                                    } catch (Throwable ex) {
                                                        throw ex;
                                                    }
                                                    if (eventType == 2) {
                                                        break startTag;
                                                    }
                                                } else if (eventType == 2) {
                                                    break startTag;
                                                }
                                                // Any event other than a start tag, such as text or
                                                // an end tag, is skipped without inspection.
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    break skip;
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                            }
                                            int spread = (base ^ 0xe) + ((base & 0xe) << 1);
                                            // spread equals base + 14, so cursorD becomes (cursorE
                                            // + 13) % 128 and cursorE then (cursorD + 117) % 128.
                                            int spreadD = (~spread + (spread << 1)) % 128;
                                            cursorD = spreadD;
                                            int spreadE = (spreadD & 0x76) + (spreadD | 0x76);
                                            cursorE = (~spreadE + (spreadE << 1)) % 128;
                                            Object tagName;
                                            try {
                                                Class<?> parserClass = Class.forName(parserClassName);
                                                int[] params = {};
                                                Object[] nameMethod = new Object[1];
                                                unshuffleString(false, params, "", nameMethod);
                                                // The tag name is kept as an Object and compared
                                                // below with equals, so matching is case-sensitive
                                                // here, unlike readAttribute's equalsIgnoreCase.
                                                tagName = parserClass.getMethod(decodeAlphabet(7, (byte) 66, ((String) nameMethod[0]).intern()).intern(),
                                                        null).invoke(parser, null);
                                            } catch (Throwable thrown) {
                                                try {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                            }
                                            rootTag: {
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    int[] params = {};
                                                    Object[] rootName = new Object[1];
                                                    unshuffleString(true, params, "", rootName);
                                                    // A matching root tag leaves this block and goes to
                                                    // the attribute checks further down.
                                                    if (decodeAlphabet(4, (byte) 125, ((String) rootName[0]).intern()).intern().equals(tagName)) {
                                                        break rootTag;
                                                    }
                                                    // Before a root element has been accepted, any other
                                                    // start tag is ignored, so sections appearing ahead
                                                    // of the root are never read.
                                                    if (recordStarted == 0) {
                                                        break skip;
                                                    }
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                                int sectionBase = cursorD;
                                                // ((b | 0x1e) << 1) - (b ^ 0x1e) - 1 equals b + 29,
                                                // so cursorE becomes (cursorD + 29) % 128 and its
                                                // parity picks how the tertiary tag name is decoded.
                                                int sectionMix = ((sectionBase | 0x1e) << 1) - (sectionBase ^ 0x1e) - 1;
                                                cursorE = sectionMix % 128;
                                                int sectionParity = sectionMix % 2;
                                                // Section tags are tried in order tertiary, primary,
                                                // secondary; a tag matching none is skipped.
                                                notTertiary: {
                                                    tertiaryTag: {
                                                        boolean isTertiary;
                                                        try {
                                                            if (false) {
                                                                throw (XmlPullParserException) null;
                                                            }
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            if (sectionParity == 0) {
                                                                // Color.rgb(0, 0, 0) is 0xFF000000 as an int,
                                                                // -16777216, so the shift is 17; getMaxVolume
                                                                // returns 1.0, whose sign gives a name length of 7.
                                                                byte tagShift = (byte) (Color.rgb(0, 0, 0) + 16777233);
                                                                float maxVolume = AudioTrack.getMaxVolume();
                                                                int tagLength = (maxVolume > 0.0F ? 1
                                                                        : maxVolume == 0.0F ? 0 : -1) + 6;
                                                                Object[] tertiaryName = new Object[1];
                                                                decodeSegment(tagShift, "", tagLength, tertiaryName);
                                                                if (decodeAlphabet(35, (byte) 36, ((String) tertiaryName[0]).intern()).intern()
                                                                        .equals(tagName)) {
                                                                    break tertiaryTag;
                                                                }
                                                                break notTertiary;
                                                            }
                                                            byte tagShift = (byte) (16 - TextUtils.lastIndexOf("", '0', 0));
                                                            int tagLength = TextUtils.indexOf("", "", 0, 0) + 7;
                                                            Object[] tertiaryName = new Object[1];
                                                            decodeSegment(tagShift, "", tagLength, tertiaryName);
                                                            isTertiary = decodeAlphabet(7, (byte) 111, ((String) tertiaryName[0]).intern())
                                                                    .intern().equals(tagName);
                                                        } catch (XmlPullParserException ex) {
                                                            parseError = ex;
                                                            break parseFailed;
                                                        } catch (IOException ex) {
                                                            ioError = ex;
                                                            break;
                                                        }
                                                        // A failed tertiary match moves on to the primary
                                                        // and secondary checks.
                                                        if (!isTertiary) {
                                                            cursorF = (cursorA + 77) % 128;
                                                            break notTertiary;
                                                        }
                                                    }
                                                    int tertiaryBase = cursorE;
                                                    int tertiaryMask = tertiaryBase & 0x4f;
                                                    // ((b | 0x4f) & ~mask) is b ^ 0x4f, and subtracting
                                                    // ~(mask << 1) and 1 adds mask << 1, so cursorD
                                                    // becomes (cursorE + 79) % 128.
                                                    int tertiaryMix = ((tertiaryBase | 0x4f) & ~tertiaryMask) - ~(tertiaryMask << 1) - 1;
                                                    cursorD = tertiaryMix % 128;
                                                    int tertiaryParity = tertiaryMix % 2;
                                                    tertiaryStored: {
                                                        try {
                                                            if (false) {
                                                                throw (XmlPullParserException) null;
                                                            }
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            if (tertiaryParity != 0) {
                                                                byte tagShift = (byte) (17 - TextUtils.indexOf("", ""));
                                                                int tagLength = View.MeasureSpec.getMode(0) + 7;
                                                                Object[] tertiaryName = new Object[1];
                                                                decodeSegment(tagShift, "", tagLength, tertiaryName);
                                                                // readAttribute consumes events up to this section's
                                                                // closing tag, so when it returns, parser.next()
                                                                // moves past that end tag.
                                                                tertiarySource = readAttribute(record, parser,
                                                                        decodeAlphabet(50, (byte) 11, ((String) tertiaryName[0]).intern())
                                                                        .intern());
                                                                if (record == null) {
                                                                    break tertiaryStored;
                                                                }
                                                            } else {
                                                                byte tagShift = (byte) (MotionEvent.axisFromString("") + 18);
                                                                int tagLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                                                                Object[] tertiaryName = new Object[1];
                                                                decodeSegment(tagShift, "", tagLength, tertiaryName);
                                                                tertiarySource = readAttribute(record, parser,
                                                                        decodeAlphabet(7, (byte) 111, ((String) tertiaryName[0]).intern())
                                                                        .intern());
                                                                if (record == null) {
                                                                    break tertiaryStored;
                                                                }
                                                            }
                                                            // A later section of the same kind overwrites both
                                                            // the record entry and tertiarySource, so the last
                                                            // one in the document wins.
                                                            record.setSection(BaseRecord.SectionKind.TERTIARY, tertiarySource);
                                                        } catch (XmlPullParserException ex) {
                                                            parseError = ex;
                                                            break parseFailed;
                                                        } catch (IOException ex) {
                                                            ioError = ex;
                                                            break;
                                                        }
                                                        cursorD = (cursorE + 3) % 128;
                                                    }
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        break advance;
                                                    } catch (XmlPullParserException ex) {
                                                        parseError = ex;
                                                        break parseFailed;
                                                    } catch (IOException ex) {
                                                        ioError = ex;
                                                        break;
                                                    }
                                                }
                                                primaryTag: {
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        int[] params = {};
                                                        Object[] primaryName = new Object[1];
                                                        unshuffleString(false, params, "", primaryName);
                                                        // Primary is matched before secondary; a tag that is
                                                        // neither falls to skip.
                                                        if (decodeAlphabet(7, (byte) 65, ((String) primaryName[0]).intern()).intern()
                                                                .equals(tagName)) {
                                                            break primaryTag;
                                                        }
                                                        int[] secondaryParams = {};
                                                        Object[] secondaryName = new Object[1];
                                                        unshuffleString(false, secondaryParams, "", secondaryName);
                                                        if (!decodeRotated(7, 6, 308, false, ((String) secondaryName[0]).intern()).intern()
                                                                .equals(tagName)) {
                                                            break skip;
                                                        }
                                                    } catch (XmlPullParserException ex) {
                                                        parseError = ex;
                                                        break parseFailed;
                                                    } catch (IOException ex) {
                                                        ioError = ex;
                                                        break;
                                                    }
                                                    cursorA = (cursorF + 19) % 128;
                                                    int secondaryBase = cursorE;
                                                    // The same pattern as before with 0x4c gives
                                                    // (cursorE + 75) % 128 for cursorD.
                                                    int secondaryMix = ((secondaryBase | 0x4c) << 1) - (secondaryBase ^ 0x4c) - 1;
                                                    cursorD = secondaryMix % 128;
                                                    int secondaryParity = secondaryMix % 2;
                                                    secondaryStored: {
                                                        try {
                                                            if (false) {
                                                                throw (XmlPullParserException) null;
                                                            }
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            if (secondaryParity != 0) {
                                                                int[] params = {};
                                                                Object[] secondaryName = new Object[1];
                                                                unshuffleString(false, params, "",
                                                                        secondaryName);
                                                                // A null record ends the event here without storing,
                                                                // while the other branch's null record skips only
                                                                // the counter step before leaving.
                                                                secondarySource = readAttribute(record, parser,
                                                                        decodeRotated(35, 24, 9554, false,
                                                                        ((String) secondaryName[0]).intern()).intern());
                                                                if (record == null) {
                                                                    break advance;
                                                                }
                                                            } else {
                                                                int[] params = {};
                                                                Object[] secondaryName = new Object[1];
                                                                unshuffleString(false, params, "",
                                                                        secondaryName);
                                                                secondarySource = readAttribute(record, parser,
                                                                        decodeRotated(7, 6, 308, false, ((String) secondaryName[0]).intern())
                                                                        .intern());
                                                                if (record == null) {
                                                                    break secondaryStored;
                                                                }
                                                            }
                                                        } catch (XmlPullParserException ex) {
                                                            parseError = ex;
                                                            break parseFailed;
                                                        } catch (IOException ex) {
                                                            ioError = ex;
                                                            break;
                                                        }
                                                        int storeBase = cursorD;
                                                        int storeXor = storeBase ^ 0x73;
                                                        int storeCarry = -(-((storeBase & 0x73) << 1));
                                                        // storeXor ^ storeCarry plus the doubled AND is
                                                        // their plain sum, (b ^ 0x73) + 2(b & 0x73), which
                                                        // equals b + 115.
                                                        int storeSum = (storeXor ^ storeCarry) + ((storeCarry & storeXor) << 1);
                                                        cursorE = storeSum % 128;
                                                        int storeParity = storeSum % 2;
                                                        stored: {
                                                            try {
                                                                if (false) {
                                                                    throw (XmlPullParserException) null;
                                                                }
                                                                if (false) {
                                                                    throw (IOException) null;
                                                                }
                                                                if (storeParity != 0) {
                                                                    // Both parity branches store the same secondary
                                                                    // source; the value recorded does not depend on
                                                                    // which one runs.
                                                                    record.setSection(BaseRecord.SectionKind.SECONDARY, secondarySource);
                                                                    break stored;
                                                                }
                                                                record.setSection(BaseRecord.SectionKind.SECONDARY, secondarySource);
                                                            } catch (XmlPullParserException ex) {
                                                                parseError = ex;
                                                                break parseFailed;
                                                            } catch (IOException ex) {
                                                                ioError = ex;
                                                                break;
                                                            }
                                                            throw null;
                                                        }
                                                        int afterStore = cursorE;
                                                        // -2 - ~x equals x - 1, giving (cursorE + 57) % 128.
                                                        cursorD = (-2 - ~((afterStore ^ 0x3a) + ((afterStore & 0x3a) << 1))) % 128;
                                                    }
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        break skip;
                                                    } catch (XmlPullParserException ex) {
                                                        parseError = ex;
                                                        break parseFailed;
                                                    } catch (IOException ex) {
                                                        ioError = ex;
                                                        break;
                                                    }
                                                }
                                                int primaryBase = cursorE;
                                                // (b & 0x61) + (b | 0x61) equals b + 97.
                                                int primarySum = (primaryBase & 0x61) + (primaryBase | 0x61);
                                                cursorD = primarySum % 128;
                                                int primaryParity = primarySum % 2;
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    if (primaryParity != 0) {
                                                        int[] params = {};
                                                        Object[] primaryName = new Object[1];
                                                        unshuffleString(false, params, "", primaryName);
                                                        // readAttribute's return value is stored as
                                                        // primarySource even when it is null, which later
                                                        // makes the end-of-document check fail with 126.
                                                        primarySource = readAttribute(record, parser,
                                                                decodeAlphabet(107, (byte) 74, ((String) primaryName[0]).intern()).intern());
                                                        // The record is always created before recordStarted
                                                        // becomes 1, so on this path it is non-null and the
                                                        // section is stored.
                                                        if (record != null) {
                                                            record.setSection(BaseRecord.SectionKind.PRIMARY, primarySource);
                                                        }
                                                    } else {
                                                        int[] params = {};
                                                        Object[] primaryName = new Object[1];
                                                        unshuffleString(false, params, "", primaryName);
                                                        primarySource = readAttribute(record, parser,
                                                                decodeAlphabet(7, (byte) 65, ((String) primaryName[0]).intern()).intern());
                                                        if (record != null) {
                                                            record.setSection(BaseRecord.SectionKind.PRIMARY, primarySource);
                                                        }
                                                    }
                                                    break advance;
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                            }
                                            // root element: read and check its attributes
                                            cursorD = (cursorE + 115) % 128;
                                            int lookupValue;
                                            try {
                                                // The integer from this reflective call sets the
                                                // decodeSegment shift as 11 minus the value shifted
                                                // right by 22.
                                                lookupValue = (Integer) Class.forName("")
                                                        .getMethod("", null).invoke(null, null);
                                            } catch (Throwable thrown) {
                                                try {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                            }
                                            String firstKey;
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                // Any scroll default delay below 65536 shifts to 0,
                                                // so the key name length is 7.
                                                int keyLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7;
                                                Object[] keyName = new Object[1];
                                                decodeSegment((byte) (11 - (lookupValue >> 22)), "", keyLength,
                                                        keyName);
                                                firstKey = decodeAlphabet(7, (byte) 12, ((String) keyName[0]).intern()).intern();
                                            } catch (XmlPullParserException ex) {
                                                parseError = ex;
                                                break parseFailed;
                                            } catch (IOException ex) {
                                                ioError = ex;
                                                break;
                                            }
                                            int keyBase = cursorD;
                                            // keyMix is (cursorD + 79) % 128, and the next line
                                            // adds 0x6b in the same disguised way, so cursorD
                                            // becomes (cursorE + 107) % 128.
                                            int keyMix = ((keyBase ^ 0x4f) + ((keyBase & 0x4f) << 1)) % 128;
                                            cursorE = keyMix;
                                            cursorD = (((keyMix ^ 0x6b | keyMix & 0x6b) << 1) - (keyMix & ~0x6b | ~keyMix & 0x6b)) % 128;
                                            String firstValue;
                                            try {
                                                Object[] valueArgs = new Object[2];
                                                valueArgs[1] = firstKey;
                                                // The two-String getter is called with null first
                                                // and the decoded key second; its result is cast to
                                                // String, so an attribute that is absent gives null
                                                // rather than an exception.
                                                valueArgs[0] = null;
                                                Class<?> parserClass = Class.forName(parserClassName);
                                                int[] params = {};
                                                Object[] getterName = new Object[1];
                                                unshuffleString(true, params,
                                                        "",
                                                        getterName);
                                                firstValue = (String) parserClass.getMethod(decodeRotated(17, 5, 302, true,
                                                        ((String) getterName[0]).intern()).intern(), String.class,
                                                        String.class).invoke(parser, valueArgs);
                                            } catch (Throwable thrown) {
                                                try {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                            }
                                            String secondKey;
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                int[] params = {};
                                                Object[] secondKeyName = new Object[1];
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    // Passing null skips unshuffleString's chained flag
                                                    // step, so only the table slice, rotation, reversal
                                                    // and shift apply.
                                                    unshuffleString(true, params, null, secondKeyName);
                                                } catch (XmlPullParserException ex) {
                                                    break decodeFailed;
                                                }
                                                secondKey = decodeRotated(8, 6, 306, false, ((String) secondKeyName[0]).intern()).intern();
                                            } catch (XmlPullParserException ex) {
                                                parseError = ex;
                                                break parseFailed;
                                            } catch (IOException ex) {
                                                ioError = ex;
                                                break;
                                            }
                                            int branchStep = cursorF + 95;
                                            cursorA = branchStep % 128;
                                            if (branchStep % 2 != 0) {
                                                cursorD = cursorE << -43 >>> 16348;
                                            } else {
                                                cursorD = (cursorE + 37) % 128;
                                            }
                                            int mixBase = cursorE;
                                            int mixXor = mixBase ^ 3;
                                            int mixCarry = (mixBase & 3) << 1;
                                            // mixXor is b ^ 3 and mixCarry is 2(b & 3); their sum,
                                            // expressed through | and ^, is b + 3, so cursorD
                                            // becomes (cursorE + 3) % 128.
                                            cursorD = (((mixXor | mixCarry) << 1) - (mixCarry ^ mixXor)) % 128;
                                            String secondValue;
                                            try {
                                                Object[] valueArgs = new Object[2];
                                                valueArgs[1] = secondKey;
                                                valueArgs[0] = null;
                                                Class<?> parserClass = Class.forName(parserClassName);
                                                int[] params = {};
                                                Object[] getterName = new Object[1];
                                                unshuffleString(true, params,
                                                        "",
                                                        getterName);
                                                secondValue = (String) parserClass.getMethod(decodeRotated(17, 5, 302, true,
                                                        ((String) getterName[0]).intern()).intern(), String.class,
                                                        String.class).invoke(parser, valueArgs);
                                            } catch (Throwable thrown) {
                                                try {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                            }
                                            String thirdKey;
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                // makeMeasureSpec(0, 0) is 0 and lastIndexOf on an
                                                // empty string is -1, giving shift 116 and length 4.
                                                byte thirdShift = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 116);
                                                int thirdLength = TextUtils.lastIndexOf("", '0', 0) + 5;
                                                Object[] thirdKeyName = new Object[1];
                                                decodeSegment(thirdShift, "", thirdLength, thirdKeyName);
                                                thirdKey = decodeAlphabet(4, (byte) 6, ((String) thirdKeyName[0]).intern()).intern();
                                            } catch (XmlPullParserException ex) {
                                                parseError = ex;
                                                break parseFailed;
                                            } catch (IOException ex) {
                                                ioError = ex;
                                                break;
                                            }
                                            int thirdBase = cursorD;
                                            int thirdMix = Y2.C((thirdBase | 6) << 1, thirdBase ^ 6, 1, 128);
                                            cursorE = thirdMix;
                                            cursorF = (cursorA + 19) % 128;
                                            int thirdMask = thirdMix & 0x15;
                                            int thirdMerged = thirdMix ^ 0x15 | thirdMask;
                                            // thirdMerged is thirdMix | 0x15, so this sum equals
                                            // thirdMix + 0x15, setting cursorD to (cursorE + 21) %
                                            // 128.
                                            cursorD = ((thirdMask ^ thirdMerged) + ((thirdMerged & thirdMask) << 1)) % 128;
                                            String thirdValue;
                                            try {
                                                Object[] valueArgs = new Object[2];
                                                valueArgs[1] = thirdKey;
                                                valueArgs[0] = null;
                                                Class<?> parserClass = Class.forName(parserClassName);
                                                int[] params = {};
                                                Object[] getterName = new Object[1];
                                                unshuffleString(true, params,
                                                        "",
                                                        getterName);
                                                thirdValue = (String) parserClass.getMethod(decodeRotated(17, 5, 302, true,
                                                        ((String) getterName[0]).intern()).intern(), String.class,
                                                        String.class).invoke(parser, valueArgs);
                                            } catch (Throwable thrown) {
                                                try {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                            }
                                            // Each attribute gives a 0/1 flag: 0 when its value is
                                            // null or only whitespace.
                                            int hasFirst;
                                            firstChecked: {
                                                firstMissing: {
                                                    if (firstValue != null) {
                                                        int firstBase = cursorD;
                                                        int firstMask = firstBase & 0x31;
                                                        int firstMerged = -(-(firstBase ^ 0x31 | firstMask));
                                                        // (mask & merged) + (merged | mask) equals mask +
                                                        // merged, and merged is b | 0x31, so cursorE becomes
                                                        // (cursorD + 49) % 128.
                                                        int firstSum = (firstMask & firstMerged) + (firstMerged | firstMask);
                                                        cursorE = firstSum % 128;
                                                        int firstParity = firstSum % 2;
                                                        firstPresent: {
                                                            int trimmedLength;
                                                            lengthKnown: {
                                                                int otherLength;
                                                                try {
                                                                    if (false) {
                                                                        throw (XmlPullParserException) null;
                                                                    }
                                                                    if (false) {
                                                                        throw (IOException) null;
                                                                    }
                                                                    // Both branches measure the trimmed value; a value
                                                                    // that trims to empty counts as missing.
                                                                    if (firstParity == 0) {
                                                                        trimmedLength = firstValue.trim().length();
                                                                        break lengthKnown;
                                                                    }
                                                                    otherLength = firstValue.trim().length();
                                                                } catch (XmlPullParserException ex) {
                                                                    parseError = ex;
                                                                    break parseFailed;
                                                                } catch (IOException ex) {
                                                                    ioError = ex;
                                                                    break;
                                                                }
                                                                if (otherLength != 0) {
                                                                    break firstPresent;
                                                                }
                                                                break firstMissing;
                                                            }
                                                            try {
                                                                try {
                                                                    if (false) {
                                                                        throw (XmlPullParserException) null;
                                                                    }
                                                                    if (false) {
                                                                        throw (IOException) null;
                                                                    }
                                                                    int trap = 37 / 0;
                                                                } catch (XmlPullParserException ex) {
                                                                    parseError = ex;
                                                                    break parseFailed;
                                                                } catch (IOException ex) {
                                                                    ioError = ex;
                                                                    break;
                                                                }
                                                            } catch (Throwable ex) {
                                                                throw ex;
                                                            }
                                                            if (trimmedLength == 0) {
                                                                break firstMissing;
                                                            }
                                                        }
                                                        int presentBase = cursorD;
                                                        int presentMask = presentBase & 0x71;
                                                        int presentExclusive = (presentBase | 0x71) & ~presentMask;
                                                        int presentDoubled = -(-(presentMask << 1));
                                                        // The sum equals cursorD + 113, so a present first
                                                        // attribute yields 1 only when that sum is odd,
                                                        // which for a non-negative cursorD means cursorD is
                                                        // even.
                                                        int presentSum = ((presentExclusive | presentDoubled) << 1) - (presentExclusive ^ presentDoubled);
                                                        cursorE = presentSum % 128;
                                                        hasFirst = presentSum % 2 == 0 ? 0 : 1;
                                                        break firstChecked;
                                                    }
                                                }
                                                int missingBase = cursorE;
                                                int missingMask = missingBase & 0x5d;
                                                int missingMerged = missingBase ^ 0x5d | missingMask;
                                                cursorD = ((missingMask ^ missingMerged) + ((missingMerged & missingMask) << 1)) % 128;
                                                // Null or blank first value: the flag is 0, which
                                                // later prevents the record from being created.
                                                hasFirst = 0;
                                            }
                                            int hasSecond;
                                            secondChecked: {
                                                if (secondValue != null) {
                                                    int secondBase = cursorD;
                                                    // Adds 0x75 in disguised form: cursorE becomes
                                                    // (cursorD + 117) % 128.
                                                    cursorE = (((secondBase | 0x75) << 1) - (secondBase ^ 0x75)) % 128;
                                                    int secondLength;
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        secondLength = secondValue.trim().length();
                                                    } catch (XmlPullParserException ex) {
                                                        parseError = ex;
                                                        break parseFailed;
                                                    } catch (IOException ex) {
                                                        ioError = ex;
                                                        break;
                                                    }
                                                    // Only a value with non-whitespace content sets
                                                    // hasSecond; the comparison further down also uses
                                                    // the untrimmed secondValue.
                                                    if (secondLength != 0) {
                                                        int flagBase = cursorE;
                                                        int flagMix = (flagBase ^ 0x1a) + ((flagBase & 0x1a) << 1);
                                                        cursorD = (~flagMix + (flagMix << 1)) % 128;
                                                        hasSecond = 1;
                                                        break secondChecked;
                                                    }
                                                }
                                                int absentBase = cursorE;
                                                int absentHigh = (absentBase | 0x5f) << 1;
                                                int absentLow = -(absentBase ^ 0x5f);
                                                cursorD = ((absentHigh ^ absentLow) + ((absentLow & absentHigh) << 1)) % 128;
                                                hasSecond = 0;
                                            }
                                            int hasThird;
                                            int thirdCounter;
                                            // Null or blank third value leaves hasThird 0 by
                                            // either path, through the same counter step.
                                            if (thirdValue != null) {
                                                int thirdStep = cursorD + 37;
                                                cursorE = thirdStep % 128;
                                                int thirdParity = thirdStep % 2;
                                                int valueLength;
                                                lengthRead: {
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        if (thirdParity != 0) {
                                                            // On this path the trimmed length decides hasThird
                                                            // just below.
                                                            valueLength = thirdValue.trim().length();
                                                            break lengthRead;
                                                        }
                                                        thirdValue.trim().getClass();
                                                    } catch (XmlPullParserException ex) {
                                                        parseError = ex;
                                                        break parseFailed;
                                                    } catch (IOException ex) {
                                                        ioError = ex;
                                                        break;
                                                    }
                                                    throw null;
                                                }
                                                if (valueLength != 0) {
                                                    int nextA = (cursorF + 77) % 128;
                                                    cursorA = nextA;
                                                    int lengthBase = cursorD;
                                                    int lengthHigh = (lengthBase ^ 0x45 | lengthBase & 0x45) << 1;
                                                    int lengthLow = -(~lengthBase & 0x45 | lengthBase & ~0x45);
                                                    int lengthSum = (lengthHigh & lengthLow) + (lengthLow | lengthHigh);
                                                    cursorE = lengthSum % 128;
                                                    if (lengthSum % 2 != 0) {
                                                        nextA += 75;
                                                        cursorF = nextA % 128;
                                                    }
                                                    hasThird = 1;
                                                } else {
                                                    thirdCounter = cursorE;
                                                    cursorD = (-2 - ~((thirdCounter ^ 0x14) + ((thirdCounter & 0x14) << 1))) % 128;
                                                    hasThird = 0;
                                                }
                                            } else {
                                                thirdCounter = cursorE;
                                                cursorD = (-2 - ~((thirdCounter ^ 0x14) + ((thirdCounter & 0x14) << 1))) % 128;
                                                hasThird = 0;
                                            }
                                            messagesDone: {
                                                if (hasFirst != 1) {
                                                    int msgBase = cursorD;
                                                    int msgHigh = (msgBase ^ 0x75 | msgBase & 0x75) << 1;
                                                    int msgLow = -(~msgBase & 0x75 | msgBase & ~0x75);
                                                    int msgSum = (msgHigh & msgLow) + (msgLow | msgHigh);
                                                    cursorE = msgSum % 128;
                                                    int msgParity = msgSum % 2;
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        if (msgParity == 0) {
                                                            byte msgShift = (byte) (11 - Color.argb(0, 0, 0, 0));
                                                            long uptime = SystemClock.elapsedRealtime();
                                                            int msgLength = 8 - (uptime < 0L ? -1
                                                                    : uptime == 0L ? 0 : 1);
                                                            Object[] msgName = new Object[1];
                                                            decodeSegment(msgShift, "", msgLength, msgName);
                                                            decodeAlphabet(69, (byte) 17, ((String) msgName[0]).intern()).intern();
                                                        } else {
                                                            float fraction = TypedValue.complexToFraction(0,
                                                                    0.0F, 0.0F);
                                                            byte msgShift = (byte) ((fraction > 0.0F ? 1
                                                                    : fraction == 0.0F ? 0 : -1) + 11);
                                                            int msgLength = 6 - ImageFormat.getBitsPerPixel(0);
                                                            Object[] msgName = new Object[1];
                                                            decodeSegment(msgShift, "", msgLength, msgName);
                                                            decodeAlphabet(7, (byte) 12, ((String) msgName[0]).intern()).intern();
                                                        }
                                                    } catch (XmlPullParserException ex) {
                                                        parseError = ex;
                                                        break parseFailed;
                                                    } catch (IOException ex) {
                                                        ioError = ex;
                                                        break;
                                                    }
                                                } else {
                                                    if (hasSecond == 0) {
                                                        int checkStep = cursorA + 65;
                                                        cursorF = checkStep % 128;
                                                        if (checkStep % 2 != 0) {
                                                            int checkBase = cursorD;
                                                            cursorE = Y2.C(checkBase & ~0x4b | ~checkBase & 0x4b, ~-(-((checkBase & 0x4b) << 1)),
                                                                    1, 128);
                                                            try {
                                                                if (false) {
                                                                    throw (XmlPullParserException) null;
                                                                }
                                                                if (false) {
                                                                    throw (IOException) null;
                                                                }
                                                                int[] params = {};
                                                                Object[] checkName = new Object[1];
                                                                unshuffleString(true, params, null, checkName);
                                                                decodeRotated(8, 6, 306, false, ((String) checkName[0]).intern()).intern();
                                                            } catch (XmlPullParserException ex) {
                                                                parseError = ex;
                                                                break parseFailed;
                                                            } catch (IOException ex) {
                                                                ioError = ex;
                                                                break;
                                                            }
                                                            int doneBase = cursorD;
                                                            int doneMask = doneBase & 0x2b;
                                                            int doneMerged = -(-(doneBase ^ 0x2b | doneMask));
                                                            cursorE = (((doneMask | doneMerged) << 1) - (doneMerged ^ doneMask)) % 128;
                                                            break messagesDone;
                                                        }
                                                    }
                                                    if (hasThird != 1) {
                                                        int noteStep = cursorD + 93;
                                                        cursorE = noteStep % 128;
                                                        int noteParity = noteStep % 2;
                                                        try {
                                                            if (false) {
                                                                throw (XmlPullParserException) null;
                                                            }
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            String note;
                                                            if (noteParity == 0) {
                                                                byte noteShift = (byte) (TextUtils.indexOf("", "", 0, 0) + 116);
                                                                int noteLength = (ViewConfiguration.getTouchSlop() >> 8) + 4;
                                                                Object[] noteName = new Object[1];
                                                                decodeSegment(noteShift, "", noteLength, noteName);
                                                                note = decodeAlphabet(3, (byte) 86, ((String) noteName[0]).intern());
                                                            } else {
                                                                float maxVolume = AudioTrack.getMaxVolume();
                                                                byte noteShift = (byte) ((maxVolume > 0.0F ? 1
                                                                        : maxVolume == 0.0F ? 0 : -1) + 115);
                                                                long packedPosition = ExpandableListView.getPackedPositionForChild(0,
                                                                        0);
                                                                int noteLength = 3 - (packedPosition < 0L ? -1
                                                                        : packedPosition == 0L ? 0 : 1);
                                                                Object[] noteName = new Object[1];
                                                                decodeSegment(noteShift, "", noteLength, noteName);
                                                                note = decodeAlphabet(4, (byte) 6, ((String) noteName[0]).intern());
                                                            }
                                                            note.intern();
                                                        } catch (XmlPullParserException ex) {
                                                            parseError = ex;
                                                            break parseFailed;
                                                        } catch (IOException ex) {
                                                            ioError = ex;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // When the second attribute is present it must equal
                                            // the decoded expected string exactly, case and
                                            // surrounding spaces included, or ResourceException
                                            // 128 is thrown before any record exists.
                                            if (hasSecond != 0) {
                                                int verifyBase = cursorD;
                                                int verifyMask = verifyBase & 0x11;
                                                int verifyExclusive = (verifyBase | 0x11) & ~verifyMask;
                                                int verifyDoubled = -(-(verifyMask << 1));
                                                cursorE = ((verifyExclusive & verifyDoubled) + (verifyExclusive | verifyDoubled)) % 128;
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    int[] params = {};
                                                    Object[] expectedName = new Object[1];
                                                    unshuffleString(false, params, "", expectedName);
                                                    if (!decodeAlphabet(7, (byte) 59, ((String) expectedName[0]).intern()).intern().equals(secondValue)) {
                                                        throw new ResourceException(128, null);
                                                    }
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                            }
                                            // A record is created only when all three flags are
                                            // set; every other combination leaves this block and
                                            // reaches ResourceException 125.
                                            notComplete: {
                                                if (hasFirst != 0) {
                                                    int completeBase = cursorE;
                                                    int completeMix = ((completeBase | 0x3f) << 1) - (completeBase ^ 0x3f);
                                                    cursorD = completeMix % 128;
                                                    if (completeMix % 2 != 0) {
                                                        try {
                                                            try {
                                                                if (false) {
                                                                    throw (XmlPullParserException) null;
                                                                }
                                                                if (false) {
                                                                    throw (IOException) null;
                                                                }
                                                                int trap = 85 / 0;
                                                            } catch (XmlPullParserException ex) {
                                                                parseError = ex;
                                                                break parseFailed;
                                                            } catch (IOException ex) {
                                                                ioError = ex;
                                                                break;
                                                            }
                                                        } catch (Throwable ex) {
                                                            throw ex;
                                                        }
                                                        try {
                                                            if (false) {
                                                                throw (XmlPullParserException) null;
                                                            }
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            if (hasSecond != 1) {
                                                                break notComplete;
                                                            }
                                                        } catch (XmlPullParserException ex) {
                                                            parseError = ex;
                                                            break parseFailed;
                                                        } catch (IOException ex) {
                                                            ioError = ex;
                                                            break;
                                                        }
                                                    } else {
                                                        try {
                                                            if (false) {
                                                                throw (XmlPullParserException) null;
                                                            }
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            if (hasSecond == 0) {
                                                                break notComplete;
                                                            }
                                                        } catch (XmlPullParserException ex) {
                                                            parseError = ex;
                                                            break parseFailed;
                                                        } catch (IOException ex) {
                                                            ioError = ex;
                                                            break;
                                                        }
                                                    }
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        if (hasThird == 0) {
                                                            break notComplete;
                                                        }
                                                        // The new record is what the section handlers above
                                                        // fill; it is created fresh each time a root element
                                                        // is accepted.
                                                        record = new BaseRecord();
                                                    } catch (XmlPullParserException ex) {
                                                        parseError = ex;
                                                        break parseFailed;
                                                    } catch (IOException ex) {
                                                        ioError = ex;
                                                        break;
                                                    }
                                                    cursorF = (cursorA + 115) % 128;
                                                    cursorD = (cursorE + 55) % 128;
                                                    // Set after the record exists, so section tags
                                                    // encountered from here on are stored into it.
                                                    recordStarted = 1;
                                                    break advance;
                                                }
                                            }
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                // Common failure for a root element whose attributes
                                                // did not all pass the checks.
                                                throw new ResourceException(125, null);
                                            } catch (XmlPullParserException ex) {
                                                parseError = ex;
                                                break parseFailed;
                                            } catch (IOException ex) {
                                                ioError = ex;
                                                break;
                                            }
                                        }
                                        try {
                                            if (false) {
                                                throw (XmlPullParserException) null;
                                            }
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                        } catch (XmlPullParserException ex) {
                                            parseError = ex;
                                            break parseFailed;
                                        } catch (IOException ex) {
                                            ioError = ex;
                                            break;
                                        }
                                    }
                                    try {
                                        // The interface's next() is called directly rather than
                                        // through reflection, advancing to the next event for the
                                        // loop's test.
                                        eventType = parser.next();
                                    } catch (XmlPullParserException ex) {
                                        parseError = ex;
                                        break parseFailed;
                                    } catch (IOException ex) {
                                        ioError = ex;
                                        break;
                                    }
                                    int nextBase = cursorD;
                                    int nextMask = nextBase & 0x13;
                                    int nextMerged = -(-(nextBase ^ 0x13 | nextMask));
                                    // nextMerged is nextBase | 0x13, so nextSum equals cursorD +
                                    // 19.
                                    int nextSum = (nextMask & nextMerged) + (nextMerged | nextMask);
                                    cursorE = nextSum % 128;
                                    if (nextSum % 2 != 0) {
                                        cursorF = (cursorA + 7) % 128;
                                    }
                                    continue;
                                }
                                int endBase = cursorE;
                                int endMask = endBase & 0x17;
                                int endExclusive = (endBase | 0x17) & ~endMask;
                                int endDoubled = -(-(endMask << 1));
                                // endExclusive plus endDoubled equals endBase + 23, so cursorD
                                // becomes (cursorE + 23) % 128 and cursorE then (cursorD + 91) %
                                // 128.
                                int endMix = ((endExclusive & endDoubled) + (endExclusive | endDoubled)) % 128;
                                cursorD = endMix;
                                int endCommon = endMix & 0x5b;
                                cursorE = (endCommon + (endMix ^ 0x5b | endCommon)) % 128;
                                // A document without an accepted root, or missing any of the three
                                // sections, or with a section whose readAttribute returned null,
                                // ends with ResourceException 126.
                                if (record != null) {
                                    int checkHigh = (endMix ^ 0x25 | endMix & 0x25) << 1;
                                    int checkLow = -(0x25 & ~endMix | endMix & ~0x25);
                                    // The sum reduces to endMix + 37, so checkMod is (endMix + 37)
                                    // % 128.
                                    int checkSum = ((checkHigh | checkLow) << 1) - (checkLow ^ checkHigh);
                                    int checkMod = checkSum % 128;
                                    cursorE = checkMod;
                                    if (checkSum % 2 == 0) {
                                        throw null;
                                    }
                                    if (primarySource != null && secondarySource != null) {
                                        int sourceXor = checkMod ^ 0xf;
                                        // The sum works out to checkMod + 15, leaving cursorD at
                                        // (checkMod + 15) % 128.
                                        int sourceSum = ((checkMod & 0xf | sourceXor) << 1) - sourceXor;
                                        int sourceMod = sourceSum % 128;
                                        cursorD = sourceMod;
                                        if (sourceSum % 2 != 0) {
                                            throw null;
                                        }
                                        if (tertiarySource != null) {
                                            sourceMod += 13;
                                            cursorE = sourceMod % 128;
                                            if (sourceMod % 2 == 0) {
                                                throw null;
                                            }
                                            // Returned only when all three section sources are
                                            // non-null, so callers get a record with every section
                                            // set.
                                            return record;
                                        }
                                    }
                                }
                                // Also reached at the end of the document when no root element was
                                // ever accepted, since record then stays null.
                                throw new ResourceException(126, null);
                            }
                        }
                        // Reached by the unlabeled breaks inside the loop and by break ioFailed,
                        // i.e. after an IOException from the parser or a reflective call.
                        throw new ResourceException(110, null);
                    }
                }
                // Reached through break parseFailed whenever an XmlPullParserException was caught.
                throw new ResourceException(109, null);
            }
            // Code for a null parser, reached through break parserMissing.
            throw new ResourceException(115, null);
        } catch (Throwable unchecked) {
            // ResourceExceptions thrown in the body are caught here as well and rethrown
            // unchanged, keeping their codes.
            throw rethrowUnchecked(unchecked);
        }
    }

    /**
     * Decodes charCount characters of input pair by pair into a new String. Equal characters are
     * only shifted down by shiftKey. Otherwise each character is split into two components by
     * MixOps.selectOp and MixOps.modulo with separator, the components are recombined, and the
     * result picks an entry of alphabet. An odd charCount first handles the last character alone.
     */
    public static String decodeAlphabet(int charCount, byte shiftKey, String input) {
        Object raw = input;
        // A null input leaves raw null, and any charCount above zero then fails on the first read
        // of decoded.
        if (input != null) {
            int parity = cursorD + 11;
            cursorE = parity % 128;
            // The parity of cursorD + 11 selects between two conversion paths.
            if (parity % 2 == 0) {
                input.toCharArray();
                throw null;
            }
            cursorA = (cursorF + 109) % 128;
            raw = input.toCharArray();
        }
        char[] decoded = (char[]) raw;
        // Sized by the original charCount, so the tail written after the decrement still lands
        // inside it.
        char[] result = new char[charCount];
        // On the usual path charCount is reduced by one and the last character is only shifted, so
        // the pair loop below covers the even prefix. For charCount 7, index 6 is shifted here and
        // pairs (0,1), (2,3) and (4,5) follow.
        if (charCount % 2 != 0) {
            int step = (cursorF + 91) % 128;
            cursorA = step;
            int parity = cursorD + 23;
            cursorE = parity % 128;
            if (parity % 2 == 0) {
                step += 67;
                cursorF = step % 128;
                if (step % 2 != 0) {
                    charCount += 57;
                    result[charCount] = (char)(decoded[charCount] * shiftKey);
                } else {
                    charCount--;
                    result[charCount] = (char)(decoded[charCount] - shiftKey);
                }
            } else {
                charCount--;
                result[charCount] = (char)(decoded[charCount] - shiftKey);
            }
        }

        // After the adjustment charCount is even, so every pair read at idx + 1 lies within the
        // prefix.
        if (charCount > 1) {
            int idx = 0;
            while (idx < charCount) {
                char first = decoded[idx];
                int pairIdx = idx + 1;
                char second = decoded[pairIdx];
                // Equal characters bypass the mixing and both get the plain shift.
                if (first == second) {
                    cursorF = (cursorA + 65) % 128;
                    result[idx] = (char)(first - shiftKey);
                    result[pairIdx] = (char)(second - shiftKey);
                } else {
                    // The four components of the pair are computed once and compared below to
                    // choose one of three recombinations.
                    int aHigh = MixOps.selectOp(first, separator);
                    int aLow = MixOps.modulo(first, separator);
                    int bHigh = MixOps.selectOp(second, separator);
                    int bLow = MixOps.modulo(second, separator);

                    // Matching second components: the first components pass through mixTwo before
                    // being combined back with their own second component.
                    if (aLow == bLow) {
                        cursorA = (cursorF + 49) % 128;
                        int mixAHigh = MixOps.mixTwo(aHigh, separator);
                        int mixBHigh = MixOps.mixTwo(bHigh, separator);
                        int finalAHigh = MixOps.mixThree(mixAHigh, aLow, separator);
                        int finalBHigh = MixOps.mixThree(mixBHigh, bLow, separator);
                        result[idx] = alphabet[finalAHigh];
                        result[pairIdx] = alphabet[finalBHigh];
                    } else {
                        cursorA = (cursorF + 53) % 128;
                        // Matching first components: the second components go through mixTwo
                        // instead.
                        if (aHigh == bHigh) {
                            cursorE = (cursorD + 45) % 128;
                            int mixALow = MixOps.mixTwo(aLow, separator);
                            int mixBLow = MixOps.mixTwo(bLow, separator);
                            int composedA = MixOps.mixThree(aHigh, mixALow, separator);
                            int composedB = MixOps.mixThree(bHigh, mixBLow, separator);
                            result[idx] = alphabet[composedA];
                            result[pairIdx] = alphabet[composedB];
                            cursorE = (cursorD + 125) % 128;
                        } else {
                            // No match: each character takes its own first component and the other
                            // character's second component.
                            int mixedA = MixOps.mixThree(aHigh, bLow, separator);
                            int mixedB = MixOps.mixThree(bHigh, aLow, separator);
                            result[idx] = alphabet[mixedA];
                            result[pairIdx] = alphabet[mixedB];
                        }
                    }
                }
                idx += 2;
                // Rewritten once per pair, so the count of pairs decoded affects cursorE
                // afterwards.
                cursorE = (cursorD + 5) % 128;
            }
        }

        // new String copies result, so the buffer is not shared with the caller.
        return new String(result);
    }

    /**
     * Reads the children of the section named elementName and returns a ConfigSource holding their
     * key and value attributes, or null when no entry was collected. Child tags matching one of
     * three names, compared ignoring case, contribute a key and a value attribute to the map of
     * that kind. The walk stops at the first end tag equal to elementName. Codes: 114 null record,
     * 115 null parser, 116 empty name, 125 blank key or value, 109 parse error, 110 I/O error.
     */
    public static BaseRecord.ConfigSource readAttribute(BaseRecord record, XmlPullParser parser, String elementName) {
        try {
            int counter = cursorE;
            // (counter & ~0x63 | ~counter & 0x63) is counter ^ 0x63, and subtracting ~x and 1 adds
            // x, so seed is counter + 99; cursorE 1 gives 100, even, selecting the second branch.
            int seed = (counter & ~0x63 | ~counter & 0x63) - ~((counter & 0x63) << 1) - 1;
            cursorD = seed % 128;
            recordMissing: {
                String parserClassName;
                if (seed % 2 != 0) {
                    byte shift = (byte) (93 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    int size = TextUtils.getOffsetAfter("", 0) + 28;
                    Object[] decoded = new Object[1];
                    decodeSegment(shift, "",
                            size, decoded);
                    // Both branches build the parser class name used by all reflective calls
                    // below, differing only in decode parameters.
                    parserClassName = decodeAlphabet(114, (byte) 59, ((String) decoded[0]).intern()).intern();
                    // The record is needed later to create the inner ConfigSource, so a null
                    // record ends with 114 after the counters have already moved.
                    if (record == null) {
                        break recordMissing;
                    }
                } else {
                    byte shift = (byte) (View.combineMeasuredStates(0, 0) + 93);
                    int size = 27 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] decoded = new Object[1];
                    decodeSegment(shift, "",
                            size, decoded);
                    parserClassName = decodeAlphabet(28, (byte) 100, ((String) decoded[0]).intern()).intern();
                    if (record == null) {
                        break recordMissing;
                    }
                }
                if (parser == null) {
                    throw new ResourceException(115, null);
                }
                // TextUtils.isEmpty is true for null and for length 0, so a missing name is
                // rejected with 116 before any parser call.
                if (TextUtils.isEmpty(elementName)) {
                    throw new ResourceException(116, null);
                }
                int current = cursorD;
                // (current & 0x7d) + (current | 0x7d) equals current + 125; the parity of that sum
                // chooses between two ways of reading the event type.
                int sum = (current & 0x7d) + (current | 0x7d);
                cursorE = sum % 128;
                int parity = sum % 2;
                decodeFailed: {
                    parseFailed: {
                        ioFailed: {
                            int eventType;
                            XmlPullParserException parseError;
                            IOException ioError;
                            try {
                                // Both branches fetch the current event type without advancing, so
                                // the first event examined is the one the caller left the parser
                                // on, normally the section's own start tag.
                                if (parity == 0) {
                                    Class<?> parserClass = Class.forName(parserClassName);
                                    long reflectedTime;
                                    try {
                                        reflectedTime = (Long) Class.forName("")
                                                .getMethod("", null).invoke(null, null);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    // Any key repeat timeout below 65536 shifts to 0, so 12
                                    // characters are decoded.
                                    int typeLength = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    Object[] typeMethod = new Object[1];
                                    decodeSegment((byte) (25 - (reflectedTime < 0L ? -1 : reflectedTime == 0L ? 0 : 1)),
                                            "", typeLength, typeMethod);
                                    eventType = (Integer) parserClass.getMethod(decodeAlphabet(101, (byte) 78, ((String) typeMethod[0]).intern())
                                            .intern(), null).invoke(parser, null);
                                } else {
                                    Class<?> parserClass = Class.forName(parserClassName);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    byte typeShift = (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                            + 24);
                                    // lastIndexOf on an empty string returns -1, so 12 characters
                                    // are decoded here as well.
                                    int typeLength = 11 - TextUtils.lastIndexOf("", '0');
                                    Object[] typeMethod = new Object[1];
                                    decodeSegment(typeShift, "", typeLength, typeMethod);
                                    eventType = (Integer) parserClass.getMethod(decodeAlphabet(12, (byte) 126, ((String) typeMethod[0]).intern())
                                            .intern(), null).invoke(parser, null);
                                }
                            } catch (Throwable thrown) {
                                // Parse and I/O causes go to their exits at once; other throwables
                                // continue to the rethrow steps below.
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                } catch (XmlPullParserException ex) {
                                    parseError = ex;
                                    break parseFailed;
                                } catch (IOException ex) {
                                    ioError = ex;
                                    break ioFailed;
                                }
                                int retryStep = cursorA + 83;
                                cursorF = retryStep % 128;
                                if (retryStep % 2 == 0) {
                                    try {
                                        try {
                                            int trap = 38 / 0;
                                            throw thrown;
                                        } catch (XmlPullParserException ex) {
                                            parseError = ex;
                                            break parseFailed;
                                        } catch (IOException ex) {
                                            ioError = ex;
                                            break ioFailed;
                                        }
                                    } catch (Throwable ex) {
                                        throw ex;
                                    }
                                }
                                try {
                                    throw thrown;
                                } catch (XmlPullParserException ex) {
                                    parseError = ex;
                                    break parseFailed;
                                } catch (IOException ex) {
                                    ioError = ex;
                                    break ioFailed;
                                }
                            }
                            // Each map is created only when the first entry of its kind arrives,
                            // so a null map means no entry of that kind was seen.
                            Map<String, String> primaryValues = null;
                            Map<String, String> secondaryValues = null;
                            Map<String, String> tertiaryValues = null;
                            // Set to 1 once the end tag of elementName is reached; the result is
                            // assembled at the top of the next loop pass.
                            int done = 0;
                            while (true) {
                                if (done != 0) {
                                    int savedF = cursorF;
                                    int finishStep = savedF + 67;
                                    cursorA = finishStep % 128;
                                    if (finishStep % 2 == 0) {
                                        int finishBase = cursorE;
                                        int finishFlip = finishBase & ~1 | ~finishBase & 1;
                                        int finishCarry = (finishBase & 1) << 1;
                                        // finishFlip plus finishCarry is finishBase + 1, so
                                        // cursorD becomes (cursorE + 1) % 128.
                                        cursorD = (((finishFlip | finishCarry) << 1) - (finishFlip ^ finishCarry)) % 128;
                                        BaseRecord.ConfigSource source;
                                        if (primaryValues == null) {
                                            finishBase += 9;
                                            int finishMod = finishBase % 128;
                                            cursorD = finishMod;
                                            if (secondaryValues == null) {
                                                int finishSum = (finishMod & 8) + (finishMod | 8);
                                                cursorE = (~finishSum + (finishSum << 1)) % 128;
                                                // All three maps null: the section had no usable
                                                // child entry and null is returned, which
                                                // readElement later turns into 126.
                                                if (tertiaryValues == null) {
                                                    source = null;
                                                    int tailBase = cursorD;
                                                    cursorE = ((tailBase ^ 0x4b) + ((tailBase & 0x4b) << 1)) % 128;
                                                    return source;
                                                }
                                            } else {
                                                cursorA = (savedF + 35) % 128;
                                            }
                                        }
                                        // ConfigSource is an inner class of BaseRecord, so it is
                                        // created through the record instance; the record-null
                                        // check above makes this call possible.
                                        source = record.new ConfigSource();
                                        if (primaryValues != null) {
                                            int putBase = cursorD;
                                            int putMask = putBase & 0x63;
                                            int putExclusive = (putBase | 0x63) & ~putMask;
                                            int putDoubled = -(-(putMask << 1));
                                            cursorE = (((putExclusive | putDoubled) << 1) - (putExclusive ^ putDoubled)) % 128;
                                            // Accessing the static PRIMARY field through a
                                            // null-typed expression does not throw, since static
                                            // field access ignores the reference value.
                                            source.putValues(((BaseRecord.ValueKind) null).PRIMARY, primaryValues);
                                            int afterBase = cursorD;
                                            int afterMask = afterBase & 0x19;
                                            int afterMerged = -(-(afterBase | 0x19));
                                            cursorE = ((afterMask & afterMerged) + (afterMerged | afterMask)) % 128;
                                        }
                                        if (secondaryValues != null) {
                                            int putBase = cursorE;
                                            // putSum is (cursorE + 20) - 1, that is cursorE + 19,
                                            // and its parity picks the branch.
                                            int putSum = (putBase & 0x14) + (putBase | 0x14) - 1;
                                            cursorD = putSum % 128;
                                            if (putSum % 2 != 0) {
                                                source.putValues(((BaseRecord.ValueKind) null).SECONDARY, secondaryValues);
                                                throw null;
                                            }
                                            source.putValues(((BaseRecord.ValueKind) null).SECONDARY, secondaryValues);
                                            int afterBase = cursorD;
                                            int afterMask = afterBase & 0x27;
                                            int afterMerged = afterBase | 0x27;
                                            cursorE = (((afterMask | afterMerged) << 1) - (afterMerged ^ afterMask)) % 128;
                                        }
                                        // Only non-empty kinds are added, so the source holds at
                                        // most three maps.
                                        if (tertiaryValues != null) {
                                            int putBase = cursorE;
                                            int putHigh = (putBase ^ 0x37 | putBase & 0x37) << 1;
                                            int putLow = -(~putBase & 0x37 | putBase & ~0x37);
                                            cursorD = ((putHigh ^ putLow) + ((putLow & putHigh) << 1)) % 128;
                                            source.putValues(((BaseRecord.ValueKind) null).TERTIARY, tertiaryValues);
                                            int afterBase = cursorE;
                                            cursorD = ((afterBase & 0x7d) + (afterBase | 0x7d)) % 128;
                                        }
                                        int tailBase = cursorD;
                                        // Adds 0x4b to cursorD in disguised form, the same step as
                                        // the all-null return path.
                                        cursorE = ((tailBase ^ 0x4b) + ((tailBase & 0x4b) << 1)) % 128;
                                        return source;
                                    }
                                }
                                int loopBase = cursorE;
                                // cursorD becomes (cursorE + 73) % 128 on every pass, before the
                                // event type is tested.
                                cursorD = ((loopBase ^ 0x49) + ((loopBase & 0x49) << 1)) % 128;
                                advance: {
                                    skip: {
                                        // 2 is XmlPullParser.START_TAG
                                        if (eventType == 2) {
                                            // The expression equals loopBase + 9, and cursorE then
                                            // becomes (cursorD + 5) % 128.
                                            int tagMix = (((loopBase | 9) << 1) - (9 & ~loopBase | loopBase & ~9)) % 128;
                                            cursorD = tagMix;
                                            int tagMask = tagMix & 5;
                                            int tagMerged = -(-(tagMix | 5));
                                            cursorE = ((tagMask ^ tagMerged) + ((tagMask & tagMerged) << 1)) % 128;
                                            String tagName;
                                            try {
                                                Class<?> parserClass = Class.forName(parserClassName);
                                                int[] params = {};
                                                Object[] nameMethod = new Object[1];
                                                unshuffleString(false, params, "", nameMethod);
                                                // The tag name is cast to String so it can be
                                                // compared with equalsIgnoreCase below.
                                                tagName = (String) parserClass.getMethod(decodeAlphabet(7, (byte) 66, ((String) nameMethod[0]).intern())
                                                        .intern(), null).invoke(parser, null);
                                            } catch (Throwable thrown) {
                                                Throwable cause;
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    cause = thrown.getCause();
                                                    if (cause == null) {
                                                        throw thrown;
                                                    }
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                                int retryStep = cursorA + 7;
                                                cursorF = retryStep % 128;
                                                if (retryStep % 2 == 0) {
                                                    try {
                                                        try {
                                                            int trap = 40 / 0;
                                                            throw cause;
                                                        } catch (XmlPullParserException ex) {
                                                            parseError = ex;
                                                            break parseFailed;
                                                        } catch (IOException ex) {
                                                            ioError = ex;
                                                            break;
                                                        }
                                                    } catch (Throwable ex) {
                                                        throw ex;
                                                    }
                                                }
                                                try {
                                                    throw cause;
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                            }
                                            // Filters child tags: a name matching primary, one of
                                            // two secondary spellings chosen by parity, or
                                            // tertiary, ignoring case, reaches the attribute
                                            // reads; any other name is skipped.
                                            knownTag: {
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    int[] params = {};
                                                    Object[] primaryName = new Object[1];
                                                    unshuffleString(true, params, "", primaryName);
                                                    if (decodeRotated(7, 3, 300, true, ((String) primaryName[0]).intern()).intern()
                                                            .equalsIgnoreCase(tagName)) {
                                                        break knownTag;
                                                    }
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                                int kindBase = cursorE;
                                                int kindMask = kindBase & 0x5b;
                                                int kindMerged = kindBase | 0x5b;
                                                // kindMask & kindMerged is kindMask and kindMask |
                                                // kindMerged is kindMerged, so the sum is cursorE +
                                                // 0x5b.
                                                int kindSum = (kindMask & kindMerged) + (kindMask | kindMerged);
                                                cursorD = kindSum % 128;
                                                if (kindSum % 2 != 0) {
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        int[] params = {};
                                                        Object[] secondaryName = new Object[1];
                                                        unshuffleString(true, params, "", secondaryName);
                                                        if (decodeRotated(5, 4, 29712, true, ((String) secondaryName[0]).intern()).intern()
                                                                .equalsIgnoreCase(tagName)) {
                                                            break knownTag;
                                                        }
                                                    } catch (XmlPullParserException ex) {
                                                        parseError = ex;
                                                        break parseFailed;
                                                    } catch (IOException ex) {
                                                        ioError = ex;
                                                        break;
                                                    }
                                                } else {
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        int[] params = {};
                                                        Object[] secondaryName = new Object[1];
                                                        unshuffleString(true, params, "", secondaryName);
                                                        if (decodeRotated(4, 4, 305, true, ((String) secondaryName[0]).intern()).intern()
                                                                .equalsIgnoreCase(tagName)) {
                                                            break knownTag;
                                                        }
                                                    } catch (XmlPullParserException ex) {
                                                        parseError = ex;
                                                        break parseFailed;
                                                    } catch (IOException ex) {
                                                        ioError = ex;
                                                        break;
                                                    }
                                                }
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    long uptime = SystemClock.elapsedRealtime();
                                                    byte tertiaryShift = (byte) (18 - (uptime < 0L ? -1
                                                            : uptime == 0L ? 0 : 1));
                                                    // A positive elapsedRealtime makes the shift 17, and
                                                    // any jump tap timeout below 65536 gives length 7.
                                                    int tertiaryLength = 7 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                                    Object[] tertiaryName = new Object[1];
                                                    decodeSegment(tertiaryShift, "", tertiaryLength, tertiaryName);
                                                    if (!decodeRotated(7, 4, 306, true, ((String) tertiaryName[0]).intern()).intern()
                                                            .equalsIgnoreCase(tagName)) {
                                                        break skip;
                                                    }
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                            }
                                            String keyAttribute;
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                // Key and value are both read as attributes of the
                                                // same child start tag, via the two-String getter
                                                // used in readElement.
                                                byte keyShift = (byte) (ExpandableListView.getPackedPositionType(0L) + 112);
                                                int keyLength = (ViewConfiguration.getTouchSlop() >> 8) + 4;
                                                Object[] keyName = new Object[1];
                                                decodeSegment(keyShift, "", keyLength, keyName);
                                                // keyAttribute is the attribute name; the next block
                                                // fetches its value from the current tag.
                                                keyAttribute = decodeRotated(4, 2, 302, false, ((String) keyName[0]).intern()).intern();
                                            } catch (XmlPullParserException ex) {
                                                parseError = ex;
                                                break parseFailed;
                                            } catch (IOException ex) {
                                                ioError = ex;
                                                break;
                                            }
                                            int keyBase = cursorE;
                                            int keyMix = ((keyBase ^ 0x47) + ((keyBase & 0x47) << 1)) % 128;
                                            cursorD = keyMix;
                                            // keyMix is (cursorE + 71) % 128 and this line adds 31
                                            // in disguised form.
                                            cursorE = ((keyMix & ~0x1f | ~keyMix & 0x1f) + ((keyMix & 0x1f) << 1)) % 128;
                                            String entryKey;
                                            try {
                                                Object[] valueArgs = new Object[2];
                                                valueArgs[1] = keyAttribute;
                                                valueArgs[0] = null;
                                                Class<?> parserClass = Class.forName(parserClassName);
                                                int[] params = {};
                                                Object[] getterName = new Object[1];
                                                unshuffleString(true, params,
                                                        "",
                                                        getterName);
                                                entryKey = (String) parserClass.getMethod(decodeRotated(17, 5, 302, true,
                                                        ((String) getterName[0]).intern()).intern(), String.class,
                                                        String.class).invoke(parser, valueArgs);
                                            } catch (Throwable thrown) {
                                                try {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                            }
                                            String valueAttribute;
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                int[] params = {};
                                                Object[] valueName = new Object[1];
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    // Null skips unshuffleString's flag step, as in
                                                    // readElement's second key.
                                                    unshuffleString(true, params, null, valueName);
                                                } catch (XmlPullParserException ex) {
                                                    break decodeFailed;
                                                }
                                                valueAttribute = decodeAlphabet(5, (byte) 63, ((String) valueName[0]).intern()).intern();
                                            } catch (XmlPullParserException ex) {
                                                parseError = ex;
                                                break parseFailed;
                                            } catch (IOException ex) {
                                                ioError = ex;
                                                break;
                                            }
                                            int valueBase = cursorE;
                                            int valueHigh = (valueBase ^ 0x33 | valueBase & 0x33) << 1;
                                            int valueLow = -(~valueBase & 0x33 | valueBase & ~0x33);
                                            // The expression equals cursorE + 51 for cursorD.
                                            cursorD = ((valueHigh ^ valueLow) + ((valueLow & valueHigh) << 1)) % 128;
                                            String entryValue;
                                            try {
                                                Object[] valueArgs = new Object[2];
                                                valueArgs[1] = valueAttribute;
                                                valueArgs[0] = null;
                                                Class<?> parserClass = Class.forName(parserClassName);
                                                int[] params = {};
                                                Object[] getterName = new Object[1];
                                                unshuffleString(true, params,
                                                        "",
                                                        getterName);
                                                entryValue = (String) parserClass.getMethod(decodeRotated(17, 5, 302, true,
                                                        ((String) getterName[0]).intern()).intern(), String.class,
                                                        String.class).invoke(parser, valueArgs);
                                            } catch (Throwable thrown) {
                                                try {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                            }
                                            // Both the value and the key must be non-null and
                                            // contain non-whitespace; failing either check throws
                                            // ResourceException 125.
                                            invalid: {
                                                XmlPullParserException constructError;
                                                valueMissing: {
                                                    if (entryValue != null) {
                                                        int checkBase = cursorE;
                                                        int checkMix = (checkBase ^ 0x2a) + ((checkBase & 0x2a) << 1);
                                                        // ~x + (x << 1) equals x - 1, so checkSum is cursorE
                                                        // + 41.
                                                        int checkSum = ~checkMix + (checkMix << 1);
                                                        cursorD = checkSum % 128;
                                                        if (checkSum % 2 != 0) {
                                                            int valueLength;
                                                            try {
                                                                if (false) {
                                                                    throw (XmlPullParserException) null;
                                                                }
                                                                if (false) {
                                                                    throw (IOException) null;
                                                                }
                                                                valueLength = entryValue.trim().length();
                                                            } catch (XmlPullParserException ex) {
                                                                parseError = ex;
                                                                break parseFailed;
                                                            } catch (IOException ex) {
                                                                ioError = ex;
                                                                break;
                                                            }
                                                            try {
                                                                try {
                                                                    if (false) {
                                                                        throw (XmlPullParserException) null;
                                                                    }
                                                                    if (false) {
                                                                        throw (IOException) null;
                                                                    }
                                                                    int trap = 14 / 0;
                                                                } catch (XmlPullParserException ex) {
                                                                    parseError = ex;
                                                                    break parseFailed;
                                                                } catch (IOException ex) {
                                                                    ioError = ex;
                                                                    break;
                                                                }
                                                            } catch (Throwable ex) {
                                                                throw ex;
                                                            }
                                                            if (valueLength == 0) {
                                                                break valueMissing;
                                                            }
                                                        } else {
                                                            try {
                                                                if (false) {
                                                                    throw (XmlPullParserException) null;
                                                                }
                                                                if (false) {
                                                                    throw (IOException) null;
                                                                }
                                                                if (entryValue.trim().length() == 0) {
                                                                    break valueMissing;
                                                                }
                                                            } catch (XmlPullParserException ex) {
                                                                parseError = ex;
                                                                break parseFailed;
                                                            } catch (IOException ex) {
                                                                ioError = ex;
                                                                break;
                                                            }
                                                        }
                                                        keyMissing: {
                                                            // Only reached with a non-blank value, so a blank
                                                            // key gives the same 125.
                                                            if (entryKey != null) {
                                                                int keyCheckBase = cursorD;
                                                                int keyCheckMix = ((keyCheckBase | 0x20) << 1) - (keyCheckBase ^ 0x20);
                                                                // keyCheckMix is cursorD + 32, and subtracting 1
                                                                // gives cursorD + 31.
                                                                int keyCheckSum = ~keyCheckMix + (keyCheckMix << 1);
                                                                cursorE = keyCheckSum % 128;
                                                                if (keyCheckSum % 2 == 0) {
                                                                    int entryKeyLength;
                                                                    try {
                                                                        if (false) {
                                                                            throw (XmlPullParserException) null;
                                                                        }
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        entryKeyLength = entryKey.trim().length();
                                                                    } catch (XmlPullParserException ex) {
                                                                        parseError = ex;
                                                                        break parseFailed;
                                                                    } catch (IOException ex) {
                                                                        ioError = ex;
                                                                        break;
                                                                    }
                                                                    try {
                                                                        try {
                                                                            if (false) {
                                                                                throw (XmlPullParserException) null;
                                                                            }
                                                                            if (false) {
                                                                                throw (IOException) null;
                                                                            }
                                                                            int trap = 20 / 0;
                                                                        } catch (XmlPullParserException ex) {
                                                                            parseError = ex;
                                                                            break parseFailed;
                                                                        } catch (IOException ex) {
                                                                            ioError = ex;
                                                                            break;
                                                                        }
                                                                    } catch (Throwable ex) {
                                                                        throw ex;
                                                                    }
                                                                    if (entryKeyLength == 0) {
                                                                        break keyMissing;
                                                                    }
                                                                } else {
                                                                    try {
                                                                        if (false) {
                                                                            throw (XmlPullParserException) null;
                                                                        }
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        if (entryKey.trim().length() == 0) {
                                                                            break keyMissing;
                                                                        }
                                                                    } catch (XmlPullParserException ex) {
                                                                        parseError = ex;
                                                                        break parseFailed;
                                                                    } catch (IOException ex) {
                                                                        ioError = ex;
                                                                        break;
                                                                    }
                                                                }
                                                                // Dispatches by tag name, ignoring case: primary,
                                                                // then the four-character secondary spelling, then
                                                                // tertiary; a tag that matches none leaves through
                                                                // advance without storing anything.
                                                                primaryKind: {
                                                                    secondaryKind: {
                                                                        boolean isTertiary;
                                                                        try {
                                                                            if (false) {
                                                                                throw (XmlPullParserException) null;
                                                                            }
                                                                            if (false) {
                                                                                throw (IOException) null;
                                                                            }
                                                                            int[] params = {};
                                                                            Object[] primaryName = new Object[1];
                                                                            unshuffleString(true, params, "", primaryName);
                                                                            if (decodeRotated(7, 3, 300, true,
                                                                                    ((String) primaryName[0]).intern()).intern()
                                                                                    .equalsIgnoreCase(tagName)) {
                                                                                break primaryKind;
                                                                            }
                                                                            int[] secondaryParams = {};
                                                                            Object[] secondaryName = new Object[1];
                                                                            unshuffleString(true, secondaryParams, "", secondaryName);
                                                                            if (decodeRotated(4, 4, 305, true,
                                                                                    ((String) secondaryName[0]).intern()).intern()
                                                                                    .equalsIgnoreCase(tagName)) {
                                                                                break secondaryKind;
                                                                            }
                                                                            byte tertiaryShift = (byte) (16
                                                                                    - ImageFormat.getBitsPerPixel(0));
                                                                            int tertiaryLength = TextUtils.getCapsMode("", 0, 0) + 7;
                                                                            Object[] tertiaryName = new Object[1];
                                                                            decodeSegment(tertiaryShift, "", tertiaryLength,
                                                                                    tertiaryName);
                                                                            isTertiary = decodeRotated(7, 4, 306, true,
                                                                                    ((String) tertiaryName[0]).intern()).intern()
                                                                                    .equalsIgnoreCase(tagName);
                                                                        } catch (XmlPullParserException ex) {
                                                                            parseError = ex;
                                                                            break parseFailed;
                                                                        } catch (IOException ex) {
                                                                            ioError = ex;
                                                                            break;
                                                                        }
                                                                        if (!isTertiary) {
                                                                            break advance;
                                                                        }
                                                                        int tertiaryBase = cursorD;
                                                                        int tertiaryLow = tertiaryBase & 1;
                                                                        int tertiaryExclusive = (tertiaryBase | 1) & ~tertiaryLow;
                                                                        int tertiaryDoubled = tertiaryLow << 1;
                                                                        int tertiarySum = ((tertiaryExclusive | tertiaryDoubled) << 1) - (tertiaryExclusive ^ tertiaryDoubled);
                                                                        // The sum equals cursorD + 1, whose parity selects
                                                                        // one of two lazy-creation paths.
                                                                        cursorE = tertiarySum % 128;
                                                                        mapReady: {
                                                                            if (tertiarySum % 2 == 0) {
                                                                                try {
                                                                                    try {
                                                                                        if (false) {
                                                                                            throw (XmlPullParserException) null;
                                                                                        }
                                                                                        if (false) {
                                                                                            throw (IOException) null;
                                                                                        }
                                                                                        int trap = 91 / 0;
                                                                                    } catch (XmlPullParserException ex) {
                                                                                        parseError = ex;
                                                                                        break parseFailed;
                                                                                    } catch (IOException ex) {
                                                                                        ioError = ex;
                                                                                        break;
                                                                                    }
                                                                                } catch (Throwable ex) {
                                                                                    throw ex;
                                                                                }
                                                                                if (tertiaryValues != null) {
                                                                                    break mapReady;
                                                                                }
                                                                            } else if (tertiaryValues != null) {
                                                                                break mapReady;
                                                                            }
                                                                            try {
                                                                                if (false) {
                                                                                    throw (XmlPullParserException) null;
                                                                                }
                                                                                if (false) {
                                                                                    throw (IOException) null;
                                                                                }
                                                                                // A map is created once per kind; later entries of
                                                                                // that kind reuse it.
                                                                                tertiaryValues = new HashMap<>();
                                                                            } catch (XmlPullParserException ex) {
                                                                                parseError = ex;
                                                                                break parseFailed;
                                                                            } catch (IOException ex) {
                                                                                ioError = ex;
                                                                                break;
                                                                            }
                                                                            cursorF = (cursorA + 15) % 128;
                                                                            int readyBase = cursorD;
                                                                            cursorE = (((readyBase ^ 3 | readyBase & 3) << 1)
                                                                                    - (~readyBase & 3 | readyBase & ~3)) % 128;
                                                                        }
                                                                        try {
                                                                            if (false) {
                                                                                throw (XmlPullParserException) null;
                                                                            }
                                                                            if (false) {
                                                                                throw (IOException) null;
                                                                            }
                                                                            // put replaces any earlier value for the same key,
                                                                            // so a duplicate key keeps the last value in the
                                                                            // section.
                                                                            tertiaryValues.put(entryKey, entryValue);
                                                                        } catch (XmlPullParserException ex) {
                                                                            parseError = ex;
                                                                            break parseFailed;
                                                                        } catch (IOException ex) {
                                                                            ioError = ex;
                                                                            break;
                                                                        }
                                                                        int putBase = cursorE;
                                                                        int putMask = putBase & 0x6d;
                                                                        int putExclusive = (putBase | 0x6d) & ~putMask;
                                                                        int putDoubled = putMask << 1;
                                                                        // putSum is (cursorE + 0x6d), computed as XOR plus
                                                                        // doubled AND.
                                                                        int putSum = (putExclusive ^ putDoubled) + ((putExclusive & putDoubled) << 1);
                                                                        cursorD = putSum % 128;
                                                                        if (putSum % 2 != 0) {
                                                                            cursorA = (cursorF + 91) % 128;
                                                                        }
                                                                        break advance;
                                                                    }
                                                                    int secondaryBase = cursorE;
                                                                    // secondarySum equals cursorE + 115.
                                                                    int secondarySum = (secondaryBase ^ 0x73) + ((secondaryBase & 0x73) << 1);
                                                                    cursorD = secondarySum % 128;
                                                                    if (secondarySum % 2 != 0) {
                                                                        throw null;
                                                                    }
                                                                    if (secondaryValues == null) {
                                                                        try {
                                                                            if (false) {
                                                                                throw (XmlPullParserException) null;
                                                                            }
                                                                            if (false) {
                                                                                throw (IOException) null;
                                                                            }
                                                                            secondaryValues = new HashMap<>();
                                                                        } catch (XmlPullParserException ex) {
                                                                            parseError = ex;
                                                                            break parseFailed;
                                                                        } catch (IOException ex) {
                                                                            ioError = ex;
                                                                            break;
                                                                        }
                                                                        // -2 - ~x equals x - 1, so cursorD becomes (cursorE
                                                                        // + 117) % 128.
                                                                        cursorD = (-2 - ~(cursorE + 118)) % 128;
                                                                    }
                                                                    try {
                                                                        if (false) {
                                                                            throw (XmlPullParserException) null;
                                                                        }
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        // As for the tertiary map, a duplicate key
                                                                        // overwrites the earlier value.
                                                                        secondaryValues.put(entryKey, entryValue);
                                                                    } catch (XmlPullParserException ex) {
                                                                        parseError = ex;
                                                                        break parseFailed;
                                                                    } catch (IOException ex) {
                                                                        ioError = ex;
                                                                        break;
                                                                    }
                                                                    int secondaryPut = cursorE;
                                                                    // (a & 0x17) + (a | 0x17) equals a + 23.
                                                                    cursorD = ((secondaryPut & 0x17) + (secondaryPut | 0x17)) % 128;
                                                                    break advance;
                                                                }
                                                                int primaryBase = cursorE;
                                                                int primaryLow = primaryBase & 0xd;
                                                                int primaryMerged = -(-(primaryBase ^ 0xd | primaryLow));
                                                                // primaryMerged is primaryBase | 0xd, so the sum is
                                                                // primaryBase + 13.
                                                                cursorD = ((primaryLow ^ primaryMerged) + ((primaryMerged & primaryLow) << 1)) % 128;
                                                                if (primaryValues == null) {
                                                                    try {
                                                                        if (false) {
                                                                            throw (XmlPullParserException) null;
                                                                        }
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        primaryValues = new HashMap<>();
                                                                    } catch (XmlPullParserException ex) {
                                                                        parseError = ex;
                                                                        break parseFailed;
                                                                    } catch (IOException ex) {
                                                                        ioError = ex;
                                                                        break;
                                                                    }
                                                                    int createBase = cursorD;
                                                                    int createMask = createBase & 0x75;
                                                                    int createExclusive = (createBase | 0x75) & ~createMask;
                                                                    int createDoubled = -(-(createMask << 1));
                                                                    cursorE = ((createExclusive & createDoubled) + (createExclusive | createDoubled)) % 128;
                                                                }
                                                                try {
                                                                    if (false) {
                                                                        throw (XmlPullParserException) null;
                                                                    }
                                                                    if (false) {
                                                                        throw (IOException) null;
                                                                    }
                                                                    // Primary entries are stored last in this dispatch;
                                                                    // duplicates again keep the last value.
                                                                    primaryValues.put(entryKey, entryValue);
                                                                } catch (XmlPullParserException ex) {
                                                                    parseError = ex;
                                                                    break parseFailed;
                                                                } catch (IOException ex) {
                                                                    ioError = ex;
                                                                    break;
                                                                }
                                                                int primaryPut = cursorE;
                                                                // The expression equals primaryPut + 25.
                                                                cursorD = (((primaryPut ^ 0x19 | primaryPut & 0x19) << 1)
                                                                        - (0x19 & ~primaryPut | primaryPut & ~0x19)) % 128;
                                                                break advance;
                                                            }
                                                        }
                                                        try {
                                                            if (false) {
                                                                throw (XmlPullParserException) null;
                                                            }
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            ResourceException invalidEntry;
                                                            try {
                                                                if (false) {
                                                                    throw (XmlPullParserException) null;
                                                                }
                                                                // Blank key after a valid value: the entry is
                                                                // rejected with 125.
                                                                invalidEntry = new ResourceException(125, null);
                                                            } catch (XmlPullParserException ex) {
                                                                constructError = ex;
                                                                break invalid;
                                                            }
                                                            throw invalidEntry;
                                                        } catch (XmlPullParserException ex) {
                                                            parseError = ex;
                                                            break parseFailed;
                                                        } catch (IOException ex) {
                                                            ioError = ex;
                                                            break;
                                                        }
                                                    }
                                                }
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    ResourceException invalidEntry;
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        // Null or blank value: rejected with the same code
                                                        // 125.
                                                        invalidEntry = new ResourceException(125, null);
                                                    } catch (XmlPullParserException ex) {
                                                        constructError = ex;
                                                        break invalid;
                                                    }
                                                    throw invalidEntry;
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                            }
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                break decodeFailed;
                                            } catch (XmlPullParserException ex) {
                                                parseError = ex;
                                                break parseFailed;
                                            } catch (IOException ex) {
                                                ioError = ex;
                                                break;
                                            }
                                        }
                                        // 3 is XmlPullParser.END_TAG
                                        if (eventType == 3) {
                                            int endMix = Y2.C(loopBase & ~0x77 | ~loopBase & 0x77, ~-(-((loopBase & 0x77) << 1)), 1, 128);
                                            cursorD = endMix;
                                            // endMix plus 0x4b in disguised form gives cursorE.
                                            cursorE = ((endMix & 0x4b) + (endMix | 0x4b)) % 128;
                                            String endTag;
                                            try {
                                                Class<?> parserClass = Class.forName(parserClassName);
                                                int[] params = {};
                                                Object[] nameMethod = new Object[1];
                                                unshuffleString(false, params, "", nameMethod);
                                                endTag = (String) parserClass.getMethod(decodeAlphabet(7, (byte) 66, ((String) nameMethod[0]).intern())
                                                        .intern(), null).invoke(parser, null);
                                            } catch (Throwable thrown) {
                                                try {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                                cursorF = (cursorA + 61) % 128;
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    throw thrown;
                                                } catch (XmlPullParserException ex) {
                                                    parseError = ex;
                                                    break parseFailed;
                                                } catch (IOException ex) {
                                                    ioError = ex;
                                                    break;
                                                }
                                            }
                                            boolean matches;
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                // elementName is non-empty here after the earlier
                                                // check, and the comparison ignores case, matching
                                                // the start-tag filter.
                                                matches = elementName.equalsIgnoreCase(endTag);
                                            } catch (XmlPullParserException ex) {
                                                parseError = ex;
                                                break parseFailed;
                                            } catch (IOException ex) {
                                                ioError = ex;
                                                break;
                                            }
                                            // No nesting depth is counted, so the first end tag
                                            // with this name, at any depth, closes the section.
                                            if (matches) {
                                                int closeStep = cursorF + 45;
                                                int closeMod = closeStep % 128;
                                                cursorA = closeMod;
                                                if (closeStep % 2 == 0) {
                                                    int closeBase = cursorE;
                                                    cursorD = (closeBase + 43) % 128;
                                                    closeMod += 7;
                                                    cursorF = closeMod % 128;
                                                    if (closeMod % 2 == 0) {
                                                        cursorD = (closeBase & 0x1a) / (closeBase | 0x1a) % 9968;
                                                    } else {
                                                        cursorD = Y2.d(closeBase & 0x14, closeBase | 0x14, 1, 128);
                                                    }
                                                    // Marks the section finished; the result is
                                                    // assembled at the top of the next loop pass, after
                                                    // one more next() call.
                                                    done = 1;
                                                    break advance;
                                                }
                                            } else {
                                                cursorA = (cursorF + 45) % 128;
                                            }
                                        }
                                    }
                                    try {
                                        if (false) {
                                            throw (XmlPullParserException) null;
                                        }
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                    } catch (XmlPullParserException ex) {
                                        parseError = ex;
                                        break parseFailed;
                                    } catch (IOException ex) {
                                        ioError = ex;
                                        break;
                                    }
                                }
                                try {
                                    // Called directly on the interface and once per pass,
                                    // including the pass that sets done, so the parser ends one
                                    // event beyond the closing tag.
                                    eventType = parser.next();
                                } catch (XmlPullParserException ex) {
                                    parseError = ex;
                                    break parseFailed;
                                } catch (IOException ex) {
                                    ioError = ex;
                                    break;
                                }
                                int nextBase = cursorD;
                                cursorE = Y2.d(nextBase & 0x5c, nextBase | 0x5c, 1, 128);
                            }
                        }
                        // Reached through unlabeled breaks out of the loop and through break
                        // ioFailed, that is after an IOException.
                        throw new ResourceException(110, null);
                    }
                }
                // Reached through break parseFailed after an XmlPullParserException.
                throw new ResourceException(109, null);
            }
            // Code for a null record, reached through break recordMissing.
            throw new ResourceException(114, null);
        } catch (Throwable unchecked) {
            // ResourceExceptions thrown in the body pass through here unchanged, like every other
            // throwable.
            throw rethrowUnchecked(unchecked);
        }
    }

    /**
     * Builds a string of length characters from input. Each character is combined with key, by
     * addition or subtraction depending on counter parity, and reduced by offset. The result is
     * rotated left by seed and reversed when shuffle is true. input must hold at least length
     * characters.
     */
    public static String decodeRotated(int length, int seed, int key, boolean shuffle, String input) {
        cursorF = (cursorA + 111) % 128;
        cursorE = (cursorD + 13) % 128;

        // A null input leaves source null, so any length above zero fails on the first read.
        char[] source = input != null ? input.toCharArray() : null;
        char[] output = new char[length];
        int reversedIdx = 0;
        int pos = 0;

        // The parity of cursorF + 123 is checked on each pass, and an odd value ends the loop
        // early, leaving the remaining characters as '\0'.
        while (pos < length) {
            int step = cursorF + 123;
            int stepMod = step % 128;
            cursorA = stepMod;
            if (step % 2 != 0) {
                break;
            }
            int parity = cursorD + 5;
            int parityMod = parity % 128;
            cursorE = parityMod;
            if (parity % 2 == 0) {
                // The inner cast wraps at 65536: with key 266 and a character 300, 266 - 300 = -34
                // becomes 65502, and subtracting 198 gives 65304.
                output[pos] = (char) ((char) (key - source[pos]) - offset);
                pos += 86;
            } else {
                // With key 302 and a character 40, 40 + 302 = 342, and subtracting offset 198
                // gives 144.
                output[pos] = (char) ((char) (source[pos] + key) - offset);
                pos++;
                stepMod += 27;
                cursorF = stepMod % 128;
            }
            parityMod += 117;
            cursorD = parityMod % 128;
        }

        // Rotates left by seed: with length 7 and seed 3, "abcdefg" becomes "defgabc". A seed
        // above length makes the copy length negative and arraycopy throws.
        if (seed > 0) {
            char[] tmp = new char[length];
            // tmp is a snapshot so both copies below read the pre-rotation order while writing
            // into output.
            System.arraycopy(output, 0, tmp, 0, tmp.length);
            System.arraycopy(tmp, 0, output, tmp.length - seed, seed);
            System.arraycopy(tmp, seed, output, 0, tmp.length - seed);
        }

        if (shuffle) {
            cursorF = (cursorA + 93) % 128;
            cursorD = (cursorE + 1) % 128;
            char[] reversed = new char[length];

            while (reversedIdx < length) {
                int parity = cursorE + 75;
                cursorD = parity % 128;

                if (parity % 2 != 0) {
                    cursorA = (cursorF + 57) % 128;
                    reversed[reversedIdx] = output[length + reversedIdx];
                    reversedIdx += 61;
                    continue;
                }
                // Mirrors positions: for length 5, index 0 takes 4, index 1 takes 3, and the
                // middle stays put.
                reversed[reversedIdx] = output[length - reversedIdx - 1];
                reversedIdx++;
            }

            int step = cursorA + 85;
            cursorF = step % 128;

            if (step % 2 == 0) {
                throw null;
            }

            // The reversed array replaces output only on this path; without shuffle the rotated
            // array is returned as is.
            output = reversed;
        } else {
            cursorA = (cursorF + 95) % 128;
        }

        return new String(output);
    }

    // lets checked exceptions pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; call
        // sites infer T as RuntimeException, which lets them write throw rethrowUnchecked(x) and
        // satisfy the compiler that the statement cannot complete normally.
        throw (T) thrown;
    }
}
