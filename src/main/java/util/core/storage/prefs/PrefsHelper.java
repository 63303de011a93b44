/*
 * Stores, reads, removes and clears string values in Android SharedPreferences. Preference file
 * names, keys and exception messages are built at run time by decodeChars or decodeBytes from the
 * static tables and keys that initTables fills. Public entry points such as getStoredString,
 * hasPrefValue, putValue and removeEntry decode a file name or key, then hand it to readValue,
 * putString or removePref, which check the context and key before touching SharedPreferences. The
 * static initializer must run initTables before any decode, because both decoders read charTable,
 * byteTable, xorKey and the salt fields. The state counters are shared statics that many calls
 * update, and their parity picks between branches.
 */
package util.core.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import util.codec6.CharRange2;
import util.codec6.IntIndex;

public class PrefsHelper {
    /**
     * Source characters for decodeChars; every call needs offset + length to stay within this
     * array, or indexing throws ArrayIndexOutOfBoundsException.
     */
    public static char[] charTable;
    /**
     * Mixed with a fixed constant and then multiplied by the character position in decodeChars, so
     * each position gets a different mask.
     */
    public static long xorKey;
    /**
     * Salt fields are XORed with a fixed constant in decodeBytes to give an index shift (saltC), a
     * size shift (saltD) and a first-character shift (saltE).
     */
    public static int saltC;
    public static int saltD;
    public static int saltE;
    /**
     * Byte source for decodeBytes, read backwards from a computed end index.
     */
    public static byte[] byteTable;
    // Rolling counters that only steer the branch parity checks below.
    public static int stateG;
    public static int stateI;
    public static int stateJ;
    /**
     * Holds the class's simple name, assigned in the static initializer after the tables are
     * filled.
     */
    public static final String TAG;
    public static int stateH;

    static {
        // stateH and stateJ start at 1, while stateG and stateI keep the default 0 until the first
        // branch check updates them.
        stateH = 1;
        stateJ = 1;
        // Must come before any decode, since every decodeChars and decodeBytes call reads the
        // tables assigned here.
        initTables();
        TAG = PrefsHelper.class.getSimpleName();
        // stateG is still 0 at this point, so stateH becomes (0 + 57) % 128 = 57.
        stateH = (stateG + 57) % 128;
    }

    /**
     * Decodes {@code length} chars of the char table starting at {@code offset} into {@code result[0]}.
     */
    public static void decodeChars(int length, int offset, char startXor, Object[] result) {
        // The loop index lives in the cursor's index field, and both passes below reset and reuse
        // it.
        IntIndex cursor = new IntIndex();
        // The first pass keeps each decoded value as a long; the second pass narrows it to a char.
        long[] tempIntArray = new long[length];
        cursor.index = 0;
        stateI = (stateJ + 59) % 128;
        while (cursor.index < length) {
            stateI = (stateJ + 51) % 128;
            // The table char is XORed with the constant and cut to 16 bits, then XORed with index
            // * (constant ^ xorKey) and with startXor. Multiplication binds tighter than XOR, so
            // at index 0 the middle term is 0 and the first char depends only on the table char
            // and startXor.
            tempIntArray[cursor.index] = (char) (int) (charTable[offset + cursor.index] ^ 0x2fd3bb376e399c01L)
                    ^ cursor.index * (0x2fd3bb376e399c01L ^ xorKey) ^ startXor;
            cursor.index++;
            stateI = (stateJ + 63) % 128;
        }
        // Only the low 16 bits of each long survive the cast to char.
        char[] tempCharArray = new char[length];
        cursor.index = 0;
        while (cursor.index < length) {
            stateJ = (stateI + 49) % 128;
            tempCharArray[cursor.index] = (char) tempIntArray[cursor.index];
            cursor.index++;
        }
        // Callers read result[0] and cast it to String; a length of 0 gives an empty string.
        result[0] = new String(tempCharArray);
    }

    /**
     * Decodes a string from the byte table into {@code result[0]}.
     */
    public static void decodeBytes(
            int startXorKey, short startXorKeyS, byte xorDelta, int sizeOffset, int charOffset, Object[] result) {
        CharRange2 range = new CharRange2();
        StringBuilder sb = new StringBuilder();
        // The requested size is shifted by a salt; only a result of exactly -1 makes the method
        // read the real size from byteTable.
        int size = sizeOffset + (int) (saltD ^ 0xdaac3821e7a117d8L);
        int fromTable;
        if (size == -1) {
            stateI = (stateJ + 91) % 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        // The table branch also leaves fromTable at 1, which adds 1 to the end index computed
        // further down.
        if (fromTable != 0) {
            stateJ = (stateI + 19) % 128;
            byte[] table = byteTable;
            if (table != null) {
                int length = table.length;
                byte[] decoded = new byte[length];
                for (int k = 0; k < length; k++) {
                    // Each byte is XORed with the constant and narrowed back to a byte, so only
                    // the constant's low 8 bits affect the copy.
                    decoded[k] = (byte) (int) (table[k] ^ 0xdaac3821e7a117d8L);
                }
                table = decoded;
            }
            // Calling getClass on a null reference throws NullPointerException, so decoding stops
            // here when byteTable is null.
            table.getClass();
            int sizeStep = stateI + 75;
            stateJ = sizeStep % 128;
            // The parity of stateI + 75 picks one of two formulas, and the outer byte cast keeps
            // the size between -128 and 127.
            size = (byte) (sizeStep % 2 == 0
                    ? (byte) (int) (byteTable[startXorKey >> (int) (saltC % -2689713159175858216L)] * -2689713159175858216L)
                    >> (int) (saltD * -2689713159175858216L)
                    : (byte) (int) (byteTable[(int) (saltC ^ 0xdaac3821e7a117d8L) + startXorKey] ^ 0xdaac3821e7a117d8L)
                    + (int) (saltD ^ 0xdaac3821e7a117d8L));
        }
        // A size of 0 or less skips decoding, and the method returns an empty string.
        if (size > 0) {
            // endIndex is the first byteTable position read; the loop below walks it downward one
            // byte per character.
            range.endIndex = startXorKey + size - 2 + (int) (saltC ^ 0xdaac3821e7a117d8L) + fromTable;
            // The first character comes straight from charOffset plus a salt and is appended
            // without any table lookup.
            sb.append(range.startChar = (char) (charOffset + (int) (saltE ^ 0xdaac3821e7a117d8L)));
            // endChar carries the previous character, because each later character is built as an
            // offset from it.
            range.endChar = range.startChar;
            byte[] table = byteTable;
            if (table != null) {
                int tableStep = stateI + 81;
                stateJ = tableStep % 128;
                int length;
                byte[] decoded;
                // Both parity branches allocate a copy the same length as the table.
                if (tableStep % 2 == 0) {
                    length = table.length;
                    decoded = new byte[length];
                } else {
                    length = table.length;
                    decoded = new byte[length];
                }
                int k = 0;
                while (k < length) {
                    int copyStep = stateJ + 89;
                    stateI = copyStep % 128;
                    if (copyStep % 2 != 0) {
                        decoded[k] = (byte) (int) (table[k] % -2689713159175858216L);
                        continue;
                    }
                    decoded[k] = (byte) (int) (table[k] ^ 0xdaac3821e7a117d8L);
                    k++;
                }
                table = decoded;
            }
            int hasTable;
            // hasTable decides whether the character loop may read the table; its value follows
            // the parity of stateI + 81 when the table is present.
            if (table != null) {
                int flagStep = stateI + 81;
                stateJ = flagStep % 128;
                if (flagStep % 2 != 0) {
                    hasTable = 1;
                } else {
                    hasTable = 0;
                }
            } else {
                stateJ = (stateI + 117) % 128;
                hasTable = 0;
            }
            // The first character is already appended, so the loop runs size - 1 times, from index
            // 1 up to size - 1.
            range.startIndex = 1;
            while (range.startIndex < size) {
                int loopStep = stateJ + 63;
                stateI = loopStep % 128;
                if (loopStep % 2 != 0) {
                    throw null;
                }
                if (hasTable == 0) {
                    range.endIndex--;
                    throw null;
                }
                // The byte at endIndex is XORed with the constant's low bits, and endIndex then
                // moves one step down.
                byte value = (byte) (int) (byteTable[range.endIndex--] ^ 0xdaac3821e7a117d8L);
                // The byte plus startXorKeyS is cut to a byte, XORed with xorDelta and added to
                // the previous character. For example, if the previous char is 'a' (97) and the
                // step works out to 1, the next char is 'b' (98).
                sb.append(range.startChar = (char) (range.endChar + ((byte) (value + startXorKeyS) ^ xorDelta)));
                range.endChar = range.startChar;
                range.startIndex++;
            }
        }
        // The result is whatever was appended, which may be empty.
        result[0] = sb.toString();
    }

    /**
     * Assigns the tables, the key and the three salts read by both decoders; the static
     * initializer calls it once, before TAG.
     */
    public static void initTables() {
        charTable = new char[]{};
        xorKey = -4251455505075021844L;
        saltC = 1174912611;
        saltD = -408872998;
        saltE = -2131680278;
        byteTable = new byte[]{};
    }

    /**
     * Returns the value stored under a decoded key, or "" when the value is missing or empty, so
     * callers never receive null.
     */
    public static String getStoredString(Context context) {
        try {
            // View.resolveSize(0, 0) returns the requested size of 0 for an unspecified spec, so
            // the decoded key is 7 chars long.
            int length = View.resolveSize(0, 0) + 7;
            stateG = ((stateH = (stateG + 105) % 128) + 23) % 128;
            int priority;
            try {
                // Process.getThreadPriority is called through reflection. An
                // InvocationTargetException is unwrapped to its cause so that the error thrown by
                // the platform reaches the caller.
                Object[] args = {0};
                priority = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class)
                        .invoke(null, args);
            } catch (Throwable invocationError) {
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
            // Tap timeouts below 65536 ms shift to 0, leaving startXor at 14596.
            char startXor = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 14596);
            Object[] decoded = new Object[1];
            // Thread priorities run from -20 to 19, so (priority + 20) >> 6 is 0 and the window
            // starts at offset 38.
            decodeChars(length, (priority + 20 >> 6) + 38, startXor, decoded);
            String readValue = readValue(context, ((String) decoded[0]).intern());
            // A null value and an empty value both end at the "" return below.
            if (readValue != null) {
                int step = stateG + 125;
                stateH = step % 128;
                if (step % 2 == 0) {
                    readValue.length();
                    throw null;
                }
                if (readValue.length() != 0) {
                    return readValue;
                }
            }
            return "";
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the reflective call escape this method without
            // being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Removes every entry from the decoded preference file. A null context instead throws
     * IllegalArgumentException with a decoded message.
     */
    public static void clearAll(Context context) {
        stateH = (stateG + 103) % 128;
        if (context != null) {
            int length = TextUtils.getCapsMode("", 0, 0) + 12;
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A positive global action key timeout gives sign 1, so the offset is 1 - 1 = 0.
            int offset = 1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
            char startXor = (char) (TextUtils.lastIndexOf("", '0', 0) + 52887);
            Object[] decoded = new Object[1];
            decodeChars(length, offset, startXor, decoded);
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences.Editor edit = context.getSharedPreferences(((String) decoded[0]).intern(), 0).edit();
            edit.clear();
            // apply queues an asynchronous write; the commit that follows writes synchronously,
            // and its boolean result is not checked.
            edit.apply();
            edit.commit();
            int step = stateG + 55;
            stateH = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return;
        }
        // Null-context path: the exception message is decoded from byteTable instead of charTable.
        int startKey = Color.blue(0) + 1582913093;
        short keyShort = (short) (114 - TextUtils.getOffsetBefore("", 0));
        byte delta = (byte) View.getDefaultSize(0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume returns a positive value, so the sign is 1 and the requested
        // size is 13.
        int size = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12;
        int firstChar = -1733309391 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeBytes(startKey, keyShort, delta, size, firstChar, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Parity of stateH + 123 selects one of two parameter sets for decoding the preference file
     * name; readString then looks up the caller's key str in that file.
     */
    public static String readValue(Context context, String str) throws IllegalArgumentException {
        int step = stateH + 123;
        stateG = step % 128;
        Object prefsName;
        if (step % 2 != 0) {
            int length = 21 - (byte) KeyEvent.getModifierMetaStateMask();
            float distance = PointF.length(2.0F, 2.0F);
            // The offset is the sign of the distance; (2, 2) gives a positive length and an offset
            // of 1.
            int offset = distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1;
            char startXor = (char) (52886 >> View.MeasureSpec.makeMeasureSpec(1, 0));
            Object[] decoded = new Object[1];
            decodeChars(length, offset, startXor, decoded);
            prefsName = decoded[0];
        } else {
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 13;
            float distance = PointF.length(0.0F, 0.0F);
            // A zero vector has length 0, so this branch decodes from offset 0.
            int offset = distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1;
            char startXor = (char) (52886 - View.MeasureSpec.makeMeasureSpec(0, 0));
            Object[] decoded = new Object[1];
            decodeChars(length, offset, startXor, decoded);
            prefsName = decoded[0];
        }
        // intern returns the canonical String instance, so equal decoded names share one object.
        String readString = readString(context, ((String) prefsName).intern(), str);
        int exitStep = stateG + 29;
        stateH = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return readString;
    }

    /**
     * Returns the value stored under key str2 in the file named str, or null when it is absent.
     * The checks run in a fixed order (null context, then null key, then empty key), and each
     * failure throws IllegalArgumentException with its own decoded message.
     */
    public static String readString(Context context, String str, String str2) throws IllegalArgumentException {
        try {
            if (context != null) {
                if (str2 != null) {
                    if (!str2.isEmpty()) {
                        // The null default is what lets callers tell a missing key apart from a
                        // stored empty string.
                        return context.getSharedPreferences(str, 0).getString(str2, null);
                    }
                    // Reached for an empty key; the message comes from charTable.
                    int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11;
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    char startXor = (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeChars(length, offset, startXor, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new IllegalArgumentException(message);
                }
                // Reached for a null key; the message comes from byteTable.
                int startKey = 1582913107 - Color.argb(0, 0, 0, 0);
                short keyShort = (short) (-16777251 - Color.rgb(0, 0, 0));
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte delta = (byte) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int size = 9 - Color.blue(0);
                int firstChar = -1733309383 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] decoded = new Object[1];
                decodeBytes(startKey, keyShort, delta, size, firstChar, decoded);
                String message = ((String) decoded[0]).intern();
                throw new IllegalArgumentException(message);
            }
            // Reached for a null context; the thread-priority lookup below only shifts the first
            // character of the message.
            int startKey = TextUtils.getOffsetBefore("", 0) + 1582913093;
            short keyShort = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 114);
            float maxVolume = AudioTrack.getMaxVolume();
            byte delta = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            int size = 13 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int priority;
            try {
                Object[] args = {0};
                priority = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class)
                        .invoke(null, args);
            } catch (Throwable invocationError) {
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
            Object[] decoded = new Object[1];
            // As in getStoredString, (priority + 20) >> 6 is 0 for valid priorities, so the
            // first-character base is unchanged.
            decodeBytes(startKey, keyShort, delta, size, -1733309391 - (priority + 20 >> 6), decoded);
            String message = ((String) decoded[0]).intern();
            throw new IllegalArgumentException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * True whenever readValue returns non-null, including a stored empty string, unlike
     * getStoredString and getValueOrDefault, which treat an empty value as missing.
     */
    public static boolean hasPrefValue(Context context) {
        try {
            boolean z = false;
            int step = stateH + 25;
            stateG = step % 128;
            int baseLength;
            int threadId;
            // Parity picks the base key length and the thread id passed to getThreadPriority.
            if (step % 2 != 0) {
                baseLength = 81;
                threadId = 1;
            } else {
                baseLength = 7;
                threadId = 0;
            }
            int priority;
            try {
                Object[] args = {threadId};
                priority = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class)
                        .invoke(null, args);
            } catch (Throwable invocationError) {
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
            int offset = 38 - Color.blue(0);
            char startXor = (char) (14595 - ExpandableListView.getPackedPositionChild(0L));
            Object[] decoded = new Object[1];
            // The key length is the base length plus a priority term that is 0 for priorities
            // between -20 and 19.
            decodeChars(baseLength + (priority + 20 >> 6), offset, startXor, decoded);
            if (readValue(context, ((String) decoded[0]).intern()) != null) {
                z = true;
            } else {
                stateG = (stateH + 113) % 128;
            }
            return z;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the stored value when it is non-null and non-empty, and otherwise a fallback string
     * decoded from charTable.
     */
    public static String getValueOrDefault(Context context) {
        int step = stateG + 113;
        stateH = step % 128;
        // Breaking out of this labelled block skips the stored value and goes to the fallback
        // decode.
        lookup: {
            String readValue;
            if (step % 2 == 0) {
                int length = 99 % View.resolveSizeAndState(0, 1, 1);
                int offset = 80 << ViewConfiguration.getEdgeSlop() / 121;
                char startXor = (char) (69 >>> AndroidCharacter.getMirror('='));
                Object[] decoded = new Object[1];
                decodeChars(length, offset, startXor, decoded);
                readValue = readValue(context, ((String) decoded[0]).intern());
                if (readValue == null) {
                    break lookup;
                }
            } else {
                // View.resolveSizeAndState(0, 0, 0) yields 0 here, so the key is 7 chars long.
                int length = 7 - View.resolveSizeAndState(0, 0, 0);
                int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 45;
                char startXor = (char) (48 - AndroidCharacter.getMirror('0'));
                Object[] decoded = new Object[1];
                decodeChars(length, offset, startXor, decoded);
                readValue = readValue(context, ((String) decoded[0]).intern());
                if (readValue == null) {
                    break lookup;
                }
            }
            if (readValue.length() != 0) {
                return readValue;
            }
        }
        // Gravity.getAbsoluteGravity(0, 0) and Color.blue(0) are both 0, giving a 4-char fallback
        // read from offset 52.
        int length = 4 - Gravity.getAbsoluteGravity(0, 0);
        int offset = 52 - Color.blue(0);
        char startXor = (char) (30825 - Gravity.getAbsoluteGravity(0, 0));
        Object[] decoded = new Object[1];
        decodeChars(length, offset, startXor, decoded);
        String fallback = ((String) decoded[0]).intern();
        stateH = (stateG + 107) % 128;
        return fallback;
    }

    /**
     * Stores value str2 under key str in the decoded preference file, with all validation left to
     * putString.
     */
    public static void putValue(Context context, String str, String str2) throws IllegalArgumentException {
        stateG = (stateH + 105) % 128;
        // Current key codes are below 65536, so the shift is 0 and the name is 12 chars long.
        int length = 12 - (KeyEvent.getMaxKeyCode() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so the offset is 1 - 1 = 0.
        int offset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        float complexValue = TypedValue.complexToFloat(0);
        char startXor = (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 52886);
        Object[] decoded = new Object[1];
        decodeChars(length, offset, startXor, decoded);
        putString(context, ((String) decoded[0]).intern(), str, str2);
        stateG = (stateH + 31) % 128;
    }

    /**
     * Writes str3 under key str2 in file str. The checks run in order (context, null key, empty
     * key, null value, empty value), and each failure throws IllegalArgumentException with a
     * different decoded message.
     */
    public static void putString(Context context, String str, String str2, String str3)
            throws IllegalArgumentException {
        int step = stateH + 75;
        stateG = step % 128;
        checkContext: {
            if (step % 2 != 0) {
                int unused = 58 / 0;
                if (context == null) {
                    break checkContext;
                }
            } else if (context == null) {
                break checkContext;
            }
            if (str2 != null) {
                if (!str2.isEmpty()) {
                    if (str3 != null) {
                        if (!str3.isEmpty()) {
                            // The write happens only after every argument check above has passed.
                            SharedPreferences.Editor edit = context.getSharedPreferences(str, 0).edit();
                            edit.putString(str2, str3);
                            edit.apply();
                            edit.commit();
                            int exitStep = stateH + 39;
                            stateG = exitStep % 128;
                            if (exitStep % 2 != 0) {
                                int unused = 7 / 0;
                            }
                            return;
                        }
                        // Reached when the value is an empty string.
                        int length = 14 - View.combineMeasuredStates(0, 0);
                        int offset = 23 - MotionEvent.axisFromString("");
                        char startXor = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 48408);
                        Object[] decoded = new Object[1];
                        decodeChars(length, offset, startXor, decoded);
                        String message = ((String) decoded[0]).intern();
                        throw new IllegalArgumentException(message);
                    }
                    // Reached when the value is null.
                    int startKey = 1566135901 - Color.rgb(0, 0, 0);
                    short keyShort = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 36);
                    byte delta = (byte) TextUtils.getOffsetAfter("", 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int size = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
                    int firstChar = -1733309372 - KeyEvent.normalizeMetaState(0);
                    Object[] decoded = new Object[1];
                    decodeBytes(startKey, keyShort, delta, size, firstChar, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new IllegalArgumentException(message);
                }
                // Reached when the key is an empty string.
                int length = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int offset = 12 - View.MeasureSpec.getMode(0);
                char startXor = (char) TextUtils.indexOf("", "", 0, 0);
                Object[] decoded = new Object[1];
                decodeChars(length, offset, startXor, decoded);
                String message = ((String) decoded[0]).intern();
                throw new IllegalArgumentException(message);
            }
            // Reached when the key is null.
            int startKey = TextUtils.getOffsetAfter("", 0) + 1582913107;
            long threadTime = SystemClock.currentThreadTimeMillis();
            short keyShort = (short) (-34 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            byte delta = (byte) (1 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
            int size = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
            int firstChar = -1733309384 - TextUtils.indexOf("", '0', 0, 0);
            Object[] decoded = new Object[1];
            decodeBytes(startKey, keyShort, delta, size, firstChar, decoded);
            String message = ((String) decoded[0]).intern();
            throw new IllegalArgumentException(message);
        }
        // Reached when the context is null.
        int startKey = Color.green(0) + 1582913093;
        short keyShort = (short) (View.MeasureSpec.getMode(0) + 114);
        byte delta = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
        int size = Color.blue(0) + 13;
        int firstChar = TextUtils.getTrimmedLength("") - 1733309391;
        Object[] decoded = new Object[1];
        decodeBytes(startKey, keyShort, delta, size, firstChar, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * True when a key decoded from byteTable has a non-null stored value.
     */
    public static boolean hasEntry(Context context) {
        try {
            boolean z = false;
            int startKey = 1582913129 - View.MeasureSpec.getMode(0);
            float distance = PointF.length(0.0F, 0.0F);
            short keyShort = (short) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 125);
            byte delta = (byte) Color.green(0);
            stateG = (stateH + 83) % 128;
            long cpuTime;
            try {
                // Passing null as the parameter types selects the no-argument
                // Process.getElapsedCpuTime; the unwrapping below matches the other reflective
                // calls.
                cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", null)
                        .invoke(null, null);
            } catch (Throwable invocationError) {
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
            int firstChar = ExpandableListView.getPackedPositionGroup(0L) - 1733309383;
            Object[] decoded = new Object[1];
            // The size is 13 minus the sign of the CPU time, so a positive CPU time gives a
            // 12-char key.
            decodeBytes(startKey, keyShort, delta, 13 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), firstChar, decoded);
            if (readValue(context, ((String) decoded[0]).intern()) != null) {
                stateG = (stateH + 115) % 128;
                z = true;
            }
            stateG = (stateH + 7) % 128;
            return z;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Removes key str from a preference file whose name is decoded from charTable.
     */
    public static void removeEntry(Context context, String str) {
        try {
            int step = stateG + 63;
            stateH = step % 128;
            int length;
            int offset;
            if (step % 2 == 0) {
                length = 106 >> TextUtils.indexOf("", 's', 1, 1);
                offset = 0;
            } else {
                length = 11 - TextUtils.indexOf("", '0', 0, 0);
                offset = 1;
            }
            // stateH is overwritten from stateG right after the parity check, so only the branch
            // choice depends on the earlier value.
            stateH = (stateG + 87) % 128;
            int gid;
            try {
                // The group id returned for an empty name is added to the decode offset, so the
                // char window moves with that result.
                Object[] args = {""};
                gid = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class)
                        .invoke(null, args);
            } catch (Throwable invocationError) {
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
            char startXor = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 52886);
            Object[] decoded = new Object[1];
            decodeChars(length, offset + gid, startXor, decoded);
            removePref(context, ((String) decoded[0]).intern(), str);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same test as hasPrefValue with a different decoded key: true when a value, even an empty
     * one, is stored.
     */
    public static boolean isStored(Context context) {
        boolean z = false;
        int length = View.combineMeasuredStates(0, 0) + 7;
        int offset = 45 - Gravity.getAbsoluteGravity(0, 0);
        // lastIndexOf on an empty string returns -1, so startXor is 0.
        char startXor = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        Object[] decoded = new Object[1];
        decodeChars(length, offset, startXor, decoded);
        if (readValue(context, ((String) decoded[0]).intern()) != null) {
            stateH = (stateG + 37) % 128;
            z = true;
        } else {
            stateG = (stateH + 109) % 128;
        }
        return z;
    }

    /**
     * Removes key str2 from file str. A null context, a null key and an empty key each throw
     * IllegalArgumentException with a decoded message.
     */
    public static void removePref(Context context, String str, String str2) {
        int step = stateG + 119;
        stateH = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (context != null) {
            if (str2 != null) {
                if (!str2.isEmpty()) {
                    // Like the other writers, this uses both apply and commit on the same editor.
                    SharedPreferences.Editor edit = context.getSharedPreferences(str, 0).edit();
                    edit.remove(str2);
                    edit.apply();
                    edit.commit();
                    int exitStep = stateH + 101;
                    stateG = exitStep % 128;
                    if (exitStep % 2 != 0) {
                        int unused = 0 / 0;
                    }
                    return;
                }
                // Reached when the key is an empty string.
                int length = 12 - TextUtils.getCapsMode("", 0, 0);
                int offset = Gravity.getAbsoluteGravity(0, 0) + 12;
                char startXor = (char) TextUtils.indexOf("", "");
                Object[] decoded = new Object[1];
                decodeChars(length, offset, startXor, decoded);
                String message = ((String) decoded[0]).intern();
                throw new IllegalArgumentException(message);
            }
            // Reached when the key is null.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int startKey = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1582913107;
            short keyShort = (short) (-36 - TextUtils.indexOf("", '0', 0, 0));
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            byte delta = (byte) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int size = 10 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int firstChar = -1733309383 - TextUtils.getOffsetAfter("", 0);
            Object[] decoded = new Object[1];
            decodeBytes(startKey, keyShort, delta, size, firstChar, decoded);
            String message = ((String) decoded[0]).intern();
            throw new IllegalArgumentException(message);
        }
        // Reached when the context is null.
        int startKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1582913093;
        short keyShort = (short) (114 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        byte delta = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int size = (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 14;
        int firstChar = TextUtils.getTrimmedLength("") - 1733309391;
        Object[] decoded = new Object[1];
        decodeBytes(startKey, keyShort, delta, size, firstChar, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * True when a key decoded from byteTable has a non-null stored value; the CPU time and uptime
     * signs set the key's start and the step between characters.
     */
    public static boolean checkValueExists(Context context) {
        try {
            int step = stateH + 17;
            stateG = step % 128;
            int parity = step % 2;
            boolean z = false;
            if (parity != 0) {
                int unused = 93 / 0;
            }
            long cpuTime;
            try {
                cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", null)
                        .invoke(null, null);
            } catch (Throwable invocationError) {
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            short keyShort = (short) (-11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            byte delta = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            // A positive realtime value gives a size of 15 - 1 = 14.
            int size = 15 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
            int firstChar = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1733309373;
            Object[] decoded = new Object[1];
            decodeBytes(1582913143 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), keyShort, delta, size, firstChar,
                    decoded);
            if (readValue(context, ((String) decoded[0]).intern()) != null) {
                stateH = (stateG + 53) % 128;
                z = true;
            }
            return z;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // and the declared RuntimeException return lets callers write throw rethrow(...) in catch
        // blocks.
        throw (T) thrown;
    }
}
