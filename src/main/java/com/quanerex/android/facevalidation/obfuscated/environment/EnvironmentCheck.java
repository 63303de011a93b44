package com.quanerex.android.facevalidation.obfuscated.environment;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.runtime.m;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.facevalidation.obfuscated.ChallengeProvider.IndexHolder;
import com.quanerex.android.facevalidation.obfuscated.reflection.MethodCache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

/*
 * Runs environment probes and returns a result tuple:
 * [0] the input code, [1] a scrambled value, [2] a captured line or null, [3] the status code.
 */
public final class EnvironmentCheck {
    private static byte[] keyBytesA = null;
    private static int keyOffsetA = 0;
    private static byte[] keyBytesC = null;
    private static int keyOffsetC = 0;
    private static int stateA;
    private static int stateB;
    private static int index;
    private static int sequence;
    private static char[] chars;
    private static long seed;

    static {
        initKeyC();
        stateA = 0;
        stateB = 1;
        initKeyA();
        index = 0;
        sequence = 1;
        chars = new char[]{};
        seed = -4598580381731119952L;
    }

    public static Object[] computeChallenge(int code, int key) {
        try {
            Object[] result;
            checked: {
                failed: {
                    int[] scrambledSlot;
                    Exception error;
                    try {
                        int offset = -1 - TextUtils.lastIndexOf("", '0');
                        char cipherKey = (char) (17758 - Color.argb(0, 0, 0, 0));
                        int length = View.combineMeasuredStates(0, 0) + 19;
                        String[] methodNames = new String[2];
                        Object[] firstName = new Object[1];
                        decodeString(offset, cipherKey, length, firstName);
                        methodNames[0] = ((String) firstName[0]).intern();
                        int secondOffset = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char secondKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int secondLength = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        Object[] secondName = new Object[1];
                        decodeString(secondOffset, secondKey, secondLength, secondName);
                        methodNames[1] = ((String) secondName[0]).intern();
                        for (int n = 0; n < 2; n++) {
                            String methodName = methodNames[n];
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 37;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char classKey = (char) (43951 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
                            Object[] className = new Object[1];
                            decodeString(classOffset, classKey, classLength, className);
                            Class target = Class.forName(((String) className[0]).intern());
                            if ((Boolean) target.getMethod(methodName, null).invoke(target, null)) {
                                result = new Object[4];
                                int[] inputSlot = (int[]) (result[0] = new int[1]);
                                result[1] = new int[1];
                                int[] statusSlot = (int[]) (result[3] = new int[1]);
                                inputSlot[0] = code;
                                statusSlot[0] = code ^ 1;
                                result[2] = null;
                                int totalMemory = (int) Runtime.getRuntime().totalMemory();
                                int mixed = Y2.B(~(totalMemory | 0xfbaefffd) | 0x9a4e565, 366,
                                        (~(0xd9a4e7ed | totalMemory) | 0x2baefd75) * -366 - 59212697, 16, key);
                                int shifted = mixed ^ mixed << 13;
                                int scrambled = shifted ^ shifted >>> 17;
                                ((int[]) result[1])[0] = scrambled ^ scrambled << 5;
                                break checked;
                            }
                        }
                        result = new Object[4];
                        int[] inputSlot = (int[]) (result[0] = new int[1]);
                        scrambledSlot = (int[]) (result[1] = new int[1]);
                        int[] statusSlot = (int[]) (result[3] = new int[1]);
                        inputSlot[0] = code;
                        statusSlot[0] = code;
                        result[2] = null;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    int mixed = Y2.B(~(~code | 0xfa4feb7a) | 0x8420102, 576,
                            (~(0xd843eb7a | code) | 0x220c0000) * 576 - 1151752761, -1694498816, key);
                    int shifted = mixed ^ mixed << 13;
                    int scrambled = shifted ^ shifted >>> 17;
                    int finalValue = scrambled ^ scrambled << 5;
                    try {
                        scrambledSlot[0] = finalValue;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    sequence = (index + 51) % 128;
                    break checked;
                }
                result = new Object[4];
                int[] inputSlot = (int[]) (result[0] = new int[1]);
                int[] scrambledSlot = (int[]) (result[1] = new int[1]);
                int[] statusSlot = (int[]) (result[3] = new int[1]);
                inputSlot[0] = code;
                statusSlot[0] = code ^ 2;
                result[2] = null;
                int mixed = Y2.B(~(~code | 0x49226a89) | 0xbe3a3f88, 381, (0xff3a7f89 | code) * -381 - 377936026, 636497838, key);
                int shifted = mixed ^ mixed << 13;
                int scrambled = shifted ^ shifted >>> 17;
                scrambledSlot[0] = scrambled ^ scrambled << 5;
            }
            if (code != ((int[]) result[3])[0]) {
                int counter = index + 3;
                sequence = counter % 128;
                if (counter % 2 == 0) {
                    int trap = 71 / 0;
                }
                return result;
            }
            long reflectedValue;
            try {
                Object method = MethodCache.find(1748709963);
                if (method == null) {
                    int id = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2246;
                    char methodKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int nameLength = 60 - TextUtils.getOffsetBefore("", 0);
                    byte seedByte = (byte) keyBytesA[4];
                    byte lengthByte = (byte) seedByte;
                    Object[] methodName = new Object[1];
                    decodeStringInto(seedByte, lengthByte, (byte) lengthByte, methodName);
                    method = MethodCache.resolve(id,
                            methodKey, nameLength, 1340977491, false, (String) methodName[0], new Class[0]);
                }
                reflectedValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long mask = -112655535;
            long factor = 886;
            long allOnes = -1;
            long invertedValue = reflectedValue ^ allOnes;
            long wideCode = code;
            long invertedCode = wideCode ^ allOnes;
            long combined = invertedCode | mask;
            long mixedValue = factor * (combined ^ allOnes) + (-1772 * ((reflectedValue | invertedCode) ^ allOnes | mask) + (((mask ^ allOnes | invertedValue) ^ allOnes | (invertedValue | wideCode) ^ allOnes
                    | (combined | reflectedValue) ^ allOnes) * factor + (-885 * reflectedValue + 1773 * mask))) + 1228220986;
            int elapsed = (int) SystemClock.elapsedRealtime();
            int invertedInput = ~code;
            Object[] timingResult;
            if (((int) (mixedValue >> 32) & (~(elapsed | 0xa59e016) | (~(0xb4af8a6b | elapsed) | 0x41001580)) * 623
                    + ((~elapsed | 0x98002) * -623 + (~(0xbeffea7f | elapsed) * 623 + 1033144328)) | (int) mixedValue & m.d(~(invertedInput
                    | 0x63beb0fa) | ~(0xf1eba4af | code) | 0x61aaa0aa, -370,
                    (~(0xf1eba4af | invertedInput) | ~(0x63beb0fa | code)) * -370 - 635053777, 681326004)) == 1) {
                timingResult = new Object[4];
                int[] inputSlot = (int[]) (timingResult[0] = new int[1]);
                timingResult[1] = new int[1];
                int[] statusSlot = (int[]) (timingResult[3] = new int[1]);
                inputSlot[0] = code;
                statusSlot[0] = code ^ 0xa;
                timingResult[2] = null;
                int uptime = (int) SystemClock.uptimeMillis();
                int mixed = Y2.B(~(uptime | 0xe52b66c7) | 0x12141808, 116,
                        (0x37357c4f | uptime) * 116 + (~(~uptime | 0x3ff5fd7f) * -116 + 628642907), 16, key);
                int shifted = mixed ^ mixed << 13;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) timingResult[1])[0] = scrambled ^ scrambled << 5;
            } else {
                timingResult = new Object[4];
                int[] inputSlot = (int[]) (timingResult[0] = new int[1]);
                timingResult[1] = new int[1];
                int[] statusSlot = (int[]) (timingResult[3] = new int[1]);
                inputSlot[0] = code;
                statusSlot[0] = code;
                timingResult[2] = null;
                int maxMemory = (int) Runtime.getRuntime().maxMemory();
                int mixed = m.d(maxMemory | 0xdf5ffb8d, 465,
                        (0x195e108d | ~(0xc753fb05 | maxMemory)) * 930 + ((~(maxMemory | 0x195e108d) | 0xc753fb05) * -465 + 970779443),
                        key);
                int shifted = mixed ^ mixed << 13;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) timingResult[1])[0] = scrambled ^ scrambled << 5;
            }
            if (code != ((int[]) timingResult[3])[0]) {
                return timingResult;
            }
            String firstLine;
            fileRead: {
                lineMatched: {
                    readFailed: {
                        Exception readError;
                        fileMissing: {
                            Reader fileReader;
                            BufferedReader bufferedReader;
                            try {
                                int pathOffset = 53 - TextUtils.indexOf("", "", 0);
                                char pathKey = (char) (243 - KeyEvent.getDeadChar(0, 0));
                                int pathLength = 40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                Object[] path = new Object[1];
                                decodeString(pathOffset, pathKey, pathLength, path);
                                File file = new File(((String) path[0]).intern());
                                if (!file.canRead()) {
                                    break fileMissing;
                                }
                                fileReader = new FileReader(file);
                                bufferedReader = new BufferedReader(fileReader);
                                boolean matches;
                                try {
                                    firstLine = bufferedReader.readLine();
                                    int expectedOffset = 93 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    char expectedKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int expectedLength = 3 - ExpandableListView.getPackedPositionGroup(0L);
                                    Object[] expected = new Object[1];
                                    decodeString(expectedOffset, expectedKey, expectedLength, expected);
                                    matches = firstLine.equals(((String) expected[0]).intern());
                                } catch (Throwable t) {
                                    fileReader.close();
                                    bufferedReader.close();
                                    throw t;
                                }
                                if (matches) {
                                    fileReader.close();
                                    bufferedReader.close();
                                    break lineMatched;
                                }
                            } catch (Exception e) {
                                readError = e;
                                break readFailed;
                            }
                            int counter = index + 33;
                            sequence = counter % 128;
                            int parity = counter % 2;
                            closed: {
                                try {
                                    if (parity != 0) {
                                        fileReader.close();
                                        bufferedReader.close();
                                        break closed;
                                    }
                                    fileReader.close();
                                    bufferedReader.close();
                                } catch (Exception e) {
                                    readError = e;
                                    break readFailed;
                                }
                                int trap = 16 / 0;
                            }
                            try {
                                break fileRead;
                            } catch (Exception e) {
                                readError = e;
                                break readFailed;
                            }
                        }
                        int counter = index + 69;
                        sequence = counter % 128;
                        if (counter % 2 == 0) {
                            try {
                                try {
                                    int trap = 31 / 0;
                                } catch (Exception e) {
                                    readError = e;
                                }
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                    }
                }
                firstLine = null;
            }
            boolean secondMatches;
            try {
                int pathOffset = TextUtils.getTrimmedLength("") + 96;
                char pathKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                int pathLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 31;
                Object[] path = new Object[1];
                decodeString(pathOffset, pathKey, pathLength, path);
                File file = new File(((String) path[0]).intern());
                if (file.canRead()) {
                    Reader fileReader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(fileReader);
                    try {
                        String line = bufferedReader.readLine();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int expectedOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
                        char expectedKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int expectedLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
                        Object[] expected = new Object[1];
                        decodeString(expectedOffset, expectedKey, expectedLength, expected);
                        secondMatches = line.equals(((String) expected[0]).intern());
                    } finally {
                        fileReader.close();
                        bufferedReader.close();
                    }
                } else {
                    secondMatches = false;
                }
            } catch (Exception e) {
                secondMatches = false;
            }
            if (secondMatches) {
                boolean thirdMatches;
                try {
                    int pathOffset = 128 - KeyEvent.normalizeMetaState(0);
                    char pathKey = (char) (32750 - (ViewConfiguration.getScrollBarSize() >> 8));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int pathLength = 37 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] path = new Object[1];
                    decodeString(pathOffset, pathKey, pathLength, path);
                    File file = new File(((String) path[0]).intern());
                    if (file.canRead()) {
                        Reader fileReader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(fileReader);
                        try {
                            String line = bufferedReader.readLine();
                            int expectedOffset = (android.os.Process.myTid() >> 22) + 127;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char expectedKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1);
                            int expectedLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
                            Object[] expected = new Object[1];
                            decodeString(expectedOffset, expectedKey, expectedLength, expected);
                            thirdMatches = line.equals(((String) expected[0]).intern());
                        } finally {
                            fileReader.close();
                            bufferedReader.close();
                        }
                    } else {
                        thirdMatches = false;
                    }
                } catch (Exception e) {
                    thirdMatches = false;
                }
                if ((thirdMatches ? 22 : 61) == 22 && (firstLine != null ? 33 : 69) == 33) {
                    Object[] flagged = new Object[4];
                    int[] inputSlot = (int[]) (flagged[0] = new int[1]);
                    int[] scrambledSlot = (int[]) (flagged[1] = new int[1]);
                    int[] statusSlot = (int[]) (flagged[3] = new int[1]);
                    inputSlot[0] = code;
                    statusSlot[0] = code ^ 0x14;
                    flagged[2] = firstLine;
                    int mixed = Y2.B(~(code | 0x1625c680) | (~(0xc41bb0f8 | code) | 0x29c00907), -69,
                            (~(0xeddbb9ff | code) | ~(0x3fe5cf87 | code)) * 69 + 2120540650, 342336144, key);
                    int shifted = mixed ^ mixed << 13;
                    int scrambled = shifted ^ shifted >>> 17;
                    scrambledSlot[0] = scrambled ^ scrambled << 5;
                    int counter = index + 115;
                    sequence = counter % 128;
                    if (counter % 2 == 0) {
                        int trap = 31 / 0;
                    }
                    return flagged;
                }
            }
            Object[] defaultResult = new Object[4];
            int[] inputSlot = (int[]) (defaultResult[0] = new int[1]);
            defaultResult[1] = new int[1];
            int[] statusSlot = (int[]) (defaultResult[3] = new int[1]);
            inputSlot[0] = code;
            statusSlot[0] = code;
            defaultResult[2] = null;
            int masked = ~(~Y2.b(620830625) | 0x2a16c3d4);
            int mixed = m.d(masked | 0x22124190, 374, (0x8048244 | masked) * -374 + 1106549887, key);
            int shifted = mixed ^ mixed << 13;
            int scrambled = shifted ^ shifted >>> 17;
            ((int[]) defaultResult[1])[0] = scrambled ^ scrambled << 5;
            return defaultResult;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Decodes a string from the character table through reflectively resolved helpers.
    private static void decodeString(int offset, char key, int length, Object[] out) {
        try {
            IndexHolder indexHolder = new IndexHolder();
            long[] decoded = new long[length];
            indexHolder.index = 0;
            Throwable failure;
            while (true) {
                int position = indexHolder.index;
                if (position < length) {
                    stateA = (stateB + 33) % 128;
                    char encoded = chars[offset + position];
                    Long charValue;
                    try {
                        Object[] arguments = {(int) encoded};
                        Object method = MethodCache.find(-683849279);
                        if (method == null) {
                            int id = TextUtils.lastIndexOf("", '0', 0) + 4330;
                            char methodKey = (char) Color.blue(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int nameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 66;
                            byte seedByte = (byte) 0;
                            byte lengthByte = (byte) seedByte;
                            method = MethodCache.resolve(id,
                                    methodKey, nameLength, -252982567, false, decodeKey(seedByte, lengthByte, (byte) lengthByte), new Class[]{int.class});
                        }
                        charValue = (Long) ((Method) method).invoke(null, arguments);
                        charValue.longValue();
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long wideIndex = position;
                    long currentSeed = seed;
                    long decodedValue;
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = (int) key;
                        arguments[2] = currentSeed;
                        arguments[1] = wideIndex;
                        arguments[0] = charValue;
                        Object method = MethodCache.find(-1396952308);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int id = 12197 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char methodKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 79;
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = MethodCache.resolve(id,
                                    methodKey, nameLength, -1955942380, false, "", parameterTypes);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, arguments);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    decoded[position] = decodedValue;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = indexHolder;
                        arguments[0] = indexHolder;
                        Object method = MethodCache.find(1482724609);
                        if (method == null) {
                            int id = 567 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char methodKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodCache.resolve(id,
                                    methodKey, 81 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    2142639641, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    stateB = (stateA + 63) % 128;
                    continue;
                }
                char[] result = new char[length];
                indexHolder.index = 0;
                while (true) {
                    int current = indexHolder.index;
                    if (current >= length) {
                        out[0] = new String(result);
                        return;
                    }
                    stateA = (stateB + 17) % 128;
                    result[current] = (char) (int) decoded[current];
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = indexHolder;
                        arguments[0] = indexHolder;
                        Object method = MethodCache.find(1482724609);
                        if (method == null) {
                            int id = Gravity.getAbsoluteGravity(0, 0) + 567;
                            char methodKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = MethodCache.resolve(id,
                                    methodKey, 82 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 2142639641,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final long toMillis(float seconds) {
        index = ((sequence = (index + 85) % 128) + 115) % 128;
        return (long) (seconds * 1000.0F);
    }

    private static String decodeKey(int base, byte lengthFactor, byte offsetFactor) {
        int current = base * 3 + 101;
        int span = lengthFactor * 4;
        int position = offsetFactor * 2 + 4;
        byte[] key = keyBytesC;
        byte[] output = new byte[1 - span];
        int last = 0 - span;
        decode: {
            int delta;
            int written;
            if (key == null) {
                delta = last;
                written = 0;
            } else {
                int slot = 0;
                output[slot] = (byte) current;
                written = slot + 1;
                if (slot == last) {
                    break decode;
                }
                delta = key[position];
            }
            while (true) {
                position++;
                current += -delta;
                int slot = written;
                output[slot] = (byte) current;
                written = slot + 1;
                if (slot == last) {
                    break;
                }
                delta = key[position];
            }
        }
        return new String(output, 0);
    }

    private static void decodeStringInto(short first, short second, byte third, Object[] out) {
        int current = 101 - third * 4;
        int position = 3 - first * 2;
        byte[] key = keyBytesA;
        int length = 2 - second * 4;
        byte[] output = new byte[length];
        int written;
        if (key == null) {
            written = 0;
            current = position + -current - 52;
        } else {
            written = 0;
        }
        while (true) {
            output[written] = (byte) current;
            written++;
            position++;
            if (written == length) {
                out[0] = new String(output, 0);
                return;
            }
            current = current + -key[position] - 52;
        }
    }

    public static void initKeyA() {
        keyBytesA = new byte[]{};
        keyOffsetA = 22;
    }

    public static void initKeyC() {
        keyBytesC = new byte[]{};
        keyOffsetC = 58;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
