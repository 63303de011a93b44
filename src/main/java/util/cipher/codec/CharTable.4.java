/*
 * Turns the input bytes into text in a fixed order of steps, all done through reflection. Three
 * key arrays are built by XOR-combining pairs of static tables. A first engine, keyed from one
 * array and given a parameter object built from another, transforms the input. A second engine,
 * keyed from the third array, transforms that output, and the result must equal the expected bytes
 * before the first engine's output is decoded as a String. The static counters stateL, stateM,
 * stateQ and stateR are advanced between steps, and their parity selects branches. The reflected
 * class, method, algorithm and charset names all come from the decode helpers rather than
 * literals.
 */
package util.cipher.codec;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

public final class CharTable {
    public static long key;
    public static int stateS;
    /**
     * stateL, stateM, stateQ and stateR are shared counters that decryptString reads and rewrites
     * after every step. Most updates reduce them with % 128, and the parity of each intermediate
     * sum chooses which branch runs next, so concurrent calls interleave their updates.
     */
    public static int stateL;
    public static int stateM;
    public static int stateR;
    public static final char padChar;
    public static final char[] alphabet;
    public static int stateQ;
    /**
     * decryptString XOR-combines these final tables in fixed pairs through xorBytesSafe:
     * emptyBytes1 with bytes, emptyBytes3 with emptyBytes4, and emptyBytes5 with emptyBytes6.
     */
    public static final byte[] emptyBytes1;
    public static final byte[] bytes;
    public static final byte[] emptyBytes3;
    public static final byte[] emptyBytes4;
    public static final byte[] emptyBytes5;
    public static final byte[] emptyBytes6;
    public static final byte[] emptyBytes7;

    /**
     * Runs {@code types} through a reflectively built engine keyed from the static tables, runs the output
     * through a second engine, checks that result against {@code data} and returns the output as text.
     * Returns null when the first engine yields nothing.
     */
    public static String decryptString(byte[] types, byte[] data) {
        // The whole body sits inside one catch of Throwable, so checked exceptions unwrapped from
        // reflective calls below can be thrown freely and still leave through rethrow.
        try {
            Class byteArrayType = byte[].class;
            int startL = stateL;
            // XOR plus the carry shifted left by one is plain addition, so startSum is stateL +
            // 35; for example stateL = 10 gives 45, stateM becomes 45, and because 45 is odd
            // stateQ is left unchanged.
            int startSum = (startL ^ 0x24) + ((startL & 0x24) << 1) - 1;
            stateM = startSum % 128;
            if (startSum % 2 == 0) {
                stateQ = (stateR + 119) % 128;
            }
            // keyData1 later keys the first engine, keyData2 builds its parameter object, and
            // keyData0 keys the second engine.
            byte[] keyData0 = xorBytesSafe(emptyBytes5, emptyBytes6);
            byte[] keyData1 = xorBytesSafe(emptyBytes1, bytes);
            byte[] keyData2 = xorBytesSafe(emptyBytes3, emptyBytes4);
            int nextR = (stateQ + 125) % 128;
            stateR = nextR;
            int currentM = stateM;
            int sumM = (currentM & 6) + (currentM | 6);
            // sumM is stateM + 6, and ~s + 2s equals s - 1, so stateL becomes (stateM + 5) % 128.
            int nextL = (~sumM + (sumM << 1)) % 128;
            stateL = nextL;
            int sumL = (nextL & 0x73) + (nextL | 0x73);
            stateM = sumL % 128;
            if (sumL % 2 == 0) {
                nextR += 13;
                stateQ = nextR % 128;
            }
            // The decoded keyAlgorithm is the String argument passed to the two-argument key
            // constructor below.
            String keyAlgorithm = decodeBlocks(3, new int[]{1557176017, 1918524432}).intern();
            int sumQ = stateQ + 59;
            stateR = sumQ % 128;
            if (sumQ % 2 == 0) {
                int mixM = stateM;
                int andMask = mixM & 0x69;
                int orMask = mixM ^ 0x69 | andMask;
                int negated = -(~andMask & (mixM | 0x69));
                stateL = (orMask ^ negated) * (negated & orMask) - 6783;
            } else {
                int mixM = stateM;
                int andMask = mixM & 0x43;
                // orMask is (stateM | 0x43) doubled and negated is -(stateM ^ 0x43); their sum
                // equals stateM + 0x43, so this branch sets stateL to (stateM + 67) % 128.
                int orMask = (mixM ^ 0x43 | andMask) << 1;
                int negated = -((mixM | 0x43) & ~andMask);
                stateL = ((orMask ^ negated) + ((negated & orMask) << 1)) % 128;
            }
            int prevL = stateL;
            int commonBits = prevL & 0x5d;
            stateM = Y2.C((prevL ^ 0x5d | commonBits) << 1, ~-((prevL | 0x5d) & ~commonBits), 1, 128);
            Key firstKey;
            try {
                // Argument order must match the constructor looked up with (byte[], String): the
                // key bytes go first, then the algorithm name.
                Object[] args = new Object[2];
                args[1] = keyAlgorithm;
                args[0] = keyData1;
                firstKey = (Key) Class.forName(decodeBlocks(31,
                        new int[]{2026994046, -1799011872, -95648968, 1305823847, -1272322603, -793329123, 928454011,
                        125878725, -955397458, -1570602754, -877815854, -2023082419, 2062005655, 836156888, -1631715806,
                        -1162454383}).intern()).getDeclaredConstructor(byteArrayType, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflective construction wraps exceptions raised inside the constructor, so a
                // present cause is rethrown to surface the real failure; otherwise the reflective
                // error itself propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    int branch = stateQ + 79;
                    stateR = branch % 128;
                    if (branch % 2 == 0) {
                        throw null;
                    }
                    throw cause;
                }
                int branch = stateQ + 19;
                stateR = branch % 128;
                if (branch % 2 == 0) {
                    throw null;
                }
                throw e;
            }
            int afterKeyQ = stateQ = (stateR + 51) % 128;
            int keyM = stateM;
            stateL = (keyM + 111) % 128;
            int afterKeyR = afterKeyQ + 33;
            stateR = afterKeyR % 128;
            if (afterKeyR % 2 == 0) {
                keyM += 93;
                stateL = keyM >>> 13567;
            } else {
                keyM += 15;
                stateL = keyM % 128;
            }
            Object parameterSpec;
            try {
                Object[] args = {keyData2};
                // The object is built from keyData2 through a single byte[] constructor and later
                // passed where an AlgorithmParameterSpec parameter is declared, so the decoded
                // class must implement that interface.
                parameterSpec = Class.forName(decodeBlocks(33,
                        new int[]{2026994046, -1799011872, -95648968, 1305823847, -1272322603, -793329123, 928454011,
                        125878725, -1218420232, 577879664, -1161511147, -1625371331, 1606268395, 1331278984, 189807035,
                        1402826527, -651948187, -2021830813}).intern()).getDeclaredConstructor(byteArrayType)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    stateQ = (stateR + 51) % 128;
                    throw e;
                }
                throw cause;
            }
            // engineName is the only argument of the static lookup method invoked below.
            String engineName = decodeBlocks(20,
                    new int[]{409843748, 487354266, 1705484148, 594338509, -1971182809, -722561108, 463082681,
                    -1887349413, 971770325, 1003502988}).intern();
            int specL = stateL + 1;
            int specM = specL % 128;
            stateM = specM;
            if (specL % 2 != 0) {
                stateQ = (stateR + 37) % 128;
            }
            int specAnd = specM & 0x51;
            int specOr = -(-(specM | 0x51));
            // specAnd plus specOr, computed as XOR plus doubled AND, equals stateM + 0x51, so
            // stateL becomes (stateM + 81) % 128.
            stateL = ((specAnd ^ specOr) + ((specAnd & specOr) << 1)) % 128;
            Object engine;
            try {
                Object[] args = {engineName};
                // invoke with a null receiver means the decoded method is static; it takes the
                // engine name and returns the engine object used for the next two calls.
                engine = Class.forName(decodeBlocks(19,
                        new int[]{2026994046, -1799011872, -95648968, 1305823847, -1272322603, -793329123, 243937386,
                        -18643653, -521889811, -1771155961}).intern())
                        .getMethod(decodeBlocks(11, new int[]{-666922280, 2068790605, -23465000, 8359271, -243192995,
                        1592940693}).intern(), String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    stateQ = (stateR + 95) % 128;
                    throw cause;
                }
                int branch = stateQ + 15;
                stateR = branch % 128;
                if (branch % 2 == 0) {
                    throw null;
                }
                throw e;
            }
            int engineM = stateM;
            // stateL becomes (stateM + 47) % 128, and stateM then becomes that new stateL plus 85,
            // reduced again.
            stateM = ((stateL = ((engineM & 0x2f) + (engineM | 0x2f)) % 128) + 85) % 128;
            try {
                Object[] args = new Object[3];
                args[2] = parameterSpec;
                args[1] = firstKey;
                // The three arguments follow the parameter list (int, keyType,
                // AlgorithmParameterSpec) used in getMethod below; this setup call must finish
                // before the engine transforms content.
                args[0] = 2;
                Class<?> engineClass = Class.forName(decodeBlocks(19,
                        new int[]{2026994046, -1799011872, -95648968, 1305823847, -1272322603, -793329123, 243937386,
                        -18643653, -521889811, -1771155961}).intern());
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The fraction's sign is subtracted from 4; complexToFraction on a zero complex
                // value yields 0, giving offset 4, and the empty indexOf below adds 0 to give
                // length 4.
                int nameOffset = 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int nameLength = TextUtils.indexOf("", "") + 4;
                float minVolume = AudioTrack.getMinVolume();
                char nameKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] nameOut = new Object[1];
                decodeXor(nameOffset, nameLength, nameKey, nameOut);
                String methodName = decodePairs(4, (byte) 39, ((String) nameOut[0]).intern()).intern();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Converting 0 quarter-seconds yields 0.0 degrees, so its sign is 0 and typeIndex
                // is 1; the same index names the key parameter type in the second engine's setup.
                int typeIndex = 1 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                Object[] typeName = new Object[1];
                decodeTrimmed(typeIndex, typeName);
                Class keyType = Class.forName((String) typeName[0]);
                engineClass.getMethod(methodName, int.class, keyType, AlgorithmParameterSpec.class).invoke(engine, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    stateQ = (stateR + 51) % 128;
                    throw cause;
                }
                throw e;
            }
            int initM = stateM;
            // (m | 0x77) doubled minus (m ^ 0x77) equals m + 0x77, so stateL is (stateM + 119) %
            // 128; the next lines likewise give stateM = (stateL + 85) % 128.
            int initL = (((initM | 0x77) << 1) - (initM ^ 0x77)) % 128;
            stateL = initL;
            int initAnd = initL & 0x55;
            int initOr = -(-(initL ^ 0x55 | initAnd));
            stateM = (((initAnd | initOr) << 1) - (initAnd ^ initOr)) % 128;
            byte[] content;
            try {
                Object[] args = {types};
                Class<?> engineClass = Class.forName(decodeBlocks(19,
                        new int[]{2026994046, -1799011872, -95648968, 1305823847, -1272322603, -793329123, 243937386,
                        -18643653, -521889811, -1771155961}).intern());
                // A zero measure spec adds 0 to give length 8, and when the empty search returns 0
                // the key is 40080; the decodePairs call uses the same arguments as the second
                // engine's final call.
                int nameOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7;
                int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
                char nameKey = (char) (TextUtils.indexOf("", "", 0) + 40080);
                Object[] nameOut = new Object[1];
                decodeXor(nameOffset, nameLength, nameKey, nameOut);
                // content is the first engine's output for the caller's types bytes and may be
                // null, which selects the null-result path below.
                content = (byte[]) engineClass.getMethod(decodePairs(7, (byte) 65, ((String) nameOut[0]).intern())
                        .intern(), byteArrayType).invoke(engine, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                int branch = stateR + 43;
                stateQ = branch % 128;
                if (branch % 2 != 0) {
                    throw null;
                }
                throw e;
            }
            int contentQ = stateQ;
            int contentR = (contentQ + 67) % 128;
            stateR = contentR;
            int contentL = stateL;
            int contentAnd = contentL & 0x5b;
            int contentOr = -(-(contentL ^ 0x5b | contentAnd));
            // contentAnd plus contentOr equals stateL + 0x5b, so stateM becomes (stateL + 91) %
            // 128.
            int contentM = ((contentAnd & contentOr) + (contentOr | contentAnd)) % 128;
            stateM = contentM;
            byte[] checkBytes;
            String result;
            // Only a non-null first output continues to the check; otherwise result and checkBytes
            // both stay null.
            if (content != null) {
                stateQ = (contentR + 119) % 128;
                contentM += 29;
                int branchL = contentM % 128;
                stateL = branchL;
                int lowBit = branchL & 1;
                int lowBitOr = -(-(branchL ^ 1 | lowBit));
                // lowBit plus lowBitOr equals branchL + 1, so the branch taken depends on whether
                // stateL is even: an odd stateL gives an even sum and the first set of name
                // arguments.
                int branchSum = ((lowBit | lowBitOr) << 1) - (lowBit ^ lowBitOr);
                stateM = branchSum % 128;
                String secondKeyAlgorithm;
                if (branchSum % 2 == 0) {
                    int nameOffset = Color.argb(0, 0, 0, 0) + 10;
                    int nameLength = KeyEvent.normalizeMetaState(0) + 15;
                    char nameKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] nameOut = new Object[1];
                    decodeXor(nameOffset, nameLength, nameKey, nameOut);
                    secondKeyAlgorithm = decodePairs(87, (byte) 80, ((String) nameOut[0]).intern()).intern();
                } else {
                    contentR += 69;
                    stateQ = contentR % 128;
                    int nameOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
                    int nameLength = 15 - Color.argb(0, 0, 0, 0);
                    char nameKey = (char) TextUtils.getTrimmedLength("");
                    Object[] nameOut = new Object[1];
                    decodeXor(nameOffset, nameLength, nameKey, nameOut);
                    secondKeyAlgorithm = decodePairs(10, (byte) 30, ((String) nameOut[0]).intern()).intern();
                }
                int algorithmL = stateL;
                int algorithmAnd = algorithmL & 0x29;
                stateM = Y2.C((algorithmL | 0x29) & ~algorithmAnd, ~-(-(algorithmAnd << 1)), 1, 128);
                Object secondKey;
                try {
                    Object[] args = new Object[2];
                    args[1] = secondKeyAlgorithm;
                    args[0] = keyData0;
                    // The second key uses the same decoded class and (byte[], String) constructor
                    // as firstKey, but with keyData0 and the algorithm name chosen above.
                    secondKey = Class.forName(decodeBlocks(31,
                            new int[]{2026994046, -1799011872, -95648968, 1305823847, -1272322603, -793329123,
                            928454011, 125878725, -955397458, -1570602754, -877815854, -2023082419, 2062005655,
                            836156888, -1631715806, -1162454383}).intern()).getDeclaredConstructor(byteArrayType, String.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        int branch = stateR + 39;
                        stateQ = branch % 128;
                        if (branch % 2 != 0) {
                            int unusedQuotient = 80 / 0;
                            throw cause;
                        }
                        throw cause;
                    }
                    int branch = stateR + 79;
                    stateQ = branch % 128;
                    if (branch % 2 != 0) {
                        throw null;
                    }
                    throw e;
                }
                // Searching an empty string for '0' returns -1, so the offset is 10; zero measured
                // states give length 15 and key 0, matching the odd branch's name arguments when
                // its platform terms are zero.
                int engineNameOffset = TextUtils.indexOf("", '0', 0) + 11;
                int engineNameLength = View.combineMeasuredStates(0, 0) + 15;
                char engineNameKey = (char) View.combineMeasuredStates(0, 0);
                Object[] engineNameOut = new Object[1];
                decodeXor(engineNameOffset, engineNameLength, engineNameKey, engineNameOut);
                String secondEngineName = decodePairs(10, (byte) 30, ((String) engineNameOut[0]).intern()).intern();
                int nameM = stateM;
                int nameAnd = nameM & 0x53;
                int nameOr = nameM ^ 0x53 | nameAnd;
                // The doubled OR minus XOR equals the plain sum, so stateL becomes (stateM + 83) %
                // 128 and its parity decides whether stateQ or stateR moves.
                int nameSum = ((nameAnd | nameOr) << 1) - (nameOr ^ nameAnd);
                stateL = nameSum % 128;
                if (nameSum % 2 != 0) {
                    stateQ = (stateR + 85) % 128;
                } else {
                    stateR = (stateQ + 63) % 128;
                }
                Object secondEngine;
                try {
                    Object[] args = {secondEngineName};
                    // The second engine comes from a different decoded class but through the same
                    // static lookup method name as the first engine.
                    secondEngine = Class.forName(decodeBlocks(16,
                            new int[]{2026994046, -1799011872, -95648968, 1305823847, -1272322603, -793329123,
                            -378429370, -2043473959}).intern())
                            .getMethod(decodeBlocks(11,
                            new int[]{-666922280, 2068790605, -23465000, 8359271, -243192995, 1592940693}).intern(),
                            String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        stateR = (stateQ + 95) % 128;
                        throw cause;
                    }
                    throw e;
                }
                int engineQ = stateQ;
                int engineStep = engineQ + 111;
                stateR = engineStep % 128;
                if (engineStep % 2 == 0) {
                    int lastL = stateL;
                    int lastAnd = lastL & 0x4e;
                    int quotient = lastAnd / (lastL ^ 0x4e | lastAnd);
                    stateM = quotient >>> 11405;
                    if (quotient * 3 == 0) {
                        engineQ += 117;
                        stateR = engineQ % 128;
                    }
                } else {
                    int lastL = stateL;
                    int lastAnd = lastL & 0x49;
                    int lastSum = lastAnd + (lastL ^ 0x49 | lastAnd);
                    stateM = lastSum % 128;
                    if (lastSum % 2 == 0) {
                        engineQ += 117;
                        stateR = engineQ % 128;
                    }
                }
                int keyStepM = stateM;
                int keyStepAnd = keyStepM & 0x25;
                int keyStepOr = (keyStepM ^ 0x25 | keyStepAnd) << 1;
                int keyStepNeg = -((keyStepM | 0x25) & ~keyStepAnd);
                // keyStepOr plus keyStepNeg equals stateM + 0x25, so stateL becomes (stateM + 37)
                // % 128.
                stateL = ((keyStepOr & keyStepNeg) + (keyStepNeg | keyStepOr)) % 128;
                try {
                    Object[] args = {secondKey};
                    Class<?> secondEngineClass = Class.forName(decodeBlocks(16,
                            new int[]{2026994046, -1799011872, -95648968, 1305823847, -1272322603, -793329123,
                            -378429370, -2043473959}).intern());
                    // The mirror of '0' is '0' (48), so the offset is 4 and Color.red(0) leaves
                    // length 4; with decodePairs(4, 39) these match the first engine's setup-name
                    // arguments, here invoked with only the key.
                    int nameOffset = 52 - AndroidCharacter.getMirror('0');
                    int nameLength = 4 - Color.red(0);
                    char nameKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] nameOut = new Object[1];
                    decodeXor(nameOffset, nameLength, nameKey, nameOut);
                    String methodName = decodePairs(4, (byte) 39, ((String) nameOut[0]).intern()).intern();
                    int typeIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
                    Object[] typeName = new Object[1];
                    decodeTrimmed(typeIndex, typeName);
                    secondEngineClass.getMethod(methodName, Class.forName((String) typeName[0])).invoke(secondEngine, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        stateR = (stateQ + 73) % 128;
                        throw cause;
                    }
                    throw e;
                }
                int dataStepL = stateL;
                int dataStepAnd = dataStepL & 0x5f;
                int dataStepXor = (dataStepL | 0x5f) & ~dataStepAnd;
                int dataStepTwice = -(-(dataStepAnd << 1));
                // dataStepXor plus dataStepTwice equals stateL + 0x5f, so stateM becomes (stateL +
                // 95) % 128.
                int dataStepSum = ((dataStepXor | dataStepTwice) << 1) - (dataStepXor ^ dataStepTwice);
                stateM = dataStepSum % 128;
                if (dataStepSum % 2 != 0) {
                    stateQ = (stateR + 67) % 128;
                }
                try {
                    // The second engine is fed the first engine's output, not the caller's input,
                    // and returns the bytes compared against data.
                    Object[] args = {content};
                    Class<?> secondEngineClass = Class.forName(decodeBlocks(16,
                            new int[]{2026994046, -1799011872, -95648968, 1305823847, -1272322603, -793329123,
                            -378429370, -2043473959}).intern());
                    int nameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 7;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int nameLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 9;
                    char nameKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 40081);
                    Object[] nameOut = new Object[1];
                    decodeXor(nameOffset, nameLength, nameKey, nameOut);
                    checkBytes = (byte[]) secondEngineClass.getMethod(decodePairs(7, (byte) 65,
                            ((String) nameOut[0]).intern()).intern(), byteArrayType).invoke(secondEngine, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int checkM = stateM;
                int checkSum = (checkM & 0x3f) + (checkM | 0x3f);
                stateL = checkSum % 128;
                if (checkSum % 2 != 0) {
                    throw null;
                }
                // The caller's data must equal the second engine's result byte for byte; any
                // mismatch, including differing lengths, ends the call with IllegalStateException
                // before text is built.
                if (!Arrays.equals(data, checkBytes)) {
                    throw new IllegalStateException((String) null);
                }
                int charsetOffset = TextUtils.getOffsetBefore("", 0) + 4;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // A non-negative thread time compares above -1, giving sign 1 and a length term of
                // 0.
                int charsetLength = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                char charsetKey = (char) (41136 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                Object[] charsetOut = new Object[1];
                decodeXor(charsetOffset, charsetLength, charsetKey, charsetOut);
                String charsetName = decodePairs(4, (byte) 24, ((String) charsetOut[0]).intern()).intern();
                // The String constructor taking a charset name throws UnsupportedEncodingException
                // when the decoded name is unknown; that checked exception leaves through the
                // outer catch.
                String text = new String(content, charsetName);
                int textStep = stateR + 117;
                int textQ = textStep % 128;
                stateQ = textQ;
                if (textStep % 2 != 0) {
                    int shiftedL = stateL << -81;
                    stateM = shiftedL >> 21;
                    if ((shiftedL >> 1) - 2 != 0) {
                        textQ += 53;
                        stateR = textQ % 128;
                    }
                } else {
                    int nextM = stateL + 87;
                    stateM = nextM % 128;
                    if (nextM % 2 != 0) {
                        textQ += 53;
                        stateR = textQ % 128;
                    }
                }
                result = text;
            } else {
                contentQ += 103;
                stateR = contentQ % 128;
                checkBytes = null;
                result = null;
            }
            // On the null path content and checkBytes are both null when handed to clearBytes.
            clearBytes(keyData0);
            clearBytes(keyData1);
            clearBytes(content);
            clearBytes(checkBytes);
            int endQ = (stateR + 67) % 128;
            stateQ = endQ;
            int endL = stateL;
            int endXor = endL ^ 0x61;
            int endCarry = (endL & 0x61) << 1;
            // endXor plus endCarry, then XOR plus doubled AND, equals stateL + 0x61, so stateM
            // becomes (stateL + 97) % 128.
            int endSum = (endXor ^ endCarry) + ((endCarry & endXor) << 1);
            stateM = endSum % 128;
            if (endSum % 2 == 0) {
                throw null;
            }
            endQ += 81;
            stateR = endQ % 128;
            return result;
        } catch (Throwable thrown) {
            // rethrow's returned Throwable is thrown, so any failure above, including causes
            // unwrapped from reflection, leaves a method that declares no checked exceptions.
            throw rethrow(thrown);
        }
    }
}
