package util.provisioning;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.utils.async.b;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import util.codec6.BitPermuter;
import util.codec6.IntBox;
import util.h.xy.cache.Traced;
import util.h.xy.crypto.BlockCipher;
import util.h.xy.crypto.CipherFactory;
import util.h.xy.crypto.CryptoException;
import util.codec.Diagnostics;
import util.core.wallet.encoding.Base64Codec;
import util.core.wallet.keys.KeyStorage;
import util.store.SecureLogger;
import util.core.wallet.parsing.ByteSplitter;
import util.wallet.result.AsyncResult;

public class SecureRequest extends BaseRequest {
    public static final char[] SECRET_TABLE = {};
    public final String clientId;
    public final String clientToken;
    public final byte[] keyBytes;
    public final byte[] ivBytes;

    public SecureRequest(String clientId, String clientToken, byte[] key, byte[] iv) {
        super(decodeTextValue("", TextUtils.indexOf("", "")));
        this.clientId = clientId;
        this.clientToken = clientToken;
        this.keyBytes = (byte[]) key.clone();
        this.ivBytes = (byte[]) iv.clone();
    }

    @Override
    public Map<String, String> getParams() throws CryptoException, InternalComponentException {
        Map<String, String> params = super.getParams();
        Object[] idName = new Object[1];
        decodeSecret("", new int[]{}, true, idName);
        params.put(((String) idName[0]).intern(), this.clientId);
        Object[] tokenName = new Object[1];
        decodeSecret("", new int[]{}, false, tokenName);
        params.put(((String) tokenName[0]).intern(), this.clientToken);
        Base64Codec base64Codec = Base64Codec.INSTANCE;
        String encodedKey = new String(base64Codec.encode(this.keyBytes));
        Object[] keyName = new Object[1];
        decodeText("", TextUtils.indexOf("", ""), keyName);
        params.put(((String) keyName[0]).intern(), encodedKey);
        String encodedIv = new String(base64Codec.encode(this.ivBytes));
        Object[] ivName = new Object[1];
        decodeSecret("", new int[]{}, false, ivName);
        params.put(((String) ivName[0]).intern(), encodedIv);
        return params;
    }

    @Override
    @Traced
    public b execute(ServerResponse response) {
        int code = response.getCode();
        BytePair result = new BytePair(code);
        result.setType(response.getType());
        result.setBody(response.getBody());
        result.setPayload(response.getPayload());
        if (response.getType() != ServerResponse.RequestType2.ENCRYPTED) {
            return new AsyncResult(result, true, null);
        }

        Throwable e;
        try {
            Map<String, String> headers = response.getHeaders();
            Object[] keyName = new Object[1];
            decodeSecret("", new int[]{}, false, keyName);
            String encryptedKey = headers.get(((String) keyName[0]).intern());
            BlockCipher cipher = CipherFactory.INSTANCE.getCipher();
            Base64Codec base64Codec = Base64Codec.INSTANCE;
            byte[] sessionKey = cipher.decrypt(base64Codec.decode(encryptedKey));
            Map<String, String> dataHeaders = response.getHeaders();
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] dataName = new Object[1];
            decodeText("", (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1, dataName);
            byte[] payload = base64Codec.decrypt(sessionKey, base64Codec.decode(dataHeaders.get(((String) dataName[0]).intern())));
            String[] partNames = new String[2];
            Object[] firstName = new Object[1];
            decodeSecret(null, new int[]{}, true, firstName);
            partNames[0] = ((String) firstName[0]).intern();
            Object[] secondName = new Object[1];
            decodeText("", MotionEvent.axisFromString("") + 1, secondName);
            partNames[1] = ((String) secondName[0]).intern();
            byte[][] parts = ByteSplitter.split(payload, Arrays.asList(partNames));
            if (parts.length != 2 || parts[0] == null || parts[1] == null) {
                Object[] errorText = new Object[1];
                decodeSecret("", new int[]{}, true, errorText);
                throw new InternalComponentException(((String) errorText[0]).intern());
            }
            byte[] first = base64Codec.decodeBytes(parts[0]);
            byte[] second = base64Codec.decodeBytes(parts[1]);
            result.setFirst(first);
            result.setSecond(second);
            KeyStorage.save(parts[0], parts[1], payload, first, second);
            return new AsyncResult(result, true, null);
        } catch (CryptoException | InternalComponentException | IOException ex) {
            e = ex;
        }

        Object[] logTag = new Object[1];
        decodeText("", TextUtils.indexOf("", "", 0), logTag);
        SecureLogger.dump(((String) logTag[0]).intern(), Diagnostics.describe(e));
        e.getMessage();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] message = new Object[1];
        decodeText("", packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1, message);
        return new AsyncResult(result, false, ((String) message[0]).intern());
    }

    // Recovers an obfuscated string literal from SECRET_TABLE and stores it in out[0].
    public static void decodeSecret(String secretText, int[] offsets, boolean invert, Object[] out) {
        try {
            byte[] sBytes = secretText != null ? secretText.getBytes("") : null;

            IntBox intBox = new IntBox();

            int start  	= offsets[0];
            int len 	= offsets[1];
            int next 	= offsets[2];
            int last   	= offsets[3];

            char[] secret = new char[133];

            for(int i=0;i<133;i++){
                secret[i]               = (char)SECRET_TABLE[i];
                secret[i]              ^= 0x8f3d7eb344b8a55dL;
            }

            char[] chars 		= new char[len];
            System.arraycopy(secret, start, chars, 0, len);

            if (sBytes != null) {
                char prev       = '\u0000';
                char[] chars2   = new char[len];

                intBox.value    = 0;
                while (intBox.value < len) {
                    chars2[intBox.value] = sBytes[intBox.value] == ((int)(char)(1)) ?  (char)Y2.A(chars[intBox.value], 2,1, prev) :  (char)((chars[intBox.value] * 2) - prev);

                    prev = chars2[intBox.value];
                    intBox.value++;
                }
                chars = chars2;

            }
            if (last > 0) {
                char[] temp = new char[chars.length];
                System.arraycopy(chars, 0, temp, 0, temp.length);

                int c0              = chars.length - last;
                int last1           = last;

                System.arraycopy(temp, 0, chars,   c0, last1);
                System.arraycopy(temp, last, chars,      0,    c0);
            }

            if (invert) {
                char[] inverted = new char[chars.length];
                intBox.value    = 0;
                while (intBox.value < chars.length) {
                    inverted[intBox.value] = (char) chars[(chars.length - intBox.value) - 1];
                    intBox.value++;
                }
                chars           = inverted;
            }

            if (next > 0) {
                intBox.value    = 0;
                while (intBox.value < chars.length) {
                    chars[intBox.value] -= (char) offsets[2];
                    intBox.value++;
                }
            }

            out[0] = new String(chars);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Recovers an obfuscated string literal; the first four decoded chars are the key stream seed.
    public static void decodeText(String source, int key, Object[] out){
        char[] chars    = (char[]) source.toCharArray();
        BitPermuter permuter = new BitPermuter();

        chars = BitPermuter.permuteChars(1154888656853124764L, chars, key);
        final int div 	= 4;

        permuter.low = div;
        while (permuter.low < chars.length) {
            permuter.high = permuter.low - div;
            chars[permuter.low] = (char) ((chars[permuter.low] ^ chars[permuter.low % div]) ^ (permuter.high * 1154888656853124764L));
            permuter.low++;
        }
        out[0] = new String(chars, div, chars.length - div);
    }

    private static String decodeTextValue(String source, int key) {
        Object[] out = new Object[1];
        decodeText(source, key, out);
        return ((String) out[0]).intern();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
