package util.security.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;

import util.collections.CipherInterface;
import util.collections.HostUtil;
import util.collections.ObjectList;
import util.security.cipher.BlowfishCipher;
import util.security.cipher.CipherState2;
import util.collections2.DeviceLoader;
import util.collections2.ReaderException;
import util.collections2.Settings2;
import util.device.DeviceLink;
import util.security.natives.NativeBridge2;
import util.device.NativeBuffer;
import util.device.NativeBuffer2;
import util.device.NativeChannel;
import util.device.NativeChannel2;
import util.device.NativeChannel3;
import util.device.NativeIo;
import util.security.natives.NativeIo2;
import util.device.StreamDecoder;
import util.security.reflect.ClassResolver;

public class CipherProvider implements CipherInterface {

    private static byte[] encodedTableA;
    private static int encodedOffsetA;
    private static byte[] encodedTableB;
    private static int encodedOffsetB;
    private static int[] intTable;
    private static char[] charTable;
    private static CipherInterface instance;
    // Counters that steer the branch choices in the string decoder
    private static int decodeCounterA;
    private static int decodeCounterB;
    // Counters that steer the branch choices in the checks
    private static int flowCounterA;
    private static int flowCounterB;
    private static final String decodedKeyName;

    private boolean fallbackEnabled = true;
    private final Context context;

    static {
        initEncodedTableB();
        decodeCounterA = 0;
        decodeCounterB = 1;
        initEncodedTableA();
        flowCounterA = 0;
        flowCounterB = 1;
        initIntTable();
        initCharTable();
        Object[] keyName = new Object[1];
        decodeString("", new int[]{}, false, keyName);
        decodedKeyName = ((String) keyName[0]).intern();
        System.loadLibrary("");
        flowCounterA = (flowCounterB + 113) % 128;
    }

    private CipherProvider(Context context) {
        super();
        this.context = context;
    }

    public static synchronized CipherInterface getInstance(Context context) {
        int entryCounter = flowCounterB + 79;
        flowCounterA = entryCounter % 128;
        if (instance == null) {
            if (context == null) {
                Object[] message = new Object[1];
                decodeString(null, new int[]{}, true, message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
            instance = new CipherProvider(context);
            flowCounterB = (flowCounterA + 123) % 128;
        }
        return instance;
    }

    @Override
    public void disableFallback() {
        int counter = flowCounterA;
        flowCounterB = (counter + 43) % 128;
        fallbackEnabled = false;
        flowCounterB = (counter + 99) % 128;
    }

    @Override
    public byte[] createToken(byte[] key, int retry, int index) {
        flowCounterA = (flowCounterB + 119) % 128;
        byte[] token = encryptInternal(key, retry, index, false);
        flowCounterB = (flowCounterA + 59) % 128;
        return token;
    }

    @Override
    public byte[] createFlaggedToken(byte[] key, int retry, int index, boolean flag) {
        flowCounterA = (flowCounterB + 83) % 128;
        byte[] token = encryptInternal(key, retry, index, flag);
        int exitCounter = flowCounterB + 103;
        flowCounterA = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            throw null;
        }
        return token;
    }

    @Override
    public byte[] verifyNative(byte[] key, int retry, int index) {
        try {
            int position = 0;
            int entryCounter = flowCounterA + 37;
            int counterB = entryCounter % 128;
            flowCounterB = counterB;
            if (entryCounter % 2 == 0 ? key.length == 73 : key.length == 16) {
                counterB += 53;
                int counterA = counterB % 128;
                flowCounterA = counterA;
                if (retry >= 0 && index >= 0 && retry <= 255) {
                    counterA += 25;
                    flowCounterB = counterA % 128;
                    if (counterA % 2 == 0 ? index <= 2926 : index <= 255) {
                        Throwable failure;
                        verify: {
                            Random random;
                            try {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Object[] name = new Object[1];
                                decodeBlocks(new int[]{}, 27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), name);
                                random = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null)
                                        .newInstance(null);
                            } catch (Throwable e) {
                                failure = e;
                                break verify;
                            }
                            int challenge = random.nextInt();
                            int echoed;
                            try {
                                Object[] args = {context, challenge};
                                Map map = ClassResolver.methodCache;
                                Object method = map.get(-1028948204);
                                if (method == null) {
                                    Class type = (Class) ClassResolver.resolve((char) (View.getDefaultSize(0, 0) + 7480),
                                            17 - android.os.Process.getGidForName(""),
                                            100 - TextUtils.getTrimmedLength(""));
                                    Object[] name = new Object[1];
                                    decodeFromTableA((byte) 0, (byte) 0, (byte) 0, name);
                                    method = type.getMethod((String) name[0], Context.class, int.class);
                                    map.put(-1028948204, method);
                                }
                                echoed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int status;
                            if (echoed != challenge) {
                                flowCounterA = (flowCounterB + 35) % 128;
                                status = 23;
                            } else {
                                status = 21;
                            }
                            byte[] token = new byte[16];
                            flowCounterB = (flowCounterA + 113) % 128;
                            SecureRandom tokenRandom;
                            try {
                                Object[] name = new Object[1];
                                decodeBlocks(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 26, name);
                                tokenRandom = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null)
                                        .newInstance(null);
                            } catch (Throwable e) {
                                failure = e;
                                break verify;
                            }
                            // Token: random bytes xored with the key, a status byte and a checksum byte
                            tokenRandom.nextBytes(token);
                            for (int i = 0; i < 16; i++) {
                                flowCounterA = (flowCounterB + 65) % 128;
                                token[i] ^= key[i];
                            }
                            int both = retry & index;
                            int checksumIndex = ((retry | index) ^ both) % 16;
                            int statusIndex = (both | retry ^ index) % 16;
                            if (checksumIndex == statusIndex) {
                                checksumIndex = (checksumIndex + 1) % 16;
                            }
                            token[statusIndex] = (byte) status;
                            int sum = 0;
                            for (; position < 16; position++) {
                                sum += token[position];
                            }
                            token[checksumIndex] = (byte) ((sum - token[checksumIndex]) % 255);
                            return token;
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
            }
            Object[] message = new Object[1];
            decodeString(null, new int[]{}, true, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public byte[] verifyBlockA(byte[] key, int retry, int index) {
        try {
            int position = 0;
            if (key.length == 16 && retry >= 0) {
                int entryCounter = flowCounterA + 99;
                flowCounterB = entryCounter % 128;
                if (index >= 0 && retry <= 255 && index <= 255) {
                    byte[] response = encodeBlockA(key, retry, index);
                    byte marker = response[0];
                    int status = 21;
                    Throwable failure;
                    verify: {
                        evaluate: {
                            if (marker == 48) {
                                byte[] signature = new byte[128];
                                byte[] index3 = new byte[3];
                                int i = 0;
                                while (i < 128) {
                                    int loopCounter = flowCounterA + 13;
                                    flowCounterB = loopCounter % 128;
                                    if (loopCounter % 2 == 0) {
                                        signature[i] = response[0];
                                        i += 50;
                                        continue;
                                    }
                                    int next = i + 1;
                                    signature[i] = response[next];
                                    i = next;
                                }
                                for (int j = 0; j < 3; j++) {
                                    flowCounterA = (flowCounterB + 53) % 128;
                                    index3[j] = response[j + 129];
                                }
                                byte first = index3[0];
                                if (first == 0) {
                                    int zeroCounter = flowCounterB + 31;
                                    flowCounterA = zeroCounter % 128;
                                    if ((zeroCounter % 2 != 0 ? first == 0 : index3[1] == 0) && index3[2] == 0) {
                                        break evaluate;
                                    }
                                }
                                int checkCounter = flowCounterA + 57;
                                int counterB = checkCounter % 128;
                                flowCounterB = counterB;
                                if (checkCounter % 2 == 0) {
                                    throw null;
                                }
                                int branchCounter = counterB + 125;
                                flowCounterA = branchCounter % 128;
                                if (branchCounter % 2 != 0 ? index3[1] >= 0 : first >= 0) {
                                    byte second = index3[1];
                                    if (second >= 0) {
                                        byte third = index3[2];
                                        if (third >= 0 && first != second && second != third && first != third) {
                                            byte firstValue = signature[first];
                                            byte secondValue = signature[second];
                                            byte thirdValue = signature[third];
                                            if (firstValue < secondValue && firstValue >= 0 && secondValue <= 100
                                                    && thirdValue >= 0) {
                                                if (thirdValue < firstValue) {
                                                    status = 18;
                                                } else if (thirdValue < secondValue) {
                                                    counterB += 113;
                                                    flowCounterA = counterB % 128;
                                                    Random random;
                                                    try {
                                                        Object[] name = new Object[1];
                                                        decodeBlocks(new int[]{}, TextUtils.indexOf("", '0', 0) + 27, name);
                                                        random = (SecureRandom) Class.forName((String) name[0])
                                                                .getDeclaredConstructor(null).newInstance(null);
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break verify;
                                                    }
                                                    int challenge = random.nextInt();
                                                    int echoed;
                                                    try {
                                                        Object[] args = {context, challenge};
                                                        Map map = ClassResolver.methodCache;
                                                        Object method = map.get(-1028948204);
                                                        if (method == null) {
                                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                            Class type = (Class) ClassResolver.resolve((char) (7481
                                                                    - (zoomControlsTimeout < 0L ? -1
                                                                    : zoomControlsTimeout == 0L ? 0 : 1)),
                                                                    18 - View.resolveSizeAndState(0, 0, 0),
                                                                    99 - TextUtils.lastIndexOf("", '0', 0));
                                                            Object[] name = new Object[1];
                                                            decodeFromTableA((byte) 0, (byte) 0, (byte) 0, name);
                                                            method = type.getMethod((String) name[0], Context.class, int.class);
                                                            map.put(-1028948204, method);
                                                        }
                                                        echoed = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    if (echoed != challenge) {
                                                        status = 23;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (marker == 53) {
                                status = 22;
                            }
                        }
                        byte[] token = new byte[16];
                        SecureRandom tokenRandom;
                        try {
                            Object[] name = new Object[1];
                            decodeBlocks(new int[]{}, 26 - (ViewConfiguration.getTouchSlop() >> 8), name);
                            tokenRandom = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null)
                                    .newInstance(null);
                        } catch (Throwable e) {
                            failure = e;
                            break verify;
                        }
                        tokenRandom.nextBytes(token);
                        for (int i = 0; i < 16; i++) {
                            token[i] ^= key[i];
                        }
                        int both = retry & index;
                        int checksumIndex = ((retry | index) ^ both) % 16;
                        int statusIndex = (both | retry ^ index) % 16;
                        if (checksumIndex == statusIndex) {
                            int collisionCounter = flowCounterB + 43;
                            flowCounterA = collisionCounter % 128;
                            if (collisionCounter % 2 != 0) {
                                checksumIndex -= 119;
                            } else {
                                checksumIndex = (checksumIndex + 1) % 16;
                            }
                        }
                        token[statusIndex] = (byte) status;
                        int sum = 0;
                        for (; position < 16; position++) {
                            flowCounterA = (flowCounterB + 55) % 128;
                            sum += token[position];
                        }
                        token[checksumIndex] = (byte) ((sum - token[checksumIndex]) % 255);
                        return token;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            Object[] message = new Object[1];
            decodeString(null, new int[]{}, true, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public byte[] verifyAllWithCollection(ObjectList collection, byte[] key, int retry, int index) {
        try {
            Object[] randomName = new Object[1];
            decodeBlocks(new int[]{}, 26 - TextUtils.indexOf("", "", 0), randomName);
            String randomClassName = (String) randomName[0];
            if (key.length == 16 && collection.size() != 0 && retry >= 0 && index >= 0) {
                int entryCounter = flowCounterB + 1;
                flowCounterA = entryCounter % 128;
                if ((entryCounter % 2 != 0 ? retry <= 9649 : retry <= 255) && index <= 255) {
                    boolean enabled = fallbackEnabled;
                    int status = 22;
                    Throwable failure;
                    verify: {
                        int stageStatus = 21;
                        if (enabled) {
                            byte[] response = encodeBlockE(key, retry, index);
                            byte marker = response[0];
                            if (marker == 48) {
                                byte[] signature = new byte[128];
                                byte[] index3 = new byte[3];
                                for (int i = 0; i < 128; i++) {
                                    signature[i] = response[i + 1];
                                }
                                for (int i = 0; i < 3; i++) {
                                    index3[i] = response[i + 129];
                                }
                                byte first = index3[0];
                                if ((first != 0 || index3[1] != 0 || index3[2] != 0) && first >= 0) {
                                    byte second = index3[1];
                                    if (second >= 0) {
                                        int counterA = flowCounterA;
                                        flowCounterB = (counterA + 81) % 128;
                                        byte third = index3[2];
                                        if (third >= 0 && first != second && second != third && first != third) {
                                            byte firstValue = signature[first];
                                            byte secondValue = signature[second];
                                            byte thirdValue = signature[third];
                                            if (firstValue < secondValue) {
                                                counterA += 103;
                                                flowCounterB = counterA % 128;
                                                if (firstValue >= 0 && secondValue <= 100 && thirdValue >= 0
                                                        && thirdValue < firstValue) {
                                                    stageStatus = 20;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (marker == 53) {
                                stageStatus = 22;
                            }
                            if (stageStatus == 21) {
                                try {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Object[] className = new Object[1];
                                    decodeBlocks(new int[]{},
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15,
                                            className);
                                    Class<?> type = Class.forName((String) className[0]);
                                    Object[] methodName = new Object[1];
                                    decodeBlocks(new int[]{}, KeyEvent.normalizeMetaState(0) + 19, methodName);
                                    if ((Boolean) type.getMethod((String) methodName[0], null).invoke(null, null)) {
                                        stageStatus = 19;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break verify;
                                }
                            }
                        }
                        collect: {
                            if (stageStatus == 21) {
                                byte[] digest;
                                try {
                                    collection.add(CipherProvider.class);
                                    collection.add(ObjectList.class);
                                    // Each optional entry is skipped when it cannot be resolved
                                    try {
                                        Class<?> type = Class.forName(randomClassName);
                                        Object[] methodName = new Object[1];
                                        decodeString("", new int[]{}, false, methodName);
                                        collection.add(type.getMethod(((String) methodName[0]).intern(), byte[].class));
                                    } catch (Throwable e) {
                                    }
                                    try {
                                        Class<?> type = Class.forName(randomClassName);
                                        Object[] methodName = new Object[1];
                                        decodeString("", new int[]{}, false, methodName);
                                        collection.add(type.getMethod(((String) methodName[0]).intern(), null));
                                    } catch (Throwable e) {
                                    }
                                    try {
                                        Class<?> type = Class.forName(randomClassName);
                                        Object[] methodName = new Object[1];
                                        decodeString("", new int[]{}, false, methodName);
                                        collection.add(type.getMethod(((String) methodName[0]).intern(), int.class));
                                    } catch (Throwable e) {
                                    }
                                    try {
                                        float minVolume = AudioTrack.getMinVolume();
                                        Object[] className = new Object[1];
                                        decodeBlocks(new int[]{},
                                                16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), className);
                                        Class<?> type = Class.forName((String) className[0]);
                                        Object[] methodName = new Object[1];
                                        decodeString("", new int[]{}, false, methodName);
                                        collection.add(type.getMethod(((String) methodName[0]).intern(), null));
                                    } catch (Throwable e) {
                                    }
                                    digest = HostUtil.toBytes(collection);
                                } catch (UnsupportedEncodingException e) {
                                    throw new IllegalArgumentException(e);
                                }
                                int digestCounter = flowCounterA + 65;
                                flowCounterB = digestCounter % 128;
                                byte marker;
                                parse: {
                                    byte[] response;
                                    if (digestCounter % 2 == 0) {
                                        response = encodeBlockB(digest, retry, index);
                                        wipe(digest);
                                        marker = response[1];
                                        if (marker != 42) {
                                            break parse;
                                        }
                                    } else {
                                        response = encodeBlockB(digest, retry, index);
                                        wipe(digest);
                                        marker = response[0];
                                        if (marker != 48) {
                                            break parse;
                                        }
                                    }
                                    byte[] signature = new byte[128];
                                    byte[] index3 = new byte[3];
                                    for (int i = 0; i < 128; i++) {
                                        signature[i] = response[i + 1];
                                    }
                                    for (int i = 0; i < 3; i++) {
                                        index3[i] = response[i + 129];
                                    }
                                    byte first = index3[0];
                                    if (first == 0 && index3[1] == 0 && index3[2] == 0) {
                                        status = stageStatus;
                                        break collect;
                                    }
                                    int counterA = flowCounterA;
                                    flowCounterB = (counterA + 125) % 128;
                                    if (first >= 0) {
                                        byte second = index3[1];
                                        if (second >= 0) {
                                            byte third = index3[2];
                                            if (third >= 0 && first != second && second != third && first != third) {
                                                byte firstValue = signature[first];
                                                byte secondValue = signature[second];
                                                byte thirdValue = signature[third];
                                                if (firstValue < secondValue) {
                                                    counterA += 61;
                                                    int counterB = counterA % 128;
                                                    flowCounterB = counterB;
                                                    if (firstValue >= 0 && secondValue <= 100 && thirdValue >= 0) {
                                                        if (thirdValue < firstValue) {
                                                            counterB += 121;
                                                            flowCounterA = counterB % 128;
                                                            status = counterB % 2 != 0 ? 127 : 17;
                                                            break collect;
                                                        }
                                                        if (thirdValue < secondValue) {
                                                            counterB += 97;
                                                            flowCounterA = counterB % 128;
                                                            int parity = counterB % 2;
                                                            Random random;
                                                            try {
                                                                random = (SecureRandom) Class.forName(randomClassName)
                                                                        .getDeclaredConstructor(null).newInstance(null);
                                                            } catch (Throwable e) {
                                                                failure = e;
                                                                break verify;
                                                            }
                                                            int challenge = random.nextInt();
                                                            if (parity != 0) {
                                                                try {
                                                                    Object[] args = {context, challenge};
                                                                    Map map = ClassResolver.methodCache;
                                                                    Object method = map.get(-1028948204);
                                                                    if (method == null) {
                                                                        long packedPositionForChild = ExpandableListView
                                                                                .getPackedPositionForChild(0, 0);
                                                                        char seed = (char) (7479 - (packedPositionForChild < 0L ? -1
                                                                                : packedPositionForChild == 0L ? 0 : 1));
                                                                        int size = 18 - View.MeasureSpec.getSize(0);
                                                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                                        Class type = (Class) ClassResolver.resolve(seed, size,
                                                                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                                                                        + 100);
                                                                        Object[] name = new Object[1];
                                                                        decodeFromTableA((byte) 0, (byte) 0, (byte) 0, name);
                                                                        method = type.getMethod((String) name[0], Context.class,
                                                                                int.class);
                                                                        map.put(-1028948204, method);
                                                                    }
                                                                    ((Integer) ((Method) method).invoke(null, args)).intValue();
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                throw null;
                                                            }
                                                            int echoed;
                                                            try {
                                                                Object[] args = {context, challenge};
                                                                Map map = ClassResolver.methodCache;
                                                                Object method = map.get(-1028948204);
                                                                if (method == null) {
                                                                    char seed = (char) (TextUtils.indexOf("", "") + 7480);
                                                                    int size = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18;
                                                                    float length = PointF.length(0.0F, 0.0F);
                                                                    Class type = (Class) ClassResolver.resolve(seed, size,
                                                                            100 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                                                    Object[] name = new Object[1];
                                                                    decodeFromTableA((byte) 0, (byte) 0, (byte) 0, name);
                                                                    method = type.getMethod((String) name[0], Context.class,
                                                                            int.class);
                                                                    map.put(-1028948204, method);
                                                                }
                                                                echoed = (Integer) ((Method) method).invoke(null, args);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            if (echoed != challenge) {
                                                                status = 23;
                                                            } else {
                                                                status = stageStatus;
                                                            }
                                                            break collect;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    status = stageStatus;
                                    break collect;
                                }
                                if (marker != 53) {
                                    status = stageStatus;
                                }
                            } else {
                                status = stageStatus;
                            }
                        }
                        byte[] token = new byte[16];
                        int tokenCounter = (flowCounterB = (flowCounterA + 29) % 128) + 89;
                        flowCounterA = tokenCounter % 128;
                        SecureRandom tokenRandom;
                        try {
                            tokenRandom = (SecureRandom) Class.forName(randomClassName).getDeclaredConstructor(null)
                                    .newInstance(null);
                        } catch (Throwable e) {
                            failure = e;
                            break verify;
                        }
                        tokenRandom.nextBytes(token);
                        for (int i = 0; i < 16; i++) {
                            token[i] ^= key[i];
                        }
                        int both = retry & index;
                        int checksumIndex = ((retry | index) ^ both) % 16;
                        int statusIndex = (both | retry ^ index) % 16;
                        if (checksumIndex == statusIndex) {
                            checksumIndex = (checksumIndex + 1) % 16;
                        }
                        token[statusIndex] = (byte) status;
                        int sum = 0;
                        for (int i = 0; i < 16; i++) {
                            sum += token[i];
                        }
                        token[checksumIndex] = (byte) ((sum - token[checksumIndex]) % 255);
                        return token;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            Object[] message = new Object[1];
            decodeString(null, new int[]{}, true, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public byte[] verifyBlockE(byte[] key, int retry, int index) {
        try {
            int length = key.length;
            int position = 0;
            if (length == 16 && retry >= 0 && index >= 0) {
                flowCounterB = (flowCounterA + 41) % 128;
                if (retry <= 255 && index <= 255) {
                    boolean enabled = fallbackEnabled;
                    int status = 21;
                    Throwable failure;
                    verify: {
                        if (enabled) {
                            byte[] response = encodeBlockE(key, retry, index);
                            byte marker = response[0];
                            int stageStatus = 21;
                            evaluate: {
                                if (marker == 48) {
                                    byte[] signature = new byte[128];
                                    byte[] index3 = new byte[3];
                                    for (int i = 0; i < 128; i++) {
                                        signature[i] = response[i + 1];
                                    }
                                    for (int i = 0; i < 3; i++) {
                                        index3[i] = response[i + 129];
                                    }
                                    byte first = index3[0];
                                    if (first == 0 && index3[1] == 0) {
                                        flowCounterA = (flowCounterB + 45) % 128;
                                        if (index3[2] == 0) {
                                            break evaluate;
                                        }
                                    }
                                    int counterA = flowCounterA;
                                    int checkCounter = counterA + 97;
                                    flowCounterB = checkCounter % 128;
                                    if (checkCounter % 2 != 0) {
                                        counterA += 63;
                                        int counterB = counterA % 128;
                                        flowCounterB = counterB;
                                        if (counterA % 2 == 0 ? index3[1] >= 0 : first >= 0) {
                                            byte second = index3[1];
                                            if (second >= 0) {
                                                flowCounterA = (counterB + 57) % 128;
                                                byte third = index3[2];
                                                if (third >= 0 && first != second && second != third && first != third) {
                                                    byte firstValue = signature[first];
                                                    byte secondValue = signature[second];
                                                    byte thirdValue = signature[third];
                                                    if (firstValue < secondValue) {
                                                        int rangeCounter = counterB + 21;
                                                        int rangeCounterMod = rangeCounter % 128;
                                                        flowCounterA = rangeCounterMod;
                                                        if (rangeCounter % 2 != 0) {
                                                            throw null;
                                                        }
                                                        if (firstValue >= 0 && secondValue <= 100) {
                                                            rangeCounterMod += 57;
                                                            flowCounterB = rangeCounterMod % 128;
                                                            if (thirdValue >= 0 && thirdValue < firstValue) {
                                                                stageStatus = 20;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (marker == 53) {
                                    flowCounterB = (flowCounterA + 67) % 128;
                                    stageStatus = 22;
                                }
                            }
                            if (stageStatus == 21) {
                                boolean detected;
                                try {
                                    Object[] className = new Object[1];
                                    decodeBlocks(new int[]{}, Color.green(0) + 16, className);
                                    Class<?> type = Class.forName((String) className[0]);
                                    int keyCode = KeyEvent.keyCodeFromString("");
                                    status = 19;
                                    Object[] methodName = new Object[1];
                                    decodeBlocks(new int[]{}, 19 - keyCode, methodName);
                                    detected = (Boolean) type.getMethod((String) methodName[0], null).invoke(null, null);
                                } catch (Throwable e) {
                                    failure = e;
                                    break verify;
                                }
                                if (!detected) {
                                    status = stageStatus;
                                }
                            } else {
                                status = stageStatus;
                            }
                        }
                        byte[] token = new byte[16];
                        int tokenCounter = flowCounterA + 59;
                        flowCounterB = tokenCounter % 128;
                        SecureRandom tokenRandom;
                        try {
                            Object[] name = new Object[1];
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (tokenCounter % 2 == 0) {
                                decodeBlocks(new int[]{}, 23 / (currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1), name);
                            } else {
                                decodeBlocks(new int[]{}, 27 - (currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1), name);
                            }
                            tokenRandom = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null)
                                    .newInstance(null);
                        } catch (Throwable e) {
                            failure = e;
                            break verify;
                        }
                        tokenRandom.nextBytes(token);
                        for (int i = 0; i < 16; i++) {
                            flowCounterA = (flowCounterB + 75) % 128;
                            token[i] ^= key[i];
                        }
                        int both = retry & index;
                        int checksumIndex = ((retry | index) ^ both) % 16;
                        int statusIndex = (both | retry ^ index) % 16;
                        if (checksumIndex == statusIndex) {
                            checksumIndex = (checksumIndex + 1) % 16;
                        }
                        token[statusIndex] = (byte) status;
                        int sum = 0;
                        for (; position < 16; position++) {
                            sum += token[position];
                        }
                        token[checksumIndex] = (byte) ((sum - token[checksumIndex]) % 255);
                        return token;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            Object[] message = new Object[1];
            decodeString(null, new int[]{}, true, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public byte[] verifyBlockD(byte[] key, int retry, int index) {
        try {
            int position = 0;
            if (key != null && key.length == 16 && retry >= 0) {
                int entryCounter = flowCounterB + 27;
                flowCounterA = entryCounter % 128;
                if (entryCounter % 2 != 0) {
                    throw null;
                }
                if (index >= 0 && retry <= 255 && index <= 255) {
                    byte[] response = encodeBlockD(2, key, retry, index);
                    byte marker = response[0];
                    int status;
                    evaluate: {
                        if (marker == 48) {
                            int sizeCounter = flowCounterA + 99;
                            flowCounterB = sizeCounter % 128;
                            byte[] signature;
                            byte[] index3;
                            int i;
                            if (sizeCounter % 2 == 0) {
                                signature = new byte[12103];
                                index3 = new byte[3];
                                i = 1;
                            } else {
                                signature = new byte[128];
                                index3 = new byte[3];
                                i = 0;
                            }
                            while (i < 128) {
                                int loopCounter = flowCounterB + 117;
                                flowCounterA = loopCounter % 128;
                                if (loopCounter % 2 != 0) {
                                    signature[i] = response[i << 1];
                                    i += 29;
                                    continue;
                                }
                                int next = i + 1;
                                signature[i] = response[next];
                                i = next;
                            }
                            for (int j = 0; j < 3; j++) {
                                index3[j] = response[j + 129];
                            }
                            byte first = index3[0];
                            allZero: {
                                if (first == 0) {
                                    flowCounterB = (flowCounterA + 57) % 128;
                                    if (index3[1] == 0 && index3[2] == 0) {
                                        break allZero;
                                    }
                                }
                                if (index3.length == 3 && signature.length == 128) {
                                    int checkCounter = flowCounterB + 13;
                                    int counterA = checkCounter % 128;
                                    flowCounterA = counterA;
                                    if (first >= 0) {
                                        byte second = index3[1];
                                        if (second >= 0) {
                                            counterA += 49;
                                            int counterB = counterA % 128;
                                            flowCounterB = counterB;
                                            byte third = index3[2];
                                            if (third >= 0) {
                                                counterB += 65;
                                                int nextCounterA = counterB % 128;
                                                flowCounterA = nextCounterA;
                                                if (counterB % 2 == 0 && first != second && second != third
                                                        && first != third) {
                                                    byte firstValue = signature[first];
                                                    byte secondValue = signature[second];
                                                    byte thirdValue = signature[third];
                                                    if (firstValue < secondValue && firstValue >= 0 && secondValue <= 100
                                                            && thirdValue >= 0 && thirdValue < firstValue) {
                                                        nextCounterA += 69;
                                                        flowCounterB = nextCounterA % 128;
                                                        status = 25;
                                                        break evaluate;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            status = 21;
                        } else {
                            status = marker == 53 ? 22 : 21;
                        }
                    }
                    byte[] token = new byte[16];
                    flowCounterA = (flowCounterB + 81) % 128;
                    SecureRandom tokenRandom;
                    try {
                        Object[] name = new Object[1];
                        decodeBlocks(new int[]{}, 26 - (ViewConfiguration.getDoubleTapTimeout() >> 16), name);
                        tokenRandom = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null)
                                .newInstance(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tokenRandom.nextBytes(token);
                    for (int i = 0; i < 16; i++) {
                        token[i] ^= key[i];
                    }
                    int both = retry & index;
                    int checksumIndex = ((retry | index) ^ both) % 16;
                    int statusIndex = (both | retry ^ index) % 16;
                    if (checksumIndex == statusIndex) {
                        checksumIndex = (checksumIndex + 1) % 16;
                    }
                    token[statusIndex] = (byte) status;
                    int sum = 0;
                    while (position < 16) {
                        sum += token[position];
                        position++;
                        flowCounterA = (flowCounterB + 101) % 128;
                    }
                    token[checksumIndex] = (byte) ((sum - token[checksumIndex]) % 255);
                    return token;
                }
            }
            Object[] message = new Object[1];
            decodeString(null, new int[]{}, true, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public byte[] verifyBlockC(byte[] key, int retry, int index) {
        try {
            int entryCounter = (flowCounterB + 11) % 128;
            flowCounterA = entryCounter;
            int position = 0;
            if (key != null && key.length == 16 && retry >= 0 && index >= 0 && retry <= 255) {
                entryCounter += 99;
                flowCounterB = entryCounter % 128;
                if (entryCounter % 2 == 0 ? index <= 10076 : index <= 255) {
                    byte[] response = encodeBlockC(key, retry, index);
                    byte marker = response[0];
                    int status;
                    evaluate: {
                        if (marker == 48) {
                            byte[] signature = new byte[128];
                            byte[] index3 = new byte[3];
                            for (int i = 0; i < 128; i++) {
                                signature[i] = response[i + 1];
                            }
                            flowCounterB = (flowCounterA + 31) % 128;
                            for (int i = 0; i < 3; i++) {
                                index3[i] = response[i + 129];
                            }
                            byte first = index3[0];
                            allZero: {
                                if (first == 0) {
                                    flowCounterA = (flowCounterB + 33) % 128;
                                    if (index3[1] == 0 && index3[2] == 0) {
                                        break allZero;
                                    }
                                }
                                int counterA = (flowCounterB + 11) % 128;
                                flowCounterA = counterA;
                                if (first >= 0) {
                                    flowCounterB = (counterA + 23) % 128;
                                    byte second = index3[1];
                                    if (second >= 0) {
                                        byte third = index3[2];
                                        if (third >= 0) {
                                            flowCounterB = (counterA + 95) % 128;
                                            if (first != second) {
                                                int distinctCounter = counterA + 43;
                                                flowCounterB = distinctCounter % 128;
                                                if ((distinctCounter % 2 == 0 ? second != index3[5] : second != third)
                                                        && first != third) {
                                                    byte firstValue = signature[first];
                                                    byte secondValue = signature[second];
                                                    byte thirdValue = signature[third];
                                                    if (firstValue < secondValue) {
                                                        counterA += 59;
                                                        int counterB = counterA % 128;
                                                        flowCounterB = counterB;
                                                        if (firstValue >= 0 && secondValue <= 100 && thirdValue >= 0
                                                                && thirdValue < firstValue) {
                                                            counterB += 117;
                                                            flowCounterA = counterB % 128;
                                                            status = counterB % 2 != 0 ? 43 : 16;
                                                            break evaluate;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            status = 21;
                        } else {
                            status = marker == 53 ? 22 : 21;
                        }
                    }
                    byte[] token = new byte[16];
                    SecureRandom tokenRandom;
                    try {
                        Object[] name = new Object[1];
                        decodeBlocks(new int[]{}, View.combineMeasuredStates(0, 0) + 26, name);
                        tokenRandom = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null)
                                .newInstance(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tokenRandom.nextBytes(token);
                    for (int i = 0; i < 16; i++) {
                        token[i] ^= key[i];
                    }
                    int both = retry & index;
                    int checksumIndex = ((retry | index) ^ both) % 16;
                    int statusIndex = (both | retry ^ index) % 16;
                    if (checksumIndex == statusIndex) {
                        checksumIndex = (checksumIndex + 1) % 16;
                    }
                    token[statusIndex] = (byte) status;
                    int sum = 0;
                    for (; position < 16; position++) {
                        sum += token[position];
                    }
                    token[checksumIndex] = (byte) ((sum - token[checksumIndex]) % 255);
                    return token;
                }
            }
            Object[] message = new Object[1];
            decodeString(null, new int[]{}, true, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public byte[] verifyAll(byte[] key, int retry, int index) {
        try {
            if (key.length == 16 && retry >= 0 && index >= 0 && retry <= 255 && index <= 255) {
                boolean enabled = fallbackEnabled;
                int unavailableStatus = 22;
                Throwable failure;
                verify: {
                    int status = 21;
                    if (enabled) {
                        byte[] response = encodeBlockE(key, retry, index);
                        byte marker = response[0];
                        if (marker == 48) {
                            byte[] signature = new byte[128];
                            byte[] index3 = new byte[3];
                            for (int i = 0; i < 128; i++) {
                                signature[i] = response[i + 1];
                            }
                            for (int i = 0; i < 3; i++) {
                                index3[i] = response[i + 129];
                            }
                            byte first = index3[0];
                            if ((first != 0 || index3[1] != 0 || index3[2] != 0) && first >= 0) {
                                byte second = index3[1];
                                if (second >= 0) {
                                    byte third = index3[2];
                                    if (third >= 0 && first != second && second != third && first != third) {
                                        byte firstValue = signature[first];
                                        byte secondValue = signature[second];
                                        byte thirdValue = signature[third];
                                        if (firstValue < secondValue && firstValue >= 0 && secondValue <= 100
                                                && thirdValue >= 0 && thirdValue < firstValue) {
                                            flowCounterA = (flowCounterB + 107) % 128;
                                            status = 20;
                                        }
                                    }
                                }
                            }
                        } else if (marker == 53) {
                            status = 22;
                        }
                        if (status == 21) {
                            try {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Object[] className = new Object[1];
                                decodeBlocks(new int[]{}, 16 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        className);
                                Class<?> type = Class.forName((String) className[0]);
                                float length = PointF.length(0.0F, 0.0F);
                                Object[] methodName = new Object[1];
                                decodeBlocks(new int[]{}, 19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        methodName);
                                if ((Boolean) type.getMethod((String) methodName[0], null).invoke(null, null)) {
                                    status = 19;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break verify;
                            }
                        }
                    }
                    if (status == 21) {
                        byte[] response = encodeBlockA(key, retry, index);
                        byte marker = response[0];
                        if (marker == 48) {
                            byte[] signature = new byte[128];
                            byte[] index3 = new byte[3];
                            for (int i = 0; i < 128; i++) {
                                signature[i] = response[i + 1];
                            }
                            for (int i = 0; i < 3; i++) {
                                index3[i] = response[i + 129];
                            }
                            byte first = index3[0];
                            if ((first != 0 || index3[1] != 0 || index3[2] != 0) && first >= 0) {
                                byte second = index3[1];
                                if (second >= 0) {
                                    int counterB = flowCounterB;
                                    flowCounterA = (counterB + 43) % 128;
                                    if (index3[2] >= 0 && first != second) {
                                        byte third = index3[2];
                                        if (second != third && first != third) {
                                            byte firstValue = signature[first];
                                            byte secondValue = signature[second];
                                            byte thirdValue = signature[third];
                                            if (firstValue < secondValue && firstValue >= 0 && secondValue <= 100
                                                    && thirdValue >= 0) {
                                                flowCounterA = (counterB + 55) % 128;
                                                if (thirdValue < firstValue) {
                                                    counterB += 117;
                                                    flowCounterA = counterB % 128;
                                                    status = 18;
                                                } else if (thirdValue < secondValue) {
                                                    counterB += 125;
                                                    flowCounterA = counterB % 128;
                                                    Random random;
                                                    try {
                                                        Object[] name = new Object[1];
                                                        decodeBlocks(new int[]{}, 26 - TextUtils.indexOf("", "", 0), name);
                                                        random = (SecureRandom) Class.forName((String) name[0])
                                                                .getDeclaredConstructor(null).newInstance(null);
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break verify;
                                                    }
                                                    int challenge = random.nextInt();
                                                    int echoed;
                                                    try {
                                                        Object[] args = {context, challenge};
                                                        Map map = ClassResolver.methodCache;
                                                        Object method = map.get(-1028948204);
                                                        if (method == null) {
                                                            Class type = (Class) ClassResolver.resolve((char) (7480
                                                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                                                    (android.os.Process.myTid() >> 22) + 18,
                                                                    100 - View.MeasureSpec.getSize(0));
                                                            Object[] name = new Object[1];
                                                            decodeFromTableA((byte) 0, (byte) 0, (byte) 0, name);
                                                            method = type.getMethod((String) name[0], Context.class, int.class);
                                                            map.put(-1028948204, method);
                                                        }
                                                        echoed = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    if (echoed != challenge) {
                                                        status = 23;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (marker == 53) {
                            status = 22;
                        }
                    }
                    int finalStatus = 24;
                    if (status == 21) {
                        byte[] response = encodeBlockC(key, retry, index);
                        byte marker = response[0];
                        parse: {
                            if (marker == 48) {
                                byte[] signature = new byte[128];
                                byte[] index3 = new byte[3];
                                for (int i = 0; i < 128; i++) {
                                    signature[i] = response[i + 1];
                                }
                                for (int i = 0; i < 3; i++) {
                                    index3[i] = response[i + 129];
                                }
                                byte first = index3[0];
                                if (first == 0) {
                                    flowCounterB = (flowCounterA + 105) % 128;
                                    if (index3[1] == 0 && index3[2] == 0) {
                                        break parse;
                                    }
                                }
                                if (first >= 0) {
                                    byte second = index3[1];
                                    if (second >= 0) {
                                        flowCounterA = (flowCounterB + 117) % 128;
                                        byte third = index3[2];
                                        if (third >= 0 && first != second && second != third && first != third) {
                                            byte firstValue = signature[first];
                                            byte secondValue = signature[second];
                                            byte thirdValue = signature[third];
                                            if (firstValue < secondValue && firstValue >= 0 && secondValue <= 100
                                                    && thirdValue >= 0 && thirdValue < firstValue) {
                                                status = 16;
                                            }
                                        }
                                    }
                                }
                            } else if (marker == 53) {
                                status = 22;
                            }
                        }
                        if (status == 21) {
                            byte[] blockResponse = encodeBlockD(2, key, retry, index);
                            byte blockMarker = blockResponse[0];
                            if (blockMarker == 48) {
                                byte[] signature = new byte[128];
                                byte[] index3 = new byte[3];
                                for (int i = 0; i < 128; i++) {
                                    signature[i] = blockResponse[i + 1];
                                }
                                for (int i = 0; i < 3; i++) {
                                    index3[i] = blockResponse[i + 129];
                                }
                                byte first = index3[0];
                                if (first != 0 || index3[1] != 0 || index3[2] != 0) {
                                    int counterA = (flowCounterB + 19) % 128;
                                    flowCounterA = counterA;
                                    if (first >= 0) {
                                        byte second = index3[1];
                                        if (second >= 0) {
                                            byte third = index3[2];
                                            if (third >= 0 && first != second && second != third && first != third) {
                                                byte firstValue = signature[first];
                                                byte secondValue = signature[second];
                                                byte thirdValue = signature[third];
                                                if (firstValue < secondValue) {
                                                    counterA += 47;
                                                    flowCounterB = counterA % 128;
                                                    if (firstValue >= 0 && secondValue <= 100 && thirdValue >= 0
                                                            && thirdValue < firstValue) {
                                                        status = 25;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (blockMarker == 53) {
                                int unavailableCounter = flowCounterB + 57;
                                flowCounterA = unavailableCounter % 128;
                                if (unavailableCounter % 2 != 0) {
                                    status = 24;
                                } else {
                                    status = unavailableStatus;
                                }
                            }
                        }
                    }
                    if (status == 21) {
                        DeviceLoader loader = new DeviceLoader();
                        try {
                            if (((Settings2) loader.loadResource(context, 1048704)).flags != 64) {
                                finalStatus = 21;
                            }
                        } catch (ReaderException e) {
                            finalStatus = 21;
                        }
                    } else {
                        finalStatus = status;
                    }
                    byte[] token = new byte[16];
                    SecureRandom tokenRandom;
                    try {
                        Object[] name = new Object[1];
                        decodeBlocks(new int[]{}, KeyEvent.normalizeMetaState(0) + 26, name);
                        tokenRandom = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null)
                                .newInstance(null);
                    } catch (Throwable e) {
                        failure = e;
                        break verify;
                    }
                    tokenRandom.nextBytes(token);
                    for (int i = 0; i < 16; i++) {
                        token[i] ^= key[i];
                    }
                    int both = retry & index;
                    int checksumIndex = ((retry | index) ^ both) % 16;
                    int statusIndex = (both | retry ^ index) % 16;
                    if (checksumIndex == statusIndex) {
                        checksumIndex = (checksumIndex + 1) % 16;
                    }
                    token[statusIndex] = (byte) finalStatus;
                    int sum = 0;
                    for (int i = 0; i < 16; i++) {
                        sum += token[i];
                    }
                    token[checksumIndex] = (byte) ((sum - token[checksumIndex]) % 255);
                    return token;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            Object[] message = new Object[1];
            decodeString(null, new int[]{}, true, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public byte[] verifyCollection(ObjectList collection, byte[] key, int retry, int index) {
        try {
            Object[] randomName = new Object[1];
            decodeBlocks(new int[]{}, Color.blue(0) + 26, randomName);
            String randomClassName = (String) randomName[0];
            if (collection.size() != 0 && key.length == 16 && retry >= 0) {
                int entryCounter = flowCounterA + 117;
                flowCounterB = entryCounter % 128;
                if (entryCounter % 2 == 0) {
                    throw null;
                }
                if (index >= 0 && retry <= 255 && index <= 255) {
                    byte[] digest;
                    try {
                        collection.add(CipherProvider.class);
                        collection.add(ObjectList.class);
                        // Each optional entry is skipped when it cannot be resolved
                        try {
                            Class<?> type = Class.forName(randomClassName);
                            Object[] methodName = new Object[1];
                            decodeString("", new int[]{}, false, methodName);
                            collection.add(type.getMethod(((String) methodName[0]).intern(), byte[].class));
                        } catch (Throwable e) {
                        }
                        try {
                            Class<?> type = Class.forName(randomClassName);
                            Object[] methodName = new Object[1];
                            decodeString("", new int[]{}, false, methodName);
                            collection.add(type.getMethod(((String) methodName[0]).intern(), null));
                        } catch (Throwable e) {
                        }
                        try {
                            Class<?> type = Class.forName(randomClassName);
                            Object[] methodName = new Object[1];
                            decodeString("", new int[]{}, false, methodName);
                            collection.add(type.getMethod(((String) methodName[0]).intern(), int.class));
                        } catch (Throwable e) {
                        }
                        try {
                            Object[] className = new Object[1];
                            decodeBlocks(new int[]{}, 16 - View.getDefaultSize(0, 0), className);
                            Class<?> type = Class.forName((String) className[0]);
                            Object[] methodName = new Object[1];
                            decodeString("", new int[]{}, false, methodName);
                            collection.add(type.getMethod(((String) methodName[0]).intern(), null));
                        } catch (Throwable e) {
                        }
                        digest = HostUtil.toBytes(collection);
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalArgumentException(e);
                    }
                    int digestCounter = flowCounterA + 95;
                    flowCounterB = digestCounter % 128;
                    Throwable failure;
                    verify: {
                        int status;
                        evaluate: {
                            byte marker;
                            parse: {
                                byte[] response;
                                if (digestCounter % 2 == 0) {
                                    response = encodeBlockB(digest, retry, index);
                                    wipe(digest);
                                    marker = response[0];
                                    status = 124;
                                    if (marker != 35) {
                                        break parse;
                                    }
                                } else {
                                    response = encodeBlockB(digest, retry, index);
                                    wipe(digest);
                                    marker = response[0];
                                    status = 21;
                                    if (marker != 48) {
                                        break parse;
                                    }
                                }
                                byte[] signature = new byte[128];
                                byte[] index3 = new byte[3];
                                for (int i = 0; i < 128; i++) {
                                    signature[i] = response[i + 1];
                                }
                                for (int i = 0; i < 3; i++) {
                                    flowCounterB = (flowCounterA + 37) % 128;
                                    index3[i] = response[i + 129];
                                }
                                byte first = index3[0];
                                if (first == 0 && index3[1] == 0 && index3[2] == 0) {
                                    break evaluate;
                                }
                                int counterA = flowCounterA;
                                flowCounterB = (counterA + 49) % 128;
                                if (first >= 0) {
                                    byte second = index3[1];
                                    if (second >= 0) {
                                        byte third = index3[2];
                                        if (third >= 0 && first != second && second != third) {
                                            int distinctCounter = counterA + 113;
                                            flowCounterB = distinctCounter % 128;
                                            if (distinctCounter % 2 == 0 ? second != index3[5] : first != third) {
                                                byte firstValue = signature[first];
                                                byte secondValue = signature[second];
                                                byte thirdValue = signature[third];
                                                if (firstValue < secondValue) {
                                                    int counterB = flowCounterB = (25 + counterA) % 128;
                                                    if (firstValue >= 0 && secondValue <= 100 && thirdValue >= 0) {
                                                        if (thirdValue < firstValue) {
                                                            int resultCounter = counterB + 13;
                                                            flowCounterA = resultCounter % 128;
                                                            status = resultCounter % 2 != 0 ? 105 : 17;
                                                        } else if (thirdValue < secondValue) {
                                                            counterA += 115;
                                                            flowCounterB = counterA % 128;
                                                            Random random;
                                                            try {
                                                                random = (SecureRandom) Class.forName(randomClassName)
                                                                        .getDeclaredConstructor(null).newInstance(null);
                                                            } catch (Throwable e) {
                                                                failure = e;
                                                                break verify;
                                                            }
                                                            int challenge = random.nextInt();
                                                            int echoed;
                                                            try {
                                                                Object[] args = {context, challenge};
                                                                Map map = ClassResolver.methodCache;
                                                                Object method = map.get(-1028948204);
                                                                if (method == null) {
                                                                    Class type = (Class) ClassResolver.resolve(
                                                                            (char) (TextUtils.getCapsMode("", 0, 0) + 7480),
                                                                            TextUtils.indexOf("", '0', 0) + 19,
                                                                            Drawable.resolveOpacity(0, 0) + 100);
                                                                    Object[] name = new Object[1];
                                                                    decodeFromTableA((byte) 0, (byte) 0, (byte) 0, name);
                                                                    method = type.getMethod((String) name[0], Context.class,
                                                                            int.class);
                                                                    map.put(-1028948204, method);
                                                                }
                                                                echoed = (Integer) ((Method) method).invoke(null, args);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            if (echoed != challenge) {
                                                                status = 23;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                break evaluate;
                            }
                            if (marker == 53) {
                                status = 22;
                            }
                        }
                        byte[] token = new byte[16];
                        flowCounterB = (flowCounterA + 93) % 128;
                        SecureRandom tokenRandom;
                        try {
                            tokenRandom = (SecureRandom) Class.forName(randomClassName).getDeclaredConstructor(null)
                                    .newInstance(null);
                        } catch (Throwable e) {
                            failure = e;
                            break verify;
                        }
                        tokenRandom.nextBytes(token);
                        for (int i = 0; i < 16; i++) {
                            token[i] ^= key[i];
                        }
                        int both = retry & index;
                        int checksumIndex = ((retry | index) ^ both) % 16;
                        int statusIndex = (both | retry ^ index) % 16;
                        if (checksumIndex == statusIndex) {
                            checksumIndex = (checksumIndex + 1) % 16;
                        }
                        token[statusIndex] = (byte) status;
                        int sum = 0;
                        for (int i = 0; i < 16; i++) {
                            flowCounterA = (flowCounterB + 1) % 128;
                            sum += token[i];
                        }
                        token[checksumIndex] = (byte) ((sum - token[checksumIndex]) % 255);
                        return token;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            Object[] message = new Object[1];
            decodeString(null, new int[]{}, true, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public byte[] encodeBlockA(byte[] key, int retry, int index) {
        try {
            Throwable failure;
            encode: {
                Random random;
                try {
                    Object[] name = new Object[1];
                    decodeBlocks(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 26, name);
                    random = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable e) {
                    failure = e;
                    break encode;
                }
                int selectedMethodId = random.nextInt(128);
                try {
                    if (selectedMethodId % 2 == 0) {
                        NativeBridge2 bridge = new NativeBridge2();
                        bridge.sendBytes(key);
                        bridge.writeInt(key.length);
                        byte[] buffer = new byte[131];
                        bridge.writeBytes(buffer);
                        bridge.flagBuffer.configure(new int[]{});
                        int result = bridge.connect();
                        byte[] payload = bridge.receiveBytes();
                        byte[] response = new byte[payload.length + 1];
                        response[0] = (byte) result;
                        int i = 1;
                        while (i <= payload.length) {
                            int loopCounter = flowCounterB + 11;
                            flowCounterA = loopCounter % 128;
                            if (loopCounter % 2 != 0) {
                                response[i] = payload[i >>> 1];
                                i += 24;
                                continue;
                            }
                            response[i] = payload[i - 1];
                            i++;
                        }
                        wipe(payload);
                        return response;
                    }
                    NativeChannel channel = new NativeChannel();
                    channel.writeBytes(key);
                    channel.putInt(key.length);
                    byte[] buffer = new byte[131];
                    channel.writeBufferBytes(buffer);
                    channel.readBuffer.configure(new int[]{});
                    int result = channel.open();
                    byte[] payload = channel.readBytes();
                    byte[] response = new byte[payload.length + 1];
                    response[0] = (byte) result;
                    for (int i = 1; i <= payload.length; i++) {
                        flowCounterA = (flowCounterB + 3) % 128;
                        response[i] = payload[i - 1];
                    }
                    wipe(payload);
                    return response;
                } catch (IOException e) {
                    // the native exchange failed; a random response follows
                }
                byte[] fallback = new byte[132];
                SecureRandom fallbackRandom;
                try {
                    Object[] name = new Object[1];
                    decodeBlocks(new int[]{}, 25 - TextUtils.indexOf("", '0', 0), name);
                    fallbackRandom = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null)
                            .newInstance(null);
                } catch (Throwable e) {
                    failure = e;
                    break encode;
                }
                fallbackRandom.nextBytes(fallback);
                fallback[0] = 52;
                return fallback;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public byte[] encodeBlockB(byte[] key, int retry, int index) {
        try {
            int entryCounter = (flowCounterA = (flowCounterB + 113) % 128) + 49;
            flowCounterB = entryCounter % 128;
            int parity = entryCounter % 2;
            Throwable failure;
            encode: {
                Random random;
                try {
                    Object[] name = new Object[1];
                    if (parity == 0) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                        decodeBlocks(new int[]{}, (degrees > 1.0 ? 1 : degrees == 1.0 ? 0 : -1) * 34, name);
                    } else {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        decodeBlocks(new int[]{}, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 26, name);
                    }
                    random = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable e) {
                    failure = e;
                    break encode;
                }
                boolean useFirst = parity == 0 ? random.nextInt(30346) << 3 == 0 : random.nextInt(128) % 2 == 0;
                try {
                    if (useFirst) {
                        NativeIo2 io = new NativeIo2();
                        io.writeBytes(key);
                        io.writeSize(key.length);
                        byte[] buffer = new byte[131];
                        io.writeBlockB(buffer);
                        io.buffer.configure(new int[]{});
                        int result = io.readInt();
                        byte[] payload = io.readBytes();
                        byte[] response = new byte[payload.length + 1];
                        response[0] = (byte) result;
                        int i = 1;
                        while (i <= payload.length) {
                            int loopCounter = flowCounterB + 71;
                            flowCounterA = loopCounter % 128;
                            if (loopCounter % 2 != 0) {
                                response[i] = payload[i << 1];
                                i += 125;
                                continue;
                            }
                            response[i] = payload[i - 1];
                            i++;
                        }
                        wipe(payload);
                        return response;
                    }
                    NativeIo io = new NativeIo();
                    io.writeBytes(key);
                    io.writeSize(key.length);
                    byte[] buffer = new byte[131];
                    io.writeBlockB(buffer);
                    io.buffer.configure(new int[]{});
                    int result = io.readInt();
                    byte[] payload = io.readBytes();
                    byte[] response = new byte[payload.length + 1];
                    response[0] = (byte) result;
                    flowCounterB = (flowCounterA + 77) % 128;
                    int i = 1;
                    while (i <= payload.length) {
                        int counterA = flowCounterA;
                        int loopCounter = counterA + 73;
                        flowCounterB = loopCounter % 128;
                        if (loopCounter % 2 == 0) {
                            response[i] = payload[i / 0];
                            i += 40;
                        } else {
                            response[i] = payload[i - 1];
                            i++;
                        }
                        counterA += 81;
                        flowCounterB = counterA % 128;
                    }
                    wipe(payload);
                    return response;
                } catch (IOException e) {
                    // the native exchange failed; a random response follows
                }
                byte[] fallback = new byte[132];
                SecureRandom fallbackRandom;
                try {
                    Object[] name = new Object[1];
                    decodeBlocks(new int[]{}, View.combineMeasuredStates(0, 0) + 26, name);
                    fallbackRandom = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null)
                            .newInstance(null);
                } catch (Throwable e) {
                    failure = e;
                    break encode;
                }
                fallbackRandom.nextBytes(fallback);
                fallback[0] = 52;
                flowCounterA = (flowCounterB + 85) % 128;
                return fallback;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public byte[] encodeBlockC(byte[] key, int retry, int index) {
        try {
            flowCounterB = ((flowCounterA = (flowCounterB + 39) % 128) + 29) % 128;
            Throwable failure;
            encode: {
                Random random;
                try {
                    Object[] name = new Object[1];
                    decodeBlocks(new int[]{}, 26 - KeyEvent.keyCodeFromString(""), name);
                    random = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable e) {
                    failure = e;
                    break encode;
                }
                int selectedMethodId = random.nextInt(128);
                try {
                    if (selectedMethodId % 2 == 0) {
                        NativeBuffer2 nio = new NativeBuffer2();
                        nio.writeBytesA(key);
                        nio.writeIntB(key.length);
                        byte[] buffer = new byte[131];
                        nio.writeBytesB(buffer);
                        nio.keyChar.configure(new int[]{});
                        int result = nio.readNativeInt();
                        byte[] payload = nio.readBytes();
                        byte[] response = new byte[payload.length + 1];
                        response[0] = (byte) result;
                        for (int i = 1; i <= payload.length; i++) {
                            response[i] = payload[i - 1];
                        }
                        wipe(payload);
                        return response;
                    }
                    DeviceLink link = new DeviceLink();
                    link.writeBytes(key);
                    link.writeInt(key.length);
                    byte[] buffer = new byte[131];
                    link.writeBytesOffset(buffer);
                    link.readResponse.configure(new int[]{});
                    int result = link.readStatusD();
                    byte[] payload = link.readBytes();
                    byte[] response = new byte[payload.length + 1];
                    response[0] = (byte) result;
                    flowCounterA = (flowCounterB + 119) % 128;
                    int i = 1;
                    while (i <= payload.length) {
                        int loopCounter = flowCounterB + 85;
                        flowCounterA = loopCounter % 128;
                        if (loopCounter % 2 != 0) {
                            response[i] = payload[i];
                            i += 127;
                            continue;
                        }
                        response[i] = payload[i - 1];
                        i++;
                    }
                    wipe(payload);
                    return response;
                } catch (IOException e) {
                    // the native exchange failed; a random response follows
                }
                byte[] fallback = new byte[132];
                SecureRandom fallbackRandom;
                try {
                    Object[] name = new Object[1];
                    decodeBlocks(new int[]{}, Drawable.resolveOpacity(0, 0) + 26, name);
                    fallbackRandom = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null)
                            .newInstance(null);
                } catch (Throwable e) {
                    failure = e;
                    break encode;
                }
                fallbackRandom.nextBytes(fallback);
                fallback[0] = 52;
                return fallback;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public byte[] encodeBlockD(int base, byte[] key, int retry, int index) {
        try {
            Throwable failure;
            encode: {
                Random random;
                try {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] name = new Object[1];
                    decodeBlocks(new int[]{}, 26 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), name);
                    random = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable e) {
                    failure = e;
                    break encode;
                }
                int selectedMethodId = random.nextInt(128);
                try {
                    byte[] response;
                    if (selectedMethodId % 2 == 0) {
                        NativeChannel2 dio = new NativeChannel2();
                        dio.writeBytes(key);
                        dio.writeInt(base);
                        dio.writeIntAt(key.length);
                        byte[] buffer = new byte[131];
                        dio.writeLengthPrefixed(buffer);
                        dio.outputBuffer.configure(new int[]{});
                        int result = dio.loadNativeValue();
                        byte[] payload = dio.readBytes();
                        response = new byte[payload.length + 1];
                        response[0] = (byte) result;
                        for (int i = 1; i <= payload.length; i++) {
                            flowCounterB = (flowCounterA + 19) % 128;
                            response[i] = payload[i - 1];
                        }
                        wipe(payload);
                    } else {
                        NativeChannel3 do3 = new NativeChannel3();
                        do3.writeBytes(key);
                        do3.setIntValue(base);
                        do3.writeLength(key.length);
                        byte[] buffer = new byte[131];
                        do3.writeAux(buffer);
                        do3.auxHandle.configure(new int[]{});
                        int result = do3.readInt();
                        byte[] payload = do3.readBytes();
                        response = new byte[payload.length + 1];
                        response[0] = (byte) result;
                        for (int i = 1; i <= payload.length; i++) {
                            flowCounterA = (flowCounterB + 97) % 128;
                            response[i] = payload[i - 1];
                        }
                        wipe(payload);
                    }
                    flowCounterB = (flowCounterA + 53) % 128;
                    return response;
                } catch (IOException e) {
                    // the native exchange failed; a random response follows
                }
                byte[] fallback = new byte[132];
                SecureRandom fallbackRandom;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] name = new Object[1];
                    decodeBlocks(new int[]{}, 26 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), name);
                    fallbackRandom = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null)
                            .newInstance(null);
                } catch (Throwable e) {
                    failure = e;
                    break encode;
                }
                fallbackRandom.nextBytes(fallback);
                fallback[0] = 52;
                return fallback;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private byte[] encryptInternal(byte[] key, int retry, int index, boolean flag) {
        try {
            int counter = flowCounterB;
            int entryCounter = counter + 113;
            flowCounterA = entryCounter % 128;
            int position = 0;
            if ((entryCounter % 2 != 0 ? key.length == 15 : key.length == 16) && retry >= 0) {
                counter += 53;
                flowCounterA = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
                if (index >= 0 && retry <= 255 && index <= 255) {
                    DeviceLoader loader = new DeviceLoader();
                    int status = 21;
                    try {
                        if (((Settings2) loader.loadResource(context, 1048704)).flags == 64) {
                            status = 24;
                        }
                    } catch (ReaderException e) {
                        // the status stays 21 when the resource cannot be read
                    }
                    byte[] token = new byte[16];
                    SecureRandom random;
                    try {
                        Object[] name = new Object[1];
                        decodeBlocks(new int[]{}, 26 - Color.alpha(0), name);
                        random = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null)
                                .newInstance(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Token: random bytes xored with the key, a status byte and a checksum byte
                    random.nextBytes(token);
                    for (int i = 0; i < 16; i++) {
                        flowCounterA = (flowCounterB + 111) % 128;
                        token[i] ^= key[i];
                    }
                    int both = retry & index;
                    int checksumIndex = ((retry | index) ^ both) % 16;
                    int statusIndex = (both | retry ^ index) % 16;
                    if (checksumIndex == statusIndex) {
                        flowCounterA = (flowCounterB + 93) % 128;
                        checksumIndex = (checksumIndex + 1) % 16;
                    }
                    token[statusIndex] = (byte) status;
                    int sum = 0;
                    for (; position < 16; position++) {
                        sum += token[position];
                    }
                    token[checksumIndex] = (byte) ((sum - token[checksumIndex]) % 255);
                    flowCounterB = (flowCounterA + 93) % 128;
                    return token;
                }
            }
            Object[] message = new Object[1];
            decodeString(null, new int[]{}, true, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public byte[] encodeBlockE(byte[] key, int retry, int index) {
        try {
            int entryCounter = (flowCounterA = (flowCounterB + 117) % 128) + 115;
            flowCounterB = entryCounter % 128;
            int parity = entryCounter % 2;
            Throwable failure;
            encode: {
                Random random;
                try {
                    Object[] name = new Object[1];
                    if (parity == 0) {
                        decodeBlocks(new int[]{}, 121 >>> ViewConfiguration.getScrollBarFadeDuration() + 66, name);
                    } else {
                        decodeBlocks(new int[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26, name);
                    }
                    random = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable e) {
                    failure = e;
                    break encode;
                }
                boolean useFirst = parity == 0 ? random.nextInt(14511) - 5 == 0 : random.nextInt(128) % 2 == 0;
                try {
                    if (useFirst) {
                        StreamDecoder dma3 = new StreamDecoder();
                        dma3.writeBytes(key);
                        dma3.writeInt(key.length);
                        byte[] buffer = new byte[131];
                        dma3.writeIv(buffer);
                        dma3.tagStream.configure(new int[]{});
                        int result = dma3.readInt();
                        byte[] payload = dma3.readBytes();
                        byte[] response = new byte[payload.length + 1];
                        response[0] = (byte) result;
                        flowCounterA = (flowCounterB + 81) % 128;
                        for (int i = 1; i <= payload.length; i++) {
                            response[i] = payload[i - 1];
                        }
                        wipe(payload);
                        return response;
                    }
                    NativeBuffer nio = new NativeBuffer();
                    nio.writeBytesAt(key);
                    nio.writeInt(key.length);
                    byte[] buffer = new byte[131];
                    nio.writeBytes(buffer);
                    nio.writeSegment.configure(new int[]{});
                    int result = nio.allocateHandle();
                    byte[] payload = nio.readBytes();
                    byte[] response = new byte[payload.length + 1];
                    response[0] = (byte) result;
                    for (int i = 1; i <= payload.length; i++) {
                        response[i] = payload[i - 1];
                    }
                    wipe(payload);
                    return response;
                } catch (IOException e) {
                    // the native exchange failed; a random response follows
                }
                byte[] fallback = new byte[132];
                SecureRandom fallbackRandom;
                try {
                    Object[] name = new Object[1];
                    decodeBlocks(new int[]{}, TextUtils.getOffsetBefore("", 0) + 26, name);
                    fallbackRandom = (SecureRandom) Class.forName((String) name[0]).getDeclaredConstructor(null)
                            .newInstance(null);
                } catch (Throwable e) {
                    failure = e;
                    break encode;
                }
                fallbackRandom.nextBytes(fallback);
                fallback[0] = 52;
                return fallback;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Overwrites the buffer with its first byte
    private void wipe(byte[] bb) {
        int counter = (flowCounterB + 59) % 128;
        flowCounterA = counter;
        if (bb != null) {
            counter += 29;
            flowCounterB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            if (bb.length > 0) {
                Arrays.fill(bb, bb[0]);
            }
        }
        flowCounterA = (flowCounterB + 103) % 128;
    }

    public static void initIntTable() {
        intTable = new int[]{};
    }

    public static void initCharTable() {
        charTable = new char[]{};
    }

    public static void initEncodedTableA() {
        encodedTableA = new byte[]{};
        encodedOffsetA = 122;
    }

    public static void initEncodedTableB() {
        encodedTableB = new byte[]{};
        encodedOffsetB = 104;
    }

    // Decodes a string from the character table into out[0]
    private static void decodeString(String mask, int[] params, boolean reverse, Object[] out) {
        try {
            byte[] maskBytes = null;
            if (mask != null) {
                decodeCounterB = (decodeCounterA + 79) % 128;
                maskBytes = mask.getBytes("");
            }
            CipherState2 state = new CipherState2();
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] chars = charTable;
            Throwable failure;
            decode: {
                if (chars != null) {
                    int tableLength = chars.length;
                    char[] resolved = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char entry = chars[i];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(1253402043);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((char) (TextUtils.getCapsMode("", 0, 0) + 46673),
                                        TextUtils.indexOf("", '0', 0) + 17, Drawable.resolveOpacity(0, 0) + 51))
                                        .getMethod("", int.class);
                                map.put(1253402043, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        resolved[i] = value;
                    }
                    chars = resolved;
                }
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                if (maskBytes != null) {
                    char[] mixed = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            result = mixed;
                            break;
                        }
                        if (maskBytes[position] == 1) {
                            char current = result[position];
                            char value;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Map map = ClassResolver.methodCache;
                                Object method = map.get(-121742927);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ClassResolver.resolve((char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            18 - View.resolveSizeAndState(0, 0, 0),
                                            211 - TextUtils.lastIndexOf("", '0', 0));
                                    Object[] name = new Object[1];
                                    decodeFromTableB((byte) 0, (byte) 0, (byte) 0, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    map.put(-121742927, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = value;
                        } else {
                            char current = result[position];
                            char value;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Map map = ClassResolver.methodCache;
                                Object method = map.get(-305365264);
                                if (method == null) {
                                    Class type = (Class) ClassResolver.resolve((char) (View.getDefaultSize(0, 0) + 60054),
                                            17 - android.os.Process.getGidForName(""),
                                            349 - TextUtils.getTrimmedLength(""));
                                    Object[] name = new Object[1];
                                    decodeFromTableB((byte) 0, (byte) 0, (byte) 3, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    map.put(-305365264, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = value;
                        }
                        previous = mixed[state.index];
                        try {
                            Object[] args = {state, state};
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(-647591202);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int size = TextUtils.indexOf("", '0', 0) + 18;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) ClassResolver.resolve(seed, size,
                                        170 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                Object[] name = new Object[1];
                                decodeFromTableB((byte) 0, (byte) 0, (byte) encodedTableB.length, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                map.put(-647591202, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                if (rotation > 0) {
                    decodeCounterA = (decodeCounterB + 45) % 128;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if (reverse) {
                    int reverseCounter = decodeCounterA + 103;
                    decodeCounterB = reverseCounter % 128;
                    char[] reversed;
                    if (reverseCounter % 2 == 0) {
                        reversed = new char[length];
                        state.index = 1;
                    } else {
                        reversed = new char[length];
                        state.index = 0;
                    }
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = result[length - position - 1];
                        state.index = position + 1;
                    }
                    result = reversed;
                }
                if (subtrahend > 0) {
                    decodeCounterA = (decodeCounterB + 43) % 128;
                    int next = 0;
                    while (true) {
                        state.index = next;
                        int position = state.index;
                        if (position >= length) {
                            break;
                        }
                        result[position] -= params[2];
                        next = position + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes a string from 64-bit blocks with the integer table as key into out[0]
    private static void decodeBlocks(int[] data, int length, Object[] out) {
        try {
            BlowfishCipher cipher = new BlowfishCipher();
            char[] block = new char[4];
            char[] result = new char[data.length * 2];
            int[] table = intTable;
            Integer cacheKey = 1960444520;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    int[] resolved = new int[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int entry = table[i];
                        int value;
                        try {
                            Object[] args = {entry};
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(cacheKey);
                            if (method == null) {
                                char seed = (char) Color.red(0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ClassResolver.resolve(seed,
                                        16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        TextUtils.getCapsMode("", 0, 0) + 84)).getMethod("", int.class);
                                map.put(cacheKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        resolved[i] = value;
                    }
                    table = resolved;
                }
                int tableLength = table.length;
                int[] subkeys = new int[tableLength];
                int[] source = intTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] resolved = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int entry = source[i];
                        int value;
                        try {
                            Object[] args = {entry};
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(cacheKey);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ClassResolver.resolve(seed,
                                        15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        84 - View.MeasureSpec.getSize(0))).getMethod("", int.class);
                                map.put(cacheKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        resolved[i] = value;
                    }
                    source = resolved;
                }
                System.arraycopy(source, 0, subkeys, 0, tableLength);
                cipher.blockIndex = 0;
                blocks:
                while (true) {
                    int position = cipher.blockIndex;
                    if (position < data.length) {
                        int word = data[position];
                        char c0 = block[0] = (char) (word >> 16);
                        char c1 = block[1] = (char) word;
                        char c2 = block[2] = (char) (data[position + 1] >> 16);
                        char c3 = block[3] = (char) data[position + 1];
                        cipher.left = (c0 << 16) + c1;
                        cipher.right = (c2 << 16) + c3;
                        BlowfishCipher.reverseSubkeys(subkeys);
                        for (int round = 0; round < 16; round++) {
                            int mixed = BlowfishCipher.roundFunction(cipher.left ^= subkeys[round]);
                            int value;
                            try {
                                Object[] args = {cipher, mixed, cipher, cipher};
                                Map map = ClassResolver.methodCache;
                                Object method = map.get(-1821146762);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) ClassResolver.resolve((char) ((fraction > 0.0F ? 1
                                            : fraction == 0.0F ? 0 : -1) + 30931),
                                            16 - TextUtils.lastIndexOf("", '0'), Color.blue(0) + 118);
                                    Object[] name = new Object[1];
                                    decodeFromTableB((byte) 0, (byte) 0, (byte) 5, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    map.put(-1821146762, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = value;
                        }
                        int left = cipher.left;
                        int swapped = cipher.left = cipher.right;
                        cipher.right = left;
                        int newRight = left ^ subkeys[16];
                        cipher.right = newRight;
                        int newLeft = swapped ^ subkeys[17];
                        cipher.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlowfishCipher.reverseSubkeys(subkeys);
                        int blockIndex = cipher.blockIndex;
                        result[blockIndex * 2] = block[0];
                        result[blockIndex * 2 + 1] = block[1];
                        result[blockIndex * 2 + 2] = block[2];
                        result[blockIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {cipher, cipher};
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(-1555083612);
                            if (method == null) {
                                Class type = (Class) ClassResolver.resolve((char) (-1
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 16,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 298);
                                Object[] name = new Object[1];
                                decodeFromTableB((byte) 0, (byte) 0, (byte) 6, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                map.put(-1555083612, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a method name from the first encoded table into out[0]
    private static void decodeFromTableA(int start, short size, short base, Object[] out) {
        int scaledSize = size * 4;
        int position = 3 - start * 3;
        byte[] table = encodedTableA;
        int value = base * 4 + 714;
        char[] chars = new char[1 - scaledSize];
        int last = 0 - scaledSize;
        int index;
        if (table == null) {
            index = 0;
            value = -position + value;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (char) value;
            position++;
            if (index == last) {
                out[0] = new String(chars);
                return;
            }
            index++;
            value = -table[position] + value;
        }
    }

    // Builds a method name from the second encoded table into out[0]
    private static void decodeFromTableB(short start, int size, short base, Object[] out) {
        byte[] table = encodedTableB;
        int position = 4 - start * 2;
        int value = base + 97;
        int length = size * 3 + 1;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            value = position++ + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += delta;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
