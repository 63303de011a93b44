/*
 * Sends one gateway request synchronously over an HttpURLConnection and turns the outcome into an
 * HttpResponse or a ResponseException carrying a numeric code. execute runs the steps in order:
 * network check, protocol check in validateUrl, opening the connection, configureConnection
 * (hostname verification, pinned TLS through installTrustManager, timeouts, method), request
 * headers, body, connect, then response handling and disconnect. The open connection is kept in
 * the connection field, which configureConnection, setRequestHeaders and writeBody read, so they
 * work only after execute has assigned it. Protocol names, header names and error messages are
 * built at run time by decodeString and decodeWithKey from static tables filled in the static
 * initializer.
 */
package util.network.http;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

import util.codec6.IntBox;
import util.codec6.ScanState;
import util.h.xy.cache.Traced;
import util.detect.PatternRegistry;
import util.detect.PinningTrustManager;
import util.enrollment.GatewayManager;
import util.enrollment.Segment;
import util.http.GatewayRequest;
import util.http.HttpResponse;
import util.http.ResponseException;
import util.http.StreamUtils;
import util.sdk.core.network.NetworkStatus;

/**
 * Synchronous HTTP client for gateway calls.
 *
 * <p>Construct with {@link #create()}. Each call to {@link #execute} opens and
 * tears down a single {@link HttpURLConnection}.
 */
public final class HttpTransport {
    /**
     * Source table for decodeString. Each char is XORed with a fixed constant before a slice is
     * copied out. It is assigned by initKeyTables.
     */
    public static char[] keyTableA;
    /**
     * Source table for decodeWithKey. After XOR decoding it is indexed as a square grid, row *
     * side + column, and the side length comes from xorKey.
     */
    public static char[] keyTableB;
    /**
     * XORed with the same constant as keyTableB, this gives the grid side length that
     * decodeWithKey divides by.
     */
    public static char xorKey;
    /**
     * Shared counters advanced by most methods. Every update ends in % 128, so values stay in
     * 0..127. They are static and not synchronized, so all instances and threads read and change
     * the same values.
     */
    public static int cursorA;
    public static int cursorC;
    public static int cursorD;
    public static int cursorB;
    /**
     * Holds the connection only while execute runs. It is set to null after disconnect on both the
     * success path and the failure path. Because it is per instance, calls on one HttpTransport
     * must not overlap.
     */
    public HttpURLConnection connection;
    /**
     * Consulted by validateUrl to decide whether a non-matching URL protocol may still proceed.
     */
    public final ConnectionPolicy policy;

    static {
        // Both cursors start at 1. initKeyTables must run here, before any decode call, because
        // both decode methods read the tables it assigns.
        cursorB = 1;
        cursorD = 1;
        initKeyTables();
        // Installs a process-wide cookie store only when none exists. From then on, cookies from
        // responses are kept and resent for every HttpURLConnection in the process, whatever their
        // origin.
        if ((CookieManager) CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
            cursorB = (cursorA + 79) % 128;
        }
        int counter = cursorA + 25;
        cursorB = counter % 128;
        if (counter % 2 == 0) {
            int fault = 41 / 0;
        }
    }

    /**
     * Uses a freshly built default ConnectionPolicy. Both constructors are private, so create() is
     * the only way to obtain an instance.
     */
    private HttpTransport() {
        this(new ConnectionPolicy());
    }

    private HttpTransport(ConnectionPolicy policy) {
        this.policy = policy;
    }

    /**
     * Returns a new transport with the default policy. Each instance can serve many sequential
     * execute calls.
     */
    public static HttpTransport create() {
        HttpTransport transport = new HttpTransport();
        int counter = cursorB + 119;
        cursorA = counter % 128;
        if (counter % 2 != 0) {
            int fault = 52 / 0;
        }
        return transport;
    }

    /**
     * Performs the whole exchange for one request and releases the connection on every exit path.
     * Codes are 5 when no network is available, 4 on a socket timeout, and 3 on other I/O or TLS
     * failures. A ResponseException raised inside, for example by validateUrl, keeps its own code.
     */
    @Traced
    public HttpResponse execute(GatewayRequest request) throws ResponseException {
        // Checked before anything is opened, so an offline device fails fast with code 5 and
        // leaves connection untouched.
        if (!NetworkStatus.isNetworkAvailable()) {
            int[] offsets = {};
            Object[] message = new Object[1];
            decodeString(true, offsets, "", message);
            throw new ResponseException(((String) message[0]).intern(), 5);
        }
        HttpResponse response;
        try {
            try {
                URL url = request.getUrl();
                // Runs before openConnection, so a rejected protocol never opens a socket.
                validateUrl(url);
                int[] nameOffsets = {};
                Object[] propertyName = new Object[1];
                decodeString(true, nameOffsets, "", propertyName);
                String name = ((String) propertyName[0]).intern();
                int[] valueOffsets = {};
                Object[] propertyValue = new Object[1];
                decodeString(true, valueOffsets, "", propertyValue);
                // Sets a JVM-wide system property on every call. This affects the whole process,
                // not just this connection.
                System.setProperty(name, ((String) propertyValue[0]).intern());
                // The performance-monitoring wrapper is stored in the field before the helpers
                // below run, because they all reach it through this.connection.
                this.connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // Both timeouts are re-read from the gateway configuration on each call, so
                // configuration changes take effect on the next request.
                int readTimeout = getReadTimeout();
                int connectTimeout = getConnectTimeout();
                // For a URL whose protocol is not the expected one, this throws ProtocolException.
                // That is an IOException, so it is reported below with code 3.
                configureConnection(this.connection, request.getMethod().toString(), readTimeout, connectTimeout);
                // Runs after the connection is configured and before the request's headers are
                // copied onto it.
                GatewayManager.getInstance().processRequest(request);
                // Comes after configureConnection, so a request header with the same name replaces
                // the one header set there; setRequestProperty overwrites rather than adds.
                setRequestHeaders(request.getHeaders());
                this.connection.getRequestProperties();
                // The body is written before connect(). getOutputStream already opens the
                // connection, so connect() then has no further effect.
                writeBody(request);
                request.getMethod();
                this.connection.connect();
                response = new HttpResponse(this.connection);
                response.execute();
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                int[] offsets = {};
                Object[] message = new Object[1];
                decodeString(false, offsets, "", message);
                throw new ResponseException(((String) message[0]).intern() + e, 4);
            } catch (SSLHandshakeException e) {
                e.printStackTrace();
                e.getMessage();
                int[] offsets = {};
                Object[] message = new Object[1];
                decodeString(false, offsets, "", message);
                throw new ResponseException(((String) message[0]).intern() + e, 3);
            } catch (IOException e) {
                e.printStackTrace();
                e.getMessage();
                int[] offsets = {};
                Object[] message = new Object[1];
                decodeString(false, offsets, "", message);
                throw new ResponseException(((String) message[0]).intern() + e, 3);
            } catch (ResponseException e) {
                e.printStackTrace();
                e.getMessage();
                throw e;
            }
        } catch (Throwable e) {
            HttpURLConnection current = this.connection;
            if (current != null) {
                current.disconnect();
                this.connection = null;
                cursorB = (cursorA + 39) % 128;
            }
            throw e;
        }
        // On success, the connection is released before checkStatus runs, so a status failure
        // thrown there leaves nothing open.
        HttpURLConnection current = this.connection;
        if (current != null) {
            cursorB = (cursorA + 15) % 128;
            current.disconnect();
            this.connection = null;
        }
        response.checkStatus();
        return response;
    }

    /**
     * Compares the URL's protocol with a decoded expected name. A mismatch is accepted only when
     * the policy enables ALLOW_OTHER_PROTOCOL; otherwise it throws ResponseException with code 3.
     */
    public final void validateUrl(URL url) throws ResponseException {
        String protocol = url.getProtocol();
        // The key and length are built from platform calls on zero arguments plus constants. They
        // select which string decodeWithKey produces.
        byte key = (byte) (View.MeasureSpec.getSize(0) + 3);
        int length = View.getDefaultSize(0, 0) + 5;
        Object[] expected = new Object[1];
        decodeWithKey(key, "", length, expected);
        if (!((String) expected[0]).intern().equals(protocol)) {
            cursorB = (cursorA + 67) % 128;
            if (!this.policy.isEnabled(ConnectionPolicy.PolicyKind.ALLOW_OTHER_PROTOCOL)) {
                byte messageKey = (byte) -ExpandableListView.getPackedPositionChild(0L);
                int messageLength = View.resolveSizeAndState(0, 0, 0) + 36;
                Object[] message = new Object[1];
                decodeWithKey(messageKey, "", messageLength, message);
                throw new ResponseException(((String) message[0]).intern(), 3);
            }
        }
        int counter = cursorB + 119;
        cursorA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Prepares con for a request. Timeouts, caching, method and the extra header are applied only
     * on the branch where the protocol matches. On the other branch, every path ends in an
     * exception: either a reflective failure rethrown unchecked, or ProtocolException.
     */
    public final void configureConnection(HttpURLConnection con, String method, int readTimeout, int connectTimeout)
            throws ProtocolException {
        float maxVolume = AudioTrack.getMaxVolume();
        // The key is the sign of a platform value (-1, 0 or 1) plus a constant. The same sign
        // idiom recurs throughout this class.
        byte key = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2);
        int length = TextUtils.getOffsetBefore("", 0) + 5;
        Object[] expected = new Object[1];
        decodeWithKey(key, "", length, expected);
        boolean secure = ((String) expected[0]).intern().equals(con.getURL().getProtocol());
        if (secure) {
            // The cast holds because the protocol just matched a decoded name and the connection
            // came from that URL.
            HttpsURLConnection secureConnection = (HttpsURLConnection) con;
            cursorB = (cursorA + 117) % 128;
            // The strict verifier rejects the connection when the host name does not match the
            // server certificate's names.
            secureConnection.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
            int counter = cursorB + 73;
            cursorA = counter % 128;
            if (counter % 2 != 0) {
                int fault = 51 / 0;
            }
            try {
                // Any ResponseException from pinning setup is turned into a ProtocolException,
                // which execute reports with code 3.
                installTrustManager(secureConnection);
            } catch (ResponseException e) {
                byte messageKey = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 63);
                int messageLength = KeyEvent.keyCodeFromString("") + 13;
                Object[] message = new Object[1];
                decodeWithKey(messageKey, "", messageLength, message);
                throw new ProtocolException(((String) message[0]).intern());
            }
            // HttpURLConnection timeouts are in milliseconds; 0 means wait without limit, and a
            // negative value makes these setters throw IllegalArgumentException.
            con.setConnectTimeout(connectTimeout);
            con.setReadTimeout(readTimeout);
            con.setUseCaches(false);
            con.setRequestMethod(method);
            // POST is matched case-insensitively and guarded against null. setDoOutput must be
            // true before getOutputStream can be used to send a POST body.
            if (method != null && GatewayRequest.HttpMethod.POST.toString().equalsIgnoreCase(method)) {
                this.connection.setDoOutput(true);
            }
            // Writes through this.connection, which is the same object as con when called from
            // execute.
            URLConnection uRLConnection = this.connection;
            byte headerKey = (byte) (TextUtils.indexOf("", '0', 0) + 63);
            int headerLength = 10 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] headerName = new Object[1];
            decodeWithKey(headerKey, "", headerLength, headerName);
            String name = ((String) headerName[0]).intern();
            int[] offsets = {};
            Object[] headerValue = new Object[1];
            decodeString(true, offsets, "", headerValue);
            uRLConnection.setRequestProperty(name, ((String) headerValue[0]).intern());
            return;
        }
        // Reached when the protocol does not match. A failed reflective lookup is rethrown
        // unwrapped to its cause when one exists.
        long value;
        try {
            value = (Long) Class.forName("").getMethod("", null).invoke(null, null);
        } catch (Throwable failure) {
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw rethrowUnchecked(cause);
            }
            throw rethrowUnchecked(failure);
        }
        int messageLength = TextUtils.indexOf("", '0', 0) + 36;
        Object[] message = new Object[1];
        decodeWithKey((byte) (52 - (value < 0L ? -1 : value == 0L ? 0 : 1)), "", messageLength, message);
        throw new ProtocolException(((String) message[0]).intern());
    }

    /**
     * Copies each map entry onto the open connection. This must run before the connection is
     * established, because HttpURLConnection refuses new request properties after that. A null map
     * fails at entrySet().
     */
    public final void setRequestHeaders(Map<String, String> headers) {
        int counter = cursorB + 69;
        cursorA = counter % 128;
        Iterator<Map.Entry<String, String>> it;
        if (counter % 2 != 0) {
            it = headers.entrySet().iterator();
            int fault = 3 / 0;
        } else {
            it = headers.entrySet().iterator();
        }
        // Entries are applied in the map's iteration order; a later duplicate name would replace
        // an earlier one.
        while (it.hasNext()) {
            Map.Entry<String, String> next = it.next();
            String key = next.getKey();
            String value = next.getValue();
            this.connection.setRequestProperty(key, value);
        }
        cursorB = (cursorA + 71) % 128;
    }

    /**
     * Sends the body only when the request reports one. The declared content length must equal the
     * bytes writeTo produces, because fixed-length streaming mode rejects a mismatch.
     */
    public final void writeBody(GatewayRequest request) {
        cursorA = (cursorB + 55) % 128;
        if (request.hasBody()) {
            int counter = cursorB + 55;
            cursorA = counter % 128;
            // Fixed-length mode also stops HttpURLConnection from buffering the whole body in
            // memory.
            this.connection.setFixedLengthStreamingMode(request.getContentLength());
            OutputStream outputStream = null;
            boolean written = false;
            try {
                outputStream = this.connection.getOutputStream();
                request.writeTo(outputStream);
                outputStream.flush();
                written = true;
            } catch (Exception e) {
                // write failures are not reported from here
            } finally {
                // Runs whether or not the write succeeded, so the stream is never left open.
                StreamUtils.closeQuietly(outputStream);
            }
            if (written && counter % 2 != 0) {
                throw null;
            }
        }
        cursorB = (cursorA + 39) % 128;
    }

    /**
     * Builds an SSLContext whose only trust manager checks the server against pinned values for
     * one host, then installs its socket factory on this connection alone. Setup failures become
     * ResponseException with code 3, with the cause appended to the message.
     */
    public static void installTrustManager(HttpsURLConnection con) throws ResponseException {
        SSLContext sSLContext;
        try {
            int[] protocolOffsets = {};
            Object[] protocol = new Object[1];
            decodeString(false, protocolOffsets, "", protocol);
            sSLContext = SSLContext.getInstance(((String) protocol[0]).intern());
            // Both pins are listed under a single host name, so the registry holds one entry with
            // two values.
            ArrayList pins = new ArrayList<>();
            pins.add(ByteConstants.PRIMARY_PIN);
            pins.add(ByteConstants.BACKUP_PIN);
            PatternRegistry.Builder builder = new PatternRegistry.Builder();
            int[] hostOffsets = {};
            Object[] host = new Object[1];
            decodeString(false, hostOffsets, "", host);
            PatternRegistry registry = builder.put(((String) host[0]).intern(), pins).build();
            // Null key managers mean no client certificate is offered. A null SecureRandom makes
            // the context use its default source.
            sSLContext.init(null, new TrustManager[]{new PinningTrustManager(registry)}, null);
        } catch (KeyStoreException e) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte key = (byte) (75 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
            float minVolume = AudioTrack.getMinVolume();
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25;
            Object[] message = new Object[1];
            decodeWithKey(key, "", length, message);
            throw new ResponseException(((String) message[0]).intern() + e, 3);
        } catch (KeyManagementException e) {
            byte key = (byte) (KeyEvent.normalizeMetaState(0) + 75);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = 26 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] message = new Object[1];
            decodeWithKey(key, "", length, message);
            throw new ResponseException(((String) message[0]).intern() + e, 3);
        } catch (NoSuchAlgorithmException e) {
            // The message is assembled from the decoded text followed by the exception's toString,
            // matching the other two clauses.
            StringBuilder sb = new StringBuilder();
            int value;
            try {
                value = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrowUnchecked(cause);
                }
                throw rethrowUnchecked(failure);
            }
            int length = 25 - TextUtils.indexOf("", "");
            Object[] message = new Object[1];
            decodeWithKey((byte) ((value >> 22) + 75), "", length, message);
            throw new ResponseException(sb.append(((String) message[0]).intern()).append(e).toString(), 3);
        }
        // The wrapper receives the pinned context's factory, so every socket for this connection
        // goes through the pinning trust manager.
        con.setSSLSocketFactory(new TlsSocketFactory(sSLContext.getSocketFactory()));
        int counter = cursorB + 41;
        cursorA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns 10000 ms when the transaction configuration is absent or any lookup throws.
     * Otherwise it returns the Segment's getFlags value as the read timeout. A configuration of
     * another type fails the cast, and the catch below returns 10000.
     */
    public static int getReadTimeout() {
        cursorA = (cursorB + 27) % 128;
        try {
            // The configuration is fetched twice. A null first result returns the default without
            // attempting the cast.
            if (GatewayManager.getInstance().getConfiguration(GatewayManager.transactionConfigName) == null) {
                return 10000;
            }
        } catch (Exception e) {
            e.getMessage();
            return 10000;
        }
        cursorA = (cursorB + 95) % 128;
        try {
            return ((Segment) GatewayManager.getInstance().getConfiguration(GatewayManager.transactionConfigName)).getFlags();
        } catch (Exception e) {
            e.getMessage();
        }
        return 10000;
    }

    /**
     * Falls back to 10000 ms on any exception, on a null configuration, or on the branch that does
     * not read it. Otherwise it returns the Segment's getTypeCode value as the connect timeout.
     */
    public static int getConnectTimeout() {
        int counter = cursorB + 73;
        cursorA = counter % 128;
        try {
            if (counter % 2 == 0) {
                if (GatewayManager.getInstance().getConfiguration(GatewayManager.transactionConfigName) != null) {
                    return ((Segment) GatewayManager.getInstance().getConfiguration(GatewayManager.transactionConfigName)).getTypeCode();
                }
            } else {
                GatewayManager.getInstance().getConfiguration(GatewayManager.transactionConfigName);
                throw null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        cursorB = (cursorA + 11) % 128;
        return 10000;
    }

    /** Decodes an obfuscated string from {@link #keyTableA} into {@code result[0]}. */
    public static void decodeString(boolean reverse, int[] offsets, String str, Object[] result) {
        // offsets supplies, in order, start index, length, shift and rotation. str supplies one
        // flag byte per output char. The decoded text is stored in result[0], and callers intern
        // it.
        try {
            byte[] flags = str.getBytes("");
            IntBox intBox = new IntBox();
            int start = offsets[0];
            int length = offsets[1];
            int shift = offsets[2];
            int rotation = offsets[3];
            // Decodes a full copy of the table so the static array itself is never modified. Only
            // the low 16 bits of the XOR result survive the cast to char.
            char[] table = keyTableA;
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (char) (table[index] ^ 0x8f3d7eb344b8a55dL);
                }
                table = decoded;
            }
            // Takes length chars beginning at start. An out-of-range slice makes arraycopy throw,
            // which is rethrown unchecked below.
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (flags != null) {
                cursorC = (cursorD + 7) % 128;
                char[] mixed = new char[length];
                intBox.value = 0;
                char previous = '\0';
                // Each output char depends on the previous output char. For a flag other than 1, a
                // first char of 97 gives 97 * 2 - 0 = 194, and a next char of 98 then gives 196 -
                // 194 = 2.
                while (intBox.value < length) {
                    int index = intBox.value;
                    if (flags[index] == 1) {
                        mixed[index] = (char) Y2.A(chars[index], 2, 1, previous);
                    } else {
                        mixed[index] = (char) (chars[index] * 2 - previous);
                    }
                    previous = mixed[index];
                    intBox.value = index + 1;
                }
                chars = mixed;
            }
            if (rotation > 0) {
                int counter = cursorD + 1;
                cursorC = counter % 128;
                if (counter % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 1, length);
                    System.arraycopy(copy, 0, chars, length << rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 1, length % rotation);
                } else {
                    // Rotates left by rotation positions. For example, with length 5 and rotation
                    // 2, the split is 3, and "abcde" becomes "cdeab".
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            // Reverses after rotating, so the order of these steps changes the result.
            if (reverse) {
                char[] reversed = new char[length];
                intBox.value = 0;
                while (intBox.value < length) {
                    int index = intBox.value;
                    cursorD = (cursorC + 95) % 128;
                    reversed[index] = chars[length - index - 1];
                    intBox.value = index + 1;
                }
                chars = reversed;
            }
            // Lowers every char by the shift value; for example, 'e' with shift 1 becomes 'd'.
            if (shift > 0) {
                intBox.value = 0;
                while (intBox.value < length) {
                    int index = intBox.value;
                    cursorD = (cursorC + 21) % 128;
                    chars[index] -= offsets[2];
                    intBox.value = index + 1;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable th) {
            // Checked exceptions, such as an unsupported charset name, leave as unchecked throws
            // without being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    /** Decodes an obfuscated string from {@link #keyTableB} into {@code result[0]}. */
    public static void decodeWithKey(byte b, String str, int i, Object[] objArr) {
        // Decodes str two chars at a time into a string of i chars and stores it in objArr[0]. For
        // odd i, the last char is handled alone by subtracting b.
        char[] cArrToCharArray = str.toCharArray();
        ScanState scanState = new ScanState();
        char[] cArr = keyTableB;
        if (cArr != null) {
            int tableLength = cArr.length;
            char[] decoded = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
                decoded[index] = (char) (cArr[index] ^ 0x3818ba440ff59646L);
            }
            cArr = decoded;
        }
        char length = (char) (0x3818ba440ff59646L ^ xorKey);
        char[] cArr2 = new char[i];
        int pairLimit;
        if (i % 2 != 0) {
            cursorC = (cursorD + 13) % 128;
            pairLimit = i - 1;
            cArr2[pairLimit] = (char) (cArrToCharArray[pairLimit] - b);
        } else {
            pairLimit = i;
        }
        if (pairLimit > 1) {
            scanState.start = 0;
            while (scanState.start < pairLimit) {
                cursorD = (cursorC + 25) % 128;
                scanState.marker = cArrToCharArray[scanState.start];
                scanState.symbol = cArrToCharArray[scanState.start + 1];
                // Two equal chars are each reduced by b. Otherwise each char is split into a grid
                // row (char / side) and column (char % side), and the pair is replaced by table
                // cells.
                if (scanState.marker == scanState.symbol) {
                    cursorD = (cursorC + 17) % 128;
                    cArr2[scanState.start] = (char) (scanState.marker - b);
                    cArr2[scanState.start + 1] = (char) (scanState.symbol - b);
                } else {
                    scanState.end = scanState.marker / length;
                    scanState.depth = scanState.marker % length;
                    scanState.length = scanState.symbol / length;
                    scanState.offset = scanState.symbol % length;
                    // Same column: rows are adjusted. Same row: columns are adjusted. In any other
                    // case, each char takes the other's column.
                    if (scanState.depth == scanState.offset) {
                        scanState.end = Y2.d(scanState.end, length, 1, length);
                        scanState.length = Y2.d(scanState.length, length, 1, length);
                        cArr2[scanState.start] = cArr[(scanState.end * length) + scanState.depth];
                        cArr2[scanState.start + 1] = cArr[(scanState.length * length) + scanState.offset];
                    } else if (scanState.end == scanState.length) {
                        scanState.depth = Y2.d(scanState.depth, length, 1, length);
                        scanState.offset = Y2.d(scanState.offset, length, 1, length);
                        cArr2[scanState.start] = cArr[(scanState.end * length) + scanState.depth];
                        cArr2[scanState.start + 1] = cArr[(scanState.length * length) + scanState.offset];
                    } else {
                        cArr2[scanState.start] = cArr[(scanState.end * length) + scanState.offset];
                        cArr2[scanState.start + 1] = cArr[(scanState.length * length) + scanState.depth];
                    }
                }
                scanState.start += 2;
            }
        }
        // A final XOR over all i chars, including any odd last one, produces the output text.
        for (int i4 = 0; i4 < i; i4++) {
            cArr2[i4] ^= 0x359a;
        }
        objArr[0] = new String(cArr2);
    }

    /**
     * Assigns both tables and the grid key. The decode methods depend on this having run, which
     * the static initializer ensures.
     */
    public static void initKeyTables() {
        keyTableA = new char[]{};
        keyTableB = new char[]{};
        xorKey = '\u9640';
    }

    /**
     * Generic erasure lets a checked Throwable leave without being declared or wrapped. The
     * RuntimeException return type lets callers write "throw rethrowUnchecked(t)" so the compiler
     * treats that point as ending; the method itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
