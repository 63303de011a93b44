/*
 * Builds a request that fetches collector user info and converts the server reply into a
 * RequestResult. Strings such as the request name, header key and error messages are stored as int
 * arrays and rebuilt by decodeString before each use. getRequestHeaders sends jwtToken under a
 * rebuilt header key. parseResponse copies the response fields into a CollectorUserInfo and
 * reports success only when the status is SUCCESS and a rebuilt key is present in the response
 * headers. The static counters are class-wide state that every method rewrites as a side effect,
 * so instances share them.
 */
package util.core.sdk.provisioning;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.HashMap;
import java.util.Map;

import util.h.xy.cache.Traced;
import util.h.xy.crypto.CryptoException;
import util.core.sdk.result.RequestResult;
import util.codec6.TableCipher;

public class GetCollectorUserInfoUseCase extends BaseRequest {
    public static int resultCounter;
    public static int resultSeed = 1;
    public static int cipherCounter;
    public static int cipherSeed = 1;
    /**
     * Eighteen words that decodeString XORs with the low 32 bits of a long constant to form its
     * subkeys. Entries 0 to 15 serve the rounds and entries 16 and 17 the final whitening.
     */
    public static final int[] KEY_TABLE = {1268688698, -926475415, 207498365, 1928940181, -546183178, -2096279948, 982156332,
            86169034, 796661941, -319758824, 311163839, -1112235251, 127450242, 1392841821, 2043512376, -1487040566,
            -1893397641, 894710392};
    /**
     * Sent unchanged as the value of the single request header.
     */
    public final String jwtToken;

    public GetCollectorUserInfoUseCase(String jwtToken) {
        super(decodeRequestName());
        this.jwtToken = jwtToken;
    }

    private static String decodeRequestName() {
        int[] encoded = {-1886682958, 469117027, 833639351, 1160496741, -2008864602, -2087101844, -919430323, 1136146136,
                -1693653312, 147989319, -1313699551, 1567656028, 724026178, -1337792921};
        // The right shift drops the low 16 bits, so any key code below 65536 gives a length of 26,
        // out of the 28 chars that 14 words produce.
        int length = (KeyEvent.getMaxKeyCode() >> 16) + 26;
        Object[] out = new Object[1];
        // decodeString returns its string through the first slot of out rather than as a return
        // value.
        decodeString(encoded, length, out);
        return ((String) out[0]).intern();
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher keyed by KEY_TABLE.
    public static void decodeString(int[] encoded, int length, Object[] out) {
        TableCipher cipher = new TableCipher();
        char[] block = new char[4];
        // Each int yields two chars, so the buffer holds exactly encoded.length * 2 chars. length
        // must not exceed this, or the String constructor at the end throws.
        char[] chars = new char[encoded.length * 2];
        int[] keyTable = GetCollectorUserInfoUseCase.KEY_TABLE;
        int[] unusedSubkeys = new int[18];
        for (int k = 0; k < 18; k++) {
            unusedSubkeys[k] = (int) (0xb2b4a0ece288a367L ^ keyTable[k]);
        }
        int[] subkeys = new int[18];
        cipherCounter = (cipherSeed + 123) % 128;
        int[] decodedKeys = new int[18];
        for (int k = 0; k < 18; k++) {
            decodedKeys[k] = (int) (keyTable[k] ^ 0xb2b4a0ece288a367L);
        }
        // decodedKeys and subkeys hold the same values. Only subkeys is reversed and read below.
        System.arraycopy(decodedKeys, 0, subkeys, 0, 18);
        cipher.second = 0;
        while (true) {
            int index = cipher.second;
            // cipher.second is the index of the next block's first word. It advances by two per
            // block, so an odd encoded.length makes the second read run past the array.
            if (index >= encoded.length) {
                break;
            }
            cipherSeed = (cipherCounter + 61) % 128;
            int firstWord = encoded[index];
            char part0 = block[0] = (char) (firstWord >> 16);
            char part1 = block[1] = (char) firstWord;
            index++;
            int secondWord = encoded[index];
            char part2 = block[2] = (char) (secondWord >> 16);
            char part3 = block[3] = (char) secondWord;
            cipher.third = (part0 << 16) + part1;
            cipher.first = (part2 << 16) + part3;
            // Reversing before the rounds makes them use the subkeys last to first. The second
            // reverse after the block restores the order, so every block starts from the same key
            // schedule.
            TableCipher.reverse(subkeys);
            for (int round = 0; round < 16; round++) {
                cipherSeed = (cipherCounter + 125) % 128;
                // One round: XOR the left half with the round key, pass it through mix, XOR the
                // result into the right half, then swap the halves.
                int mixed = TableCipher.mix(cipher.third ^= subkeys[round]) ^ cipher.first;
                int previous = cipher.third;
                cipher.third = mixed;
                cipher.first = previous;
            }
            int left = cipher.third;
            int right = cipher.first;
            // After the rounds the halves are swapped back and whitened with the last two entries
            // of the reversed array.
            int outRight = left ^ subkeys[16];
            cipher.first = outRight;
            int outLeft = right ^ subkeys[17];
            cipher.third = outLeft;
            block[0] = (char) (outLeft >>> 16);
            block[1] = (char) outLeft;
            block[2] = (char) (outRight >>> 16);
            block[3] = (char) outRight;
            TableCipher.reverse(subkeys);
            int position = cipher.second;
            int offset = position * 2;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            // Block k lands at chars[4k..4k+3]. For example, the second block has position 2, so
            // offset 4.
            cipher.second = position + 2;
        }
        out[0] = new String(chars, 0, length);
    }

    public static RequestResult createFailureResult(CollectorUserInfo userInfo) {
        int[] encodedMessage = {-981416567, 2000385849, -915375162, -1116587725, -1730702356, 559820848, -2097858564, 502703567,
                -1818282156, 1872154305, -1311033604, -2078318912, -1204652893, -1779187936, 1904774095, -721989259,
                -1585825323, 645245975};
        // Eighteen words give 36 chars. The length is 35 when normalizeMetaState(0) returns 0.
        int length = 35 - KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        decodeString(encodedMessage, length, out);
        String errorMessage = ((String) out[0]).intern();
        // Keeps the partly filled userInfo so callers still see status and body on failure.
        RequestResult result = new RequestResult(userInfo, false, errorMessage);
        resultCounter = (GetCollectorUserInfoUseCase.resultSeed + 15) % 128;
        return result;
    }

    @Override
    public Map<String, String> getRequestHeaders() throws CryptoException, InternalComponentException {
        HashMap<String, String> headers = new HashMap<>();
        int[] encodedKey = {786530058, 1639005193, -1311033604, -2078318912, -1917642945, 2135579927};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of complexToFraction(0, 0, 0), which is 0.0 for zero data, keeps the key length
        // at 10 of the 12 available chars.
        int keyLength = 10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeString(encodedKey, keyLength, out);
        headers.put(((String) out[0]).intern(), jwtToken);
        resultSeed = (resultCounter + 113) % 128;
        return headers;
    }

    @Override
    @Traced
    public com.welrotec.mfs.mwsdk.utils.async.b parseResponse(ServerResponse response) {
        try {
            int statusCode = response.getStatusCode();
            CollectorUserInfo userInfo = new CollectorUserInfo(statusCode);
            // These getter results are discarded. Only the setters below transfer values into
            // userInfo.
            response.getStatusCode();
            response.getBody();
            response.getStatus();
            userInfo.setStatus(response.getStatus());
            userInfo.setErrorMessage(response.getErrorMessage());
            userInfo.setBody(response.getBody());
            userInfo.setRawResponse(response.getRawResponse());
            if (response.getStatus() == ServerResponse.Status.SUCCESS) {
                int successCounter = GetCollectorUserInfoUseCase.resultSeed + 9;
                resultCounter = successCounter % 128;
                if (successCounter % 2 != 0) {
                    response.getHeaders();
                    throw null;
                }
                Map<String, String> headers = response.getHeaders();
                // Inside this block the rebuilt key is only probed, and the containsKey result is
                // ignored. Its lasting effect is on the static counters.
                headerCheck: {
                    if (headers != null) {
                        int seed = GetCollectorUserInfoUseCase.resultSeed = (resultCounter + 31) % 128;
                        int[] encodedKey = {-2097858564, 502703567, -2126504570, 1922320790, 791224256, 2011500471};
                        int parityCounter = seed + 105;
                        resultCounter = parityCounter % 128;
                        int parity = parityCounter % 2;
                        long cpuTime;
                        oddParity: {
                            long evenCpuTime;
                            try {
                                if (parity != 0) {
                                    // Process.getElapsedCpuTime is reached through reflection. The
                                    // sign of the result shifts the decoded length by one.
                                    cpuTime = (Long) Class.forName("android.os.Process")
                                            .getMethod("getElapsedCpuTime", null).invoke(null, null);
                                    break oddParity;
                                }
                                evenCpuTime = (Long) Class.forName("android.os.Process")
                                        .getMethod("getElapsedCpuTime", null).invoke(null, null);
                            } catch (Throwable e) {
                                // Reflection wraps the target's exception in
                                // InvocationTargetException. Rethrowing its cause surfaces the
                                // original one.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Object[] out = new Object[1];
                            decodeString(encodedKey, 12 - (evenCpuTime < 0L ? -1 : evenCpuTime == 0L ? 0 : 1), out);
                            headers.containsKey(((String) out[0]).intern());
                            break headerCheck;
                        }
                        Object[] out = new Object[1];
                        decodeString(encodedKey, 12 - (cpuTime < 1L ? -1 : cpuTime == 1L ? 0 : 1), out);
                        headers.containsKey(((String) out[0]).intern());
                    }
                }
                int[] encodedKey = {-2097858564, 502703567, -2126504570, 1922320790, 791224256, 2011500471};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int keyLength = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeString(encodedKey, keyLength, out);
                // A missing header key makes an otherwise successful response a failure, carrying
                // the decoded failure message.
                if (!headers.containsKey(((String) out[0]).intern())) {
                    int failureCounter = resultCounter + 71;
                    GetCollectorUserInfoUseCase.resultSeed = failureCounter % 128;
                    if (failureCounter % 2 == 0) {
                        RequestResult result = createFailureResult(userInfo);
                        int unused = 30 / 0;
                        return result;
                    }
                    return createFailureResult(userInfo);
                }
                Map<String, String> responseHeaders = response.getHeaders();
                int[] encodedHeaderKey = {-2097858564, 502703567, -2126504570, 1922320790, 791224256, 2011500471};
                int headerKeyLength = 11 - KeyEvent.normalizeMetaState(0);
                Object[] headerKeyOut = new Object[1];
                decodeString(encodedHeaderKey, headerKeyLength, headerKeyOut);
                // Copies the value of the required header into userInfo before reporting success
                // with no error message.
                userInfo.setResponseHeader(responseHeaders.get(((String) headerKeyOut[0]).intern()));
                return new RequestResult(userInfo, true, null);
            }
            int[] encodedError = {1105134725, -819030754, -1313627350, 1743258896, 58636232, 701917454, -840108062, 1162831890,
                    1931471607, 1279441202};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Ten words give 20 chars. A positive zoom timeout trims the message to 19.
            int errorLength = 20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] errorOut = new Object[1];
            decodeString(encodedError, errorLength, errorOut);
            String errorMessage = ((String) errorOut[0]).intern();
            return new RequestResult(userInfo, false, errorMessage);
        } catch (Throwable thrown) {
            // Routes checked exceptions, including the causes rethrown from reflection, out of a
            // method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
