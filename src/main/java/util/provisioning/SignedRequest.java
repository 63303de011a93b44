/*
 * Turns a POST server response into a Scrubber with a new query. One parameter is decoded with
 * Base64Codec.DEFAULT, passed through a BlockCipher from CipherFactory, XORed with a second
 * decoded parameter, and split on a delimiter. A single non-null part becomes the encoded query.
 * Any other outcome, one of the caught exceptions, or a non-POST response yields a failed
 * RequestResult with a message. Every parameter name and message, and the base request name, come
 * from decode, a 16-round Feistel network keyed by the 18 values derived from ROUND_KEYS.
 */
package util.provisioning;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import util.h.xy.cache.Traced;
import util.wallet.result.RequestResult;
import util.h.xy.ao.ByteSplitter;
import util.codec2.BinaryCodec;
import util.h.xy.bx.Base64Codec;
import util.h.xy.crypto.BlockCipher;
import util.h.xy.crypto.CipherFactory;
import util.h.xy.crypto.CryptoException;
import util.codec6.TableCipher;

public class SignedRequest extends BaseRequest
{

    // These counters only steer opaque branches and do not affect results.
    public static int executeCounter;
    public static int executeSeed = 1;
    public static int decodeCounter;
    public static int decodeSeed = 1;
    public static final int[] ROUND_KEYS = { };

    public SignedRequest()
    {
        // The name must come from a static helper because it is computed before the instance
        // exists.
        super (decodeName());
    }

    private static String decodeName() {
        int[] data = { };
        // count is 19 minus Color.blue(0), which is 0, so the name keeps the first 19 decoded
        // characters.
        int count = 19;
        int key = Color.blue(0);
        key = count - key;
        Object[] result = (Object[]) new Object[1];
        decode(data, key, result);
        return ((String) result[0]).intern();
    }

    /**
     * Decodes packed int pairs into a string of {@code count} characters
     * using the round keys and the {@link TableCipher} round function.
     */
    public static void decode(int[] dt_in, int count, Object[] dt_out) {
        // obj.second is the pair index into dt_in, while obj.third and obj.first hold the two
        // 32-bit halves during the rounds.
        TableCipher obj = new TableCipher();
        char[] block = new char[4];
        // Each int carries two chars, so the output has room for dt_in.length * 2 characters, and
        // count must not exceed that.
        char[] converted = new char[dt_in.length * 2];
        int[] src = ROUND_KEYS;
        int step = decodeCounter + 49;
        decodeSeed = step % 128;

        int[] encoded;
        if ((step % 2 == 0)) {
            encoded = new int[18];
        }
        else {
            encoded = new int[18];
        }

        for (int i = 0;(i < 18); i++) {
        {
            // Each round key is XORed with a 64-bit constant and narrowed to int, keeping the low
            // 32 bits; the loop below repeats the same XOR into user, and user is the array copied
            // into tokens.
            encoded[i] = (int) (0xb2b4a0ece288a367L ^ src[i]);
        }
        }

        int next = decodeCounter = (decodeSeed + 19) % 128;

        int size = encoded.length;
        int[] tokens = new int[size];

        int[] user = new int[18];
        decodeSeed = (next + 9) % 128;
        int i = 0;
        while (i < 18) {
        {
            int seed = decodeSeed;
            decodeCounter = (seed + 99) % 128;
            user[i] = (int) (src[i] ^ 0xb2b4a0ece288a367L);
            i++;
            decodeCounter = (seed + 21) % 128;
        }
        }
        System.arraycopy(user, 0, tokens, 0, size);

        obj.second = 0;
        decodeSeed = (decodeCounter + 115) % 128;
        while (obj.second < dt_in.length) {
            // Two ints are read per step, so dt_in needs an even length; splitting each int into
            // two chars and rebuilding it gives back the same 32-bit value.
            int high = dt_in[(obj.second)];
            int low = dt_in[(obj.second + 1)];

            block[0] = ((char) (high >> 16));
            block[1] = ((char) high);
            block[2] = ((char) (low >> 16));
            block[3] = ((char) low);

            obj.third = ((block[0] << 16) + block[1]);
            obj.first = ((block[2] << 16) + block[3]);

            // TableCipher.reverse is applied to tokens before the rounds and again after them, so
            // both calls bracket the work on each pair.
            TableCipher.reverse(tokens);

            for (int i2 = 0; (i2 < 16); i2++) {
                // Each round XORs the left half with the next key, runs it through roundFunction,
                // XORs in the right half, then swaps the halves.
                high = TableCipher.roundFunction(obj.third ^= tokens[i2]) ^ obj.first;
                low = obj.third;

                obj.third = high;
                obj.first = low;
            }

            // Undoes the final swap, then XORs the halves with tokens[16] and tokens[17].
            high = obj.third;
            low = obj.third = obj.first;
            obj.first = high;

            high = (high ^ tokens[16]);
            obj.first = high;

            low = (low ^ tokens[17]);
            obj.third = low;

            block[0] = ((char) (low >>> 16));
            block[1] = ((char) low);
            block[2] = ((char) (high >>> 16));
            block[3] = ((char) high);

            TableCipher.reverse(tokens);

            int index = obj.second;

            // The pair index advances by 2, so each pair fills four chars starting at index * 2;
            // for example, the pair at dt_in[2] fills converted[4] through converted[7].
            converted[(index * 2)] = block[0];
            converted[(index * 2 + 1)] = block[1];

            converted[(index * 2 + 2)] = block[2];
            converted[(index * 2 + 3)] = block[3];
            obj.second = (index + 2);
        }
        // Only the first count chars are kept; the delimiter below has 2 ints and 4 chars, with
        // count 4 whenever getScrollBarSize() is under 256.
        dt_out[0] = new String(converted, 0, count);
    }

    @Traced
    @Override
    public com.welrotec.mfs.mwsdk.utils.async.b execute(ServerResponse serverResponse) {
        // The fields are copied before any branching, so every result, success or failure, carries
        // the Scrubber rather than the original response.
        Scrubber response = new Scrubber(serverResponse.getUrl());
        response.setRequestType(serverResponse.getRequestType());
        response.setQuery(serverResponse.getQuery());
        response.setPath(serverResponse.getPath());
        response.setBody(serverResponse.getBody());
        if (serverResponse.getRequestType() == ServerResponse.RequestType2.POST) {
            executeCounter = (executeSeed + 111) % 128;

            Throwable failure;
            try {
                Map<String, String> params = serverResponse.getParams();
                int[] keyData = { };
                // getKeyRepeatDelay() >> 16 is 0 for any delay under 65536 ms, which gives a count
                // of 23.
                int keyCount = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 23;
                Object[] keyName = new Object[1];
                decode(keyData, keyCount, keyName);
                String encoded = params.get(((String) keyName[0]).intern());
                BlockCipher cipher = CipherFactory.INSTANCE.create();
                Base64Codec codec = Base64Codec.DEFAULT;
                // The cipher's encrypt output is later XORed byte-wise with the second decoded
                // parameter.
                byte[] decrypted = cipher.encrypt(codec.decode(encoded));
                Map<String, String> maskParams = serverResponse.getParams();
                int[] maskData = { };
                // The empty string contains no '0', so lastIndexOf returns -1 and the count is 17.
                int maskCount = TextUtils.lastIndexOf("", '0') + 18;
                Object[] maskName = new Object[1];
                decode(maskData, maskCount, maskName);
                byte[] bytes = codec.xorBytes(decrypted, codec.decode(maskParams.get(((String) maskName[0]).intern())));
                int[] delimiterData = {741526680, 525089131};
                int delimiterCount = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
                Object[] delimiter = new Object[1];
                decode(delimiterData, delimiterCount, delimiter);
                byte[][] parts = ByteSplitter.split(bytes, Collections.singletonList(((String) delimiter[0]).intern()));
                // Zero parts, several parts, or a null single part all fall through to the thrown
                // InternalComponentException, which the catch turns into a failed result.
                if (parts.length == 1) {
                    executeCounter = (executeSeed + 93) % 128;
                    if (parts[0] != null) {
                        response.setQuery(codec.encode(parts[0]));
                        // Both arrays go to wipeBytes only after the query has been encoded from
                        // parts[0].
                        BinaryCodec.wipeBytes(parts[0]);
                        BinaryCodec.wipeBytes(bytes);
                        RequestResult result = new RequestResult(response, true, null);
                        executeSeed = (executeCounter + 27) % 128;
                        return result;
                    }
                }

                int[] errorData = { };
                int errorCount = 31 - MotionEvent.axisFromString("");
                Object[] error = new Object[1];
                decode(errorData, errorCount, error);
                throw new InternalComponentException(((String) error[0]).intern());
            } catch (CryptoException | InternalComponentException | IOException e) {
                failure = e;
            }
            // The caught message is read but not used; the failure text comes from decode instead.
            failure.getMessage();
            int[] failureData = { };
            // getTapTimeout() >> 16 is 0 for any timeout under 65536 ms, which gives 40
            // characters.
            int failureCount = 40 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] failureMessage = new Object[1];
            decode(failureData, failureCount, failureMessage);
            return new RequestResult(response, false, ((String) failureMessage[0]).intern());
        }

        int[] data = { };
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the count is 19.
        int count = 19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] message = new Object[1];
        decode(data, count, message);
        return new RequestResult(response, false, ((String) message[0]).intern());
    }
}
