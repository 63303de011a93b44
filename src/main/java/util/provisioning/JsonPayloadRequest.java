/*
 * Builds and handles a request that carries a session token, a device id and JSON parameters.
 * toMap puts these three values under keys produced by decodeString. execute reads a response
 * record. For map-type records, it checks that two keys are present, sets a label, and rewrites
 * the payload through decryptResponse. It returns a successful AsyncResultImpl when data comes
 * back, and a failed one with an error key otherwise. The static counters stateA through stateD
 * are shared by every call and updated as it runs.
 */
package util.provisioning;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import util.sdk.core.codec.Base64Codec;
import util.h.xy.crypto.BlockCipher;
import util.h.xy.crypto.CipherFactory;
import util.h.xy.crypto.CryptoException;
import util.sdk.core.memory.SecureMemory;
import util.sdk.core.result.AsyncResultImpl;
import util.codec6.IntValue;

public class JsonPayloadRequest extends BaseRequest {
    public final String sessionToken;
    public final String deviceId;
    public final JSONObject params;

    /**
     * Request containing a JSON payload.
     */
    public JsonPayloadRequest(String sessionToken, String deviceId, JSONObject params) {
        // The key must be computed in a static helper, because the super call has to come before
        // any field is assigned.
        super(buildKey());
        this.sessionToken = sessionToken;
        this.deviceId = deviceId;
        this.params = params;
    }

    private static String buildKey() {
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The length is 16 plus a step on the thread time. A value of 250 gives 17, and -1 gives
        // 16.
        int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 16;
        Object[] decoded = new Object[1];
        decodeString("", length, decoded);
        // Interning makes equal decoded keys share one String instance.
        return ((String) decoded[0]).intern();
    }

    @Override
    public Map<String, String> toMap() throws CryptoException, InternalComponentException {
        Map<String, String> map = new HashMap<String, String>();
        int tokenKeyLength = 5 - TextUtils.indexOf("", "", 0);
        Object[] tokenKey = new Object[1];
        decodeString("", tokenKeyLength, tokenKey);
        map.put(((String) tokenKey[0]).intern(), sessionToken);
        int deviceKeyLength = 12 - TextUtils.getOffsetAfter("", 0);
        Object[] deviceKey = new Object[1];
        decodeString("", deviceKeyLength, deviceKey);
        map.put(((String) deviceKey[0]).intern(), deviceId);
        int paramsKeyLength = Drawable.resolveOpacity(0, 0) + 15;
        Object[] paramsKey = new Object[1];
        decodeString("", paramsKeyLength, paramsKey);
        // params is stored as its JSON text from toString, so it must not be null here.
        map.put(((String) paramsKey[0]).intern(), params.toString());
        stateB = (stateA + 23) % 128;
        return map;
    }

    @Override
    public com.welrotec.mfs.mwsdk.utils.async.b execute(BaseRecord record) {
        AsyncResultImpl result;
        int code = record.getCode();
        // The payload is built from the record's code and initialized, prepared and reset before
        // any branch, so every result returned below carries it.
        TokenPayload payload = new TokenPayload(code);
        payload.initialize();
        payload.prepare();
        payload.reset();
        // Declared outside the try so that the finally block can reach it. It stays null on each
        // early return.
        byte[] targetData = null;
        try {
            // Only MAP-type records are parsed. Any other type goes to the else branch and gets a
            // failed result with an error key.
            if (record.getRequestType() == BaseRecord.RequestType2.MAP) {
                Map<String, String> map = record.getParams();
                if (map != null) {
                    // the results of these two lookups are not used
                    int firstKeyLength = TextUtils.indexOf("", '0', 0) + 14;
                    Object[] firstKey = new Object[1];
                    decodeString("", firstKeyLength, firstKey);
                    map.containsKey(((String) firstKey[0]).intern());
                    int secondKeyLength = 10 - Drawable.resolveOpacity(0, 0);
                    Object[] secondKey = new Object[1];
                    decodeString("", secondKeyLength, secondKey);
                    map.containsKey(((String) secondKey[0]).intern());
                }
                int presenceKeyLength = View.MeasureSpec.getSize(0) + 13;
                Object[] presenceKey = new Object[1];
                decodeString("", presenceKeyLength, presenceKey);
                // A missing presence key ends the call with the failed result from createResult.
                if (!map.containsKey(((String) presenceKey[0]).intern())) {
                    return createResult(payload);
                }
                int counter = stateB + 67;
                stateA = counter % 128;
                Object[] secondaryKey = new Object[1];
                // The parity of stateB + 67 chooses which key length is decoded. With stateB at 1,
                // the counter is 68, which is even, so the else branch runs.
                if (counter % 2 != 0) {
                    float fraction = TypedValue.complexToFraction(1, 2.0F, 1.0F);
                    int secondaryKeyLength = (fraction > 1.0F ? 1 : fraction == 1.0F ? 0 : -1) + 94;
                    decodeString("", secondaryKeyLength, secondaryKey);
                } else {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int secondaryKeyLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 10;
                    decodeString("", secondaryKeyLength, secondaryKey);
                }
                if (!map.containsKey(((String) secondaryKey[0]).intern())) {
                    return createResult(payload);
                }
                Map<String, String> innerMap = record.getParams();
                int labelKeyLength = TextUtils.indexOf("", "", 0) + 13;
                Object[] labelKey = new Object[1];
                decodeString("", labelKeyLength, labelKey);
                // The label comes from a second getParams call. Map.get gives null when the key is
                // absent.
                payload.setLabel(innerMap.get(((String) labelKey[0]).intern()));
                // Null here means the JSON was malformed or the cipher failed, and that leads to a
                // failed result.
                targetData = decryptResponse(record);
                if (targetData != null) {
                    payload.setData(targetData);
                    return new AsyncResultImpl(payload, true, null);
                }
                result = createResult(payload);
            } else {
                long uptime = SystemClock.uptimeMillis();
                // A positive uptime, as 5000 ms, gives 1 + 18 = 19.
                int reasonLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 18;
                Object[] reason = new Object[1];
                decodeString("", reasonLength, reason);
                String errKey = ((String) reason[0]).intern();
                return new AsyncResultImpl(payload, false, errKey);
            }
        } finally {
            // This runs on every exit from the try, including the early returns, where targetData
            // is still null.
            SecureMemory.setValue(targetData);
        }
        int counter = stateB + 25;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Parses the JSON text under one key of the record's params and takes an inner object from it.
     * Each field value is Base64-decoded, passed through a newly created cipher's encrypt, and
     * Base64-encoded back in place. The inner object is then stored in the root under another key,
     * and the root's text is returned as bytes. A JSONException or CryptoException gives null.
     */
    public static byte[] decryptResponse(BaseRecord result) {
        try {
            Map<String, String> map = result.getParams();
            int payloadKeyLength = 9 - MotionEvent.axisFromString("");
            Object[] payloadKey = new Object[1];
            decodeString("", payloadKeyLength, payloadKey);
            final String resultData = map.get(((String) payloadKey[0]).intern());
            JSONObject rootPayload = new JSONObject(resultData);
            int innerKeyLength = 9 - View.resolveSizeAndState(0, 0, 0);
            Object[] innerKey = new Object[1];
            decodeString("", innerKeyLength, innerKey);
            JSONObject innerPayload = rootPayload.getJSONObject(((String) innerKey[0]).intern());

            final Iterator<String> fields = innerPayload.keys();
            while (fields.hasNext()) {
                String key = fields.next();
                // A separate cipher instance is created for each field.
                BlockCipher cipher = CipherFactory.INSTANCE.createCipher();
                final byte[] decoded = Base64Codec.INSTANCE.decode(innerPayload.getString(key));
                final byte[] encrypted = cipher.encrypt(decoded);
                byte[] encrypted1 = Base64Codec.INSTANCE.encode(encrypted);
                innerPayload.put(key, new String(encrypted1));
                stateA = (stateB + 25) % 128;
            }
            int rootKeyLength = 9 - Color.alpha(0);
            Object[] rootKey = new Object[1];
            decodeString("", rootKeyLength, rootKey);
            rootPayload.put(((String) rootKey[0]).intern(), innerPayload);
            // getBytes with no argument uses the platform's default charset.
            byte[] bytes = rootPayload.toString().getBytes();
            stateB = (stateA + 97) % 128;
            return bytes;
        } catch (JSONException | CryptoException ignored) {
            // a malformed payload or a cipher failure yields no data
        }
        return null;
    }

    public static AsyncResultImpl createResult(TokenPayload payload) {
        // The error key length is 31 minus the bits per pixel that ImageFormat reports for format
        // 0.
        int reasonLength = 31 - ImageFormat.getBitsPerPixel(0);
        Object[] reason = new Object[1];
        decodeString("", reasonLength, reason);
        String errKey = ((String) reason[0]).intern();
        final AsyncResultImpl result = new AsyncResultImpl(payload, false, errKey);
        int counter = stateB + 49;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 28 / 0;
        }
        return result;
    }

    /**
     * Walks the input two characters at a time and runs each pair through 16 mixing rounds. It
     * writes the pair back at the same position and sets out[0] to the first length characters of
     * the result. In the even-counter branch, position + 1 is read, so the input length must be
     * even. length must not exceed the input length.
     */
    public static void decodeString(String encoded, int length, Object[] out) {
        stateD = (stateC + 119) % 128;
        char[] input = encoded.toCharArray();
        IntValue index = new IntValue();
        char[] output = new char[input.length];
        index.value = 0;
        char[] block = new char[2];
        while (index.value < input.length) {
            int position = index.value;
            int counter = stateD + 109;
            stateC = counter % 128;
            int sum = 58224;
            if (counter % 2 != 0) {
                block[1] = input[position];
                block[1] = input[position];
            } else {
                block[0] = input[position];
                block[1] = input[position + 1];
            }
            // 16 rounds over each two-character block
            for (int round = 0; round < 16; round++) {
                char right = block[1];
                char left = block[0];
                // Each constant is XORed with the same long and narrowed to char, so only its low
                // 16 bits feed the round. All char results wrap modulo 65536.
                char newRight = (char) (right - (left + sum ^ (left << 4) + (char) (int) (8205 ^ 0x2bc95b6beb44dea0L)
                        ^ (left >>> 5) + (char) (int) (49948 ^ 0x2bc95b6beb44dea0L)));
                block[1] = newRight;
                block[0] = (char) (left - ((newRight >>> 5) + (char) (int) (22786 ^ 0x2bc95b6beb44dea0L)
                        ^ (newRight + sum ^ (newRight << 4) + (char) (int) (14528 ^ 0x2bc95b6beb44dea0L))));
                // sum stays an int and goes negative. After 16 rounds it is 58224 − 16 × 40503 =
                // −589824.
                sum -= 40503;
            }
            int target = index.value;
            output[target] = block[0];
            output[target + 1] = block[1];
            index.value = target + 2;
        }
        // A length greater than the output size makes this String constructor throw
        // StringIndexOutOfBoundsException.
        out[0] = new String(output, 0, length);
    }

    // counters driving the parity checks above
    public static int stateA;

    /**
     * Starts at 1, so the first counter computed from it differs in parity from one computed from
     * stateA.
     */
    public static int stateB = 1;

    /**
     * stateC and stateD are read and written only by decodeString.
     */
    public static int stateC;

    public static int stateD = 1;
}
