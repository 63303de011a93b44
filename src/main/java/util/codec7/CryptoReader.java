package util.codec7;

import com.bbpos.bbdevice.Y2;
import util.cipher2.CharMixer;
import util.cipher2.TeaCipher;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class CryptoReader {

    private static long xorMask = -2351455586744281974L;

    private static int xorSalt;

    private static char seedA;

    private static char mixKeyA = (char) 0x31A3;
    private static char mixKeyB = (char) 0x273D;
    private static char mixKeyC = (char) 0x5724;
    private static char mixKeyD = (char) 0xDC1C;

    private final boolean checked;

    private static int lastPhase;
    private static int phase = 1;

    private byte[] emptyBlockA() {
        lastPhase = (phase + 95) % 128;
        phase = (lastPhase + 105) % 128;
        return new byte[]{};
    }

    private byte[] emptyBlockB() {
        phase = (lastPhase + 11) % 128;
        byte[] r = new byte[]{};
        lastPhase = (phase + 35) % 128;
        return r;
    }

    public static byte[] emptyArray() {
        byte[] r = {};
        int next = phase + 111;
        lastPhase = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return r;
    }

    private byte[] salt() {
        lastPhase = (phase + 41) % 128;
        byte[] r = new byte[]{
                0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00
        };
        phase = (lastPhase + 101) % 128;
        return r;
    }

    private String decryptPayload(
            byte[] blob,
            byte[] digest
    ) throws NoSuchPaddingException,
            NoSuchAlgorithmException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            BadPaddingException,
            IllegalBlockSizeException,
            IllegalStateException,
            UnsupportedEncodingException,
            IllegalArgumentException {

        byte[] digestKey = xorWithKey(emptyBlockA(), emptyBlockE());
        byte[] key = xorWithKey(salt(), emptyBlockB());
        byte[] decrypted = decryptWithReflection(blob, key, xorWithKey(emptyBlockD(), emptyBlockF()));

        byte[] computed = null;
        String result;

        if (decrypted != null) {
            computed = transform(decrypted, digestKey);

            if (!Arrays.equals(digest, computed)) {
                throw new IllegalStateException(
                        checked
                                ? decodeString("")
                                .intern() : null
                );
            }

            result = new String(decrypted, decodeString("").intern());
        } else {
            result = null;
        }

        wipe(digestKey);
        wipe(key);
        wipe(decrypted);
        wipe(computed);

        return result;
    }

    private byte[] decryptWithReflection(
            byte[] data,
            byte[] keyBytes,
            byte[] ivBytes
    ) throws
            NoSuchPaddingException,
            NoSuchAlgorithmException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            BadPaddingException,
            IllegalBlockSizeException,
            IllegalArgumentException {

        try {
            lastPhase = (phase + 117) % 128;

            Key keyObj = buildKey(keyBytes);

            lastPhase = (phase + 25) % 128;
            Object ivSpec;
            try {
                ivSpec = Class.forName(
                                decodeString("")
                                        .intern())
                        .getDeclaredConstructor(byte[].class)
                        .newInstance(new Object[]{ivBytes});
            } catch (Throwable t) {
                if (t.getCause() != null) throw t.getCause();
                throw t;
            }

            String algo = decodeChars(0, "", "", "", '\u0000').intern();

            phase = (lastPhase + 61) % 128;
            Object cipher;
            try {
                cipher = Class.forName(
                                decodeString("")
                                        .intern())
                        .getMethod(
                                decodeString("")
                                        .intern(),
                                String.class
                        )
                        .invoke(null, new Object[]{algo});
            } catch (Throwable t) {
                if (t.getCause() != null) throw t.getCause();
                throw t;
            }

            lastPhase = (phase + 41) % 128;
            lastPhase = (phase + 11) % 128;

            try {
                Class
                        .forName(
                                decodeString("")
                                        .intern())
                        .getMethod(
                                decodeChars(0, "", "", "", '\ucd42')
                                        .intern(),
                                int.class,
                                Key.class,
                                AlgorithmParameterSpec.class
                        )
                        .invoke(
                                cipher,
                                new Object[]{
                                        2,
                                        keyObj,
                                        ivSpec
                                }
                        );
            } catch (Throwable t) {
                if (t.getCause() != null) throw t.getCause();
                throw t;
            }

            phase = Y2.C(lastPhase ^ 0x21, ~((lastPhase & 0x21) << 1), 1, 128);
            byte[] result;
            try {
                result = (byte[]) Class
                        .forName(
                                decodeString("")
                                        .intern())
                        .getMethod(
                                decodeString("")
                                        .intern(),
                                byte[].class
                        )
                        .invoke(
                                cipher,
                                new Object[]{data}
                        );
            } catch (Throwable t) {
                if (t.getCause() != null) throw t.getCause();
                throw t;
            }

            phase = Y2.d(lastPhase ^ 0x6c, (lastPhase & 0x6c) << 1, 1, 128);

            return result;

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void wipe(byte[] data) {
        int start = lastPhase;
        phase = (start + 87) % 128;
        if (data != null) {
            int step = start + 27;
            phase = step % 128;
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
            if (data.length > 0) {
                Arrays.fill(data, (byte) 0);
                lastPhase = (phase + 29) % 128;
            }
        }
        int tail = phase + 33;
        lastPhase = tail % 128;
        if (tail % 2 != 0) {
            throw new NullPointerException();
        }
    }

    private byte[] concatBlocks() {

        int start = phase;
        lastPhase = Y2.d(start ^ 0x48, (start & 0x48) << 1, 1, 128);

        byte[][] chunks = {
                loadBlock1(),
                loadBlock2(),
                loadBlock4(),
                loadBlock3(),
                loadBlock5(),
                loadBlock6(),
                loadBlock7()
        };

        phase = (lastPhase + 109) % 128;

        int total = 0;
        for (int v = 0; v < chunks.length; ) {
            int p = phase;
            int step = p + 77;
            lastPhase = step % 128;
            if (step % 2 != 0) {
                total %= chunks[v].length;
                v += 59;
            } else {
                total += chunks[v].length;
                v++;
            }
            lastPhase = (p + 103) % 128;
        }

        byte[] buffer = new byte[total];
        phase = (lastPhase + 99) % 128;

        int position = 0;
        for (int i = 0; i < chunks.length; i++) {
            lastPhase = (phase + 59) % 128;
            System.arraycopy(
                    chunks[i],
                    0,
                    buffer,
                    position,
                    chunks[i].length
            );
            position += chunks[i].length;
            lastPhase = (phase + 57) % 128;
        }

        int tail = phase + 63;
        lastPhase = tail % 128;
        if (tail % 2 != 0) {
            throw new NullPointerException();
        }

        return buffer;
    }

    private byte[] magicBytes() {
        lastPhase = (phase + 31) % 128;
        phase = (lastPhase + 95) % 128;
        return new byte[]{1, 0};
    }

    private short checksum(byte[] data) {

        int start = lastPhase;
        phase = (start + 87) % 128;
        if (data != null) {
            phase = (start + 81) % 128;
            if (data.length != 0) {
                int length = data.length;
                phase = Y2.C(start & 0x2d, ~(start | 0x2d), 1, 128);

                short sum1 = 255;
                int i = 0;
                short sum2 = 255;

                // Fletcher-style sums over blocks of at most 20 bytes, folded after each block
                while (length > 0) {
                    int previous = lastPhase;
                    int step = previous + 23;
                    phase = step % 128;
                    int block = 20;
                    if (step % 2 == 0 ? length > 67 : length > 20) {
                        lastPhase = Y2.C(phase ^ 5, ~((phase & 5) << 1), 1, 128);
                    } else {
                        phase = Y2.C((previous | 0x6d) << 1, (previous ^ 0x6d) - 1, 1, 128);
                        block = length;
                    }
                    length -= block;

                    phase = (lastPhase + 79) % 128;
                    do {
                        sum1 = (short) (sum1 + data[i]);
                        sum2 = (short) (sum2 + sum1);
                        i++;
                        block--;
                    } while (block > 0);

                    int fold = lastPhase + 107;
                    phase = fold % 128;
                    if (fold % 2 == 0) {
                        sum1 = (short) ((sum1 | 0x5bf0) << sum1 % 10);
                        sum2 = (short) ((sum2 & 0x3a35) >>> (sum2 << 85));
                        continue;
                    }
                    sum1 = (short) ((sum1 & 0xFF) + (sum1 >> 8));
                    sum2 = (short) ((sum2 & 0xFF) + (sum2 >> 8));
                }

                short low = (short) ((sum1 & 0xFF) + (sum1 >> 8));
                int high = ((short) ((sum2 & 0xFF) + (sum2 >> 8))) << 8;
                short result = (short) (high | low);

                int tail = lastPhase + 39;
                phase = tail % 128;
                if (tail % 2 == 0) {
                    throw new NullPointerException();
                }

                return result;
            }
        }

        lastPhase = (phase + 25) % 128;
        return -1;
    }

    private byte[] transform(byte[] data, byte[] digestBytes)
            throws NoSuchAlgorithmException,
            InvalidKeyException {

        try {
            int step = lastPhase + 7;
            phase = step % 128;
            if (step % 2 == 0) {
                decodeString("").intern();
                throw new NullPointerException();
            }

            String hmacAlgo = decodeString("")
                    .intern();

            phase = (lastPhase + 33) % 128;

            Object key;
            try {
                key = Class.forName(
                                decodeString("")
                                        .intern())
                        .getDeclaredConstructor(
                                byte[].class,
                                String.class
                        )
                        .newInstance(digestBytes, hmacAlgo);
            } catch (Throwable t) {
                if (t.getCause() != null) throw t.getCause();
                throw t;
            }

            String mac = decodeString("")
                    .intern();
            lastPhase = (phase + 1) % 128;
            Object macInstance;
            try {
                macInstance = Class.forName(
                                decodeString("")
                                        .intern())
                        .getMethod(
                                decodeString("")
                                        .intern(),
                                String.class
                        )
                        .invoke(null, (Object) mac);
            } catch (Throwable t) {
                if (t.getCause() != null) throw t.getCause();
                throw t;
            }

            phase = (lastPhase + 19) % 128;
            lastPhase = (phase + 47) % 128;
            try {
                Class
                        .forName(
                                decodeString("")
                                        .intern())
                        .getMethod(
                                decodeChars(0, "", "", "", '\ucd42')
                                        .intern(),
                                Key.class
                        )
                        .invoke(macInstance, new Object[]{key});
            } catch (Throwable t) {
                if (t.getCause() != null) throw t.getCause();
                throw t;
            }

            phase = (lastPhase + 75) % 128;
            lastPhase = (phase + 83) % 128;
            byte[] mac2;
            try {
                mac2 = (byte[]) Class
                        .forName(
                                decodeString("")
                                        .intern())
                        .getMethod(
                                decodeString("")
                                        .intern(),
                                byte[].class
                        )
                        .invoke(macInstance, new Object[]{data});
            } catch (Throwable t) {
                if (t.getCause() != null) throw t.getCause();
                throw t;
            }

            lastPhase = (phase + 73) % 128;

            return mac2;

        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    public byte[] xorWithKey(byte[] d, byte[] k) {

        lastPhase = (phase + 11) % 128;
        byte[] result = xorBytes(d, k);
        phase = (lastPhase + 113) % 128;

        return result;

    }

    private byte[] xorBytes(byte[] d, byte[] k) {
        if (d == null || k == null) {
            throw new IllegalArgumentException(
                    checked ? decodeChars(0, "", "", "", '\u9b0b').intern() : null
            );
        }
        if (d.length == 0 || k.length == 0) {
            throw new IllegalArgumentException(
                    checked ? decodeChars(0, "", "", "", '\u9b0b').intern() : null
            );
        }
        byte[] out = new byte[d.length];

        int i = 0;
        while (i < d.length) {
            out[i] = (byte) (d[i] ^ k[i % k.length]);
            i++;
        }

        return out;
    }

    private int expectedLength() {
        phase = (lastPhase + 15) % 128;
        int length = magicBytes().length;
        lastPhase = (phase + 11) % 128;
        return length;
    }

    // Stream layout: marker, 32-byte digest, 4-byte payload length, payload, 2-byte checksum
    private String readVerifiedText(InputStream input)
            throws
            NoSuchPaddingException,
            NoSuchAlgorithmException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            BadPaddingException,
            IllegalBlockSizeException,
            IllegalStateException,
            IOException {

        InputStream in = input;
        byte[] marker = new byte[expectedLength()];
        byte[] digest = new byte[32];
        byte[] shortTmp = new byte[2];
        byte[] intTmp = new byte[4];
        String result;
        try {

            in.read(marker);
            boolean matches = Arrays.equals(magicBytes(), marker);
            if (!matches) {
                throw new IllegalStateException(
                        checked ? decodeChars(
                                1881413436,
                                "",
                                "",
                                "",
                                '\u0000'
                        ).intern() : null);
            }
            int len1 = in.read(digest);
            if (len1 != 32) {
                throw new IllegalStateException(
                        checked ? decodeChars(
                                0,
                                "",
                                "",
                                "", '\u0000'
                        ).intern() : null
                );
            }

            int lenI = in.read(intTmp);
            if (lenI != 4) {
                throw new IllegalStateException(
                        checked ? decodeString("")
                                .intern() : null
                );
            }

            int length = ByteBuffer
                    .wrap(intTmp)
                    .getInt();

            if (length < 0 || length > Integer.MAX_VALUE - marker.length - 32 - 4) {
                throw new IllegalStateException(
                        checked ? decodeChars(
                                -1216880451,
                                "",
                                "",
                                "", '\uedc1'
                        ).intern() : null
                );
            }

            byte[] buffer = new byte[length];
            if (in.read(buffer) != length) {
                throw new IllegalStateException(
                        checked ? decodeChars(
                                -1216880451,
                                "",
                                "",
                                "", '\uedc1'
                        ).intern() : null
                );
            }
            int lenS = in.read(shortTmp);
            if (lenS != 2) {
                throw new IllegalStateException(
                        checked ? decodeChars(
                                -1547311826,
                                "",
                                "",
                                "", '\udeee'
                        ).intern() : null
                );
            }

            int size = expectedLength();

            ByteBuffer
                    checkBuf = ByteBuffer.allocate(size + 32 + 4 + length);

            checkBuf.put(marker);
            checkBuf.put(digest);
            checkBuf.put(intTmp);
            checkBuf.put(buffer);

            short expectedSum = ByteBuffer
                    .wrap(shortTmp)
                    .getShort();

            short calc = checksum(checkBuf.array());

            if (expectedSum != calc) {
                throw new IllegalStateException(
                        checked ? decodeChars(
                                1582596690,
                                "",
                                "",
                                "", '\ueb86'
                        ).intern() : null
                );
            }

            result = decryptPayload(buffer, digest);

        } finally {
            if (in != null) {
                in.close();
            }
        }
        return result;
    }

    private byte[] emptyBlockC() {
        phase = (lastPhase + 117) % 128;
        return new byte[]{};
    }

    private byte[] emptyBlockE() {
        lastPhase = (phase + 123) % 128;
        return new byte[]{};
    }

    private byte[] emptyBlockD() {
        lastPhase = (phase + 47) % 128;
        return new byte[]{};
    }

    private byte[] emptyBlockF() {
        phase = (lastPhase + 41) % 128;
        byte[] r = new byte[]{};
        phase = (lastPhase + 3) % 128;
        return r;
    }

    private byte[] loadBlock5() {
        try {
            lastPhase = (phase + 91) % 128;
            byte[] result = new byte[1024];
            System.arraycopy(
                    "".getBytes(""),
                    0,
                    result,
                    0,
                    1024
            );
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private byte[] loadBlock4() {
        try {
            phase = (lastPhase + 17) % 128;
            byte[] result = new byte[1024];
            System.arraycopy(
                    "".getBytes(""),
                    0,
                    result,
                    0,
                    1024
            );
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private byte[] loadBlock6() {
        try {
            phase = (lastPhase + 7) % 128;
            byte[] result = new byte[1024];
            System.arraycopy(
                    "".getBytes(""),
                    0,
                    result,
                    0,
                    1024
            );
            lastPhase = (phase + 33) % 128;
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private byte[] loadBlock7() {
        try {
            lastPhase = (phase + 83) % 128;
            byte[] result = new byte[896];
            System.arraycopy(
                    "".getBytes(""),
                    0,
                    result,
                    0,
                    896
            );
            lastPhase = (phase + 123) % 128;
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private byte[] loadBlock1() {
        try {
            lastPhase = (phase + 15) % 128;
            byte[] result = new byte[1024];
            System.arraycopy(
                    "".getBytes(""),
                    0,
                    result,
                    0,
                    1024
            );
            lastPhase = (phase + 57) % 128;
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private byte[] loadBlock3() {
        try {
            lastPhase = (phase + 59) % 128;
            byte[] result = new byte[1024];
            System.arraycopy(
                    "".getBytes(""),
                    0,
                    result,
                    0,
                    1024
            );
            lastPhase = (phase + 121) % 128;
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private byte[] loadBlock2() {
        try {
            lastPhase = (phase + 29) % 128;
            byte[] result = new byte[1024];
            System.arraycopy(
                    "".getBytes(""),
                    0,
                    result,
                    0,
                    1024
            );
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private Key buildKey(byte[] keyBytes)
            throws IllegalArgumentException {

        try {
            int step = lastPhase + 7;
            phase = step % 128;
            if (step % 2 == 0) {
                decodeString("").intern();
                throw new NullPointerException();
            }

            String algo = decodeString("")
                    .intern();
            int previous = lastPhase;
            phase = Y2.C((previous | 5) << 1, (previous ^ 5) - 1, 1, 128);
            lastPhase = (phase + 1) % 128;
            Key spec;
            try {
                spec = (Key) Class.forName(
                                decodeString("")
                                        .intern())
                        .getDeclaredConstructor(byte[].class, String.class)
                        .newInstance(keyBytes, algo);
            } catch (Throwable t) {
                if (t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }
            lastPhase = (phase + 81) % 128;
            return spec;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static String decodeString(String packed) {

        phase = (lastPhase + 17) % 128;

        char[] in = packed != null ? packed.toCharArray() : null;

        char[] out = new char[in.length];

        for (int i = 0; i < in.length; i += 2) {
            char[] block = {in[i], in[i + 1]};

            TeaCipher.decryptBlock(
                    block,
                    mixKeyA,
                    mixKeyB,
                    mixKeyC,
                    mixKeyD
            );

            out[i] = block[0];
            out[i + 1] = block[1];

        }

        // The first decoded char holds the string length
        int len = out[0];
        String result = new String(out, 1, len);
        phase = (lastPhase + 49) % 128;

        return result;
    }

    private static String decodeChars(
            int salt,
            String last,
            String p2,
            String patched,
            char xor
    ) {

        char[] i = patched != null ? patched.toCharArray() : null;
        char[] k = null;
        if (p2 != null) {
            lastPhase = (phase + 83) % 128;
            k = p2.toCharArray();
        }
        char[] e = null;
        if (last != null) {
            phase = (lastPhase + 79) % 128;
            e = last.toCharArray();
        }

        char[] key0 = i.clone();
        char[] ctl = k.clone();

        key0[0] ^= xor;

        ctl[2] += (char) salt;

        int length = e.length;
        char[] dec = new char[length];

        for (int idx = 0; idx < length; idx++) {
            lastPhase = (phase + 11) % 128;
            CharMixer.mixChars(key0, ctl, idx);
            dec[idx] = (char) (int) (
                    e[idx]
                            ^ key0[(idx + 3) % 4]
                            ^ xorMask
                            ^ xorSalt
                            ^ seedA
            );
        }

        return new String(dec);
    }

    public CryptoReader() {
        this(false);
    }

    public CryptoReader(boolean checked) {
        this.checked = checked;
    }

    public byte[] decryptDefault() throws NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, InvalidKeyException, UnsupportedEncodingException, NoSuchAlgorithmException, BadPaddingException, IllegalStateException, IllegalArgumentException {
        lastPhase = (phase + 11) % 128;
        return xorBytes(decryptPayload(concatBlocks(), emptyBlockC()).getBytes(), emptyArray());
    }

    public byte[] readDecrypted(InputStream input) throws NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalStateException, IOException, IllegalArgumentException {
        phase = (lastPhase + 93) % 128;
        byte[] result = xorBytes(readVerifiedText(input).getBytes(), emptyArray());
        int tail = lastPhase + 23;
        phase = tail % 128;
        if (tail % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
