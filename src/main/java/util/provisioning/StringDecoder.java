/*
 * Decodes strings embedded in the class and uses them to build request data. The static
 * initializer fills masked tables, and two decoders read them. decodeBytes rebuilds a string from
 * running character deltas in a byte table. decodeInts runs a block decryption over pairs of ints,
 * keyed by the int table. decodeInfo uses both decoders, plus reflection on decoded class, method
 * and field names, to build a JSON object of device and app details. fillSecureParams writes an
 * encrypted nonce, that JSON, an optional nibble-packed token and a decoded constant into the
 * caller's map, and wipes its working byte arrays both on success and on failure.
 */
package util.provisioning;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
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

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import util.codec6.CharRange2;
import util.codec6.TableCipher;
import util.core.secure.checks.DeviceChecks;
import util.core.secure.config.SSConfig;
import util.context.AppContext;
import util.h.xy.crypto.CipherFactory;
import util.h.xy.crypto.CryptoException;
import util.core.secure.encoding.Base64Codec;
import util.codec2.BinaryCodec;

/**
 * Every member is static and the constructor is private, so the class only holds these routines
 * and their tables and is never instantiated.
 */
public final class StringDecoder {
    /**
     * Stored masked: each use XORs it with the 64-bit constant and keeps the low 32 bits. The
     * result is added to start to give the table position of the length byte or of the first
     * delta.
     */
    public static int indexKey;
    /**
     * After unmasking, this is added to lengthOffset. A sum of exactly -1 means the string length
     * must be read from the byte table, and the same value is added to that table byte.
     */
    public static int lengthKey;
    /**
     * After unmasking, this is added to the caller's firstChar to produce the first character of
     * every decoded string.
     */
    public static int charKey;
    /**
     * Masked bytes. Each read XORs with the long constant and casts to byte, so only the
     * constant's lowest byte affects the value.
     */
    public static byte[] byteTable;
    /**
     * Eighteen masked ints, unmasked with a different 64-bit constant and used as subkeys.
     * decodeInts indexes subkeys up to 17, so the table needs at least 18 entries.
     */
    public static int[] intTable;
    public static int flowState = 1;
    public static int flowStep;

    static {
        // Static initialization completes before any static method of this class runs, so both
        // decoders see filled tables. initInts writes only intTable, and initBytes writes only the
        // three keys and byteTable, so their order does not matter.
        initInts();
        initBytes();
        // Runs after both tables are filled, giving flowStep the value (1 + 21) % 128 = 22 when
        // the class loads.
        flowStep = (flowState + 21) % 128;
    }

    private StringDecoder() {
    }

    /**
     * Decodes a string from the masked byte table, walking it backwards from the given start.
     */
    public static void decodeBytes(int start, short add, byte mask, int lengthOffset, int firstChar, Object[] out) {
        // charRange2 serves only as a holder for the running indexes and characters of the loop
        // below.
        CharRange2 charRange2 = new CharRange2();
        StringBuilder sb = new StringBuilder();
        // The caller's lengthOffset plus the unmasked lengthKey is either the final string length
        // or the sentinel -1.
        int length = lengthOffset + (int) (lengthKey ^ 0xdaac3821e7a117d8L);
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        // The condition holds only when lengthFromTable is 1, that is, when the length sentinel
        // was hit.
        if ((lengthFromTable ^ 1) != 1) {
            byte[] table = byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] unmasked = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    unmasked[index] = (byte) (int) (table[index] ^ 0xdaac3821e7a117d8L);
                }
                table = unmasked;
            }
            table.getClass();
            // Reads the length byte at unmasked indexKey + start and adds the unmasked lengthKey.
            // The byte cast limits the length to -128..127, and any value of zero or below
            // produces an empty string.
            length = (byte) ((byte) (int) (byteTable[(int) (indexKey ^ 0xdaac3821e7a117d8L) + start] ^ 0xdaac3821e7a117d8L)
                    + (int) (lengthKey ^ 0xdaac3821e7a117d8L));
        }
        if (length > 0) {
            // With b = unmasked indexKey + start, a table length L = 4 gives endIndex = b + 3, so
            // deltas are read at b + 3, b + 2 and b + 1, stopping just before the length byte at
            // b. Without the table byte, L = 4 gives endIndex = b + 2, so deltas are read at b +
            // 2, b + 1 and b. In both cases exactly L - 1 bytes are read, backwards.
            charRange2.endIndex = start + length - 2 + (int) (indexKey ^ 0xdaac3821e7a117d8L) + lengthFromTable;
            // The first character needs no table byte. It comes straight from firstChar plus the
            // unmasked charKey, and it seeds the running character.
            sb.append(charRange2.startChar = (char) (firstChar + (int) (charKey ^ 0xdaac3821e7a117d8L)));
            charRange2.endChar = charRange2.startChar;
            byte[] table = byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] unmasked = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    unmasked[index] = (byte) (int) (table[index] ^ 0xdaac3821e7a117d8L);
                }
                table = unmasked;
            }
            int tableReady = table != null ? 1 : 0;
            charRange2.startIndex = 1;
            // startIndex counts characters from 1 because the first character is already appended,
            // so the loop adds length - 1 more.
            while (charRange2.startIndex < length) {
                if (tableReady == 0) {
                    charRange2.endIndex--;
                    throw null;
                }
                byte value = (byte) (int) (byteTable[charRange2.endIndex--] ^ 0xdaac3821e7a117d8L);
                // Each character is the previous one plus (byte)(delta + add) XOR mask, so every
                // step lies in -128..127 and char arithmetic wraps at 16 bits. For example,
                // previous 'a' (97), an unmasked delta of 5, add -2 and mask 0 give a step of 3,
                // which yields 'd'.
                sb.append(charRange2.startChar = (char) (charRange2.endChar + ((byte) (value + add) ^ mask)));
                charRange2.endChar = charRange2.startChar;
                charRange2.startIndex++;
            }
        }
        // The result goes out through out[0] rather than a return value. An empty string comes
        // back when the computed length is zero or negative.
        out[0] = sb.toString();
    }

    /**
     * Decrypts a string packed into ints, two ints per block, with a 16-round Feistel cipher keyed by the int table.
     */
    public static void decodeInts(int[] data, int length, Object[] out) {
        // swapWords holds the block position in second and the two 32-bit halves in third (left)
        // and first (right) while a block is processed.
        TableCipher swapWords = new TableCipher();
        char[] block = new char[4];
        // Each int supplies two 16-bit chars, so the buffer has room for data.length * 2
        // characters before trimming.
        char[] result = new char[data.length * 2];
        int[] keys = intTable;
        if (keys != null) {
            int keysLength = keys.length;
            int[] unmasked = new int[keysLength];
            for (int index = 0; index < keysLength; index++) {
                unmasked[index] = (int) (keys[index] ^ 0xb2b4a0ece288a367L);
            }
            keys = unmasked;
        }
        // The subkey array takes its size from intTable. The rounds use indexes 0..15, and the
        // final whitening uses 16 and 17.
        int keyCount = keys.length;
        int[] subkeys = new int[keyCount];
        int[] source = intTable;
        if (source != null) {
            int sourceLength = source.length;
            int[] unmasked = new int[sourceLength];
            for (int index = 0; index < sourceLength; index++) {
                unmasked[index] = (int) (source[index] ^ 0xb2b4a0ece288a367L);
            }
            source = unmasked;
        }
        // A fresh unmasked copy is used, so reordering subkeys never changes intTable itself.
        System.arraycopy(source, 0, subkeys, 0, keyCount);
        swapWords.second = 0;
        while (true) {
            int position = swapWords.second;
            // position advances by two ints per block. An odd data length would make the read of
            // the second int run past the end of the array.
            if (position >= data.length) {
                break;
            }
            int highWord = data[position];
            char part0 = block[0] = (char) (highWord >> 16);
            char part1 = block[1] = (char) highWord;
            position++;
            int lowWord = data[position];
            char part2 = block[2] = (char) (lowWord >> 16);
            char part3 = block[3] = (char) lowWord;
            // part1 and part3 are chars and therefore unsigned, so (high << 16) + low restores the
            // exact original int, including negative values.
            swapWords.third = (part0 << 16) + part1;
            swapWords.first = (part2 << 16) + part3;
            // subkeys is passed to reverse before the rounds and again after the output is formed.
            // The two calls must stay paired around each block so that every block starts from the
            // same key order.
            TableCipher.reverse(subkeys);
            for (int round = 0; round < 16; round++) {
                // One round XORs the left half with the round subkey, passes the result through
                // roundFunction, XORs that into the right half, and then swaps the halves.
                int mixed = TableCipher.roundFunction(swapWords.third ^= subkeys[round]) ^ swapWords.first;
                int previous = swapWords.third;
                swapWords.third = mixed;
                swapWords.first = previous;
            }
            // The three assignments undo the swap left by the final round. The halves are then
            // XORed with subkeys[16] and subkeys[17] to give the output words.
            int left = swapWords.third;
            int right = swapWords.third = swapWords.first;
            swapWords.first = left;
            int outLow = left ^ subkeys[16];
            swapWords.first = outLow;
            int outHigh = right ^ subkeys[17];
            swapWords.third = outHigh;
            // The high output word is written first, so the characters come out in the same order
            // in which the input ints were split.
            block[0] = (char) (outHigh >>> 16);
            block[1] = (char) outHigh;
            block[2] = (char) (outLow >>> 16);
            block[3] = (char) outLow;
            TableCipher.reverse(subkeys);
            int current = swapWords.second;
            // The block read from ints p and p + 1 fills chars 2p..2p + 3. For example, the second
            // block (p = 2) fills chars 4 through 7.
            int offset = current * 2;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
            swapWords.second = current + 2;
        }
        // Only the first length characters are kept, which drops the unused trailing chars of the
        // last block. A length that is negative or larger than data.length * 2 throws
        // StringIndexOutOfBoundsException.
        out[0] = new String(result, 0, length);
    }

    /**
     * Sets the three masked keys and the masked delta table. None of these values has meaning
     * until decodeBytes unmasks it.
     */
    public static void initBytes() {
        indexKey = 412854453;
        lengthKey = -408872996;
        charKey = -217536482;
        byteTable = new byte[]{-40, 40, -37, 38, -63, -36, 47, -33, -41, 45, -47, -99, 11, 34, -54, -7, 107, 35, -37, -47, 44,
                -43, 45, -120, 105, 35, -116, 99, 33, -46, -39, 43, -63, -50, 30, 44, -43, 33, -47, 33, -108, 106, -35,
                33, -120, 99, 33, -37, -33, 43, -38, -107, 100, 35, 37, -45, 51, -48, -3, 38, 61, -44, 39, -34, 46, -39,
                -43, -41, 62, -40, -9, 21, -41, 33, -40, -45, 50, 37, -47, 39, -34, 46, -39, -43, -41, -45, -33, 41, 56,
                -37, -43, -33, -39, 21, 41, -100, 38, -38, 36, -39, -37, 32, -44, -44, -34, 45, -2, 57, 41, -53, 53, -7,
                54, -38, 34, 43, -55, -39};
    }

    /**
     * Sets the masked subkey table, which decodeInts unmasks into a working copy on every call.
     */
    public static void initInts() {
        intTable = new int[]{-160625477, -1765776525, -1170211264, -1670894380, -1330214747, 1007597074, -1044029653,
                543773127, -1127944617, -1975947592, -710524648, 243161034, 1826401987, -1788155533, 1149558611,
                1677752466, 813627660, -2099022880};
    }

    /**
     * Packs a string of ASCII digits into nibbles, two digits per byte, after a length byte.
     *
     * @throws IllegalArgumentException if the input is not all digits
     */
    public static byte[] packNibbles(byte[] digits) {
        try {
            // Runs on the input before anything is read. The same call is repeated on the output
            // buffer before and after the nibbles are written.
            BinaryCodec.check(digits);
            int length = digits.length;
            // The packing branch is taken only when DeviceChecks.isDigits accepts the input.
            // Otherwise the method ends in an exception.
            boolean numeric = DeviceChecks.isDigits(digits);
            int index = 0;
            if (numeric) {
                // The 64-byte buffer starts random, so every byte after the packed digits, and the
                // pad nibble of an odd count, stays random. The length byte and the packed digits
                // must fit within these 64 bytes.
                byte[] packed = Base64Codec.INSTANCE.randomBytes(64);
                // The first byte stores the digit count plus 16. For example, 10 digits store 26.
                packed[0] = (byte) (length + 16);
                BinaryCodec.check(packed);
                int position = 1;
                while (index < length) {
                    int next = index + 1;
                    // Subtracting 48, the ASCII code of '0', turns a digit character into its
                    // value 0..9.
                    byte high = (byte) (digits[index] - 48);
                    byte low;
                    if (next < length) {
                        index += 2;
                        low = (byte) (digits[next] - 48 & 0xf);
                    } else {
                        // an odd digit count is padded with the random nibble already there
                        low = (byte) (packed[next] & 0xf);
                        index = next;
                    }
                    int following = position + 1;
                    // Two digits share one byte, high nibble first. For example, "47" becomes (4
                    // << 4) + 7 = 0x47 = 71. Tracing "123": byte 0 is 19, byte 1 is 0x12, and byte
                    // 2 is 3 in the high nibble plus the low nibble of the random byte already at
                    // index 3.
                    packed[position] = (byte) ((high << 4) + low);
                    position = following;
                }
                BinaryCodec.check(packed);
                return packed;
            }
            int pid;
            try {
                // Reflective call. The catch below rethrows the invocation's cause when there is
                // one, so the target's own exception surfaces instead of the wrapper.
                pid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null).invoke(null, null);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            short add = (short) Color.argb(0, 0, 0, 0);
            byte mask = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int lengthOffset = -6 - MotionEvent.axisFromString("");
            int firstChar = View.MeasureSpec.getSize(0) - 346668925;
            Object[] decoded;
            Object[] message = decoded = new Object[1];
            // The start offset depends on the process id shifted right by 22, and the other four
            // arguments come from platform calls. Together they select the decoded message text.
            decodeBytes(12927156 - (pid >> 22), add, mask, lengthOffset, firstChar, decoded);
            String text = ((String) message[0]).intern();
            // Non-digit input always ends here, with an IllegalArgumentException carrying the
            // decoded text.
            throw new IllegalArgumentException(text);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked ones, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a JSON description of the device and the app's version.
     */
    public static String decodeInfo() {
        try {
            // Eight ints decode to 16 characters. The kept length below is 16 adjusted by the sign
            // of a platform call's result.
            int[] classNameData = {1025067324, -2080225294, 532016915, 1440428752, 1309554826, 337763377, -1118842743,
                    912431112};
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int classNameLength = 16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] classNameOut = new Object[1];
            // className is decoded once and passed to Class.forName again for each field lookup
            // further down.
            decodeInts(classNameData, classNameLength, classNameOut);
            String className = (String) classNameOut[0];
            JSONObject object = new JSONObject();
            // Stays empty when the package lookup fails with NameNotFoundException.
            String version = "";
            // The labeled blocks route control. Breaking versionRead skips the version read,
            // breaking failed records a JSONException, and breaking done jumps to the return. Only
            // those two exception types are caught inside; anything else leaves through the outer
            // catch.
            done: {
                Throwable failure;
                failed: {
                    versionRead: {
                        try {
                            try {
                                Context context = AppContext.getInstance().getContext();
                                Object packageManager;
                                try {
                                    int[] contextClassData = {1025067324, -2080225294, 532016915, 1440428752,
                                            -1446167561, 918056324, 1646908431, -2054718579, 1999607897, -22222647,
                                            1606443176, 1619135069};
                                    int contextClassLength = 23 - TextUtils.getTrimmedLength("");
                                    Object[] contextClassOut = new Object[1];
                                    decodeInts(contextClassData, contextClassLength, contextClassOut);
                                    // The class name and the method name are both decoded with
                                    // decodeInts, and the method is invoked with no arguments on
                                    // the context.
                                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                                    int[] getterData = {-1729299619, 1901859918, 1542695781, -1999182528, -185711623,
                                            -324450433, -1305813174, 87406840, 346117813, -39505068};
                                    int getterLength = TextUtils.indexOf("", '0', 0) + 18;
                                    Object[] getterOut = new Object[1];
                                    decodeInts(getterData, getterLength, getterOut);
                                    // The returned object becomes the receiver for the
                                    // package-info lookup below.
                                    packageManager = contextClass.getMethod((String) getterOut[0], null)
                                            .invoke(context, null);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                String packageName = AppContext.getInstance().getContext().getPackageName();
                                PackageInfo info;
                                try {
                                    // The argument order matches the (String, int) signature
                                    // looked up below: the package name first, then 0 as the int
                                    // argument.
                                    Object[] arguments = new Object[2];
                                    arguments[1] = 0;
                                    arguments[0] = packageName;
                                    int[] managerClassData = {1025067324, -2080225294, 532016915, 1440428752,
                                            -1446167561, 918056324, 1646908431, -2054718579, -232669636, 1758991985,
                                            1542695781, -1999182528, -185711623, -324450433, -1305813174, 87406840,
                                            346117813, -39505068};
                                    int managerClassLength = 33 - ExpandableListView.getPackedPositionType(0L);
                                    Object[] managerClassOut = new Object[1];
                                    decodeInts(managerClassData, managerClassLength, managerClassOut);
                                    Class<?> managerClass = Class.forName((String) managerClassOut[0]);
                                    int[] infoMethodData = {-1729299619, 1901859918, 1542695781, -1999182528,
                                            189975958, -746690591, 224421774, -319887714};
                                    int infoMethodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
                                    Object[] infoMethodOut = new Object[1];
                                    decodeInts(infoMethodData, infoMethodLength, infoMethodOut);
                                    // The result is cast to PackageInfo, so the decoded method
                                    // must return one, or a ClassCastException leaves through the
                                    // outer catch.
                                    info = (PackageInfo) managerClass
                                            .getMethod((String) infoMethodOut[0], String.class, int.class)
                                            .invoke(packageManager, arguments);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                int versionCode = info.versionCode;
                                int start = 12927181 - (byte) KeyEvent.getModifierMetaStateMask();
                                short add = (short) View.combineMeasuredStates(0, 0);
                                byte mask = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int lengthOffset = (ViewConfiguration.getScrollBarSize() >> 8) - 5;
                                int firstChar = -346668939 - ExpandableListView.getPackedPositionType(0L);
                                Object[] separatorOut = new Object[1];
                                decodeBytes(start, add, mask, lengthOffset, firstChar, separatorOut);
                                // Joins the code, a decoded separator and the name. For example,
                                // code 12 and name "1.0" give "12", then the separator, then
                                // "1.0".
                                version = versionCode + ((String) separatorOut[0]).intern() + info.versionName;
                            } catch (PackageManager.NameNotFoundException notFound) {
                                // A missing package is not an error here. The version stays "" and
                                // the JSON build continues.
                                break versionRead;
                            }
                        } catch (JSONException caught) {
                            // A JSONException at this stage stops the build before any key is
                            // added, so the returned object is empty.
                            failure = caught;
                            break failed;
                        }
                        flowState = (flowStep + 9) % 128;
                    }
                    Object label;
                    labelReady: {
                        StringBuilder builder;
                        try {
                            object.put(SSConfig.SS_TYPE_KEY, SSConfig.SS_TYPE_VALUE);
                            String buildKey = SSConfig.SS_BUILD_KEY;
                            // The static fields are read with get(null), so each named field must
                            // be static; otherwise Field.get throws NullPointerException, which
                            // leaves through the outer catch.
                            Class<?> buildInfoClass = Class.forName(className);
                            int[] buildFieldData = {-1014796318, 625003711, 2104540883, 1403974051, -196208697,
                                    -1574793027};
                            int buildFieldLength = 11 - View.combineMeasuredStates(0, 0);
                            Object[] buildFieldOut = new Object[1];
                            decodeInts(buildFieldData, buildFieldLength, buildFieldOut);
                            object.put(buildKey, buildInfoClass.getField((String) buildFieldOut[0]).get(null));
                            object.put(SSConfig.SS_SDK_KEY, Build.VERSION.SDK_INT);
                            String deviceKey = SSConfig.SS_DEVICE_KEY;
                            Class<?> deviceInfoClass = Class.forName(className);
                            // These ints equal the ones used for the label, name and suffix
                            // fields, so each of those decodes to the same leading characters and
                            // differs only in the kept length.
                            int[] deviceFieldData = {-163712938, 63353679, -1424322387, 405657330};
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int deviceFieldLength = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            Object[] deviceFieldOut = new Object[1];
                            decodeInts(deviceFieldData, deviceFieldLength, deviceFieldOut);
                            object.put(deviceKey, deviceInfoClass.getField((String) deviceFieldOut[0]).get(null));
                            String variantKey = SSConfig.SS_VARIANT_KEY;
                            Class<?> variantInfoClass = Class.forName(className);
                            int[] variantFieldData = {-310108621, -817109037, 1507118388, 1949905345, 1066063879,
                                    -2131506858};
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int variantFieldLength = 13
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            Object[] variantFieldOut = new Object[1];
                            decodeInts(variantFieldData, variantFieldLength, variantFieldOut);
                            object.put(variantKey, variantInfoClass.getField((String) variantFieldOut[0]).get(null));
                            int versionStart = (ViewConfiguration.getJumpTapTimeout() >> 16) + 12927184;
                            short versionAdd = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                            byte versionMask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int versionLengthOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 5;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int versionFirstChar = (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 346668880;
                            Object[] versionKeyOut = new Object[1];
                            decodeBytes(versionStart, versionAdd, versionMask, versionLengthOffset, versionFirstChar,
                                    versionKeyOut);
                            // The key comes from the byte table. The value may be "" when the
                            // package lookup failed.
                            object.put(((String) versionKeyOut[0]).intern(), version);
                            Class<?> labelClass = Class.forName(className);
                            int[] labelFieldData = {-163712938, 63353679, -1424322387, 405657330};
                            int labelFieldLength = 5 - View.combineMeasuredStates(0, 0);
                            Object[] labelFieldOut = new Object[1];
                            decodeInts(labelFieldData, labelFieldLength, labelFieldOut);
                            // label starts as this raw field value and is replaced below only when
                            // the prefix check fails.
                            label = labelClass.getField((String) labelFieldOut[0]).get(null);
                            Class<?> nameClass = Class.forName(className);
                            int[] nameFieldData = {-163712938, 63353679, -1424322387, 405657330};
                            int nameFieldLength = android.os.Process.getGidForName("") + 6;
                            Object[] nameFieldOut = new Object[1];
                            decodeInts(nameFieldData, nameFieldLength, nameFieldOut);
                            String name = (String) nameClass.getField((String) nameFieldOut[0]).get(null);
                            Class<?> prefixClass = Class.forName(className);
                            int[] prefixFieldData = {-310108621, -817109037, 1507118388, 1949905345, 1066063879,
                                    -2131506858};
                            int prefixFieldLength = View.resolveSize(0, 0) + 12;
                            Object[] prefixFieldOut = new Object[1];
                            decodeInts(prefixFieldData, prefixFieldLength, prefixFieldOut);
                            // the label already holds the prefix, so it is used as it is
                            if (name.contains((CharSequence) prefixClass.getField((String) prefixFieldOut[0]).get(null))) {
                                break labelReady;
                            }
                            // When the name lacks the prefix, the label is rebuilt as the
                            // uppercased prefix field, then a decoded separator, then the
                            // uppercased suffix field.
                            StringBuilder prefixBuilder = new StringBuilder();
                            Class<?> upperPrefixClass = Class.forName(className);
                            int[] upperPrefixData = {-310108621, -817109037, 1507118388, 1949905345, 1066063879,
                                    -2131506858};
                            int upperPrefixLength = Color.alpha(0) + 12;
                            Object[] upperPrefixOut = new Object[1];
                            decodeInts(upperPrefixData, upperPrefixLength, upperPrefixOut);
                            // toUpperCase without an argument uses the default locale.
                            builder = prefixBuilder.append(((String) upperPrefixClass
                                    .getField((String) upperPrefixOut[0]).get(null)).toUpperCase());
                        } catch (JSONException caught) {
                            failure = caught;
                            break failed;
                        }
                        flowState = (flowStep + 97) % 128;
                        int separatorStart;
                        try {
                            Object[] arguments = {""};
                            // Reflective call, with the same cause unwrapping as above. The inner
                            // catch handles only JSONException, so any other failure leaves the
                            // method through the outer catch.
                            separatorStart = 12927199 - ((Integer) Class.forName("android.os.Process")
                                    .getMethod("getGidForName", String.class).invoke(null, arguments)).intValue();
                        } catch (Throwable thrown) {
                            try {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            } catch (JSONException caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            short add = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                            byte mask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            int lengthOffset = Gravity.getAbsoluteGravity(0, 0) - 5;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int firstChar = -346668966 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            Object[] separatorOut = new Object[1];
                            decodeBytes(separatorStart, add, mask, lengthOffset, firstChar, separatorOut);
                            // builder is the prefix builder set just above, and it is reached only
                            // when the contains check failed.
                            StringBuilder withSeparator = builder.append(((String) separatorOut[0]).intern());
                            Class<?> suffixClass = Class.forName(className);
                            int[] suffixFieldData = {-163712938, 63353679, -1424322387, 405657330};
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int suffixFieldLength = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            Object[] suffixFieldOut = new Object[1];
                            decodeInts(suffixFieldData, suffixFieldLength, suffixFieldOut);
                            // label now holds the composed string instead of the raw field value.
                            label = withSeparator.append(((String) suffixClass.getField((String) suffixFieldOut[0])
                                    .get(null)).toUpperCase()).toString();
                        } catch (JSONException caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    try {
                        // label is either the raw field value or the composed string, depending on
                        // the prefix check.
                        object.put(SSConfig.SS_LABEL_KEY, label);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int keyStart = 12927201 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        short keyAdd = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        byte keyMask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                        int keyLengthOffset = -5 - Color.alpha(0);
                        int keyFirstChar = (ViewConfiguration.getPressedStateDuration() >> 16) - 346668899;
                        Object[] keyOut = new Object[1];
                        // The key and the value are both decoded from the byte table and stored as
                        // one pair.
                        decodeBytes(keyStart, keyAdd, keyMask, keyLengthOffset, keyFirstChar, keyOut);
                        String key = ((String) keyOut[0]).intern();
                        int valueStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 12927214;
                        short valueAdd = (short) TextUtils.getOffsetBefore("", 0);
                        byte valueMask = (byte) TextUtils.indexOf("", "", 0);
                        int valueLengthOffset = (ViewConfiguration.getTouchSlop() >> 8) - 5;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int valueFirstChar = -346668944 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        Object[] valueOut = new Object[1];
                        decodeBytes(valueStart, valueAdd, valueMask, valueLengthOffset, valueFirstChar, valueOut);
                        object.put(key, ((String) valueOut[0]).intern());
                        int infoStart = TextUtils.indexOf("", '0', 0, 0) + 12927226;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        short infoAdd = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        byte infoMask = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                        int infoLengthOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 5;
                        int infoFirstChar = -346668898 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] decoded;
                        Object[] infoKeyOut = decoded = new Object[1];
                        decodeBytes(infoStart, infoAdd, infoMask, infoLengthOffset, infoFirstChar, decoded);
                        // The result of DeviceChecks.collectInfo is nested under a decoded key.
                        // This is the last entry, so done is broken right after it.
                        object.put(((String) infoKeyOut[0]).intern(), DeviceChecks.collectInfo());
                        break done;
                    } catch (JSONException caught) {
                        failure = caught;
                    }
                }
                // On a JSONException the message is read and discarded, and the object built so
                // far is returned instead of an exception.
                failure.getMessage();
            }
            return object.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds the encrypted nonce, the device info and, when given, the packed secure token to the parameters.
     */
    public static Map<String, String> fillSecureParams(FetchFormUseCase self, byte[] conf, byte[] secureToken,
                                                       Map<String, String> secLogParams)
            throws CryptoException, InternalComponentException {
        try {
            // nonce, mixed and pendingNonce record which arrays exist at each failure point, so
            // the final wipe covers each array that was created.
            byte[] nonce = null;
            byte[] mixed = null;
            Throwable failure;
            byte[] pendingNonce;
            // Any InternalComponentException exits through wrapComponent and is rewrapped with a
            // decoded message. Every other failure goes through cleanup, where the arrays are
            // wiped before the rethrow.
            cleanup: {
                InternalComponentException componentFailure;
                wrapComponent: {
                    Base64Codec codec;
                    byte[] seed;
                    try {
                        if (false) {
                            throw (InternalComponentException) null;
                        }
                        codec = Base64Codec.INSTANCE;
                        // A 128-byte random seed. It is later both mixed with conf and transformed
                        // into the nonce.
                        seed = codec.randomBytes(128);
                        pendingNonce = null;
                        mixed = null;
                    } catch (InternalComponentException caught) {
                        componentFailure = caught;
                        pendingNonce = null;
                        break wrapComponent;
                    } catch (Throwable caught) {
                        failure = caught;
                        pendingNonce = null;
                        break cleanup;
                    }
                    seedToWipe: {
                        try {
                            // If mixing fails with a non-component error, nonce is pointed at seed
                            // so that cleanup still wipes the seed.
                            mixed = codec.mix(seed, conf);
                        } catch (InternalComponentException caught) {
                            componentFailure = caught;
                            break seedToWipe;
                        } catch (Throwable caught) {
                            failure = caught;
                            nonce = seed;
                            break cleanup;
                        }
                        tokenDone: {
                            CipherFactory cipherFactory;
                            try {
                                if (false) {
                                    throw (InternalComponentException) null;
                                }
                                cipherFactory = CipherFactory.INSTANCE;
                                // The seed is kept after transformation so that it can be wiped
                                // together with the nonce once the method finishes.
                                nonce = cipherFactory.getCipher().transform(seed);
                                // Each array goes through codec.decode and then new String, which
                                // uses the platform default charset.
                                byte[] mixedEncoded = codec.decode(mixed);
                                String in2b = new String(mixedEncoded);
                                byte[] nonceEncoded = codec.decode(nonce);
                                String encx2 = new String(nonceEncoded);
                                // The caller's map is changed in place, so a failure after this
                                // point leaves the entries already added in it.
                                secLogParams.put(SSConfig.SS_AC_KEY, in2b);
                                secLogParams.put(SSConfig.SS_NONCE_KEY, encx2);
                                // decodeInfo runs here, so its JSON is added only after the AC and
                                // nonce entries are set.
                                secLogParams.put(SSConfig.SS_SLEVENT_KEY, decodeInfo());
                                // A null token skips the token entries, but the FID entry is still
                                // added. An empty token is handled the same way below.
                                if (secureToken == null) {
                                    break tokenDone;
                                }
                            } catch (InternalComponentException caught) {
                                componentFailure = caught;
                                pendingNonce = nonce;
                                break seedToWipe;
                            } catch (Throwable caught) {
                                failure = caught;
                                pendingNonce = nonce;
                                nonce = seed;
                                break cleanup;
                            }
                            flowStep = (flowState + 69) % 128;
                            try {
                                if (false) {
                                    throw (InternalComponentException) null;
                                }
                                if (secureToken.length <= 0) {
                                    break tokenDone;
                                }
                                // packNibbles throws IllegalArgumentException for a non-digit
                                // token. That exception takes the cleanup path, not the rewrapping
                                // one.
                                byte[] fixedToken = packNibbles(secureToken);
                                byte[] tokenEncoded = codec.decode(cipherFactory.getCipher().transform(fixedToken));
                                String out = new String(tokenEncoded);
                                // The packed token is wiped as soon as its transformed form has
                                // been encoded.
                                BinaryCodec.wipeBytes(fixedToken);
                                secLogParams.put(SSConfig.SS_TOKEN_KEY, out);
                                secLogParams.put(SSConfig.SS_PDTID_KEY, SSConfig.SS_PDTID_VALUE);
                            } catch (InternalComponentException caught) {
                                componentFailure = caught;
                                pendingNonce = nonce;
                                break seedToWipe;
                            } catch (Throwable caught) {
                                failure = caught;
                                pendingNonce = nonce;
                                nonce = seed;
                                break cleanup;
                            }
                            flowState = (flowStep + 107) % 128;
                        }
                        try {
                            if (false) {
                                throw (InternalComponentException) null;
                            }
                            String fidKey = SSConfig.SS_FID_KEY;
                            int start = 12927123 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            short add = (short) (-1 - TextUtils.indexOf("", '0'));
                            byte mask = (byte) View.getDefaultSize(0, 0);
                            int lengthOffset = View.MeasureSpec.getMode(0) - 5;
                            int firstChar = KeyEvent.getDeadChar(0, 0) - 346668882;
                            Object[] decoded;
                            Object[] fidOut = decoded = new Object[1];
                            decodeBytes(start, add, mask, lengthOffset, firstChar, decoded);
                            // The value is decoded from the byte table, and it is the last entry
                            // added on the success path.
                            secLogParams.put(fidKey, ((String) fidOut[0]).intern());
                        } catch (InternalComponentException caught) {
                            componentFailure = caught;
                            pendingNonce = nonce;
                            break seedToWipe;
                        } catch (Throwable caught) {
                            failure = caught;
                            pendingNonce = nonce;
                            nonce = seed;
                            break cleanup;
                        }
                        // On success the seed, the nonce and the mixed bytes are wiped, and the
                        // same map that was passed in is returned.
                        BinaryCodec.wipeAll(seed, nonce, mixed);
                        return secLogParams;
                    }
                    // Reached after an InternalComponentException. nonce is pointed at seed so
                    // that cleanup wipes the seed, while pendingNonce still holds any transformed
                    // nonce.
                    nonce = seed;
                }
                try {
                    int start = TextUtils.getTrimmedLength("") + 12927127;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    short add = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    byte mask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int lengthOffset = -5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int firstChar = -346668913 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] decoded;
                    Object[] messageOut = decoded = new Object[1];
                    decodeBytes(start, add, mask, lengthOffset, firstChar, decoded);
                    String message = ((String) messageOut[0]).intern();
                    // The new exception keeps the original one as its cause. Because it is thrown
                    // inside this try, the catch below routes it through the same wipe.
                    throw new InternalComponentException(message, componentFailure);
                } catch (Throwable caught) {
                    failure = caught;
                }
            }
            // In failure cases nonce holds the seed, and pendingNonce holds the transformed nonce
            // when one was made. The wipe therefore covers seed, nonce and mixed before the
            // failure is rethrown.
            BinaryCodec.wipeAll(nonce, pendingNonce, mixed);
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so CryptoException and InternalComponentException reach
            // the caller with their own types.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the unchecked cast is erased,
        // so any Throwable passes through undeclared. The method never returns; callers write
        // throw sneakyThrow(...) so the compiler treats the path as ended.
        throw (T) thrown;
    }
}
