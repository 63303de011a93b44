/*
 * Checks the running environment in a fixed order of stages and returns a four-slot result: the
 * caller's code, a salted hash, an optional captured line and a status. check first invokes up to
 * two boolean methods found by reflection, then a reflectively resolved method returning long,
 * then the first lines of up to three files, each compared with an expected string. The first
 * stage that trips returns early with a status that differs from the code. Every string comes from
 * decode, a char cipher whose per-character steps are methods fetched through MethodCache, and the
 * static initializer fills the two byte tables that method names are built from. Shared static
 * counters are stepped along the way and stay within 0..127.
 */
package com.quanerex.android.facevalidation.obfuscated.environment;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.runtime.m;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.facevalidation.api.FaceValidationResult;
import com.quanerex.android.facevalidation.obfuscated.cipher.ChallengeProviderState;
import com.quanerex.android.facevalidation.obfuscated.reflection.MethodCache;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

/**
 * Runs reflective and file based environment checks and reports the outcome together with a hashed token.
 */
public final class EnvironmentCheck {
    /**
     * Byte table read by decodeShortName; its entry at index 1 sets the layout of the name of the
     * long-returning method in check. initShortNames assigns it, together with shortNameMask.
     */
    private static byte[] shortNameTable = null;
    private static int shortNameMask = 0;
    /**
     * Byte table read by decodeMethodName; decode uses its entry at index 2 as the base byte for
     * the name arguments of the per-character helper methods.
     */
    private static byte[] methodNameTable = null;
    /**
     * decode masks this with 0x39 or 8 to form the start argument of decodeMethodName; the static
     * block sets it to 0 and initMethodNames then sets it to 255.
     */
    private static int methodNameMask;
    // Opaque counters that only drive control flow.
    private static int decodeCounter;
    private static int decodeCounterAlt;
    /**
     * check and isEnabled step this pair, always reducing modulo 128, so from their starting
     * values of 0 and 1 they stay in 0..127.
     */
    private static int checkCounter;
    private static int checkCounterAlt;
    // Keys mixed into every decoded character.
    private static long keyLong;
    /**
     * decode XORs each of these fields with one shared constant before use, so they act on the
     * output only through that combination.
     */
    private static int keyInt;
    private static char keyChar;

    static {
        // The mask is cleared before initMethodNames runs, so the value that sticks is the one
        // initMethodNames assigns. Both tables must be set here before any decode or check call,
        // because those methods index them.
        methodNameMask = 0;
        initMethodNames();
        decodeCounter = 0;
        decodeCounterAlt = 1;
        initShortNames();
        checkCounter = 0;
        checkCounterAlt = 1;
        // These key fields are assigned after both table initializers, so the initializers cannot
        // depend on them.
        keyLong = -8261629706342419132L;
        keyInt = -677038780;
        keyChar = '\u2f44';
    }

    /**
     * Decodes an obfuscated string into {@code out[0]}.
     */
    private static void decode(int tableShift, char keyShift, String encoded, String key, String table, Object[] out) {
        // Any failure, checked or not, leaves through rethrow, so the method needs no throws
        // clause. Each of the encoded, key and table strings becomes a char array, and a null
        // stays null.
        try {
            char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
            Object keyObject;
            if (key != null) {
                // These counter updates stay within 0..127 because of the modulo, and the decoded
                // text never reads them.
                decodeCounterAlt = (decodeCounter + 103) % 128;
                keyObject = key.toCharArray();
                decodeCounter = (decodeCounterAlt + 37) % 128;
            } else {
                keyObject = key;
            }
            char[] keyChars = (char[]) keyObject;
            Object encodedObject;
            if (encoded != null) {
                int step = decodeCounterAlt + 83;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                encodedObject = encoded.toCharArray();
            } else {
                encodedObject = encoded;
            }
            char[] encodedChars = (char[]) encodedObject;
            // The state object carries the running index and a value field. The helper methods
            // invoked below receive it, and the mixing call is followed by a read of state.value.
            ChallengeProviderState state = new ChallengeProviderState();
            int keyLength = keyChars.length;
            // Key and table are copied, so the per-character updates below never touch arrays made
            // from the caller's strings. The key needs at least four chars because of the index %
            // 4 read, and the table at least three because of the tweak at index 2.
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The two scalar parameters change the copies before the loop: keyShift is XORed into
            // the first key char and tableShift is added to the third table char. The same strings
            // therefore decode differently per call site; a keyShift of 0 leaves the key
            // unchanged.
            keyCopy[0] ^= keyShift;
            tableCopy[2] += (char) tableShift;
            int encodedLength = encodedChars.length;
            char[] decoded = new char[encodedLength];
            state.index = 0;
            // One output char per encoded char. Each pass resolves up to four helper methods,
            // applies them, writes decoded[index] and advances state.index by one.
            while (state.index < encodedLength) {
                decodeCounterAlt = (decodeCounter + 107) % 128;
                Throwable error;
                // A helper that throws leaves this block with error set. The code after the block
                // rethrows the wrapped cause when there is one, so callers see the helper's own
                // exception rather than the reflection wrapper.
                failure: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] tableIndexArgs = {state};
                        // The helper is taken from MethodCache by id and built only on a miss. Its
                        // load arguments come from platform calls and from methodNameTable[2]. The
                        // Integer it returns selects the table slot used in this step.
                        Object tableIndexMethod = MethodCache.get(-477032255);
                        if (tableIndexMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int loadId = 1809 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            char loadKey = (char) (TextUtils.lastIndexOf("", '0') + 45926);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int loadOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 64;
                            byte base = methodNameTable[2];
                            byte next = (byte) (base + 1);
                            tableIndexMethod = MethodCache.load(loadId,
                                    loadKey, loadOffset, -1001942055, false, decodeMethodName(next, (byte) next, (byte) base), new Class[]{Object.class});
                        }
                        // The Method is invoked with a null receiver, so it must be static. Its
                        // Integer result is unboxed into tableIndex.
                        tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, tableIndexArgs);
                        Object[] keyIndexArgs = {state};
                        // The second helper follows the same lookup pattern and yields the key and
                        // table slot that this step overwrites. Right-shifting the small
                        // ViewConfiguration values by 16 normally gives 0, and a measure spec of
                        // size 0 and mode 0 is 0.
                        Object keyIndexMethod = MethodCache.get(488810794);
                        if (keyIndexMethod == null) {
                            keyIndexMethod = MethodCache.load(11578
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 5937),
                                    87 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 989080114, false, "",
                                    new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // The mixing helper receives the state, the key char at index % 4 multiplied
                    // by 32718, and the current table char. It returns nothing, so its effect
                    // shows only through the state it is given.
                    int mixedKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) tableChar;
                        mixArgs[1] = mixedKey;
                        mixArgs[0] = state;
                        Object mixMethod = MethodCache.get(1715232170);
                        if (mixMethod == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int loadId = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3155;
                            char loadKey = (char) (47515 - (byte) KeyEvent.getModifierMetaStateMask());
                            int loadOffset = KeyEvent.normalizeMetaState(0) + 69;
                            // Masking methodNameMask with 0x39 gives the start argument of
                            // decodeMethodName. The parameter types are declared as Object, int,
                            // int to match the three arguments packed above.
                            byte nameMask = (byte) (methodNameMask & 0x39);
                            byte base = methodNameTable[2];
                            String methodName = decodeMethodName(nameMask, (byte) (base + 1), (byte) base);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            mixMethod = MethodCache.load(loadId,
                                    loadKey, loadOffset, 1105911474, false, methodName, parameterTypes);
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // The char helper takes the key char at keyIndex, multiplied by 32718, and the
                    // same table char. Its Character result replaces a table entry.
                    int nextMixedKey = keyCopy[keyIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    char mixedChar;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) nextTableChar;
                        charArgs[0] = nextMixedKey;
                        Object charMethod = MethodCache.get(2083255319);
                        if (charMethod == null) {
                            int loadId = 4015 - TextUtils.getCapsMode("", 0, 0);
                            char loadKey = (char) ExpandableListView.getPackedPositionType(0L);
                            int loadOffset = 109 - (android.os.Process.myPid() >> 22);
                            byte nameMask = (byte) (methodNameMask & 8);
                            byte base = methodNameTable[2];
                            String methodName = decodeMethodName(nameMask, (byte) (base + 1), (byte) base);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            charMethod = MethodCache.load(loadId,
                                    loadKey, loadOffset, 1543337743, false, methodName, parameterTypes);
                        }
                        // The boxed Character is unboxed here, so a helper returning another type
                        // would end in the failure path through a cast exception.
                        mixedChar = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // Both copies change as the text is processed: the table slot gets the
                    // helper's char and the key slot gets state.value. Each output char therefore
                    // depends on every earlier step, and chars must be decoded strictly in order.
                    tableCopy[keyIndex] = mixedChar;
                    char stateChar = keyCopy[keyIndex] = state.value;
                    int position = state.index;
                    // The output char is the XOR of the state char, the encoded char and the three
                    // key fields, each key field first XORed with the shared constant. The casts
                    // then narrow the result to char width.
                    long xored = stateChar ^ encodedChars[position] ^ (keyLong ^ 0x8d58cb8dd7a53544L);
                    decoded[position] = (char) (int) ((int) (keyInt ^ 0x8d58cb8dd7a53544L) ^ xored
                            ^ (char) (int) (keyChar ^ 0x8d58cb8dd7a53544L));
                    state.index = position + 1;
                    decodeCounter = (decodeCounterAlt + 59) % 128;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result goes back through the single-slot array, matching how check passes a
            // fresh Object[1] for each string it decodes.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns {code, hash, matched line or null, status}; the status slot holds {@code code} unless a check tripped.
     */
    public static Object[] check(int code, int salt) {
        // The result layout is the same on every path: slot 0 holds an int[1] with code, slot 1 an
        // int[1] with the hash, slot 2 a captured line or null, and slot 3 an int[1] with the
        // status. After each stage, check compares slot 3 with code to decide whether to go on.
        try {
            Object[] result;
            // Stage one: the labelled blocks send its three exits to separate result builders. The
            // exits are both methods returning false, one of them returning true, and an
            // exception.
            resolved: {
                fallback: {
                    String[] methodNames;
                    int nameIndex;
                    Exception error;
                    try {
                        // The platform values here only feed the arithmetic that forms the decode
                        // parameters for the two method names. Expressions such as ((a | b) << 1)
                        // - (a ^ b), (a & b) + (a | b) and (a ^ b) + ((a & b) << 1) all equal a +
                        // b, here and throughout check.
                        int deadChar = -KeyEvent.getDeadChar(0, 0);
                        int black = -(-Color.rgb(0, 0, 0));
                        methodNames = new String[2];
                        Object[] firstOut;
                        Object[] firstResult = firstOut = new Object[1];
                        decode((deadChar & 0x5a4c469b) + (deadChar | 0x5a4c469b), (char) (((black | 0x1000033) << 1) - (black ^ 0x1000033)),
                                "",
                                "", "", firstOut);
                        methodNames[0] = (String) firstResult[0];
                        int offsetBefore = TextUtils.getOffsetBefore("", 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int sign = -(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int scaledSign = sign * -317 + 17867190;
                        int orMask = ~sign | 0xffff2535;
                        int norCode = ~(orMask ^ code | orMask & code);
                        int notCode = ~code;
                        int norSign = ~(notCode ^ sign | notCode & sign | 0xdaca);
                        int scaledNor = -(-((norCode ^ norSign | norSign & norCode) * -318));
                        int partialSum = ((scaledSign | scaledNor) << 1) - (scaledNor ^ scaledSign);
                        int maskedSign = ~(0xffff2535 ^ sign | ~0xdaca & sign);
                        int norSignCode = ~(sign ^ code | sign & code);
                        int scaledMasked = (maskedSign ^ norSignCode | maskedSign & norSignCode) * -318;
                        int notSign = ~sign;
                        int norNotSign = ~(notSign & code | notSign ^ code);
                        Object[] secondOut;
                        Object[] secondResult = secondOut = new Object[1];
                        decode(offsetBefore,
                                (char) ((partialSum ^ scaledMasked) + ((scaledMasked & partialSum) << 1)
                                - ~-(-((~0xdaca & norNotSign | 0xffff2535 ^ norNotSign) * 318)) - 1),
                                "",
                                "", "", secondOut);
                        methodNames[1] = (String) secondResult[0];
                        // nameIndex starts at 0 and advances only when a probed method returns
                        // false.
                        nameIndex = 0;
                    } catch (Exception caught) {
                        error = caught;
                        break fallback;
                    }
                    // Each pass either finishes, once both names are done, or decodes a class
                    // name, invokes the named no-argument method and branches on its Boolean.
                    while (true) {
                        try {
                            // Reaching 2 means both methods returned false, so the status stays
                            // equal to code and the stage passes.
                            if (nameIndex >= 2) {
                                result = new Object[4];
                                int[] codeSlot = (int[]) (result[0] = new int[1]);
                                result[1] = new int[1];
                                int[] statusSlot = (int[]) (result[3] = new int[1]);
                                codeSlot[0] = code;
                                statusSlot[0] = code;
                                result[2] = null;
                                int notCode = ~code;
                                // The hash input mixes code with constants and the value of
                                // FaceValidationResult.Failure.nonce(). salt - ~x - 1 then adds it
                                // to salt. The last steps are an xorshift, x ^= x << 13, x ^= x
                                // >>> 17, x ^= x << 5, with (a | b) & ~(a & b) and ~a & b | ~b & a
                                // both spelling XOR.
                                int masked = (~(notCode | 0x3fc7d567) | (~(0xc53dbfde | code) | 0x12424020)) * 164 + ((0x1747d566
                                        | code) * 164 + ((~(0x3ac24021 | notCode) | 0x1747d566) * -328 - 1751272005));
                                int nonce = FaceValidationResult.Failure.nonce();
                                int scaledMasked = masked * 193;
                                int notNonce = ~nonce;
                                int scaledNotNonce = -(-(notNonce * -192));
                                int partial = ~(~masked | notNonce) * -384 + (((scaledMasked | scaledNotNonce) << 1) - (scaledMasked ^ scaledNotNonce));
                                int notMasked = ~masked;
                                int orTerm = ~(~nonce | notMasked) | ~(0xffffffff ^ notMasked | notMasked | nonce);
                                int norTerm = ~(masked | nonce);
                                int scaledTerm = -(-((norTerm & orTerm | orTerm ^ norTerm) * 192));
                                int hash = salt - ~(((partial | scaledTerm) << 1) - (scaledTerm ^ partial)) - 1;
                                int shifted13 = hash << 13;
                                int mixed13 = ~hash & shifted13 | ~shifted13 & hash;
                                int shifted17 = mixed13 >>> 17;
                                int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                                int shifted5 = mixed17 << 5;
                                ((int[]) result[1])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
                                break resolved;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break;
                        }
                        checkCounter = (checkCounterAlt + 111) % 128;
                        try {
                            String methodName = methodNames[nameIndex];
                            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                            int bitsPerPixel = -ImageFormat.getBitsPerPixel(0);
                            Object[] classNameOut = new Object[1];
                            decode(resolveSizeAndState, (char) (((bitsPerPixel | 0xd7ff) << 1) - (bitsPerPixel ^ 0xd7ff)),
                                    "",
                                    "", "", classNameOut);
                            // Class.forName and getMethod with null parameter types look up a
                            // public no-argument method. It is invoked with the class object as
                            // receiver, which reflection ignores for a static method. Its result
                            // is unboxed, so a null or non-Boolean return throws and takes the
                            // fallback path.
                            Class target = Class.forName((String) classNameOut[0]);
                            if (!(Boolean) target.getMethod(methodName, (Class[]) null).invoke(target, (Object[]) null)) {
                                // These two lines add one. The first gives nameIndex + 0x4f, and
                                // the second adds ~0x4d, which is -0x4e. For nameIndex 0 that is
                                // 0x4f and then 0x4f - 0x4e = 1.
                                int incremented = ((nameIndex | 0x4f) << 1) - (nameIndex ^ 0x4f);
                                nameIndex = (incremented & ~0x4d) + (incremented | 0xffffffb2);
                                continue;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break;
                        }
                        checkCounter = (checkCounterAlt + 41) % 128;
                        int notCode = ~code;
                        // A true return flips bit 0 of code to form the status; for example code 6
                        // becomes 7. The status then differs from code, so check ends after this
                        // stage.
                        int flippedCode = code & ~1 | notCode & 1;
                        try {
                            result = new Object[4];
                            int[] codeSlot = (int[]) (result[0] = new int[1]);
                            result[1] = new int[1];
                            int[] statusSlot = (int[]) (result[3] = new int[1]);
                            codeSlot[0] = code;
                            statusSlot[0] = flippedCode;
                            result[2] = null;
                            // This hash combines a Y2.A value computed from code with salt and a
                            // nonce, using the same additive patterns, then applies the xorshift.
                            int masked = Y2.A(~(0xf7dde7f7 | code) | ~(notCode | 0xbebe1ef9) | ~(0x49e7fd7f | code), 192,
                                    (~(0xb69c06f1 | notCode) | 0x8221808) * -384 + ((0x840471 | notCode) * -192 - 644203833), -16);
                            int nonce = FaceValidationResult.Failure.nonce();
                            int scaledMasked = masked * -949;
                            int scaledSalt = -(-(salt * -949));
                            int sum = (scaledMasked & scaledSalt) + (scaledMasked | scaledSalt);
                            int notSalt = ~salt;
                            int notNonce = ~nonce;
                            int norSaltNonce = ~(notSalt ^ notNonce | notSalt & notNonce);
                            int notMasked = ~masked;
                            int norMaskedNonce = ~(notMasked ^ nonce | notMasked & nonce);
                            int scaledNor = -(-((norSaltNonce ^ norMaskedNonce | norMaskedNonce & norSaltNonce) * 1900));
                            int partial = ((sum | scaledNor) << 1) - (scaledNor ^ sum) - ~((~(notNonce ^ masked | notNonce & masked) | ~(salt | nonce)) * -950)
                                    - 1;
                            int norNonceSalt = ~(notNonce | salt);
                            int norMasked = ~(masked & nonce | masked ^ nonce);
                            int scaledTerm = -(-((norNonceSalt & norMasked | norNonceSalt ^ norMasked) * 950));
                            int hash = ((partial | scaledTerm) << 1) - (scaledTerm ^ partial);
                            int mixed13 = hash << 13 ^ hash;
                            int mixed17 = mixed13 ^ mixed13 >>> 17;
                            int shifted5 = mixed17 << 5;
                            ((int[]) result[1])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
                        } catch (Exception caught) {
                            error = caught;
                            break;
                        }
                        int counter = checkCounterAlt;
                        checkCounter = (((counter | 0x61) << 1) - (counter ^ 0x61)) % 128;
                        break resolved;
                    }
                }
                // Fallback when decoding, reflection or the invoked method threw. The status is
                // code XOR 2, written as ~(code & 2) & (code | 2), so code 5 gives 7.
                result = new Object[4];
                int[] codeSlot = (int[]) (result[0] = new int[1]);
                int[] hashSlot = (int[]) (result[1] = new int[1]);
                int[] statusSlot = (int[]) (result[3] = new int[1]);
                codeSlot[0] = code;
                statusSlot[0] = ~(code & 2) & (code | 2);
                result[2] = null;
                int masked = -(-Y2.A(~(0xdb98b5bd | code) | 0x450002 | ~(0x2da2cb45 | code), 623,
                        (~code | 0x9808105) * -623 + (~(0xffbafffd | code) * 623 - 908522540), -16));
                // Here the hash is salt plus the Y2.A value, put through the same xorshift.
                int hash = ((salt | masked) << 1) - (masked ^ salt);
                int shifted13 = hash << 13;
                int mixed13 = shifted13 & ~hash | ~shifted13 & hash;
                int shifted17 = mixed13 >>> 17;
                int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                int shifted5 = mixed17 << 5;
                hashSlot[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
            }
            // Any status other than code ends check here; the two nonce calls throw away their
            // values.
            if (code != ((int[]) result[3])[0]) {
                FaceValidationResult.Failure.nonce();
                FaceValidationResult.Failure.nonce();
                return result;
            }
            long probeValue;
            try {
                // Stage two gets a no-argument method by id from MethodCache, building it on a
                // miss with a name from decodeShortName. Its return is unboxed as a long. If the
                // invocation throws a wrapper, the wrapper's cause is rethrown instead.
                Object method = MethodCache.get(1748709963);
                if (method == null) {
                    int loadId = 2246 - (ViewConfiguration.getTapTimeout() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char loadKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int loadOffset = 60 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    // decodeShortName gets base - 1 as offset and base as both length and start,
                    // so the name layout depends only on shortNameTable[1].
                    byte base = shortNameTable[1];
                    byte baseCopy = (byte) base;
                    Object[] nameOut = new Object[1];
                    decodeShortName((byte) (base - 1), baseCopy, (byte) baseCopy, nameOut);
                    method = MethodCache.load(loadId,
                            loadKey, loadOffset, 1340977491, false, (String) nameOut[0], new Class[0]);
                }
                // The null receiver means the resolved method must be static, and a null or
                // non-Long return fails the unboxing.
                probeValue = (Long) ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            // combined mixes probeValue with code and fixed constants in 64-bit arithmetic. Its
            // high and low 32-bit halves are each ANDed with a term derived from code, and the
            // stage trips only when the OR of the two equals exactly 1.
            long offsetConstant = 1108426314;
            long negativeFactor = -55;
            long factor = 56;
            long codeLong = code;
            long allOnes = -1;
            long combined = factor * ((probeValue | codeLong ^ allOnes) ^ allOnes | offsetConstant)
                    + (-56 * ((offsetConstant | probeValue) ^ allOnes) + ((probeValue | (offsetConstant | codeLong) ^ allOnes) * factor + (negativeFactor * probeValue + negativeFactor * offsetConstant)))
                    + 7139137;
            int notCode = ~code;
            int maskTerm = ~(0xdd54038 | notCode) | 0x90002a04 | ~(0x637f95e3 | notCode);
            Object[] outcome;
            if (((int) (combined >> 32) & (~(0x9c806a1c | notCode) | ~(0xf22abfc7 | notCode)) * 590
                    + (maskTerm * -1180 + ((~(0xfeaaffdf | code) | maskTerm) * 590 + 606396706)) | (int) combined & m.d(~(0xbfffeaee | notCode)
                    | 0x15040004, 576, (~(0x9557204e | code) | 0x2aa8caa0) * 576 + 1771465493, -70785024)) == 1) {
                FaceValidationResult.Failure.nonce();
                outcome = new Object[4];
                int[] codeSlot = (int[]) (outcome[0] = new int[1]);
                outcome[1] = new int[1];
                int[] statusSlot = (int[]) (outcome[3] = new int[1]);
                codeSlot[0] = code;
                // Tripped: the status is code XOR 0xa, so code 0 gives 10. The hash draws on
                // Runtime free memory and salt, so it can vary between calls.
                statusSlot[0] = ~(code & 0xa) & (code | 0xa);
                outcome[2] = null;
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int notFree = ~freeMemory;
                int masked = (~(freeMemory | 0xe82800e9) | ~(0x3a321671 | notFree)) * 406
                        + (~(0xd7dfff9e | notFree) * -406 + ((~(0xc5cde98e | freeMemory) | ~(0x3ff7ff77 | notFree)) * -406 - 857006119));
                int scaledMasked = -(-(masked * 399));
                int sum = (0x18f0 ^ scaledMasked) + ((scaledMasked & 0x18f0) << 1);
                int norLow = ~(0xffffffef ^ masked | ~0x10 & masked);
                int notMasked = ~masked;
                int norBit = ~(notMasked & 0x10 | notMasked ^ 0x10);
                int orBits = norLow & norBit | norLow ^ norBit;
                int notMaskedCopy = ~masked;
                int norCode = ~(notMaskedCopy | code);
                int scaledOr = -(-((orBits & norCode | orBits ^ norCode) * 398));
                int norNotCode = ~(notMaskedCopy ^ notCode | notMaskedCopy & notCode);
                int norMaskedBit = ~(masked & ~0x10 | 0xffffffef ^ masked);
                int partial = (norMaskedBit & norNotCode | norNotCode ^ norMaskedBit | norBit) * 398
                        + ((masked ^ 0x10 | masked & 0x10) * -1194 + (((sum | scaledOr) << 1) - (scaledOr ^ sum)));
                // Adds salt to the memory-derived value before the xorshift.
                int hash = ((salt | partial) << 1) - (partial ^ salt);
                int shifted13 = hash << 13;
                int mixed13 = shifted13 & ~hash | ~shifted13 & hash;
                int shifted17 = mixed13 >>> 17;
                int mixed17 = ~mixed13 & shifted17 | ~shifted17 & mixed13;
                int shifted5 = mixed17 << 5;
                ((int[]) outcome[1])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
            } else {
                // Stage two passed: the status stays equal to code, and the hash mixes code, two
                // nonce values and salt before the xorshift.
                outcome = new Object[4];
                int[] codeSlot = (int[]) (outcome[0] = new int[1]);
                outcome[1] = new int[1];
                int[] statusSlot = (int[]) (outcome[3] = new int[1]);
                codeSlot[0] = code;
                statusSlot[0] = code;
                outcome[2] = null;
                int masked = (0xc52af791 | ~(0xe8caf2e6 | code)) * 502
                        + (~(0xd73fff99 | notCode) * -502 + ((~(0xc52af791 | code) | 0xc00af280) * -502 + 767618613));
                int nonce = FaceValidationResult.Failure.nonce();
                int norAll = ~(0xffffffff ^ masked | masked);
                int notMasked = ~masked;
                int notMaskedCopy = ~masked;
                int notNonce = ~nonce;
                int norMaskedNonce = ~(notMaskedCopy & notNonce | notMaskedCopy ^ notNonce);
                int orTerm = norMaskedNonce & norAll | norMaskedNonce ^ norAll;
                int doubleNot = ~notMasked;
                int partial = (orTerm & doubleNot | orTerm ^ doubleNot) * 262
                        + (~notMasked * -786 + ((~notMasked | norAll | ~(notMaskedCopy ^ nonce | notMaskedCopy & nonce)) * 262 + (-1 - ~-(-(masked * 263)))));
                int secondNonce = FaceValidationResult.Failure.nonce();
                int scaledPartial = partial * -721;
                int scaledSalt = salt * -721;
                int notSecondNonce = ~secondNonce;
                int notPartial = ~partial;
                int notSalt = ~salt;
                int norPartialSalt = ~(notPartial & notSalt | notPartial ^ notSalt);
                int orNonce = notSecondNonce & norPartialSalt | notSecondNonce ^ norPartialSalt;
                int norXor = ~(partial ^ salt | partial & salt);
                int sum = (orNonce & norXor | orNonce ^ norXor) * 1444 + ((scaledPartial & scaledSalt) + (scaledPartial | scaledSalt));
                int norPartialNonce = ~(partial ^ secondNonce | partial & secondNonce);
                int scaledNor = (~(secondNonce & salt | salt ^ secondNonce) | (norXor & norPartialNonce | norXor ^ norPartialNonce)) * -1444;
                int notPartialCopy = ~partial;
                int norNotPartial = ~(notPartialCopy & salt | notPartialCopy ^ salt);
                int norNotSalt = ~(partial & notSalt | notSalt ^ partial);
                int hash = (norNotSalt & norNotPartial | norNotPartial ^ norNotSalt) * 722 + (((sum | scaledNor) << 1) - (scaledNor ^ sum));
                int shifted13 = hash << 13;
                int mixed13 = (hash | shifted13) & ~(hash & shifted13);
                int shifted17 = mixed13 >>> 17;
                int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                int shifted5 = mixed17 << 5;
                ((int[]) outcome[1])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
                int counter = checkCounter;
                checkCounterAlt = ((counter & 0x61) + (counter | 0x61)) % 128;
            }
            // A tripped stage-two result is returned here; when the status equals code, check
            // moves on to the file stages.
            if (code != ((int[]) outcome[3])[0]) {
                int step = checkCounterAlt + 83;
                checkCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return outcome;
            }
            // Stage three, first file: firstLine is kept only when the file is readable, its first
            // line differs from the decoded expected text and both readers close without error. An
            // unreadable file, a matching line or any exception leaves firstLine null.
            String firstLine;
            firstDone: {
                firstCleared: {
                    firstFailed: {
                        Exception error;
                        Reader fileReader;
                        BufferedReader bufferedReader;
                        firstMismatch: {
                            try {
                                int defaultSize = View.getDefaultSize(0, 0);
                                int pidShift = -(android.os.Process.myPid() >> 22);
                                Object[] pathOut;
                                Object[] pathResult = pathOut = new Object[1];
                                decode(defaultSize, (char) ((pidShift & 0xce2c) + (pidShift | 0xce2c)),
                                        "",
                                        "", "", pathOut);
                                // decode supplies the path; canRead decides whether the file is
                                // opened at all.
                                File file = new File((String) pathResult[0]);
                                if (!file.canRead()) {
                                    break firstCleared;
                                }
                                fileReader = new FileReader(file);
                                bufferedReader = new BufferedReader(fileReader);
                                boolean matches;
                                // If reading or comparing throws, both readers are closed before
                                // the exception reaches the outer catch. A null first line makes
                                // equals throw here, which also ends with firstLine cleared.
                                try {
                                    firstLine = bufferedReader.readLine();
                                    int sizeState = -View.resolveSizeAndState(0, 0, 0);
                                    int scaledSize = sizeState * 375;
                                    int notSize = ~sizeState;
                                    int norSize = ~(notSize & 0x624255e1 | notSize ^ 0x624255e1);
                                    int invertedCode = ~code;
                                    int norCodeSize = ~(invertedCode & sizeState | invertedCode ^ sizeState);
                                    int partial = ((scaledSize | 0x486f6875) << 1) - (scaledSize ^ 0x486f6875)
                                            - ~((norSize & norCodeSize | norSize ^ norCodeSize) * -374) - 1
                                            - ~-(-(~(0x9dbdaa1e & sizeState | 0x9dbdaa1e ^ sizeState) * 748)) - 1;
                                    int notSizeCopy = ~sizeState;
                                    int norMaskSize = ~(notSizeCopy & 0x9dbdaa1e | notSizeCopy ^ 0x9dbdaa1e);
                                    int norNotCode = ~(sizeState & notCode | notCode ^ sizeState);
                                    int scaledNor = -(-((norNotCode & norMaskSize | norMaskSize ^ norNotCode) * 374));
                                    int bitsPerPixel = -ImageFormat.getBitsPerPixel(0);
                                    Object[] expectedOut = new Object[1];
                                    decode(((partial | scaledNor) << 1) - (scaledNor ^ partial), (char) ((bitsPerPixel ^ 0xd482) + ((bitsPerPixel & 0xd482) << 1)),
                                            "", "", "", expectedOut);
                                    matches = firstLine.equals((String) expectedOut[0]);
                                } catch (Throwable caught) {
                                    fileReader.close();
                                    bufferedReader.close();
                                    throw caught;
                                }
                                // A mismatch leaves with the line kept, through the block that
                                // closes the readers and then skips the clearing step.
                                if (!matches) {
                                    break firstMismatch;
                                }
                                fileReader.close();
                                bufferedReader.close();
                            } catch (Exception caught) {
                                error = caught;
                                break firstFailed;
                            }
                            // A match closes the readers and still clears firstLine, so only a
                            // line that differs is carried forward.
                            int counter = checkCounterAlt;
                            checkCounter = (((counter | 0x57) << 1) - (counter ^ 0x57)) % 128;
                            break firstCleared;
                        }
                        checkCounter = (checkCounterAlt + 73) % 128;
                        try {
                            fileReader.close();
                            bufferedReader.close();
                            break firstDone;
                        } catch (Exception caught) {
                            error = caught;
                        }
                    }
                }
                firstLine = null;
            }
            // Second file: secondMatches is true only when the file is readable and its first line
            // equals the decoded expected text. Unreadable files and any exception give false.
            boolean secondMatches;
            secondDone: {
                secondCleared: {
                    try {
                        int sizeShift = -View.resolveSize(0, 0);
                        int slopShift = -(ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] pathOut = new Object[1];
                        decode(((sizeShift | 0xf4f00b1b) << 1) - (sizeShift ^ 0xf4f00b1b), (char) ((slopShift & 0xd896) + (slopShift | 0xd896)),
                                "",
                                "", "", pathOut);
                        // The path and the expected text come from separate decode calls with
                        // their own parameters.
                        File file = new File((String) pathOut[0]);
                        if (file.canRead()) {
                            Reader fileReader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(fileReader);
                            try {
                                String line = bufferedReader.readLine();
                                int tapShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                int nonce = FaceValidationResult.Failure.nonce();
                                int scaledTap = tapShift * -432;
                                int notTap = ~tapShift;
                                int notNonce = ~nonce;
                                int orNot = notTap ^ notNonce | notNonce & notTap;
                                int partial = ((scaledTap | 0x66c4b116) << 1) - (scaledTap ^ 0x66c4b116)
                                        - ~-(-(~(orNot ^ 0x53ff4603 | orNot & 0x53ff4603) * 433)) - 1;
                                int norMaskNonce = ~(0xac00b9fc ^ nonce | 0xac00b9fc & nonce);
                                int scaledOr = (notTap ^ norMaskNonce | norMaskNonce & notTap) * -433;
                                int sum = (partial & scaledOr) + (scaledOr | partial);
                                int norNonceTap = ~(nonce & notTap | notTap ^ nonce);
                                int norTapMask = ~(tapShift & 0x53ff4603 | tapShift ^ 0x53ff4603);
                                int scaledNor = -(-((norTapMask & norNonceTap | norNonceTap ^ norTapMask) * 433));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char expectedKey = (char) (48801
                                        - ~-(-(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)));
                                Object[] expectedOut = new Object[1];
                                decode((sum & scaledNor) + (sum | scaledNor), expectedKey, "", "", "", expectedOut);
                                secondMatches = line.equals((String) expectedOut[0]);
                            } finally {
                                fileReader.close();
                                bufferedReader.close();
                            }
                            break secondDone;
                        }
                    } catch (Exception caught) {
                        break secondCleared;
                    }
                    checkCounterAlt = (checkCounter + 69) % 128;
                }
                secondMatches = false;
            }
            // The third file is read only after the second matched, under the same rule: read the
            // first line and compare it.
            if (secondMatches) {
                boolean thirdMatches;
                try {
                    Object[] pathOut;
                    decode(Color.argb(0, 0, 0, 0), (char) (android.os.Process.myPid() >> 22),
                            "",
                            "", "", pathOut = new Object[1]);
                    File file = new File((String) pathOut[0]);
                    // The ternary picks 22 only for a readable file, so this test is just
                    // file.canRead().
                    if ((!file.canRead() ? 15 : 22) == 22) {
                        Reader fileReader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(fileReader);
                        try {
                            String line = bufferedReader.readLine();
                            int blue = Color.blue(0);
                            int scaledBlue = blue * 677;
                            int sum = ((scaledBlue | 0x85ea6617) << 1) - (scaledBlue ^ 0x85ea6617);
                            int scaledOr = -(-((blue | code | 0xac00b9fc) * -676));
                            int norMaskBlue = ~(0xac00b9fc ^ blue | 0xac00b9fc & blue);
                            int norNotCode = ~(notCode ^ blue | notCode & blue);
                            int partial = (norMaskBlue & norNotCode | norMaskBlue ^ norNotCode) * 676 + ((sum & scaledOr) + (scaledOr | sum));
                            int orBlue = blue & 0x53ff4603 | blue ^ 0x53ff4603;
                            int scaledTerm = -(-((~(0xac00b9fc & notCode | 0xac00b9fc ^ notCode) | ~(~blue | 0xac00b9fc)
                                    | ~(orBlue & code | orBlue ^ code)) * 676));
                            int offset = (partial & scaledTerm) + (scaledTerm | partial);
                            int delayShift = ViewConfiguration.getScrollDefaultDelay() >> 16;
                            int nonce = FaceValidationResult.Failure.nonce();
                            int scaledDelay = delayShift * 302 + 29427606;
                            int notNonce = ~nonce;
                            int norDelay = ~(~delayShift | notNonce);
                            int scaledBits = (norDelay & 0xbea2 | norDelay ^ 0xbea2) * -602;
                            int notDelay = ~delayShift;
                            int norMaskDelay = ~(notDelay ^ 0xffff415d | ~0xbea2 & notDelay);
                            int norDelayNonce = ~(notDelay ^ nonce | nonce & notDelay);
                            int orNor = norDelayNonce & norMaskDelay | norMaskDelay ^ norDelayNonce;
                            int norAll = ~(delayShift | notNonce | 0xbea2);
                            Object[] expectedOut = new Object[1];
                            decode(offset, (char) (~(notNonce ^ 0xbea2 | notNonce & 0xbea2) * 301
                                    + (((scaledDelay | scaledBits) << 1) - (scaledDelay ^ scaledBits) - ~-(-((norAll & orNor | orNor ^ norAll) * -301)) - 1)),
                                    "", "", "", expectedOut);
                            // thirdMatches is true only for a readable file whose first line
                            // equals the decoded text; an exception on the way gives false.
                            thirdMatches = line.equals((String) expectedOut[0]);
                        } finally {
                            fileReader.close();
                            bufferedReader.close();
                        }
                    } else {
                        thirdMatches = false;
                    }
                } catch (Exception caught) {
                    thirdMatches = false;
                }
                // Tripping needs both the third match and a kept firstLine. The status becomes
                // code XOR 0x14, so code 1 gives 0x15, and the first file's line is returned in
                // slot 2.
                if ((thirdMatches ? 4 : 45) == 4 && firstLine != null) {
                    int counter = checkCounter;
                    checkCounterAlt = (((counter | 0x63) << 1) - (counter ^ 0x63)) % 128;
                    Object[] flagged = new Object[4];
                    int[] codeSlot = (int[]) (flagged[0] = new int[1]);
                    flagged[1] = new int[1];
                    int[] statusSlot = (int[]) (flagged[3] = new int[1]);
                    codeSlot[0] = code;
                    statusSlot[0] = code ^ 0x14;
                    flagged[2] = firstLine;
                    // This hash mixes Runtime free memory, code and salt before the xorshift, so
                    // repeated calls can give different values.
                    int norFree = ~((int) Runtime.getRuntime().freeMemory() | 0x1fa8d737);
                    int masked = (norFree | 0x12201610) * 196 + ((0xd88c127 | norFree) * -196 - 835906781);
                    int scaledMasked = -(-(masked * 46));
                    int sum = ((0x2e0 | scaledMasked) << 1) - (scaledMasked ^ 0x2e0);
                    int notMasked = ~masked;
                    int invertedCode = ~code;
                    int norMaskedCode = ~(notMasked & invertedCode | notMasked ^ invertedCode);
                    int scaledBit = -(-((norMaskedCode & 0x10 | norMaskedCode ^ 0x10) * -90));
                    int partial = (sum & scaledBit) + (scaledBit | sum);
                    int notMaskedCopy = ~masked;
                    int scaledNor = (~(masked & 0x10 | masked ^ 0x10) | ~(notMaskedCopy ^ code | notMaskedCopy & code)) * -45;
                    int partialSum = (partial ^ scaledNor) + ((scaledNor & partial) << 1);
                    int orTerm = ~(0xffffffef ^ code | ~0x10 & code) | notMaskedCopy;
                    int norNotCode = ~(notCode ^ 0x10 | notCode & 0x10);
                    int scaledOr = (orTerm & norNotCode | orTerm ^ norNotCode) * 45;
                    int mixedCode = (partialSum ^ scaledOr) + ((scaledOr & partialSum) << 1);
                    int scaledMixed = mixedCode * 673;
                    int scaledSalt = salt * -1343;
                    int sumScaled = (scaledMixed & scaledSalt) + (scaledMixed | scaledSalt);
                    int norMixedCode = ~(mixedCode ^ code | mixedCode & code);
                    int scaledNorSalt = -(-((norMixedCode & salt | salt ^ norMixedCode) * 672));
                    int running = (sumScaled & scaledNorSalt) + (scaledNorSalt | sumScaled);
                    int notMixed = ~mixedCode;
                    int norNotMixed = ~(notMixed & notCode | notMixed ^ notCode);
                    int norCodeSalt = ~(code & salt | salt ^ code);
                    int scaledPair = -(-((norNotMixed & norCodeSalt | norNotMixed ^ norCodeSalt) * -672));
                    int runningNext = (running ^ scaledPair) + ((scaledPair & running) << 1);
                    int notSalt = ~salt;
                    int norSaltCode = ~(notSalt ^ invertedCode | notSalt & invertedCode);
                    int norSaltMixed = ~(notSalt | mixedCode);
                    int scaledLast = -(-((norSaltMixed & norSaltCode | norSaltCode ^ norSaltMixed) * 672));
                    int hash = (runningNext & scaledLast) + (scaledLast | runningNext);
                    int shifted13 = hash << 13;
                    int mixed13 = (shifted13 | hash) & ~(hash & shifted13);
                    int mixed17 = mixed13 ^ mixed13 >>> 17;
                    int shifted5 = mixed17 << 5;
                    ((int[]) flagged[1])[0] = ~mixed17 & shifted5 | ~shifted5 & mixed17;
                    return flagged;
                }
            }
            // No stage tripped: the status equals code, slot 2 stays null, and the hash comes from
            // Runtime total memory, code and salt.
            Object[] clean = new Object[4];
            int[] codeSlot = (int[]) (clean[0] = new int[1]);
            clean[1] = new int[1];
            int[] statusSlot = (int[]) (clean[3] = new int[1]);
            codeSlot[0] = code;
            statusSlot[0] = code;
            clean[2] = null;
            int totalMemory = (int) Runtime.getRuntime().totalMemory();
            int notTotal = ~totalMemory;
            int masked = (~(totalMemory | 0xf35a2bad) | (~(notTotal | 0xccaddf52) | 0x21400025)) * 497
                    + ((~(0xededdf77 | totalMemory) | ~(0xf35a2bad | notTotal)) * 497 + 564621944);
            int scaledMasked = masked * -932;
            int notMasked = ~masked;
            int scaledNot = notMasked * -933;
            int sum = (scaledMasked & scaledNot) + (scaledMasked | scaledNot);
            int norNot = ~(notCode & notMasked | notMasked ^ notCode);
            int doubleNot = ~~masked;
            int scaledNor = -(-((norNot & doubleNot | norNot ^ doubleNot) * 933));
            int partial = ((sum | scaledNor) << 1) - (scaledNor ^ sum);
            int scaledNotMasked = ~masked * 933;
            int total = -(-((partial & scaledNotMasked) + (scaledNotMasked | partial)));
            // (salt & total) + (total | salt) is salt + total, the value the xorshift below
            // scrambles.
            int hash = (salt & total) + (total | salt);
            int shifted13 = hash << 13;
            int mixed13 = shifted13 & ~hash | ~shifted13 & hash;
            int shifted17 = mixed13 >>> 17;
            int mixed17 = ~mixed13 & shifted17 | ~shifted17 & mixed13;
            int shifted5 = mixed17 << 5;
            ((int[]) clean[1])[0] = ~mixed17 & shifted5 | ~shifted5 & mixed17;
            return clean;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns FeatureFlagChecker.isFeatureEnabled for its key, with false as the default. The
     * counter steps around the call are reduced modulo 128 and do not change the return value.
     */
    public static boolean isEnabled() {
        int step = checkCounter + 113;
        checkCounterAlt = step % 128;
        int parity = step % 2;
        boolean featureEnabled = FeatureFlagChecker.isFeatureEnabled("", false);
        checkCounter = (checkCounterAlt + 9) % 128;
        return featureEnabled;
    }

    /**
     * Builds length * 3 + 1 bytes. The first byte is start + 65, and each later byte subtracts the
     * next methodNameTable entry, reading from index offset + 5 upward. new String(bytes, 0) turns
     * each byte into a char with that low byte and a zero high byte. With length 1, four bytes are
     * built from the entries at offset + 5 to offset + 7.
     */
    private static String decodeMethodName(int start, int length, byte offset) {
        byte[] table = methodNameTable;
        int current = start + 65;
        int size = length * 3 + 1;
        int position = offset + 4;
        byte[] bytes = new byte[size];
        int written;
        if (table == null) {
            current = size + -position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            bytes[written] = (byte) current;
            if (next == size) {
                return new String(bytes, 0);
            }
            current += -table[position];
            written = next;
        }
    }

    /**
     * Writes 2 - 2 * length bytes, so length must be zero or negative. The first byte is 101 - 2 *
     * start, and each later one adds the next shortNameTable entry minus 52, reading from offset +
     * 5. The loop stops after writing index 1 - 2 * length and stores the string in out[0]. With
     * length -1, four bytes come from three table entries.
     */
    private static void decodeShortName(byte offset, byte length, byte start, Object[] out) {
        int position = offset + 4;
        int doubled = length * 2;
        byte[] table = shortNameTable;
        int current = 101 - start * 2;
        byte[] bytes = new byte[2 - doubled];
        int last = 1 - doubled;
        int written;
        if (table == null) {
            written = 0;
            current = position + last - 52;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            bytes[written] = (byte) current;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte value = table[position];
            written = next;
            current = current + value - 52;
        }
    }

    /**
     * Assigns the table and mask read by decodeShortName. The static initializer calls it, and a
     * later call replaces both values.
     */
    public static void initShortNames() {
        shortNameTable = new byte[]{};
        shortNameMask = 141;
    }

    /**
     * Assigns the table and mask that decode and decodeMethodName read. The static initializer
     * runs it before any decoding, and a later call replaces both values.
     */
    public static void initMethodNames() {
        methodNameTable = new byte[]{};
        methodNameMask = 255;
    }

    /**
     * Throws any Throwable as if unchecked. The cast to the type variable is erased, so the
     * compiler does not ask for checked exceptions to be declared. The RuntimeException return
     * type lets callers write throw rethrow(...) as a terminating statement; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
