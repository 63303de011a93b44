package util.keys;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.utils.async.b;

import org.json.JSONException;

import util.codec2.BinaryCodec;
import util.codec2.SealedBlob;
import util.codec6.IntValue;
import util.payment.parse.SdkContextProvider;
import util.reader.CardReader;

public final class KeyDecoder {
    public static char keyA;
    public static char keyB;
    public static char keyC;
    public static char keyD;
    public static int decodeIndex = 1;
    public static int decodeState;

    static {
        initKeys();
        int next = decodeState + 117;
        decodeIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Decrypts the input two characters at a time with a TEA-style round function.
    public static void decodeString(String input, int length, Object[] output) {
        char[] chars = input.toCharArray();
        IntValue intValue = new IntValue();
        char[] decoded = new char[chars.length];
        for (intValue.value = 0; intValue.value < chars.length; intValue.value += 2) {
            char[] temp = {chars[intValue.value], chars[intValue.value + 1]};

            int sum = 58224;
            for (int j = 0; j < 16; j++) {
                temp[1] -= (((temp[0] << 4) + (char) (0x2bc95b6beb44dea0L ^ keyC)) ^ (temp[0] + sum) ^ ((temp[0] >>> 5) + (char) (0x2bc95b6beb44dea0L ^ keyD)));
                temp[0] -= (((temp[1] << 4) + (char) (0x2bc95b6beb44dea0L ^ keyA)) ^ (temp[1] + sum) ^ ((temp[1] >>> 5) + (char) (0x2bc95b6beb44dea0L ^ keyB)));
                sum -= 40503;
            }

            decoded[intValue.value] = temp[0];
            decoded[intValue.value + 1] = temp[1];
        }

        output[0] = new String(decoded, 0, length);
    }

    public static void initKeys() {
        keyA = '\u1743';
        keyB = '\ud622';
        keyC = '\u804b';
        keyD = '\u5679';
    }

    public static byte[] loadKeyBlob(String key) {
        byte[] meta = new byte[1];
        meta[0] = (byte) 0xFF;
        byte[] encryptedData = null;
        b result = SdkContextProvider.getStore().readBlobs(key);

        if ((!result.isSuccessful()) || (result.getResult() == null || ((byte[][]) result.getResult()).length <= 0)) {
            BinaryCodec.bytesToHexUpper(encryptedData);
            return encryptedData;
        }

        byte[][] blobs = (byte[][]) result.getResult();
        int loop = blobs.length;
        try {
            String deviceKey2 = CardReader.instance.getKeyType(key);
            boolean firstMatch = false;
            if (deviceKey2 != null) {
                int next = decodeState + 15;
                decodeIndex = next % 128;
                Object[] decodeBuffer = new Object[1];
                if (next % 2 == 0) {
                    decodeString("", 5 << (ViewConfiguration.getTapTimeout() >>> 32), decodeBuffer);
                } else {
                    decodeString("", 4 - (ViewConfiguration.getTapTimeout() >> 16), decodeBuffer);
                }
                firstMatch = deviceKey2.equalsIgnoreCase(((String) decodeBuffer[0]).intern());
            }
            if (firstMatch) {
                int next = decodeIndex + 25;
                decodeState = next % 128;
                if (next % 2 != 0) {
                    meta[1] = 1;
                    loop = loop + 100;
                } else {
                    meta[0] = 1;
                    loop--;
                }
            } else {
                boolean ok = false;
                if (deviceKey2 != null) {
                    Object[] decodeBuffer = new Object[1];
                    decodeString("", Color.argb(0, 0, 0, 0) + 10, decodeBuffer);
                    ok = deviceKey2.equalsIgnoreCase(((String) decodeBuffer[0]).intern());
                }
                if (ok) {
                    meta[0] = 2;
                } else {
                    meta[0] = 3;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int index = 0;
        for (; index < loop; index++) {
            decodeState = (decodeIndex + 89) % 128;
            byte[] block = SealedBlob.seal(meta, blobs[index]);
            blobs[index] = block;
            BinaryCodec.bytesToHexUpper(block);
        }

        encryptedData = BinaryCodec.concatBytes(blobs);
        BinaryCodec.bytesToHexUpper(encryptedData);
        return encryptedData;
    }
}
