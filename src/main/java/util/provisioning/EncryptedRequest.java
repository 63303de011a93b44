/*
 * Builds a request that holds key bytes and optional IV bytes, adds secured parameters in
 * getParams, and turns a server response into a RequestResult. For a POST response, execute copies
 * URL, type, path, query and body into a TransferResponse2. It then checks the response parameters
 * for names produced by decode. When a required name is absent, the result is a failure with a
 * decoded message. Otherwise the body is replaced by one parameter's value, and the content type
 * is set when a further name is present. Responses of any other type are wrapped unchanged as a
 * success, and the static counters are shared by every instance and rewritten on each call.
 */
package util.provisioning;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.Map;

import util.h.xy.cache.Traced;
import util.codec.Constants;
import util.wallet.result.RequestResult;
import util.codec2.BinaryCodec;
import util.h.xy.crypto.CryptoException;
import util.codec6.IntIndex;

public class EncryptedRequest extends BaseRequest {

    // These counters only steer opaque branches and do not affect results.
    public static int stateCounter;
    public static int stateSeed = 1;
    public static int decodeCounter;
    public static final char[] CHAR_TABLE = { };
    /**
     * Result of BinaryCodec.copyBytes on the constructor's first argument; handed to
     * StringDecoder.fillSecureParams together with iv on every getParams call.
     */
    public final byte[] key;
    /**
     * Null when the constructor received a null or zero-length second argument, so
     * fillSecureParams gets null rather than an empty array in both cases.
     */
    public final byte[] iv;

    /**
     * Registers with the base class under Constants.ENCRYPTED_REQUEST_NAME; the first argument
     * goes to copyBytes without a null check here.
     */
    public EncryptedRequest(byte[] password2, byte[] uuid) {
        super(Constants.ENCRYPTED_REQUEST_NAME);
        this.key = BinaryCodec.copyBytes(password2);
        if (uuid != null && uuid.length != 0) {
            this.iv = BinaryCodec.copyBytes(uuid);
        } else {
            this.iv = null;
        }
    }

    /**
     * Decodes {@code count} characters of the char table starting at {@code offset}.
     */
    public static void decode(int count, int offset, char key, Object[] dt_out) {
        // The single IntIndex serves as the loop counter for both passes; the string is delivered
        // through dt_out[0] because the method returns void, so callers pass a one-element array
        // and cast the entry afterwards.
        IntIndex i = new IntIndex();
        long[] mixed = new long[count];
        i.index =  0;
        while (i.index < mixed.length) {
            // The cast binds to the parenthesised XOR, and multiplication comes before XOR, so
            // each entry is the low 16 bits of table value XOR constant, then XOR index times the
            // multiplier, then XOR key; at index 0 the product is zero and only the constant and
            // key act.
            mixed[i.index] = (char) (int) (CHAR_TABLE[offset + i.index] ^ 0x2fd3bb376e399c01L) ^ i.index * -8197277107797309162L ^ key;
            i.index += 1;
        }

        char[] decoded = new char[count];
        i.index = 0 ;
        while (i.index < count) {
            // Both parity branches store the same value, so decoded[i] is always the low 16 bits
            // of mixed[i] and only decodeCounter changes; from 0 the step is 95, next 95, then (95
            // + 69) % 128 = 36.
            int step = decodeCounter + 95;
            int next = step % 128;
            if ((step % 2 == 0)) {
                decoded[i.index] = ((char) mixed[i.index]);
            } else {
                decoded[i.index] = ((char) mixed[i.index]);
            }

            i.index += 1;
            next += 69;
            decodeCounter = next % 128;
        }
        // Exactly count characters form the string; a count of 0 yields an empty string.
        dt_out[0] = new String(decoded);
    }

    @Traced
    @Override
    public Map<String, String> getParams() throws CryptoException, InternalComponentException {
        // stateSeed is rewritten here and again below from stateCounter, which this method reads
        // but never changes.
        stateSeed = (stateCounter + 43) % 128;

        Map<String, String> params = super.getParams();
        // The base parameters are passed with this request and its key and iv to fillSecureParams,
        // and the map it returns is the one this method returns.
        Map<String, String> secureParams = StringDecoder.fillSecureParams(this, this.key, this.iv, params);
        int step = stateCounter + 37;
        stateSeed = step % 128;
        // With stateCounter at its initial 0 the step is 37, which is odd, so the secured map is
        // returned; an even step ends the call with an exception instead.
        if (step % 2 == 0) {
            throw null;
        }
        return secureParams;
    }

    @Traced
    @Override
    public com.welrotec.mfs.mwsdk.utils.async.b execute(ServerResponse serverResponse) {
        // Every throwable is routed through rethrow, so checked exceptions from the reflective
        // call below can leave execute although it declares none.
        try {

            // The URL goes to the constructor; the bare getUrl, getQuery and getRequestType calls
            // that follow discard their values.
            TransferResponse2 response = new TransferResponse2(serverResponse.getUrl());
            serverResponse.getUrl();
            serverResponse.getQuery();
            serverResponse.getRequestType();
            response.setRequestType(serverResponse.getRequestType());
            response.setPath(serverResponse.getPath());
            response.setQuery(serverResponse.getQuery());

            response.setResponseBody(serverResponse.getBody());

            // Only POST responses are checked against parameters; any other type jumps to the last
            // return, which wraps the original serverResponse rather than the copy.
            if (serverResponse.getRequestType() == ServerResponse.RequestType2.POST) {
                stateSeed = (stateCounter + 85) % 128;
                Map<String, String> params = serverResponse.getParams();
                if (params != null) {
                    // Decode arguments are built from platform calls; getLongPressTimeout() >> 16
                    // is 0 for any timeout under 65536 ms, which gives a count of 10.
                    int probeCount = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int probeOffset = KeyEvent.getDeadChar(0, 0);
                    char probeKey = (char) (26588 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    Object[] probeName = new Object[1];
                    decode(probeCount, probeOffset, probeKey, probeName);
                    // The containsKey result is discarded, so this lookup leaves the outcome
                    // unchanged and only the counters move.
                    params.containsKey(((String) probeName[0]).intern());
                    stateCounter = (stateSeed + 73) % 128;
                }

                int bodyCount = 10 - ExpandableListView.getPackedPositionGroup(0L);
                int bodyOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                char bodyKey = (char) (26588 - ExpandableListView.getPackedPositionType(0L));
                Object[] bodyName = new Object[1];
                decode(bodyCount, bodyOffset, bodyKey, bodyName);
                // When the decoded name is absent the call ends with a failed result whose message
                // is also produced by decode.
                if (!params.containsKey(((String) bodyName[0]).intern())) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // The count is 33 minus the sign of the elapsed realtime, so it is 32 whenever
                    // that clock reads positive.
                    int errorCount = 33 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int errorOffset = 10 - Gravity.getAbsoluteGravity(0, 0);
                    char errorKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    Object[] errorMessage = new Object[1];
                    decode(errorCount, errorOffset, errorKey, errorMessage);
                    String message = ((String) errorMessage[0]).intern();
                    RequestResult failure = new RequestResult(response, false, message);
                    int counter = stateCounter;
                    int step = counter + 125;
                    stateSeed = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    counter += 59;
                    stateSeed = counter % 128;
                    return failure;
                }

                int valueCount = 10 - View.resolveSize(0, 0);
                int valueOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The key is 26589 minus the sign of the scroll friction, so a positive friction
                // gives 26588, the same key as the two lookups above.
                char valueKey = (char) (26589 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                Object[] valueName = new Object[1];
                decode(valueCount, valueOffset, valueKey, valueName);
                // The response body is replaced by this parameter's value; a map without that name
                // yields null from get, leaving a null body.
                response.setResponseBody(params.get(((String) valueName[0]).intern()));

                int typeCount = 13 - TextUtils.indexOf("", "", 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The offset is 42 plus the sign of complexToFraction(0, 0, 0), so it stays at 42
                // when that value is zero.
                int typeOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42;
                char typeKey = (char) (23830 - ExpandableListView.getPackedPositionChild(0L));
                Object[] typeName = new Object[1];
                decode(typeCount, typeOffset, typeKey, typeName);
                // Content type is optional: it is set only when this decoded name is present;
                // otherwise the response keeps whatever content type it had.
                if (params.containsKey(((String) typeName[0]).intern())) {
                    int contentCount = 13 - ExpandableListView.getPackedPositionType(0L);
                    int contentOffset = View.getDefaultSize(0, 0) + 42;
                    int step = stateSeed + 77;
                    stateCounter = step % 128;
                    long cpuTime;
                    try {
                        // Process.getElapsedCpuTime is reached by reflection; on failure the
                        // wrapped cause is thrown when there is one, so the target's own exception
                        // escapes rather than the reflective wrapper.
                        cpuTime = (Long) Class.forName("android.os.Process")
                                .getMethod("getElapsedCpuTime", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int sign = cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1;
                    char contentKey;
                    // Step parity chooses between a shift and an add; a CPU time of zero gives
                    // 23830 either way, while a positive time gives 23830 >>> 1 = 11915 for an odd
                    // step and 23831 for an even one.
                    if (step % 2 != 0) {
                        contentKey = (char) (23830 >>> sign);
                    } else {
                        contentKey = (char) (sign + 23830);
                    }
                    Object[] contentName = new Object[1];
                    decode(contentCount, contentOffset, contentKey, contentName);
                    response.setContentType(params.get(((String) contentName[0]).intern()));
                }

                // Success carries the rewritten TransferResponse2 and no message.
                RequestResult result = new RequestResult(response, true, null);
                int step = stateCounter + 125;
                stateSeed = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return result;
            }
            return new RequestResult(serverResponse, true, null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast lets any Throwable leave undeclared, and the RuntimeException return type
     * lets callers write throw rethrow(...); the method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
