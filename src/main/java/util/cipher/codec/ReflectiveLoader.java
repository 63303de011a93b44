/*
 * Decodes packed strings into class, method and field names and uses them to reach platform
 * objects through reflection. It does this to look up a package passed in by name and to collect
 * label and value pairs from a reflected service. decodeInto or deriveKeyString produces
 * intermediate text, which decodeLookup or decodeName then turns into the final name. All decoder
 * keys are static fields set by initTables, which the static initializer runs before anything else
 * reads them. The counters stateA to stateF are shared by every method, and their parity chooses
 * branches, so the order of calls changes which branches run. loadResult walks a list from a
 * reflected service method and calls verifyInstall for each entry that reaches the package check,
 * adding a KeyValue for those that pass.
 */
package util.cipher.codec;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import util.text.KeyValue;
import util.text.ObjectList;
import util.text.ResourceException;
import util.cipher.cursor.state.IndexRange;
import util.codec6.IndexedChar;

/**
 * loadResult is the only instance method and reads no instance fields; every other member is
 * static, so all instances share the decoder keys and counters.
 */
public final class ReflectiveLoader {
    /**
     * Entries are stored masked. decodeInto xors each one with the same 64-bit constant it uses
     * for seed, and because the result is narrowed to char, only the constant's low 16 bits take
     * effect. initTables assigns this array.
     */
    public static char[] keyTable;
    /**
     * In decodeInto the int is sign-extended to long, xored with the constant and narrowed back to
     * int, giving the mask taken off each looked-up character.
     */
    public static int seed;
    /**
     * Read only by decodeInto, and only after useTable has turned out false.
     */
    public static boolean decodeEnabled;
    /**
     * Selects the table lookup in decodeInto, the only path there that writes a result; initTables
     * sets it true.
     */
    public static boolean useTable;
    /**
     * mixKey, shiftKey and xorChar are each xored with 0x221a7aaa1194334aL inside deriveKeyString
     * and folded into every decoded character; since the whole expression is narrowed to char,
     * only the low 16 bits of each unmasked value matter.
     */
    public static long mixKey;
    public static int shiftKey;
    public static char xorChar;
    /**
     * stateA to stateF are step counters shared by every method. Most updates add a constant to
     * another counter modulo 128, and the parity of the sum before the modulo decides which branch
     * runs.
     */
    public static int stateD = 1;
    public static int stateE;
    public static int stateF = 1;
    public static int stateA;
    public static int stateB;
    /**
     * Xored into every output character of decodeName; the long is narrowed to char, so only its
     * low 16 bits change a character.
     */
    public static final long xorKey;
    /**
     * Subtracted from each shifted character in decodeLookup and used as the divisor on its other
     * branch.
     */
    public static final int blockSize;
    public static int stateC;

    static {
        // initTables must run before any decoder is called, because every decoder reads the fields
        // it sets. Field initializers above run first in textual order, so stateD is already 1 at
        // this point.
        initTables();
        stateA = 0;
        stateB = 1;
        xorKey = -5908352764500662798L;
        blockSize = 1;
        // With stateD at 1 this gives step 68, so stateC becomes 68 and, 68 being even, the throw
        // below is not reached.
        int step = stateD + 67;
        stateC = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes bytes of the input through the key table into out[0].
    public static void decodeInto(String encoded, int offset, Object[] out) {
        // Any throwable, including the checked exception getBytes raises for an unknown charset
        // name, goes to rethrow, so callers see it unchanged and no throws clause is needed. The
        // result is returned through out[0]; callers pass a fresh one-element array and cast the
        // element to String.
        try {
            byte[] bytes = encoded.getBytes("");
            // range carries the loop position and the byte count, and the loop below re-reads both
            // on every pass.
            IndexRange range = new IndexRange();
            char[] table = keyTable;
            // The masked table is decoded into a fresh array on each call, leaving keyTable itself
            // masked for the next call.
            if (table != null) {
                // The parity of stateF + 125 picks the first index to unmask: an odd sum starts at
                // 1, an even one at 0. For example, stateF 1 gives 126, which is even, so every
                // entry is unmasked.
                int step = stateF + 125;
                stateE = step % 128;
                int length;
                char[] unmasked;
                int index;
                if (step % 2 != 0) {
                    length = table.length;
                    unmasked = new char[length];
                    index = 1;
                } else {
                    length = table.length;
                    unmasked = new char[length];
                    index = 0;
                }
                for (; index < length; index++) {
                    // Narrowing the long xor to char keeps only the low 16 bits, so each entry is
                    // effectively xored with the constant's low 16 bits.
                    unmasked[index] = (char) (int) (table[index] ^ 0xd234426fbfeefbf5L);
                }
                table = unmasked;
            }
            // seed is sign-extended to long before the xor, and the int cast keeps the low 32
            // bits, so the mask is the constant's low 32 bits xored with seed.
            int mask = (int) (0xd234426fbfeefbf5L ^ seed);
            if (useTable) {
                // The output has one char per input byte, and range.length records that count as
                // the loop bound.
                char[] chars = new char[range.length = bytes.length];
                range.index = 0;
                while (true) {
                    // index and length are re-read from range on every pass, so the length-- below
                    // affects only the current pass.
                    int index = range.index;
                    int length = range.length;
                    if (index >= length) {
                        break;
                    }
                    // The parity of stateF + 41 is tested on every pass. The loop overwrites
                    // stateE but never stateF, so every pass in one call takes the same branch.
                    int step = stateF + 41;
                    stateE = step % 128;
                    if (step % 2 != 0) {
                        chars[index] = (char) (table[bytes[length % 1 % index] + offset] / mask);
                        index %= 1;
                    } else {
                        // On this branch, position index reads the byte at length - 1 - index, so
                        // the output runs in reverse byte order. For three bytes, index 0 reads
                        // bytes[2], index 1 reads bytes[1] and index 2 reads bytes[0].
                        length--;
                        // The signed byte plus offset is the table index: with offset 128, a byte
                        // of -128 maps to entry 0 and 127 maps to entry 255. The mask is then
                        // subtracted and the difference narrowed to char, wrapping modulo 65536.
                        chars[index] = (char) (table[bytes[length - index] + offset] - mask);
                        index++;
                    }
                    range.index = index;
                }
                // The string is built from the filled array once the index reaches the byte count.
                out[0] = new String(chars);
                return;
            }
            if (decodeEnabled) {
                throw null;
            }
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes the input with a key stream derived from the key and seeds into out[0].
    public static void deriveKeyString(char seedChar, int seedInt, String encoded, String key, Object[] out) {
        // Only stateE changes here; the stateF + 101 check below decides whether the call
        // continues.
        stateE = (stateF + 43) % 128;
        char[] seedChars = "".toCharArray();
        char[] keyChars = key.toCharArray();
        int step = stateF + 101;
        stateE = step % 128;
        if (step % 2 != 0) {
            encoded.toCharArray();
            throw null;
        }
        char[] encodedChars = encoded.toCharArray();
        IndexedChar cursor = new IndexedChar();
        int keyLength = keyChars.length;
        char[] keyState = new char[keyLength];
        int seedLength = seedChars.length;
        char[] seedState = new char[seedLength];
        // The working states are copies, so the per-position updates below never write into the
        // arrays taken from the arguments.
        System.arraycopy(keyChars, 0, keyState, 0, keyLength);
        System.arraycopy(seedChars, 0, seedState, 0, seedLength);
        // The seed char alters key slot 0, and the seed int, narrowed to its low 16 bits, is added
        // to seed slot 2. For any non-empty input both states need at least four slots, because
        // the first position already writes slot 3.
        keyState[0] ^= seedChar;
        seedState[2] += (char) seedInt;
        int length = encodedChars.length;
        char[] decoded = new char[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            // Position i reads key slot i % 4 and seed slot (i + 2) % 4, then writes slot (i + 3)
            // % 4 of both states. At i = 0 it reads key 0 and seed 2 and writes slot 3; at i = 1
            // it reads key 1 and seed 3, the slot just written, and writes slot 0.
            int seedIndex = (index + 2) % 4;
            int nextIndex = (index + 3) % 4;
            int product = keyState[index % 4] * 32718;
            char seedValue = seedState[seedIndex];
            // The int product cannot overflow for char inputs, since 65535 * 32718 + 65535 stays
            // below the int limit. The sum is reduced modulo 65535: for key 2 and seed 5 it is 2 *
            // 32718 + 5 = 65441, which stays 65441.
            char mixed = (char) ((product + seedValue) % 65535);
            // cursor.value mirrors the latest stream value, and cursor.index carries the loop
            // position.
            cursor.value = mixed;
            seedState[nextIndex] = (char) androidx.compose.foundation.a.b(keyState[nextIndex], 32718, seedValue, 65535);
            // The stream value becomes key slot (i + 3) % 4, which is read again three positions
            // later; the seed slot written just above is read at the very next position.
            keyState[nextIndex] = mixed;
            // The three unmasked constants are the same at every position, so together they act as
            // one fixed xor. The stream depends only on key and seeds, not on the encoded
            // characters, so running the same call on the output with the same key and seeds
            // restores the input.
            decoded[index] = (char) (int) (encodedChars[index] ^ mixed ^ (mixKey ^ 0x221a7aaa1194334aL)
                    ^ (int) (shiftKey ^ 0x221a7aaa1194334aL)
                    ^ (char) (int) (xorChar ^ 0x221a7aaa1194334aL));
            index++;
            cursor.index = index;
        }
        String result = new String(decoded);
        // stateF advances from stateE only after a full decode, which changes the parity seen by
        // the next decodeInto or deriveKeyString call.
        stateF = (stateE + 107) % 128;
        out[0] = result;
    }

    /**
     * Returns true only when a reflected lookup of packageName succeeds, an int read from the
     * nested info object has bit 0 clear, and a reflected array field contains one of two decoded
     * strings chosen by parity. A missing package surfaces as PackageManager.NameNotFoundException
     * and yields false. A null context raises ResourceException 103 and an empty name raises 104;
     * other failures are rethrown unchanged.
     */
    public static boolean verifyInstall(Context context, String packageName) {
        try {
            int entryState = stateB;
            int entryMix = entryState ^ 0x7d;
            // This equals entryState + 125: (a & m | a ^ m) is a | m, ~-x is x - 1, and 2 * (a |
            // m) - (a ^ m) is a + m. For example, stateB 1 gives 126, so stateA becomes 126 and
            // the even sum passes the check.
            int entrySum = ((entryState & 0x7d | entryMix) << 1) - ~-entryMix - 1;
            stateA = entrySum % 128;
            if (entrySum % 2 != 0) {
                throw null;
            }
            // The argument checks come after that counter step, so even a rejected call advances
            // stateA.
            if (context == null) {
                throw new ResourceException(103, null);
            }
            if (TextUtils.isEmpty(packageName)) {
                throw new ResourceException(104, null);
            }
            stateD = (stateC + 111) % 128;
            int checkState = stateA;
            // checkLeft is checkState ^ 0x39 and checkRight is (checkState & 0x39) << 1. Their and
            // plus their or equals their sum, so stateB becomes (stateA + 57) % 128.
            int checkLeft = checkState & ~0x39 | ~checkState & 0x39;
            int checkRight = -(-((checkState & 0x39) << 1));
            stateB = ((checkLeft & checkRight) + (checkRight | checkLeft)) % 128;
            Object manager;
            try {
                // The char and int seeds come from platform helpers called with constant
                // arguments. deriveKeyString then decodes the class name, which decodeLookup
                // rearranges before Class.forName.
                char seedChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int seedInt = -1126558283 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                Object[] decodedClass = new Object[1];
                deriveKeyString(seedChar, seedInt,
                        "",
                        "", decodedClass);
                Class<?> contextClass = Class.forName(decodeLookup(102, 14, 23, false, ((String) decodedClass[0]).intern()).intern());
                int offset = ExpandableListView.getPackedPositionGroup(0L) + 127;
                Object[] decodedMethod = new Object[1];
                decodeInto("", offset, decodedMethod);
                // A public no-argument method is looked up on the decoded class and invoked on
                // context; its result is the object the next reflected call runs on.
                manager = contextClass.getMethod(decodeName(((String) decodedMethod[0]).intern()).intern(), null).invoke(context, null);
            } catch (Throwable e) {
                // Reflective invocation wraps an exception thrown by the target in
                // InvocationTargetException, so a non-null cause is rethrown in its place;
                // otherwise the caught throwable itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    stateC = (stateD + 63) % 128;
                    throw cause;
                }
                stateD = (stateC + 55) % 128;
                throw e;
            }
            // A null result from the invoked method is reported as ResourceException 101 before
            // any further reflection.
            if (manager == null) {
                throw new ResourceException(101, null);
            }
            int managerState = stateB;
            // 2 * (a | 0x5f) - (a ^ 0x5f) is a + 0x5f, so stateA becomes (stateB + 95) % 128.
            int managerSum = (((managerState ^ 0x5f | managerState & 0x5f) << 1) - (0x5f & ~managerState | managerState & ~0x5f)) % 128;
            stateA = managerSum;
            stateB = Y2.C(managerSum & ~0x23 | ~managerSum & 0x23, ~-(-((managerSum & 0x23) << 1)), 1, 128);
            Object info;
            try {
                // The second reflected call takes a String and an int, in that order: the package
                // name and the fixed value 4096.
                Object[] args = new Object[2];
                args[1] = 4096;
                args[0] = packageName;
                int offset = 126 - MotionEvent.axisFromString("");
                Object[] decodedClass = new Object[1];
                decodeInto("", offset, decodedClass);
                Class<?> managerClass = Class.forName(decodeName(((String) decodedClass[0]).intern()).intern());
                char seedChar = (char) (TextUtils.indexOf("", '0', 0) + 6181);
                int seedInt = TextUtils.getCapsMode("", 0, 0) - 597286013;
                Object[] decodedMethod = new Object[1];
                deriveKeyString(seedChar, seedInt, "",
                        "", decodedMethod);
                info = managerClass.getMethod(decodeName(((String) decodedMethod[0]).intern()).intern(), String.class, int.class).invoke(manager, args);
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (PackageManager.NameNotFoundException notFound) {
                    return false;
                }
            }
            // A null info object also yields false; the counter updates in this block only change
            // state for later calls.
            if (info == null) {
                int nullState = stateA;
                int nullMix = nullState & 0x33;
                int nullNext = Y2.C(nullMix, ~(nullState ^ 0x33 | nullMix), 1, 128);
                stateB = nullNext;
                // By the same identity as the entry step, this is nullNext + 79 before the modulo.
                int nullSum = ((nullNext ^ 0x4f | nullNext & 0x4f) << 1) - (~nullNext & 0x4f | nullNext & ~0x4f);
                stateA = nullSum % 128;
                if (nullSum % 2 != 0) {
                    int nullStep = stateC + 101;
                    stateD = nullStep % 128;
                    if (nullStep % 2 != 0) {
                        throw null;
                    }
                } else {
                    stateD = (stateC + 121) % 128;
                }
                return false;
            }
            try {
                // Java allows catching a checked exception only if the try body can throw it. The
                // constant-false throw gives the body such a statement, so the
                // NameNotFoundException catch compiles.
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                int offset = View.getDefaultSize(0, 0) + 127;
                Object[] decodedClass = new Object[1];
                decodeInto("",
                        offset, decodedClass);
                // The decoded class and field are read from info only to test for null here; a
                // null value raises ResourceException 106.
                Class<?> infoClass = Class.forName(decodeLookup(98, 21, 30, true, ((String) decodedClass[0]).intern()).intern());
                char seedChar = (char) (25566 - TextUtils.indexOf("", '0', 0, 0));
                float maxVolume = AudioTrack.getMaxVolume();
                int seedInt = -1611936164 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] decodedField = new Object[1];
                deriveKeyString(seedChar, seedInt, "",
                        "", decodedField);
                if (infoClass.getField(decodeLookup(105, 7, 15, true, ((String) decodedField[0]).intern()).intern()).get(info) == null) {
                    throw new ResourceException(106, null);
                }
            } catch (PackageManager.NameNotFoundException notFound) {
                return false;
            }
            // Past this point the field was non-null; the next block reads a decoded field again
            // to get the object whose int field becomes flags.
            stateC = (stateD + 7) % 128;
            int flags;
            try {
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127;
                Object[] decodedClass = new Object[1];
                decodeInto("",
                        offset, decodedClass);
                Class<?> infoClass = Class.forName(decodeLookup(98, 21, 30, true, ((String) decodedClass[0]).intern()).intern());
                char seedChar = (char) (25567 - KeyEvent.getDeadChar(0, 0));
                int seedInt = -1611936166 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] decodedField = new Object[1];
                deriveKeyString(seedChar, seedInt, "",
                        "", decodedField);
                Object appInfo = infoClass.getField(decodeLookup(105, 7, 15, true, ((String) decodedField[0]).intern()).intern()).get(info);
                // Two more deriveKeyString decodes name the class and the int field read from that
                // object, and decodeName finishes both names.
                char classSeedChar = (char) Gravity.getAbsoluteGravity(0, 0);
                int classSeedInt = -1980865329 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] decodedAppInfoClass = new Object[1];
                deriveKeyString(classSeedChar, classSeedInt,
                        "",
                        "", decodedAppInfoClass);
                Class<?> appInfoClass = Class.forName(decodeName(((String) decodedAppInfoClass[0]).intern()).intern());
                char fieldSeedChar = (char) (38327 - TextUtils.lastIndexOf("", '0', 0, 0));
                int fieldSeedInt = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                Object[] decodedFlagsField = new Object[1];
                deriveKeyString(fieldSeedChar, fieldSeedInt, "", "", decodedFlagsField);
                flags = appInfoClass.getField(decodeName(((String) decodedFlagsField[0]).intern()).intern()).getInt(appInfo);
            } catch (PackageManager.NameNotFoundException notFound) {
                return false;
            }
            check: {
                // The array search runs only when bit 0 of flags is clear. With bit 0 set, stateA
                // becomes (stateB + 77) % 128 by the same identity, and control leaves for the
                // exit path, which never returns true.
                if ((flags & 1) != 0) {
                    int systemState = stateB;
                    stateA = (((systemState ^ 0x4d | systemState & 0x4d) << 1) - (~systemState & 0x4d | systemState & ~0x4d)) % 128;
                } else {
                    int flagStep = stateD + 43;
                    stateC = flagStep % 128;
                    if (flagStep % 2 != 0) {
                        stateB = (stateA << -14) - 3596;
                    } else {
                        stateB = (stateA + 91) % 128;
                    }
                    int permState = stateA;
                    stateB = Y2.C(permState ^ 0x2f, ~((permState & 0x2f) << 1), 1, 128);
                    // entries is an array field read from info. Its field name comes from a
                    // decodeInto offset shifted by the high bits of a reflected int, (reflected >>
                    // 22) + 127.
                    Object[] entries;
                    try {
                        int offset = 127 - View.resolveSize(0, 0);
                        Object[] decodedClass = new Object[1];
                        decodeInto("",
                                offset, decodedClass);
                        Class<?> infoClass = Class.forName(decodeLookup(98, 21, 30, true, ((String) decodedClass[0]).intern()).intern());
                        int reflected;
                        try {
                            reflected = (Integer) Class.forName("").getMethod("", null)
                                    .invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object[] decodedField = new Object[1];
                        decodeInto("", (reflected >> 22) + 127, decodedField);
                        entries = (Object[]) infoClass.getField(decodeLookup(108, 20, 20, true, ((String) decodedField[0]).intern()).intern()).get(info);
                    } catch (PackageManager.NameNotFoundException notFound) {
                        return false;
                    }
                    // A null array skips the search and reaches the exit path, which never returns
                    // true.
                    if (entries != null) {
                        int listState = stateA;
                        int listMix = listState & 0x6f;
                        int listOr = -(-(listState ^ 0x6f | listMix));
                        // listMix plus listOr is (a & 0x6f) + (a | 0x6f), which is a + 111, so
                        // stateB becomes (stateA + 111) % 128 and its parity picks the branch
                        // below.
                        int listSum = (listMix ^ listOr) + ((listOr & listMix) << 1);
                        stateB = listSum % 128;
                        List list;
                        if (listSum % 2 == 0) {
                            stateD = (stateC + 121) % 128;
                            try {
                                if (false) {
                                    throw (PackageManager.NameNotFoundException) null;
                                }
                                list = Arrays.asList(entries);
                            } catch (PackageManager.NameNotFoundException notFound) {
                                return false;
                            }
                            try {
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    int trap = 76 / 0;
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    return false;
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (list == null) {
                                break check;
                            }
                        } else {
                            try {
                                if (false) {
                                    throw (PackageManager.NameNotFoundException) null;
                                }
                                list = Arrays.asList(entries);
                            } catch (PackageManager.NameNotFoundException notFound) {
                                return false;
                            }
                            if (list == null) {
                                break check;
                            }
                        }
                        // The parity of stateB + 71 chooses which of two decoded strings is
                        // searched for, each decoded with its own decodeLookup parameters.
                        // contains compares with equals, so only an exact, case-sensitive match
                        // counts.
                        int containsStep = stateB + 71;
                        stateA = containsStep % 128;
                        int parity = containsStep % 2;
                        granted: {
                            boolean contains;
                            oddBranch: {
                                boolean containsOther;
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    if (parity != 0) {
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        int offset = 128 - (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1);
                                        Object[] decodedEntry = new Object[1];
                                        decodeInto("",
                                                offset, decodedEntry);
                                        contains = list.contains(decodeLookup(5, 91, 63, false, ((String) decodedEntry[0]).intern())
                                                .intern());
                                        // A match on this branch leaves oddBranch and is tested
                                        // below; a miss on the other branch leaves through check
                                        // straight to the exit.
                                        break oddBranch;
                                    }
                                    int offset = TextUtils.lastIndexOf("", '0') + 128;
                                    Object[] decodedEntry = new Object[1];
                                    decodeInto("",
                                            offset, decodedEntry);
                                    containsOther = list.contains(decodeLookup(91, 23, 38, false, ((String) decodedEntry[0]).intern()).intern());
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    return false;
                                }
                                if (containsOther) {
                                    break granted;
                                }
                                break check;
                            }
                            if (!contains) {
                                break check;
                            }
                            stateC = (stateD + 125) % 128;
                        }
                        int grantedState = stateB;
                        int grantedMix = grantedState ^ 0x51;
                        int grantedShift = (grantedState & 0x51 | grantedMix) << 1;
                        int grantedNeg = -grantedMix;
                        // grantedShift + grantedNeg is 2 * (a | 0x51) - (a ^ 0x51), which is a +
                        // 81. The shifted or minus the xor gives that same sum, so stateA becomes
                        // (stateB + 81) % 128 before true is returned.
                        stateA = (((grantedShift | grantedNeg) << 1) - (grantedShift ^ grantedNeg)) % 128;
                        return true;
                    }
                    stateD = (stateC + 105) % 128;
                }
            }
            // exitLow is exitState ^ 0x11 and exitShift is (exitState & 0x11) << 1, so their sum
            // is exitState + 17. stateA takes that modulo 128, and stateB then advances from it by
            // 43.
            int exitState = stateB;
            int exitMix = exitState & 0x11;
            int exitLow = (exitState | 0x11) & ~exitMix;
            int exitShift = exitMix << 1;
            int exitStep = (stateA = ((exitLow ^ exitShift) + ((exitLow & exitShift) << 1)) % 128) + 43;
            stateB = exitStep % 128;
            if (exitStep % 2 == 0) {
                throw null;
            }
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets every decoder key and both decodeInto switches. The static initializer calls it first,
     * and calling it again resets them. Changing any value here changes every string the decoders
     * produce.
     */
    public static void initTables() {
        keyTable = new char[]{};
        seed = -1074857123;
        decodeEnabled = true;
        useTable = true;
        mixKey = 2457411417541981002L;
        shiftKey = 294925130;
        xorChar = '\ubf24';
    }

    // Shifts, rotates and optionally reverses the input characters.
    public static String decodeLookup(int shift, int rotation, int length, boolean reverse, String encoded) {
        // encoded must have at least length characters, and rotation must be no greater than
        // length; a null encoded gives a null array, so any positive length fails on the first
        // read. Per-character parity comes from stateA + 109, and the loop never changes stateA,
        // so every character takes the same branch.
        stateC = (stateD + 87) % 128;
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        char[] result = new char[length];
        int reverseIndex = 0;
        int index = 0;
        while (index < length) {
            int step = stateA + 109;
            stateB = step % 128;
            int parity = step % 2;
            int divisor = blockSize;
            if (parity == 0) {
                stateD = (stateC + 115) % 128;
                result[index] = (char) ((result[index] = (char) (shift % chars[index])) / divisor);
                index += 71;
                continue;
            }
            // On this branch each character becomes char + shift - blockSize, wrapping modulo
            // 65536. With shift 102 and blockSize 1, 'A' (65) becomes 166.
            result[index] = (char) ((result[index] = (char) (chars[index] + shift)) - divisor);
            index++;
        }
        // A positive rotation moves characters left: the front of result receives the characters
        // from position rotation onward, and the tail receives the first rotation characters. For
        // length 5 and rotation 2, abcde becomes cdeab.
        if (rotation > 0) {
            stateA = (stateB + 15) % 128;
            // The copy is needed because both arraycopy calls must read the original order while
            // writing into result.
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, result, tail, rotation);
            System.arraycopy(copy, rotation, result, 0, tail);
        }
        // Reversal runs after rotation, so the two steps apply in that order.
        if (reverse) {
            int step = stateA + 71;
            stateB = step % 128;
            int parity = step % 2;
            char[] reversed = new char[length];
            while (reverseIndex < length) {
                int counter = stateD;
                int next = counter + 67;
                int wrapped = next % 128;
                stateC = wrapped;
                plainReverse: {
                    if (next % 2 != 0) {
                        int scaled = stateA * 81;
                        stateB = scaled << 14059;
                        if (scaled >> 4 != 0) {
                            break plainReverse;
                        }
                    } else {
                        int probe = stateA + 17;
                        stateB = probe % 128;
                        if (probe % 2 != 0) {
                            break plainReverse;
                        }
                    }
                    wrapped += 123;
                    stateD = wrapped % 128;
                    if (wrapped % 2 == 0) {
                        reversed[reverseIndex] = result[length % reverseIndex + 1];
                        reverseIndex += 56;
                        continue;
                    }
                    reversed[reverseIndex] = result[length * reverseIndex >>> 1];
                    reverseIndex += 48;
                    continue;
                }
                // When plainReverse is left by a break, position i takes the character at length -
                // 1 - i, so abc becomes cba.
                reversed[reverseIndex] = result[length - reverseIndex - 1];
                reverseIndex++;
                counter += 77;
                stateC = counter % 128;
            }
            result = reversed;
        }
        return new String(result);
    }

    // The first character is the key; the rest are xored with it, their index and xorKey.
    public static String decodeName(String encoded) {
        // encoded needs at least one character, because chars[0] is read unconditionally; a null
        // input leaves chars null and fails there. The output is one character shorter than the
        // input. The counter steps around the loop change only shared state, not the decoded text.
        Object fallback = encoded;
        int counter = stateD;
        stateC = (counter + 13) % 128;
        int step = stateB + 13;
        stateA = step % 128;
        if (step % 2 != 0) {
            counter += 29;
            stateC = counter % 128;
        }
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : fallback);
        char key = chars[0];
        int length = chars.length;
        int index = 1;
        char[] result = new char[length - 1];
        stateB = (stateA + 117) % 128;
        for (; index < chars.length; index++) {
            // Each character from index 1 on is xored with index * key and with xorKey, then
            // narrowed to char. For key 3, the character at index 2 is xored with 6 and with
            // xorKey's low 16 bits. Since xor is its own inverse, the same steps on an output
            // prefixed with the key character give back the input.
            result[index - 1] = (char) (int) (chars[index] ^ index * key ^ xorKey);
        }
        stateC = (stateD + 19) % 128;
        return new String(result);
    }

    /**
     * Builds an ObjectList of KeyValue pairs from the list a reflected service method returns, or
     * returns null when nothing is added. A null context raises ResourceException 103, a rejected
     * flags combination raises 117 and a null service raises 102. Bit 0x100 of flags stops the
     * walk after the first added pair.
     */
    public ObjectList loadResult(Context context, int flags) throws ResourceException {
        try {
            int entryState = stateA;
            // (a & 0x77) + (a | 0x77) is a + 119, so stateB becomes (stateA + 119) % 128.
            int entrySum = (entryState & 0x77) + (entryState | 0x77);
            stateB = entrySum % 128;
            valid: {
                if (entrySum % 2 == 0) {
                    int trap = 6 / 0;
                    if (context == null) {
                        break valid;
                    }
                } else if (context == null) {
                    break valid;
                }
                // flags is passed to AppUtils.validateFlags before any reflective work.
                AppUtils.validateFlags(flags);
                int unmasked;
                // If none of the bits in 0x1f0000 are set, unmasked is 1 only when stateA + 115 is
                // odd, and that skips the acceptance check below. With any of those bits set,
                // unmasked is 0 and the check runs.
                if ((0x1f0000 & flags) == 0) {
                    int counter = stateC = (stateD + 91) % 128;
                    int maskState = stateA;
                    int maskMix = maskState ^ 0x73;
                    int maskShift = (maskState & 0x73) << 1;
                    // maskMix plus maskShift is (a ^ 0x73) + 2 * (a & 0x73), which is a + 115, and
                    // the shifted-or form computes that same sum.
                    int maskSum = ((maskMix | maskShift) << 1) - (maskMix ^ maskShift);
                    stateB = maskSum % 128;
                    if (maskSum % 2 == 0) {
                        stateD = (counter + 117) % 128;
                        unmasked = 0;
                    } else {
                        unmasked = 1;
                    }
                    stateB = (((maskState | 0x5b) << 1) - (maskState ^ 0x5b)) % 128;
                } else {
                    // -2 - ~x equals x - 1, so stateB becomes (stateA + 1) % 128.
                    stateB = (-2 - ~(stateA + 2)) % 128;
                    unmasked = 0;
                }
                int branch;
                if (unmasked == 0) {
                    int step = stateD + 53;
                    stateC = step % 128;
                    // branch is 29 or 56 depending on parity; neither is 94, so the acceptance
                    // check runs either way.
                    branch = (step % 2 != 0 ? 0 : 1) != 1 ? 29 : 56;
                } else {
                    branch = 94;
                }
                int accepted;
                acceptance: {
                    if (branch != 94) {
                        int acceptState = stateA;
                        stateB = ((acceptState & 0x49) + (acceptState | 0x49)) % 128;
                        int marker;
                        // With bit 0x10000 set the call is accepted. Otherwise it is rejected only
                        // when stateD + 49 is even, giving marker 26, and accepted when that sum
                        // is odd.
                        if ((0x10000 & flags) != 0) {
                            marker = 16;
                        } else {
                            int step = stateD + 49;
                            stateC = step % 128;
                            marker = step % 2 != 0 ? 103 : 26;
                        }
                        if (marker == 26) {
                            int rejectMix = acceptState & 0x11;
                            int rejectLow = (acceptState | 0x11) & ~rejectMix;
                            int rejectShift = -(-(rejectMix << 1));
                            // rejectLow is a ^ 0x11 and rejectShift is (a & 0x11) << 1, so stateB
                            // becomes (acceptState + 17) % 128 before the rejection.
                            stateB = (((rejectLow | rejectShift) << 1) - (rejectLow ^ rejectShift)) % 128;
                            accepted = 0;
                            break acceptance;
                        }
                    }
                    int passState = stateB;
                    int passSum = (passState & 0x1c) + (passState | 0x1c);
                    // ~s + 2s equals s - 1, and passSum is passState + 28, so passNext is stateB +
                    // 27.
                    int passNext = ~passSum + (passSum << 1);
                    stateA = passNext % 128;
                    if (passNext % 2 == 0) {
                        stateC = (stateD + 29) % 128;
                    }
                    accepted = 1;
                }
                if (accepted == 0) {
                    // A rejected combination raises ResourceException 117 before any service is
                    // fetched.
                    throw new ResourceException(117, null);
                }
                int nameOffset = View.MeasureSpec.getSize(0) + 127;
                Object[] decodedName = new Object[1];
                decodeInto("", nameOffset, decodedName);
                // The service name is decoded in two stages: decodeInto from packed bytes, then
                // decodeName on that result.
                String serviceName = decodeName(((String) decodedName[0]).intern()).intern();
                int nameState = stateB;
                // ((n | 0x26) << 1) - (n ^ 0x26) is n + 38, and -2 - ~x is x - 1, so stateA
                // becomes (stateB + 37) % 128.
                stateA = (-2 - ~(((nameState | 0x26) << 1) - (nameState ^ 0x26))) % 128;
                Object service;
                try {
                    Object[] args = {serviceName};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char seedChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    int seedInt = -1126558282 - TextUtils.indexOf("", "", 0, 0);
                    Object[] decodedClass = new Object[1];
                    deriveKeyString(seedChar, seedInt,
                            "",
                            "", decodedClass);
                    // A method taking one String is looked up on the decoded class and invoked on
                    // context with serviceName; exceptions are unwrapped as in verifyInstall.
                    Class<?> contextClass = Class.forName(decodeLookup(102, 14, 23, false, ((String) decodedClass[0]).intern()).intern());
                    char methodSeedChar = (char) (6169 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int methodSeedInt = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                    Object[] decodedMethod = new Object[1];
                    deriveKeyString(methodSeedChar, methodSeedInt,
                            "",
                            "", decodedMethod);
                    service = contextClass.getMethod(decodeLookup(106, 1, 16, false, ((String) decodedMethod[0]).intern()).intern(), String.class)
                            .invoke(context, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null service is reported as ResourceException 102.
                if (service == null) {
                    throw new ResourceException(102, null);
                }
                int serviceState = stateA;
                int serviceMix = serviceState & 0x6d;
                int serviceShift = (serviceState ^ 0x6d | serviceMix) << 1;
                int serviceNeg = -((serviceState | 0x6d) & ~serviceMix);
                // serviceShift plus serviceNeg is 2 * (a | 0x6d) - (a ^ 0x6d), which is a + 109,
                // and the final expression computes that sum, so stateB becomes (stateA + 109) %
                // 128.
                stateB = (((serviceShift | serviceNeg) << 1) - (serviceNeg ^ serviceShift)) % 128;
                List list;
                int stopMarker;
                try {
                    // The int 16 is passed to a one-int method on the decoded service class, and
                    // the result is cast to List.
                    Object[] args = {16};
                    char seedChar = (char) TextUtils.getTrimmedLength("");
                    int seedInt = ViewConfiguration.getTouchSlop() >> 8;
                    Object[] decodedClass = new Object[1];
                    deriveKeyString(seedChar, seedInt,
                            "",
                            "", decodedClass);
                    Class<?> serviceClass = Class.forName(decodeName(((String) decodedClass[0]).intern()).intern());
                    char methodSeedChar = (char) KeyEvent.normalizeMetaState(0);
                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    Object[] decodedMethod = new Object[1];
                    deriveKeyString(methodSeedChar, absoluteGravity,
                            "",
                            "", decodedMethod);
                    list = (List) serviceClass.getMethod(decodeLookup(103, 16, 34, false, ((String) decodedMethod[0]).intern()).intern(), int.class)
                            .invoke(service, args);
                    // Bit 0x100 of flags decides stopAfterFirst: when it is set, marker 65 makes
                    // the walk stop after the first added pair.
                    stopMarker = (flags & 0x100) != 0 ? 65 : 52;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int stopAfterFirst;
                if (stopMarker != 65) {
                    int keepState = stateB;
                    int keepMix = keepState & 0x33;
                    int keepOr = keepState ^ 0x33 | keepMix;
                    stateA = ((keepMix ^ keepOr) + ((keepOr & keepMix) << 1)) % 128;
                    stopAfterFirst = 0;
                } else {
                    int stopState = stateA;
                    int stopCounter = stateD;
                    stateC = (stopCounter + 65) % 128;
                    int stopShift = (stopState ^ 0x5b | stopState & 0x5b) << 1;
                    int stopNeg = -(~stopState & 0x5b | stopState & ~0x5b);
                    int stopSum = (stopShift ^ stopNeg) + ((stopNeg & stopShift) << 1);
                    stateB = stopSum % 128;
                    if (stopSum % 2 == 0) {
                        stateC = (stopCounter + 23) % 128;
                    }
                    stopAfterFirst = 1;
                }
                int hasList;
                // A non-null list always goes on to the walk. For a null list, an even stateD + 25
                // sets hasList to 0, which leads to a null result.
                if (list != null) {
                    stateD = (stateC + 107) % 128;
                    hasList = 1;
                } else {
                    int step = stateD + 25;
                    stateC = step % 128;
                    if ((step % 2 != 0 ? 0 : 1) != 0) {
                        hasList = 0;
                    } else {
                        hasList = 1;
                    }
                }
                ObjectList result;
                done: {
                    if (hasList == 1) {
                        int listState = stateB;
                        // (x ^ 1) + ((x & 1) << 1) is x + 1, so stateA becomes (stateB + 1) % 128.
                        int listSum = (listState ^ 1) + ((listState & 1) << 1);
                        stateA = listSum % 128;
                        if ((listSum % 2 != 0 ? 0 : 1) == 0) {
                            list.isEmpty();
                            throw null;
                        }
                        // An empty list skips the walk, and the method returns null.
                        if ((!list.isEmpty() ? 96 : 2) == 96) {
                            Iterator iterator = list.iterator();
                            int iterState = stateB;
                            int iterMix = iterState & 0x2f;
                            int iterOr = iterState ^ 0x2f | iterMix;
                            stateA = ((iterMix & iterOr) + (iterOr | iterMix)) % 128;
                            // result stays null until the first pair is added, so a list whose
                            // entries are all skipped also returns null.
                            result = null;
                            while (true) {
                                finished: {
                                    // Once the iterator is exhausted, the finished block ends and
                                    // break done returns the current result.
                                    if ((iterator.hasNext() ? 44 : 49) == 44) {
                                        int nextState = stateA;
                                        int nextMix = nextState & 0x23;
                                        int nextLow = (nextState | 0x23) & ~nextMix;
                                        int nextShift = nextMix << 1;
                                        // nextLow plus nextShift is nextState + 35, and the
                                        // shifted-or form computes the same sum, so stateB becomes
                                        // (stateA + 35) % 128.
                                        int nextSum = ((nextLow | nextShift) << 1) - (nextLow ^ nextShift);
                                        stateB = nextSum % 128;
                                        Object entry;
                                        if ((nextSum % 2 == 0 ? 1 : 0) != 1) {
                                            entry = iterator.next();
                                        } else {
                                            entry = iterator.next();
                                            int trap = 96 / 0;
                                        }
                                        stateD = (stateC + 53) % 128;
                                        int pickState = stateB;
                                        // This is pickState + 25, so stateA becomes (stateB + 25)
                                        // % 128. An odd sum gives pickMarker 65 and the first
                                        // decoding of the component method; an even sum gives 13
                                        // and the second.
                                        int pickSum = ((pickState | 0x1a) << 1) - (pickState ^ 0x1a) - 1;
                                        stateA = pickSum % 128;
                                        int pickMarker = pickSum % 2 != 0 ? 65 : 13;
                                        skip: {
                                            Object component;
                                            try {
                                                // Each branch decodes the entry class and a
                                                // no-argument method name with its own decodeLookup
                                                // parameters, invokes the method on entry, and skips
                                                // the entry when the result is null.
                                                if (pickMarker != 13) {
                                                    int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
                                                    Object[] decodedClass = new Object[1];
                                                    decodeInto("",
                                                            offset, decodedClass);
                                                    Class<?> entryClass = Class.forName(decodeName(((String) decodedClass[0]).intern()).intern());
                                                    char seedChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16)
                                                            + 23585);
                                                    int reflected;
                                                    try {
                                                        Object[] args = {0};
                                                        reflected = (Integer) Class.forName("")
                                                                .getMethod("", int.class)
                                                                .invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    Object[] decodedMethod = new Object[1];
                                                    // The int seed is (reflected + 20) >> 6, so only the
                                                    // higher bits of the reflected int reach
                                                    // deriveKeyString.
                                                    deriveKeyString(seedChar, reflected + 20 >> 6,
                                                            "",
                                                            "", decodedMethod);
                                                    component = entryClass.getMethod(decodeLookup(9, 56, 124, false, ((String) decodedMethod[0]).intern())
                                                            .intern(), null).invoke(entry, null);
                                                    if ((component != null ? 0 : 1) != 0) {
                                                        break skip;
                                                    }
                                                } else {
                                                    int offset = MotionEvent.axisFromString("") + 128;
                                                    Object[] decodedClass = new Object[1];
                                                    decodeInto("",
                                                            offset, decodedClass);
                                                    Class<?> entryClass = Class.forName(decodeName(((String) decodedClass[0]).intern()).intern());
                                                    char seedChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 23586);
                                                    int reflected;
                                                    try {
                                                        Object[] args = {""};
                                                        reflected = (Integer) Class.forName("")
                                                                .getMethod("", String.class)
                                                                .invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    Object[] decodedMethod = new Object[1];
                                                    deriveKeyString(seedChar, -1 - reflected,
                                                            "",
                                                            "", decodedMethod);
                                                    component = entryClass.getMethod(decodeLookup(104, 10, 14, false, ((String) decodedMethod[0]).intern())
                                                            .intern(), null).invoke(entry, null);
                                                    if ((component != null ? 18 : 33) != 18) {
                                                        break skip;
                                                    }
                                                }
                                            } catch (Throwable e) {
                                                // Any throwable from these reflective calls is
                                                // unwrapped to its cause when one exists and
                                                // rethrown, which ends the whole call rather than
                                                // skipping the entry.
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            long packedPosition = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            int componentClassOffset = 126 - (packedPosition < 0L ? -1
                                                    : packedPosition == 0L ? 0 : 1);
                                            Object[] decodedComponentClass = new Object[1];
                                            decodeInto("",
                                                    componentClassOffset, decodedComponentClass);
                                            Class<?> componentClass = Class.forName(decodeName(((String) decodedComponentClass[0]).intern()).intern());
                                            int componentFieldOffset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                            Object[] decodedComponentField = new Object[1];
                                            decodeInto("", componentFieldOffset,
                                                    decodedComponentField);
                                            // A null field on component skips the entry. A
                                            // non-null one leads to the holder object whose String
                                            // field names the package passed to verifyInstall.
                                            if ((componentClass.getField(decodeLookup(105, 11, 11, false, ((String) decodedComponentField[0]).intern()).intern())
                                                    .get(component) != null ? 64 : 49) != 49) {
                                                int foundState = stateB;
                                                int foundMix = foundState & 0x15;
                                                int foundOr = foundState ^ 0x15 | foundMix;
                                                stateA = ((foundMix & foundOr) + (foundOr | foundMix)) % 128;
                                                int holderClassOffset = Color.alpha(0) + 127;
                                                Object[] decodedHolderClass = new Object[1];
                                                decodeInto("",
                                                        holderClassOffset, decodedHolderClass);
                                                Class<?> holderClass = Class.forName(decodeName(((String) decodedHolderClass[0]).intern()).intern());
                                                int holderFieldOffset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
                                                Object[] decodedHolderField = new Object[1];
                                                decodeInto("",
                                                        holderFieldOffset, decodedHolderField);
                                                Object holder = holderClass.getField(decodeLookup(105, 11, 11, false,
                                                        ((String) decodedHolderField[0]).intern()).intern()).get(component);
                                                int packageClassOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
                                                Object[] decodedPackageClass = new Object[1];
                                                decodeInto("",
                                                        packageClassOffset, decodedPackageClass);
                                                Class<?> packageClass = Class.forName(decodeLookup(100, 15, 30, true,
                                                        ((String) decodedPackageClass[0]).intern()).intern());
                                                long reflectedLong;
                                                try {
                                                    reflectedLong = (Long) Class.forName("")
                                                            .getMethod("", null).invoke(null, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                Object[] decodedPackageField = new Object[1];
                                                decodeInto("",
                                                        (reflectedLong < 0L ? -1 : reflectedLong == 0L ? 0 : 1) + 126, decodedPackageField);
                                                // verifyInstall runs its own reflective checks and
                                                // counter steps for this entry. Only a true result
                                                // lets the entry be added, and any exception it
                                                // throws propagates out of loadResult.
                                                if ((verifyInstall(context,
                                                        (String) packageClass.getField(decodeName(((String) decodedPackageField[0]).intern()).intern())
                                                        .get(holder)) ? 18 : 65) == 18) {
                                                    int verifiedState = stateA;
                                                    // (a & 0x12) + (a | 0x12) - 1 is a + 17, so stateB
                                                    // becomes (stateA + 17) % 128.
                                                    int verifiedSum = (verifiedState & 0x12) + (verifiedState | 0x12) - 1;
                                                    stateB = verifiedSum % 128;
                                                    create: {
                                                        if ((verifiedSum % 2 == 0 ? 92 : 36) != 92) {
                                                            // The list is created only for the first added
                                                            // entry; later entries reuse it.
                                                            if (result != null) {
                                                                break create;
                                                            }
                                                        } else {
                                                            int trap = 37 / 0;
                                                            if (result != null) {
                                                                break create;
                                                            }
                                                        }
                                                        result = new ObjectList();
                                                        int createState = stateA;
                                                        int createMix = createState & 0x53;
                                                        int createOr = -(-(createState ^ 0x53 | createMix));
                                                        // createMix plus createOr is (a & 0x53) + (a |
                                                        // 0x53), which is a + 83, so stateB becomes (stateA
                                                        // + 83) % 128.
                                                        stateB = (((createMix | createOr) << 1) - (createOr ^ createMix)) % 128;
                                                    }
                                                    int labelClassOffset = TextUtils.getCapsMode("", 0, 0) + 127;
                                                    Object[] decodedLabelClass = new Object[1];
                                                    decodeInto("",
                                                            labelClassOffset, decodedLabelClass);
                                                    Class<?> labelHolderClass = Class.forName(decodeName(((String) decodedLabelClass[0]).intern()).intern());
                                                    int labelFieldOffset = View.combineMeasuredStates(0, 0) + 127;
                                                    Object[] decodedLabelField = new Object[1];
                                                    decodeInto("",
                                                            labelFieldOffset, decodedLabelField);
                                                    Object labelHolder = labelHolderClass.getField(decodeLookup(105, 11, 11, false,
                                                            ((String) decodedLabelField[0]).intern()).intern()).get(component);
                                                    int nameClassOffset = 127 - TextUtils.getTrimmedLength("");
                                                    Object[] decodedNameClass = new Object[1];
                                                    decodeInto("",
                                                            nameClassOffset, decodedNameClass);
                                                    Class<?> nameClass = Class.forName(decodeLookup(100, 15, 30, true,
                                                            ((String) decodedNameClass[0]).intern()).intern());
                                                    int nameFieldOffset = TextUtils.indexOf("", '0', 0) + 128;
                                                    Object[] decodedNameField = new Object[1];
                                                    decodeInto("",
                                                            nameFieldOffset, decodedNameField);
                                                    // The label comes from AppUtils.loadString with the
                                                    // decoded field value, and a null label skips the
                                                    // entry without adding it.
                                                    String loaded = AppUtils.loadString(context,
                                                            (String) nameClass.getField(decodeName(((String) decodedNameField[0]).intern()).intern())
                                                            .get(labelHolder));
                                                    if (loaded != null) {
                                                        int valueHolderClassOffset = TextUtils.indexOf("", '0') + 128;
                                                        Object[] decodedValueHolderClass = new Object[1];
                                                        decodeInto("",
                                                                valueHolderClassOffset, decodedValueHolderClass);
                                                        Class<?> valueHolderClass = Class.forName(decodeName(((String) decodedValueHolderClass[0]).intern())
                                                                .intern());
                                                        int valueHolderFieldOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
                                                        Object[] decodedValueHolderField = new Object[1];
                                                        decodeInto("",
                                                                valueHolderFieldOffset, decodedValueHolderField);
                                                        Object valueHolder = valueHolderClass.getField(decodeLookup(105, 11, 11, false,
                                                                ((String) decodedValueHolderField[0]).intern()).intern()).get(component);
                                                        int valueClassOffset = TextUtils.lastIndexOf("", '0') + 128;
                                                        Object[] decodedValueClass = new Object[1];
                                                        decodeInto("",
                                                                valueClassOffset, decodedValueClass);
                                                        Class<?> valueClass = Class.forName(decodeLookup(100, 15, 30, true,
                                                                ((String) decodedValueClass[0]).intern()).intern());
                                                        int valueFieldOffset = 127 - Color.blue(0);
                                                        Object[] decodedValueField = new Object[1];
                                                        decodeInto("",
                                                                valueFieldOffset, decodedValueField);
                                                        String value = (String) valueClass.getField(decodeName(((String) decodedValueField[0]).intern())
                                                                .intern()).get(valueHolder);
                                                        // Each accepted entry adds one KeyValue of label and
                                                        // value. The value is the String read through the
                                                        // value holder and is not checked for null; only the
                                                        // label is.
                                                        result.add(new KeyValue(loaded, value));
                                                        // With stopAfterFirst set, break finished ends the
                                                        // walk right after the first pair is added.
                                                        if (stopAfterFirst != 0) {
                                                            int stopState = stateB;
                                                            int stopMix = stopState ^ 0x6b;
                                                            int stopShift = -(-((stopState & 0x6b) << 1));
                                                            // stopMix plus stopShift is stopState + 107, so
                                                            // stateA becomes (stateB + 107) % 128.
                                                            stateA = ((stopMix & stopShift) + (stopShift | stopMix)) % 128;
                                                            break finished;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        int loopState = stateA;
                                        int loopMix = loopState & 0x47;
                                        int loopOr = loopState ^ 0x47 | loopMix;
                                        // (a & 0x47) + (a | 0x47) is a + 71, so stateB becomes
                                        // (stateA + 71) % 128 before the next entry.
                                        stateB = ((loopMix & loopOr) + (loopOr | loopMix)) % 128;
                                        continue;
                                    }
                                }
                                break done;
                            }
                        }
                    }
                    // Reached when hasList is 0 or the list is empty.
                    result = null;
                }
                int finalState = stateA;
                int finalMix = finalState & 0x1b;
                int finalOr = -(-(finalState ^ 0x1b | finalMix));
                // finalMix plus finalOr is a + 27, so stateB becomes (stateA + 27) % 128 on every
                // normal return.
                stateB = (((finalMix | finalOr) << 1) - (finalOr ^ finalMix)) % 128;
                return result;
            }
            throw new ResourceException(103, null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased at run time,
        // so a checked exception passes through without a ClassCastException or a throws clause.
        // The declared return type lets callers write throw rethrow(e), which tells the compiler
        // the path ends there.
        throw (T) thrown;
    }
}
