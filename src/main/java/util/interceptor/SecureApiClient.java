/*
 * Builds HTTP requests against a fixed base URL and sends them asynchronously through an
 * OkHttpClient, with one public method per endpoint. Each method gets a fresh id from
 * ResponseErrors.nextId(), builds a request through buildRequest, and enqueues the call with a
 * callback object that receives the transaction callback and that same id. Paths, the method name,
 * the media type and header names are not literals; they come from decodeBytes or decodeChars.
 * Those read the static tables under a lock on a holder class's shared fields. The static counter
 * and state fields are rewritten from each other after every request.
 */
package util.interceptor;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;
import okhttp3.MediaType;

import unnamed.ToStringHelper;
import util.collections.ResponseErrors;
import util.net.callback.BinderCallback;
import util.net.callback.BooleanResultCallback;
import util.net.callback.EnrollFailedCallback;
import util.net.callback.EnrollStubCallback;
import util.net.callback.JsonItemsCallback;
import util.net.callback.ResponseCallback;
import util.net.callback.ResponseHandler;
import util.net.callback.ResultCallback;
import util.net.callback.StatusCallback;
import util.net.callback.StringResultCallback;
import util.crypto.core.CountHolder;
import util.crypto.core.DecodeState;
import com.galtador.tpcsdk.manager.listener.TransactionCallback;

/**
 * A client holds only the base URL and the HTTP client, so one instance can send any number of
 * requests; all other shared data is static.
 */
public class SecureApiClient {

    /**
     * Shared across every instance and thread without locking; each request method sets one of
     * counter and state from the other, modulo 128, so both stay within 0..127 once they start
     * non-negative.
     */
    public static int counter = 1;
    /**
     * Source for decodeChars, read at offset plus position.
     */
    public static final char[] charTable = {};
    /**
     * Source for decodeBytes, read backwards from a start index derived from the caller's index
     * and count.
     */
    public static final byte[] byteTable = {};
    public static int state = 4;

    /**
     * Every call is created from this client and enqueued, so its dispatcher decides which thread
     * runs each callback.
     */
    public final OkHttpClient httpClient;
    /**
     * Each request URL is this value followed by a decoded path, so it should not end in a way
     * that breaks that join.
     */
    public final String baseUrl;

    /**
     * No arguments are checked; a null client only fails on the first request.
     */
    public SecureApiClient(String baseUrl, OkHttpClient httpClient) {
        this.httpClient = httpClient;
        this.baseUrl = baseUrl;
    }

    // Decodes a string from byteTable, each char derived from the previous one.
    public static String decodeBytes(byte key, short shift, int length, int index, int seed) {
        String result;
        // DecodeState's index, key, current, previous and position fields are static, so two
        // threads decoding at once would corrupt each other's output without this lock.
        synchronized (DecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            // The result has count characters; for example a length of -58 gives 17 characters,
            // and any length of -75 or less (other than -76) gives an empty string.
            int count = length + 75;
            int wrapped;
            // A length of -76 makes count -1, the one case where the real count is read from the
            // table and the start index is moved by one.
            if (count == -1) {
                wrapped = 1;
            } else {
                wrapped = 0;
            }
            if (wrapped != 0) {
                count = (byte) (byteTable[457670945 + index] + 75);
            }
            // Count zero or negative skips decoding and returns an empty string.
            if (count > 0) {
                // Subtracting a negative constant adds it, so reading starts at index plus count
                // plus that constant plus the wrap flag.
                DecodeState.index = index + count - -457670943 + wrapped;
                DecodeState.key = key;
                // The first character comes from the seed alone and reads no table byte, so count
                // characters need only count minus one bytes.
                builder.append(DecodeState.current = (char) (seed + 1511558980));
                DecodeState.previous = DecodeState.current;
                DecodeState.position = 1;
                while (DecodeState.position < count) {
                    // The index moves downward, so bytes are consumed in reverse table order.
                    byte value = byteTable[DecodeState.index--];
                    // Each character is the previous one plus the shifted byte XORed with the key,
                    // then truncated to 16 bits; a wrong byte therefore shifts every later
                    // character too.
                    builder.append(DecodeState.current = (char) (DecodeState.previous
                            + ((byte) (value + shift) ^ DecodeState.key)));
                    DecodeState.previous = DecodeState.current;
                    DecodeState.position++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // Decodes a string from charTable by XOR with the key and position.
    public static String decodeChars(char key, int length, int offset) {
        // CountHolder.index is the shared loop position, so this lock keeps concurrent callers
        // from skipping or repeating positions.
        synchronized (CountHolder.lock) {
            // A negative length throws NegativeArraySizeException before any table read; zero
            // returns an empty string.
            char[] value = new char[length];
            CountHolder.index = 0;
            while (true) {
                int index = CountHolder.index;
                if (index >= length) {
                    return new String(value);
                }
                // The position times the large constant is computed as a long, and the cast keeps
                // only its low 16 bits, so each character depends only on its own table entry,
                // position and key, not on earlier characters.
                value[index] = (char) (int) (charTable[offset + index] ^ index * 71721753707609679L ^ key);
                index++;
                // Written back after each step so the loop condition rereads it from the shared
                // field.
                CountHolder.index = index;
            }
        }
    }

    /**
     * The url argument becomes the request body; the path appended to the base URL is decoded
     * here.
     */
    public void sendRequest(final String url, final TransactionCallback callback) {
        // The same id goes into the request through buildRequest's third argument and into the
        // callback, tying the two together.
        final String stringConversion = ResponseErrors.nextId();
        final Request request = this.buildRequest(url,
                decodeChars((char) (55122 - (android.os.Process.myTid() >> 22)),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19,
                        66 - AndroidCharacter.getMirror('0')).intern(),
                stringConversion);
        // The call is enqueued, so this method returns before any response and the callback
        // receives the outcome later.
        final ResponseCallback responseCallback = new ResponseCallback(callback, stringConversion);
        ((RealCall) this.httpClient.newCall(request)).enqueue(responseCallback);
        // With counter at its initial 1, state becomes 126.
        state = (counter + 125) % 128;
    }

    /**
     * s2 is the body, while s is placed between a decoded prefix and a decoded suffix to form the
     * path.
     */
    public void postWithSuffix(final String s, final String s2, final TransactionCallback transactionCallback) {
        final String completed = ResponseErrors.nextId();
        final char placeholderA = (char) (TextUtils.getOffsetBefore("", 0) + 45441);
        final float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() is 0.0f, so its sign is 0 and the prefix length is 1.
        final String intern = decodeChars(placeholderA, 1 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1),
                17 - (ViewConfiguration.getEdgeSlop() >> 16)).intern();
        final float length = PointF.length(0.0f, 0.0f);
        // The sign of PointF.length(0, 0), which is 0, gives a length of -58 and so a 17-character
        // suffix.
        final int pathLength = -58 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1);
        final int pathIndex = KeyEvent.keyCodeFromString("") - 457670925;
        final float scrollFriction = ViewConfiguration.getScrollFriction();
        final short pathShift = (short) (1 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1));
        final int pathSeed = -1511558933 - (ViewConfiguration.getEdgeSlop() >> 16);
        final Request request = this.buildRequest(s2,
                intern + s + decodeBytes((byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 25), pathShift,
                        pathLength, pathIndex, pathSeed).intern(),
                completed);
        final BinderCallback binderCallback = new BinderCallback(transactionCallback, completed);
        ((RealCall) this.httpClient.newCall(request)).enqueue(binderCallback);
        final int next = counter + 1;
        state = next % 128;
        // throws a NullPointerException when the sum is odd
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sends s as the body to a single decoded path; the only difference from sendStatus and
     * sendResponse is the path and the callback class.
     */
    public void postStringResult(final String s, final TransactionCallback transactionCallback) {
        final String completed = ResponseErrors.nextId();
        final float minVolume = AudioTrack.getMinVolume();
        final int pathLength = -55 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
        final int pathIndex = TextUtils.getOffsetAfter("", 0) - 457670856;
        final short pathShift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        final int pathSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1511558933;
        final Request request = this.buildRequest(s,
                decodeBytes((byte) (-75 - ExpandableListView.getPackedPositionChild(0L)), pathShift, pathLength,
                        pathIndex, pathSeed).intern(),
                completed);
        final StatusCallback statusCallback = new StatusCallback(transactionCallback, completed);
        ((RealCall) this.httpClient.newCall(request)).enqueue(statusCallback);
        // Only state changes here; counter keeps its prior value.
        state = (counter + 83) % 128;
    }

    /**
     * The length is the sign of the global action key timeout minus 41, so a positive timeout
     * gives -40, which yields a 35-character path.
     */
    public void sendStatus(final String s, final TransactionCallback transactionCallback) {
        final String completed = ResponseErrors.nextId();
        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        final int pathLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 41;
        final int pathIndex = View.MeasureSpec.makeMeasureSpec(0, 0) - 457670890;
        final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        final short pathShift = (short) (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1);
        final int pathSeed = ExpandableListView.getPackedPositionType(0L) - 1511558933;
        final Request request = this.buildRequest(s,
                decodeBytes((byte) (-16 - (android.os.Process.myPid() >> 22)), pathShift, pathLength, pathIndex,
                        pathSeed).intern(),
                completed);
        final EnrollStubCallback enrollStubCallback = new EnrollStubCallback(transactionCallback, completed);
        ((RealCall) this.httpClient.newCall(request)).enqueue(enrollStubCallback);
        // Unlike the methods that write state, this one writes counter from state, so the pair
        // alternates only as callers mix methods.
        counter = (state + 85) % 128;
    }

    /**
     * s is the body, s2 the path after baseUrl, and s3 the value of the second header; every
     * request method depends on this order.
     */
    public final Request buildRequest(final String s, final String s2, final String s3) {
        final String url = ToStringHelper.concat(new StringBuilder(), this.baseUrl, s2);
        final int typeLength = ExpandableListView.getPackedPositionType(0L) - 59;
        final int typeIndex = -457670838 - android.os.Process.getGidForName("");
        final short typeShift = (short) Color.blue(0);
        final int typeSeed = AndroidCharacter.getMirror('0') - 1511558931;
        // The decoded media type is used twice: for the body and as the value of the first header.
        final String intern = decodeBytes((byte) ((ViewConfiguration.getTouchSlop() >> 8) + 84), typeShift, typeLength,
                typeIndex, typeSeed).intern();
        // OkHttp's create(String, MediaType) encodes the string with the charset from the media
        // type, defaulting to UTF-8.
        final RequestBody body = RequestBody.create(s, MediaType.parse(intern));
        final Request.Builder builder = new Request.Builder();
        // The joined URL is passed to j; j and a are used as they stand.
        builder.j(url);
        final int methodLength = Color.blue(0) - 71;
        final int methodIndex = -457670823 - ImageFormat.getBitsPerPixel(0);
        final short methodShift = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        final int methodSeed = -1511558901 - (byte) KeyEvent.getModifierMetaStateMask();
        // The method name is decoded rather than fixed, and the body is attached here, so the name
        // must be one that OkHttp accepts with a body.
        builder.method(decodeBytes((byte) (-125 - KeyEvent.keyCodeFromString("")), methodShift, methodLength,
                methodIndex, methodSeed).intern(), body);
        final int headerLength = -64 - ExpandableListView.getPackedPositionChild(0L);
        final int headerIndex = -457670819 - View.MeasureSpec.makeMeasureSpec(0, 0);
        final short headerShift = (short) (android.os.Process.myTid() >> 22);
        final int headerSeed = (android.os.Process.myTid() >> 22) - 1511558913;
        builder.a(decodeBytes((byte) (-83 - TextUtils.getCapsMode("", 0, 0)), headerShift, headerLength, headerIndex,
                headerSeed).intern(), intern);
        final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The sign of convertQuartSecToDecDegrees(0), which is 0, becomes the key, so this header
        // name is XOR-decoded with key 0.
        builder.a(decodeChars((char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                12 - (ViewConfiguration.getJumpTapTimeout() >> 16), 105 - TextUtils.lastIndexOf("", '0', 0)).intern(),
                s3);
        final Request request = builder.build();
        // This runs inside every request method, so counter changes once here and again after each
        // enqueue.
        counter = (state + 107) % 128;
        return request;
    }

    /**
     * Path length is 25 plus the sign of the minimum volume; the offset subtracts the modifier
     * mask after narrowing it to a byte.
     */
    public void sendBinder(final String s, final TransactionCallback transactionCallback) {
        final String completed = ResponseErrors.nextId();
        final char placeholderA = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1001);
        final float minVolume = AudioTrack.getMinVolume();
        final Request request = this.buildRequest(s,
                decodeChars(placeholderA, (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 25,
                        80 - (byte) KeyEvent.getModifierMetaStateMask()).intern(),
                completed);
        final BooleanResultCallback booleanResultCallback = new BooleanResultCallback(transactionCallback, completed);
        ((RealCall) this.httpClient.newCall(request)).enqueue(booleanResultCallback);
        // Here state is written from counter plus 77, for example 1 plus 77 giving 78.
        final int next = counter + 77;
        state = next % 128;
        // throws an ArithmeticException when the sum is odd
        if (next % 2 != 0) {
            int trap = 1 / 0;
        }
    }

    /**
     * The key is 6002 plus the sign of uptime; uptime is positive while the device runs, which
     * makes it 6003.
     */
    public void sendBoolean(final String s, final TransactionCallback transactionCallback) {
        final String completed = ResponseErrors.nextId();
        final long uptimeMillis = SystemClock.uptimeMillis();
        final Request request = this.buildRequest(s,
                decodeChars((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6002),
                        25 - KeyEvent.getDeadChar(0, 0), 56 - View.resolveSize(0, 0)).intern(),
                completed);
        final ResultCallback resultCallback = new ResultCallback(transactionCallback, completed);
        ((RealCall) this.httpClient.newCall(request)).enqueue(resultCallback);
        counter = (state + 73) % 128;
    }

    /**
     * Path length comes from resolveSizeAndState(0, 0, 0) minus 55, which is decoded with a shift
     * taken from the key repeat timeout.
     */
    public void sendResponse(final String s, final TransactionCallback transactionCallback) {
        final String completed = ResponseErrors.nextId();
        final int pathLength = View.resolveSizeAndState(0, 0, 0) - 55;
        final int pathIndex = -457670909 - View.resolveSize(0, 0);
        final short pathShift = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        final float scrollFriction = ViewConfiguration.getScrollFriction();
        final int pathSeed = -1511558932 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1);
        final Request request = this.buildRequest(s,
                decodeBytes((byte) (52 - MotionEvent.axisFromString("")), pathShift, pathLength, pathIndex,
                        pathSeed).intern(),
                completed);
        final ResponseHandler responseHandler = new ResponseHandler(transactionCallback, completed);
        ((RealCall) this.httpClient.newCall(request)).enqueue(responseHandler);
        counter = (state + 1) % 128;
    }

    /**
     * The thread priority plus 20, shifted right by 6, is added to the table index, so only
     * priorities from 44 upward change it.
     */
    public void sendEnrollFailed(final String s, final TransactionCallback transactionCallback) {
        final String completed = ResponseErrors.nextId();
        final float length = PointF.length(0.0f, 0.0f);
        final int pathLength = (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) - 54;
        final int pathIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 457670945;
        final short pathShift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        final int pathSeed = -1511558933 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        final float length2 = PointF.length(0.0f, 0.0f);
        final Request request = this.buildRequest(s,
                decodeBytes((byte) (71 - (length2 > 0.0f ? 1 : length2 == 0.0f ? 0 : -1)), pathShift, pathLength,
                        pathIndex, pathSeed).intern(),
                completed);
        final EnrollFailedCallback enrollFailedCallback = new EnrollFailedCallback(transactionCallback, completed);
        ((RealCall) this.httpClient.newCall(request)).enqueue(enrollFailedCallback);
        state = (counter + 107) % 128;
    }

    /**
     * The offset is View.getDefaultSize(0, 0), so this path is read from the start of charTable.
     */
    public void sendJsonItems(final String s, final TransactionCallback transactionCallback) {
        final String completed = ResponseErrors.nextId();
        final Request request = this.buildRequest(s,
                decodeChars((char) Color.blue(0), 16 - android.os.Process.getGidForName(""),
                        View.getDefaultSize(0, 0)).intern(),
                completed);
        final JsonItemsCallback jsonItemsCallback = new JsonItemsCallback(transactionCallback, completed);
        ((RealCall) this.httpClient.newCall(request)).enqueue(jsonItemsCallback);
        // counter is written from state plus 71, for example 4 plus 71 giving 75.
        final int next = state + 71;
        counter = next % 128;
        // throws a NullPointerException when the sum is even
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * The key is 49051 plus the result of lastIndexOf on an empty string, and the path length adds
     * 19 to resolveOpacity(0, 0).
     */
    public void postEnrollSecondary(final String s, final TransactionCallback transactionCallback) {
        final String completed = ResponseErrors.nextId();
        final Request request = this.buildRequest(s,
                decodeChars((char) (TextUtils.lastIndexOf("", '0') + 49051), Drawable.resolveOpacity(0, 0) + 19,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 37).intern(),
                completed);
        final StringResultCallback stringResultCallback = new StringResultCallback(transactionCallback, completed);
        ((RealCall) this.httpClient.newCall(request)).enqueue(stringResultCallback);
        // As in postStringResult, only state changes after the enqueue.
        state = (counter + 79) % 128;
    }
}
