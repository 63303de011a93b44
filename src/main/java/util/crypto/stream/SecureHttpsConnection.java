/*
 * Wraps an HttpsURLConnection opened for the same URL and passed through Firebase performance
 * instrumentation, forwarding most accessors to it while keeping the request body in an in-memory
 * buffer. Response accessors first call sendRequest. Until one attempt succeeds, sendRequest
 * configures TLS and hostname checks in prepareConnection, adds derived-key signature headers when
 * CipherFactory enables signing, writes the buffered body and connects. getInputStream and
 * getErrorStream wrap the delegate's streams in VerifiedInputStream together with the session and
 * an encoded response header. The method and body must be set before any response accessor runs,
 * because body access is refused once connected. Static counters and key tables are shared by
 * every instance.
 */
package util.crypto.stream;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.security.Permission;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import org.apache.http.conn.ssl.SSLSocketFactory;

import util.codec5.AltBase64Codec;
import util.h.xy.crypto.CipherFactory;
import util.secure.sdk.config.ConfigException;
import util.secure.sdk.kdf.KeyDerivation.ErrorMode;
import util.secure.sdk.kdf.KeyDerivationException;
import util.crypto.keys.SecureStorage;
import util.crypto.keys.ServiceRegistry;
import util.h.xy.session.IntegrityChecker;
import util.h.xy.session.KeyName;
import util.codec3.ByteArrays;
import util.secure.sdk.storage.StorageException;
import util.secure.sdk.tls.CryptoException;
import util.secure.sdk.tls.SslContextProvider;
import util.h.xy.crypto2.TrustConfig;
import util.codec6.IntRange2;
import util.codec6.TableCipher;

/**
 * {@link HttpsURLConnection} wrapper that buffers the request body,
 * adds signed metadata headers when signing is enabled, wraps the
 * response streams for the session and applies a configured hostname policy.
 */
public final class SecureHttpsConnection extends HttpsURLConnection {

    /**
     * The connection every call is forwarded to. The constructor opens it from the URL and wraps
     * it with FirebasePerfUrlConnection.instrument. The cast requires the instrumented result to
     * be an HttpsURLConnection; any other result type makes the constructor fail with
     * ClassCastException.
     */
    public final HttpsURLConnection delegate;
    /**
     * Session object that supplies the session key for key derivation and the client key and
     * counter for the signed headers. It is also handed to each VerifiedInputStream built for a
     * response or error body.
     */
    public final Session2 payloadSource;
    /**
     * Per-instance trust settings, created fresh in the constructor; prepareConnection reads its
     * ALLOW_ANY_HOSTNAME flag to choose the hostname verifier that is installed on the delegate.
     */
    public final TrustConfig trustPolicy;

    /**
     * Set to true only after delegate.connect returns inside sendRequest. From then on, later
     * sendRequest calls return at once and getRequestBody refuses further body access. Because
     * this field is public, it hides the protected connected field inherited from URLConnection,
     * which this class leaves untouched.
     */
    public boolean connected = false;
    /**
     * Collects everything written through getOutputStream. sendRequest copies it with toByteArray
     * and writes that copy to the delegate in a single write, so bytes added after the send are
     * never transmitted.
     */
    public final ByteArrayOutputStream requestBody = new ByteArrayOutputStream();

    /**
     * Key tables and switches read by decodeText (keyChars, seedKey, decodeEnabled, initialized)
     * and by decodeBlocks (keyInts). All of them are assigned by initKeys from the static
     * initializer.
     */
    public static char[] keyChars;
    public static int seedKey;
    public static boolean initialized;
    public static boolean decodeEnabled;
    public static int[] keyInts;
    /**
     * stateA and stateB are advanced by the connection methods, and stateC and stateD by the two
     * decoders. Each update adds a constant and reduces the sum modulo 128, so starting from
     * non-negative values the counters stay within 0 to 127.
     */
    public static int stateA = 1;
    public static int stateD;
    public static int stateC = 1;
    public static int stateB;

    static {
        // The key tables must be in place before the first decode call, and almost any instance
        // method may decode, so they are assigned while the class initializes.
        initKeys();
        // stateA starts at 1, so this sets stateB to (1 + 17) % 128 = 18.
        stateB = (stateA + 17) % 128;
    }

    /**
     * super(url) only records the URL in the wrapper itself; all network work goes through the
     * separately opened delegate. openConnection does not connect yet, so setters called before
     * sendRequest still reach the delegate in time.
     */
    public SecureHttpsConnection(URL url, Session2 payloadSource) throws IOException {
        super(url);
        delegate = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        this.payloadSource = payloadSource;
        trustPolicy = new TrustConfig();
    }

    @Override
    public final void connect() {
        int step = stateA + 75;
        stateB = step % 128;
        if (step % 2 != 0) {
            sendRequest();
            throw null;
        }
        // sendRequest does all of the work. A repeated call finds connected already set and
        // returns without sending the headers or body a second time.
        sendRequest();
        int nextStep = stateA + 83;
        stateB = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void disconnect() {
        int step = stateA + 27;
        stateB = step % 128;
        int parity = step % 2;
        HttpURLConnection delegate = this.delegate;
        if (parity != 0) {
            delegate.disconnect();
            throw null;
        }
        // Only the delegate is closed. connected stays true, so this wrapper never sends again,
        // and later response accessors go straight to the closed delegate.
        delegate.disconnect();
    }

    @Override
    public final boolean getAllowUserInteraction() {
        int step = stateB + 37;
        stateA = step % 128;
        int parity = step % 2;
        URLConnection delegate = this.delegate;
        if (parity == 0) {
            delegate.getAllowUserInteraction();
            throw null;
        }
        return delegate.getAllowUserInteraction();
    }

    @Override
    public final String getCipherSuite() {
        int step = stateA + 15;
        stateB = step % 128;
        int parity = step % 2;
        HttpsURLConnection delegate = this.delegate;
        if (parity != 0) {
            delegate.getCipherSuite();
            throw null;
        }
        // No sendRequest call is made here, so the suite reported is the one from a connection
        // that another accessor has already opened.
        return delegate.getCipherSuite();
    }

    @Override
    public final int getConnectTimeout() {
        // This is a worked trace of the counters: with stateB at 18, stateA becomes (18 + 63) %
        // 128 = 81, and then stateB becomes (81 + 85) % 128 = 38.
        stateA = (stateB + 63) % 128;
        int connectTimeout = delegate.getConnectTimeout();
        stateB = (stateA + 85) % 128;
        return connectTimeout;
    }

    @Override
    public final Object getContent() {
        // The override declares no checked exceptions. Any IOException from sendRequest or the
        // delegate therefore leaves through sneakyThrow as it is, without being wrapped.
        try {
            int step = stateA + 11;
            stateB = step % 128;
            int parity = step % 2;
            URLConnection delegate = this.delegate;
            if (parity != 0) {
                sendRequest();
                delegate.getContent();
                throw null;
            }
            // Sending first ensures that the signed headers and the buffered body reach the server
            // before the delegate reads the response content.
            sendRequest();
            Object result = delegate.getContent();
            int nextStep = stateB + 81;
            stateA = nextStep % 128;
            if (nextStep % 2 == 0) {
                int unused = 3 / 0;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getContentEncoding() {
        stateB = (stateA + 89) % 128;
        try {
            // Java lets a catch clause name a checked exception only when the try body can throw
            // it. This throw is never taken but supplies that possibility, because sendRequest
            // declares nothing yet can raise an IOException at runtime through sneakyThrow.
            if (false) {
                throw (IOException) null;
            }
            sendRequest();
        } catch (IOException ignored) {
            // A failed send is swallowed here and the delegate is queried directly, so the caller
            // receives the delegate's answer instead of the send error.
            return delegate.getContentEncoding();
        }
        stateA = (stateB + 107) % 128;
        return delegate.getContentEncoding();
    }

    @Override
    public final int getContentLength() {
        int step = stateA + 13;
        stateB = step % 128;
        int parity = step % 2;
        sent: {
            try {
                if (false) {
                    throw (IOException) null;
                }
                if (parity == 0) {
                    sendRequest();
                    break sent;
                }
                sendRequest();
            } catch (IOException ignored) {
                // An IOException from sending is dropped; the length is still read from the
                // delegate below, exactly as after a successful send.
                break sent;
            }
            throw null;
        }
        int contentLength = delegate.getContentLength();
        stateA = (stateB + 25) % 128;
        return contentLength;
    }

    @Override
    public final String getContentType() {
        int step = stateB + 89;
        stateA = step % 128;
        int parity = step % 2;
        sent: {
            try {
                if (false) {
                    throw (IOException) null;
                }
                if (parity != 0) {
                    sendRequest();
                    break sent;
                }
                sendRequest();
            } catch (IOException ignored) {
                break sent;
            }
            throw null;
        }
        // This point is reached both after a successful send and after a swallowed IOException;
        // the content type always comes from the delegate.
        String contentType = delegate.getContentType();
        int nextStep = stateA + 83;
        stateB = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = 91 / 0;
        }
        return contentType;
    }

    @Override
    public final long getDate() {
        int step = stateA + 125;
        stateB = step % 128;
        int parity = step % 2;
        sent: {
            try {
                if (false) {
                    throw (IOException) null;
                }
                if (parity == 0) {
                    sendRequest();
                    break sent;
                }
                sendRequest();
            } catch (IOException ignored) {
                break sent;
            }
            throw null;
        }
        // Reached after a successful send or after a swallowed IOException. Following
        // URLConnection, a result of 0 means the delegate has no Date header to report.
        return delegate.getDate();
    }

    @Override
    public final boolean getDefaultUseCaches() {
        stateA = (stateB + 37) % 128;
        // Only the delegate's default is read here. setDefaultUseCaches on this wrapper always
        // throws, so this value cannot be changed through the wrapper.
        boolean defaultUseCaches = delegate.getDefaultUseCaches();
        stateA = (stateB + 19) % 128;
        return defaultUseCaches;
    }

    @Override
    public final boolean getDoInput() {
        stateA = (stateB + 45) % 128;
        boolean doInput = delegate.getDoInput();
        stateA = (stateB + 79) % 128;
        return doInput;
    }

    @Override
    public final boolean getDoOutput() {
        int step = stateA + 71;
        stateB = step % 128;
        int parity = step % 2;
        URLConnection delegate = this.delegate;
        if (parity != 0) {
            delegate.getDoOutput();
            throw null;
        }
        // Reports true once prepareConnection has enabled output for the matching request method,
        // or after a caller has called setDoOutput(true).
        return delegate.getDoOutput();
    }

    @Override
    public final InputStream getErrorStream() {
        // The static getMaximumFlingVelocity value is far below 65536, so the shift gives 0 and
        // the offset passed to decodeText is 127.
        int offset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out = new Object[1];
        decodeText("", offset, out);
        // The decoded string names the response header whose value accompanies the error stream.
        // intern() returns the canonical shared copy of that text.
        String headerName = ((String) out[0]).intern();
        // Unlike getInputStream, this method makes no sendRequest call, so the header and the
        // stream reflect whatever state the delegate has already reached.
        HttpsURLConnection delegate = this.delegate;
        String candidate = Uri.decode(delegate.getHeaderField(headerName));
        byte[] encoded = null;
        // A missing header leaves encoded null, and an empty header value is handled the same way,
        // so the stream then receives null.
        if (candidate != null) {
            int step = stateB + 19;
            stateA = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (!candidate.isEmpty()) {
                stateB = (stateA + 67) % 128;
                // The header value is URL-decoded, turned into bytes with the platform default
                // charset, and encoded with AltBase64Codec.encodeAll before it is handed to the
                // stream.
                encoded = AltBase64Codec.encodeAll(candidate.getBytes());
            }
        }
        // VerifiedInputStream receives the delegate's raw error stream, the session, and either
        // the encoded header value or null.
        return new VerifiedInputStream(delegate.getErrorStream(), payloadSource, encoded);
    }

    @Override
    public final long getExpiration() {
        int step = stateA + 73;
        stateB = step % 128;
        int parity = step % 2;
        sent: {
            try {
                if (false) {
                    throw (IOException) null;
                }
                if (parity == 0) {
                    sendRequest();
                    break sent;
                }
                sendRequest();
            } catch (IOException ignored) {
                // In this method a swallowed send failure returns the delegate's value straight
                // away, so the counter update below is skipped on that path.
                return delegate.getExpiration();
            }
            throw null;
        }
        stateB = (stateA + 3) % 128;
        return delegate.getExpiration();
    }

    @Override
    public final String getHeaderField(int index) {
        stateA = (stateB + 53) % 128;
        try {
            if (false) {
                throw (IOException) null;
            }
            sendRequest();
        } catch (IOException ignored) {
            // If sending fails with an IOException, the header at this index is read from the
            // delegate anyway.
            return delegate.getHeaderField(index);
        }
        stateB = (stateA + 73) % 128;
        return delegate.getHeaderField(index);
    }

    @Override
    public final long getHeaderFieldDate(String name, long fallback) {
        stateB = (stateA + 35) % 128;
        try {
            if (false) {
                throw (IOException) null;
            }
            sendRequest();
        } catch (IOException ignored) {
            // The delegate returns fallback when the named header is missing or its date cannot be
            // parsed; the same applies after a swallowed send failure.
            return delegate.getHeaderFieldDate(name, fallback);
        }
        stateB = (stateA + 79) % 128;
        return delegate.getHeaderFieldDate(name, fallback);
    }

    @Override
    public final int getHeaderFieldInt(String name, int fallback) {
        int step = stateA + 11;
        stateB = step % 128;
        int parity = step % 2;
        sent: {
            try {
                if (false) {
                    throw (IOException) null;
                }
                if (parity == 0) {
                    sendRequest();
                    break sent;
                }
                sendRequest();
            } catch (IOException ignored) {
                break sent;
            }
            throw null;
        }
        // The delegate returns fallback when the header is absent or is not a number; for example,
        // a fallback of -1 comes back unchanged for a missing header.
        int headerFieldInt = delegate.getHeaderFieldInt(name, fallback);
        int nextStep = stateB + 93;
        stateA = nextStep % 128;
        if (nextStep % 2 == 0) {
            int unused = 77 / 0;
        }
        return headerFieldInt;
    }

    @Override
    public final String getHeaderFieldKey(int index) {
        stateA = (stateB + 59) % 128;
        try {
            if (false) {
                throw (IOException) null;
            }
            sendRequest();
        } catch (IOException ignored) {
            // A failed send is swallowed, and the key at this index is read from the delegate
            // directly.
            return delegate.getHeaderFieldKey(index);
        }
        stateA = (stateB + 1) % 128;
        return delegate.getHeaderFieldKey(index);
    }

    @Override
    public final Map getHeaderFields() {
        int step = stateB + 91;
        stateA = step % 128;
        int parity = step % 2;
        sent: {
            try {
                if (false) {
                    throw (IOException) null;
                }
                if (parity != 0) {
                    sendRequest();
                    break sent;
                }
                sendRequest();
            } catch (IOException ignored) {
                // On a failed send the delegate's map is still returned; what it contains then
                // depends entirely on the delegate.
                Map<String, List<String>> headerFields = delegate.getHeaderFields();
                stateB = (stateA + 79) % 128;
                return headerFields;
            }
            throw null;
        }
        stateA = (stateB + 33) % 128;
        Map<String, List<String>> headerFields = delegate.getHeaderFields();
        stateB = (stateA + 79) % 128;
        return headerFields;
    }

    @Override
    public final HostnameVerifier getHostnameVerifier() {
        int step = stateB + 63;
        stateA = step % 128;
        int parity = step % 2;
        HttpsURLConnection delegate = this.delegate;
        HostnameVerifier result;
        if (parity == 0) {
            result = delegate.getHostnameVerifier();
            int unused = 34 / 0;
        } else {
            // Once sendRequest has run on a URL with a matching scheme, this reports the verifier
            // that prepareConnection installed, not one the caller set earlier.
            result = delegate.getHostnameVerifier();
        }
        return result;
    }

    @Override
    public final long getIfModifiedSince() {
        stateA = (stateB + 35) % 128;
        long ifModifiedSince = delegate.getIfModifiedSince();
        stateA = (stateB + 109) % 128;
        return ifModifiedSince;
    }

    @Override
    public final InputStream getInputStream() {
        try {
            int step = stateA + 23;
            stateB = step % 128;
            int parity = step % 2;
            URLConnection delegate = this.delegate;
            byte[] encoded = null;
            decoded: {
                String raw;
                if (parity != 0) {
                    sendRequest();
                    // Java takes an int shift count modulo 32, so >>> 80 shifts by 16 here.
                    int offset = (ViewConfiguration.getDoubleTapTimeout() >>> 80) + 15;
                    Object[] out = new Object[1];
                    decodeText("", offset, out);
                    // Uri.decode undoes percent-encoding in the header value before the value is
                    // tested for null and emptiness.
                    raw = Uri.decode(delegate.getHeaderField(((String) out[0]).intern()));
                    if (raw == null) {
                        break decoded;
                    }
                } else {
                    sendRequest();
                    int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
                    Object[] out = new Object[1];
                    decodeText("", offset, out);
                    raw = Uri.decode(delegate.getHeaderField(((String) out[0]).intern()));
                    if (raw == null) {
                        break decoded;
                    }
                }
                int nextStep = stateA + 97;
                stateB = nextStep % 128;
                if (nextStep % 2 != 0) {
                    boolean empty = raw.isEmpty();
                    int unused = 28 / 0;
                    if (!empty) {
                        encoded = AltBase64Codec.encodeAll(raw.getBytes());
                    }
                } else if (!raw.isEmpty()) {
                    // An empty header value, like a missing one, leaves encoded null, and the
                    // stream is then built without an encoded value.
                    encoded = AltBase64Codec.encodeAll(raw.getBytes());
                }
            }
            // The response stream is wrapped together with the session and the encoded header
            // value, in the same way as getErrorStream does.
            VerifiedInputStream stream = new VerifiedInputStream(delegate.getInputStream(), payloadSource, encoded);
            int lastStep = stateA + 85;
            stateB = lastStep % 128;
            if (lastStep % 2 != 0) {
                int unused = 30 / 0;
            }
            return stream;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean getInstanceFollowRedirects() {
        int step = stateB + 41;
        stateA = step % 128;
        int parity = step % 2;
        HttpURLConnection delegate = this.delegate;
        if (parity == 0) {
            delegate.getInstanceFollowRedirects();
            throw null;
        }
        return delegate.getInstanceFollowRedirects();
    }

    @Override
    public final long getLastModified() {
        stateB = (stateA + 117) % 128;
        try {
            if (false) {
                throw (IOException) null;
            }
            sendRequest();
        } catch (IOException ignored) {
            return delegate.getLastModified();
        }
        stateB = (stateA + 125) % 128;
        return delegate.getLastModified();
    }

    @Override
    public final Certificate[] getLocalCertificates() {
        int step = stateB + 33;
        stateA = step % 128;
        int parity = step % 2;
        HttpsURLConnection delegate = this.delegate;
        if (parity == 0) {
            delegate.getLocalCertificates();
            throw null;
        }
        // No sendRequest call is made, so the delegate answers from a connection that another
        // accessor has already opened.
        Certificate[] localCertificates = delegate.getLocalCertificates();
        stateB = (stateA + 125) % 128;
        return localCertificates;
    }

    @Override
    public final Principal getLocalPrincipal() {
        int step = stateA + 15;
        stateB = step % 128;
        int parity = step % 2;
        HttpsURLConnection delegate = this.delegate;
        if (parity != 0) {
            delegate.getLocalPrincipal();
            throw null;
        }
        return delegate.getLocalPrincipal();
    }

    @Override
    public final OutputStream getOutputStream() {
        int step = stateB + 83;
        stateA = step % 128;
        if (step % 2 == 0) {
            getRequestBody();
            throw null;
        }
        // Callers receive the in-memory buffer rather than the delegate's stream. The bytes are
        // sent later by sendRequest, and after connection getRequestBody throws ProtocolException
        // instead of returning the buffer.
        ByteArrayOutputStream result = getRequestBody();
        int nextStep = stateA + 17;
        stateB = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final Principal getPeerPrincipal() {
        try {
            stateB = (stateA + 15) % 128;
            // getPeerPrincipal declares SSLPeerUnverifiedException, a checked exception, which
            // sneakyThrow passes on undeclared. No sendRequest call is made, so this only works
            // after another accessor has connected.
            Principal peerPrincipal = delegate.getPeerPrincipal();
            stateB = (stateA + 87) % 128;
            return peerPrincipal;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Permission getPermission() {
        try {
            stateA = (stateB + 123) % 128;
            // The delegate's getPermission declares IOException, which is rethrown unchecked by
            // the catch below.
            Permission permission = delegate.getPermission();
            stateB = (stateA + 9) % 128;
            return permission;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getReadTimeout() {
        stateA = (stateB + 109) % 128;
        int readTimeout = delegate.getReadTimeout();
        stateB = (stateA + 117) % 128;
        return readTimeout;
    }

    @Override
    public final String getRequestMethod() {
        stateA = (stateB + 41) % 128;
        // sendRequest and prepareConnection compare this value with decoded method names to decide
        // on body output and signing, so the method has to be final before any send.
        String requestMethod = delegate.getRequestMethod();
        stateB = (stateA + 125) % 128;
        return requestMethod;
    }

    @Override
    public final Map getRequestProperties() {
        stateB = (stateA + 53) % 128;
        // Once signing has run, the result also includes the headers added by addSignatureHeader,
        // since those are written straight to the delegate.
        Map<String, List<String>> requestProperties = delegate.getRequestProperties();
        stateB = (stateA + 111) % 128;
        return requestProperties;
    }

    @Override
    public final String getRequestProperty(String name) {
        int step = stateA + 35;
        stateB = step % 128;
        int parity = step % 2;
        URLConnection delegate = this.delegate;
        if (parity != 0) {
            delegate.getRequestProperty(name);
            throw null;
        }
        // Reads the caller's header from the delegate. Reserved names never get there through this
        // class's own setters, because both setters reject them.
        String requestProperty = delegate.getRequestProperty(name);
        stateA = (stateB + 13) % 128;
        return requestProperty;
    }

    @Override
    public final int getResponseCode() {
        try {
            int step = stateA + 9;
            stateB = step % 128;
            int parity = step % 2;
            HttpURLConnection delegate = this.delegate;
            if (parity != 0) {
                sendRequest();
                delegate.getResponseCode();
                throw null;
            }
            // Sends first and then reads the status. A send failure, such as the IOException built
            // by newIOException, propagates unchecked through sneakyThrow.
            sendRequest();
            return delegate.getResponseCode();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getResponseMessage() {
        try {
            stateA = (stateB + 119) % 128;
            // The request is sent before the status text is read, so the reason phrase belongs to
            // the signed request.
            sendRequest();
            String result = delegate.getResponseMessage();
            stateA = (stateB + 63) % 128;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final javax.net.ssl.SSLSocketFactory getSSLSocketFactory() {
        int step = stateA + 1;
        stateB = step % 128;
        int parity = step % 2;
        HttpsURLConnection delegate = this.delegate;
        if (parity != 0) {
            delegate.getSSLSocketFactory();
            throw null;
        }
        // Before sending this is the delegate's own factory. After sendRequest on a matching
        // scheme it is the factory taken from SslContextProvider.
        javax.net.ssl.SSLSocketFactory sslSocketFactory = delegate.getSSLSocketFactory();
        int nextStep = stateA + 7;
        stateB = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return sslSocketFactory;
    }

    @Override
    public final Certificate[] getServerCertificates() {
        try {
            stateA = (stateB + 37) % 128;
            // No sendRequest call is made here, so the certificates are only available after
            // another accessor has connected; a delegate failure is rethrown unchecked.
            Certificate[] serverCertificates = delegate.getServerCertificates();
            stateB = (stateA + 11) % 128;
            return serverCertificates;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final URL getURL() {
        int step = stateB + 73;
        stateA = step % 128;
        int parity = step % 2;
        URLConnection delegate = this.delegate;
        if (parity == 0) {
            delegate.getURL();
            throw null;
        }
        // Returns the delegate's URL, which prepareConnection and the signing step in sendRequest
        // also read.
        URL url = delegate.getURL();
        stateB = (stateA + 125) % 128;
        return url;
    }

    @Override
    public final boolean getUseCaches() {
        int step = stateA + 55;
        stateB = step % 128;
        int parity = step % 2;
        URLConnection delegate = this.delegate;
        boolean result;
        if (parity != 0) {
            result = delegate.getUseCaches();
            int unused = 46 / 0;
        } else {
            // After prepareConnection has run, this reads false, because the delegate's caching is
            // switched off there.
            result = delegate.getUseCaches();
        }
        return result;
    }

    @Override
    public final void addRequestProperty(String key, String value) {
        stateB = (stateA + 23) % 128;
        // Surrounding whitespace is ignored in the comparison, so a key padded with spaces still
        // counts as the reserved name.
        String trimmed = key.trim();
        int offset = 126 - TextUtils.lastIndexOf("", '0', 0);
        Object[] out = new Object[1];
        decodeText("", offset, out);
        if (!trimmed.equalsIgnoreCase(((String) out[0]).intern())) {
            // Keys other than the reserved name pass straight through to the delegate, which
            // appends the value to any existing ones.
            delegate.addRequestProperty(key, value);
            // The nested assignment first sets stateB to (stateA + 23) % 128 and then sets stateA
            // to (stateB + 57) % 128; starting from stateA at 1, this gives stateB 24 and stateA
            // 81.
            stateA = ((stateB = (stateA + 23) % 128) + 57) % 128;
            return;
        }
        // The reserved name is refused with IllegalArgumentException. addSignatureHeader writes to
        // the delegate directly, so its headers are not subject to this check.
        StringBuilder prefix = new StringBuilder();
        int prefixOffset = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] prefixOut = new Object[1];
        decodeText("", prefixOffset, prefixOut);
        StringBuilder message = prefix.append(((String) prefixOut[0]).intern()).append(key);
        int suffixOffset = 126 - TextUtils.indexOf("", '0', 0, 0);
        Object[] suffixOut = new Object[1];
        decodeText("", suffixOffset, suffixOut);
        String text = org.bouncycastle.jce.provider.a.e((String) suffixOut[0], message);
        throw new IllegalArgumentException(text);
    }

    @Override
    public final void setAllowUserInteraction(boolean allowUserInteraction) {
        stateA = (stateB + 81) % 128;
        delegate.setAllowUserInteraction(allowUserInteraction);
        int step = stateA + 117;
        stateB = step % 128;
        if (step % 2 != 0) {
            int unused = 67 / 0;
        }
    }

    @Override
    public final void setChunkedStreamingMode(int chunkSize) {
        stateB = (stateA + 119) % 128;
        // The delegate only accepts a streaming mode before it connects, and sendRequest opens its
        // output stream, so this setting has to be made before any send.
        delegate.setChunkedStreamingMode(chunkSize);
        int step = stateA + 111;
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void setConnectTimeout(int timeoutMillis) {
        stateA = (stateB + 103) % 128;
        // This timeout applies to the delegate's connect inside sendRequest, so it must be set
        // before the first response accessor runs.
        delegate.setConnectTimeout(timeoutMillis);
        int step = stateA + 125;
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void setDefaultUseCaches(boolean defaultUseCaches) {
        int offset = 126 - ImageFormat.getBitsPerPixel(0);
        Object[] out = new Object[1];
        decodeText("", offset, out);
        String message = ((String) out[0]).intern();
        // Every call fails with UnsupportedOperationException; the delegate's own cache setting is
        // fixed to false by prepareConnection instead.
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void setDoInput(boolean doInput) {
        int step = stateB + 37;
        stateA = step % 128;
        int parity = step % 2;
        URLConnection delegate = this.delegate;
        if (parity == 0) {
            delegate.setDoInput(doInput);
            int unused = 89 / 0;
        } else {
            delegate.setDoInput(doInput);
        }
    }

    @Override
    public final void setDoOutput(boolean doOutput) {
        stateB = (stateA + 5) % 128;
        // For the decoded method, prepareConnection turns output on again regardless of the value
        // set here.
        delegate.setDoOutput(doOutput);
        stateB = (stateA + 41) % 128;
    }

    @Override
    public final void setFixedLengthStreamingMode(int length) {
        int step = stateB + 93;
        stateA = step % 128;
        int parity = step % 2;
        HttpURLConnection delegate = this.delegate;
        if (parity == 0) {
            delegate.setFixedLengthStreamingMode(length);
            throw null;
        }
        // sendRequest writes the whole buffered body in one write, so a fixed length set here has
        // to equal the buffer's size at send time.
        delegate.setFixedLengthStreamingMode(length);
        stateB = (stateA + 45) % 128;
    }

    @Override
    public final void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        stateA = (stateB + 85) % 128;
        // For a matching scheme, prepareConnection later replaces this verifier, so a caller's
        // verifier lasts only until sendRequest runs.
        delegate.setHostnameVerifier(hostnameVerifier);
        int step = stateB + 57;
        stateA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void setIfModifiedSince(long ifModifiedSince) {
        stateA = (stateB + 79) % 128;
        delegate.setIfModifiedSince(ifModifiedSince);
        int step = stateB + 41;
        stateA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void setInstanceFollowRedirects(boolean followRedirects) {
        stateB = (stateA + 125) % 128;
        delegate.setInstanceFollowRedirects(followRedirects);
        int step = stateB + 37;
        stateA = step % 128;
        if (step % 2 == 0) {
            int unused = 10 / 0;
        }
    }

    @Override
    public final void setReadTimeout(int timeoutMillis) {
        stateA = (stateB + 53) % 128;
        delegate.setReadTimeout(timeoutMillis);
        int step = stateB + 59;
        stateA = step % 128;
        if (step % 2 == 0) {
            int unused = 79 / 0;
        }
    }

    @Override
    public final void setRequestMethod(String method) {
        try {
            stateB = (stateA + 97) % 128;
            // This must be called before sending, because prepareConnection and sendRequest read
            // the method to decide on output and signing. The delegate rejects methods it does not
            // know with ProtocolException, which is rethrown unchecked.
            delegate.setRequestMethod(method);
            int step = stateA + 29;
            stateB = step % 128;
            if (step % 2 != 0) {
                int unused = 90 / 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setRequestProperty(String key, String value) {
        // stateA becomes (stateB + 59) % 128 and stateB becomes (stateA + 69) % 128; starting from
        // stateB at 18, this gives stateA 77 and stateB (77 + 69) % 128 = 18.
        stateB = ((stateA = (stateB + 59) % 128) + 69) % 128;
        String trimmed = key.trim();
        int offset = TextUtils.indexOf("", '0') + 128;
        Object[] out = new Object[1];
        decodeText("", offset, out);
        // This is the same reserved-name check as in addRequestProperty; letter case and
        // surrounding whitespace are both ignored.
        if (!trimmed.equalsIgnoreCase(((String) out[0]).intern())) {
            // Unlike addRequestProperty, the delegate here replaces every earlier value of the
            // key.
            delegate.setRequestProperty(key, value);
            int step = stateA + 13;
            int next = step % 128;
            stateB = next;
            if (step % 2 != 0) {
                throw null;
            }
            next += 31;
            stateA = next % 128;
            if (next % 2 == 0) {
                int unused = 6 / 0;
            }
            return;
        }
        // The reserved name is refused with IllegalArgumentException, so callers cannot overwrite
        // it through this setter.
        StringBuilder prefix = new StringBuilder();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // Group position 0 packs to 0, so the signum term is 0 and the prefix offset is 127.
        int prefixOffset = 127 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] prefixOut = new Object[1];
        decodeText("", prefixOffset, prefixOut);
        StringBuilder message = prefix.append(((String) prefixOut[0]).intern()).append(key);
        int suffixOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
        Object[] suffixOut = new Object[1];
        decodeText("", suffixOffset, suffixOut);
        String text = org.bouncycastle.jce.provider.a.e((String) suffixOut[0], message);
        throw new IllegalArgumentException(text);
    }

    @Override
    public final void setSSLSocketFactory(javax.net.ssl.SSLSocketFactory socketFactory) {
        int step = stateB + 101;
        stateA = step % 128;
        int parity = step % 2;
        HttpsURLConnection delegate = this.delegate;
        if (parity == 0) {
            delegate.setSSLSocketFactory(socketFactory);
            throw null;
        }
        // For a matching scheme, prepareConnection replaces this factory with the one from
        // SslContextProvider, so a value set here does not survive sendRequest.
        delegate.setSSLSocketFactory(socketFactory);
    }

    @Override
    public final void setUseCaches(boolean useCaches) {
        // Thread CPU time is never negative, so the comparison with -1 gives 1 and the offset is
        // 127. Every call then fails with UnsupportedOperationException.
        long threadTime = SystemClock.currentThreadTimeMillis();
        int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 126;
        Object[] out = new Object[1];
        decodeText("", offset, out);
        String message = ((String) out[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public String toString() {
        int step = stateB + 73;
        stateA = step % 128;
        int parity = step % 2;
        HttpsURLConnection delegate = this.delegate;
        if (parity == 0) {
            delegate.toString();
            throw null;
        }
        String text = delegate.toString();
        int nextStep = stateA + 9;
        stateB = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return text;
    }

    @Override
    public final boolean usingProxy() {
        stateA = (stateB + 45) % 128;
        boolean result = delegate.usingProxy();
        int step = stateB + 11;
        stateA = step % 128;
        if (step % 2 == 0) {
            int unused = 15 / 0;
        }
        return result;
    }

    @Override
    public final String getHeaderField(String name) {
        try {
            if (false) {
                throw (IOException) null;
            }
            sendRequest();
        } catch (IOException ignored) {
            // A send failure is swallowed and the header is looked up on the delegate directly, as
            // in the other header getters.
            String headerField = delegate.getHeaderField(name);
            stateB = (stateA + 15) % 128;
            return headerField;
        }
        stateA = (stateB + 3) % 128;
        String headerField = delegate.getHeaderField(name);
        stateB = (stateA + 15) % 128;
        return headerField;
    }

    @Override
    public final Object getContent(Class[] classes) {
        try {
            int step = stateB + 43;
            stateA = step % 128;
            int parity = step % 2;
            URLConnection delegate = this.delegate;
            if (parity == 0) {
                sendRequest();
                delegate.getContent(classes);
                throw null;
            }
            // Sends first, then lets the delegate convert the content to the first matching class
            // in classes; failures leave unchecked.
            sendRequest();
            Object result = delegate.getContent(classes);
            stateA = (stateB + 93) % 128;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets one decoded header name to a decoded fixed value and appends the signature under a
     * third decoded name. Both go to the delegate directly, so the reserved-name checks in this
     * class's setters do not apply.
     */
    public final void addSignatureHeader(String signature) {
        stateB = (stateA + 41) % 128;
        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The global action key timeout is positive, so the signum is 1 and the name offset is
        // 127.
        int nameOffset = 128 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
        Object[] nameOut = new Object[1];
        decodeText("", nameOffset, nameOut);
        String name = ((String) nameOut[0]).intern();
        int valueOffset = 127 - TextUtils.indexOf("", "", 0);
        Object[] valueOut = new Object[1];
        decodeText("", valueOffset, valueOut);
        String value = ((String) valueOut[0]).intern();
        URLConnection delegate = this.delegate;
        // setRequestProperty replaces any earlier value of this header, whereas addRequestProperty
        // below appends, so a second call would add a second signature value.
        delegate.setRequestProperty(name, value);
        // getDeadChar(0, 0) finds no accent to combine and returns 0, which gives an offset of
        // 127.
        int signatureOffset = KeyEvent.getDeadChar(0, 0) + 127;
        Object[] signatureOut = new Object[1];
        decodeText("", signatureOffset, signatureOut);
        delegate.addRequestProperty(((String) signatureOut[0]).intern(), signature);
        int step = stateB + 113;
        stateA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Prepares the connection, optionally signs the request, writes the buffered body and connects once.
    public final synchronized void sendRequest() {
        // Because the method is synchronized, two accessors on one instance cannot send
        // concurrently. Every failure leaves through the final catch, which rethrows without
        // wrapping.
        try {
            stateA = (stateB + 87) % 128;
            // After a successful connect, every later call does nothing here, which keeps the
            // headers and the body from being sent twice.
            if (connected) {
                return;
            }
            // These locals track the key buffers and output stream opened so far. The config,
            // storage and kdf copies hold the same values for each failure label, so whichever
            // handler runs can wipe the keys and close the stream.
            byte[] headerKey = null;
            OutputStream output = null;
            byte[] pendingHeaderKey = null;
            byte[] signingKey = null;
            OutputStream pendingOutput = null;
            Throwable error;
            // Labelled blocks route each failure. ConfigException, StorageException and
            // KeyDerivationException break to their own handlers, which turn them into an
            // IOException; any other Throwable breaks straight to failed.
            failed: {
                OutputStream kdfOutput = null;
                byte[] kdfSigningKey = null;
                byte[] kdfHeaderKey = null;
                kdfFailed: {
                    OutputStream storageOutput = null;
                    byte[] storageSigningKey = null;
                    byte[] storageHeaderKey = null;
                    storageFailed: {
                        byte[] configSigningKey = null;
                        byte[] configHeaderKey = null;
                        configFailed: {
                            ConfigException configError;
                            StorageException storageError;
                            KeyDerivationException kdfError;
                            sent: {
                                plainBody: {
                                    CipherFactory cipherFactory;
                                    try {
                                        try {
                                            // These throws are never taken; they only let the
                                            // catch clauses below name checked exceptions that the
                                            // guarded calls do not declare.
                                            if (false) {
                                                throw (KeyDerivationException) null;
                                            }
                                            if (false) {
                                                throw (StorageException) null;
                                            }
                                            pendingHeaderKey = headerKey;
                                            pendingOutput = null;
                                            signingKey = null;
                                            configSigningKey = null;
                                            configHeaderKey = null;
                                            storageOutput = output;
                                            storageSigningKey = null;
                                            storageHeaderKey = null;
                                            kdfOutput = output;
                                            kdfSigningKey = null;
                                            kdfHeaderKey = null;
                                            // prepareConnection must run first. It sets the socket
                                            // factory, hostname verifier and caching, which the
                                            // delegate only accepts before it connects, and it may
                                            // enable output for the later body write.
                                            prepareConnection();
                                            cipherFactory = CipherFactory.INSTANCE;
                                            // When CipherFactory is disabled, the request goes out
                                            // unsigned through the plainBody path.
                                            if (!cipherFactory.isEnabled()) {
                                                break plainBody;
                                            }
                                        } catch (KeyDerivationException e) {
                                            kdfError = e;
                                            break kdfFailed;
                                        } catch (StorageException e) {
                                            storageError = e;
                                            break storageFailed;
                                        } catch (ConfigException e) {
                                            configError = e;
                                            break configFailed;
                                        }
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                    stateA = (stateB + 19) % 128;
                                    try {
                                        try {
                                            if (false) {
                                                throw (StorageException) null;
                                            }
                                            if (false) {
                                                throw (ConfigException) null;
                                            }
                                            // Signing happens only when the policy requires it;
                                            // otherwise control falls through to the unsigned body
                                            // path below.
                                            if (cipherFactory.getPolicy().isSigningRequired()) {
                                                // The two values from the shared IntegrityChecker
                                                // feed key derivation and also become signed header
                                                // values.
                                                byte[] archId = IntegrityChecker.getSharedInstance().getValue(KeyName.PRIMARY_ID);
                                                byte[] requestHash = IntegrityChecker.getSharedInstance().getValue(KeyName.SECONDARY_ID);
                                                SecureStorage storage = ServiceRegistry.getStorage();
                                                ErrorMode headerMode = ErrorMode.HEADER;
                                                int headerMask = headerMode.getMask();
                                                ErrorMode signingMode = ErrorMode.SIGNING;
                                                // OR-ing the two masks asks deriveKeys for both the
                                                // HEADER and the SIGNING key in a single call.
                                                int mask = headerMask | signingMode.getMask();
                                                Map derivedKeys = storage.deriveKeys(archId, payloadSource.getSessionKey(), mask);
                                                // The HEADER key goes into the signed header map and
                                                // the SIGNING key signs the request. Every copy
                                                // variable is updated so that a later failure can
                                                // still wipe both keys.
                                                pendingHeaderKey = (byte[]) derivedKeys.get(headerMode);
                                                configHeaderKey = pendingHeaderKey;
                                                storageHeaderKey = pendingHeaderKey;
                                                kdfHeaderKey = pendingHeaderKey;
                                                signingKey = (byte[]) derivedKeys.get(signingMode);
                                                pendingOutput = output;
                                                configSigningKey = signingKey;
                                                storageSigningKey = signingKey;
                                                kdfSigningKey = signingKey;
                                                // The HEADER-mode key is passed as the integrity
                                                // argument and ends up as one of the header values.
                                                HashMap headers = buildSignedHeaders(archId, requestHash, pendingHeaderKey);
                                                int methodOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                                Object[] methodOut = new Object[1];
                                                decodeText("", methodOffset, methodOut);
                                                // Only for the method named by the decoded string is
                                                // the body hashed, the signature header added and
                                                // the body written. For any other method this branch
                                                // adds no signature, writes nothing and goes on to
                                                // connect.
                                                if (((String) methodOut[0]).intern().equals(delegate.getRequestMethod())) {
                                                    // toByteArray returns a copy of the buffer, so later
                                                    // writes to requestBody do not alter what is signed
                                                    // and sent.
                                                    byte[] body = requestBody.toByteArray();
                                                    // parseResponseHeaders works on a request header and
                                                    // this request body; its result, which may be null,
                                                    // is one of the inputs to HeaderCodec.sign.
                                                    HashMap responseHeaders = parseResponseHeaders(body);
                                                    // HeaderCodec.serialize receives a copy of the
                                                    // header map, so nothing it does to its argument
                                                    // reaches the map passed to sign.
                                                    String credential = HeaderCodec.serialize(new HashMap<>(headers));
                                                    URL url = getURL();
                                                    int algorithmOffset = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                                    Object[] algorithmOut = new Object[1];
                                                    decodeText("", algorithmOffset, algorithmOut);
                                                    // HeaderCodec.sign receives the URL, the header map,
                                                    // the body-derived map, a decoded algorithm name and
                                                    // the SIGNING key.
                                                    String archHeader = HeaderCodec.sign(url, headers, responseHeaders,
                                                            ((String) algorithmOut[0]).intern(), signingKey);
                                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                                    int prefixOffset = 128 - (threadTime < -1L ? -1
                                                            : threadTime == -1L ? 0 : 1);
                                                    Object[] prefixOut = new Object[1];
                                                    decodeText("", prefixOffset, prefixOut);
                                                    String prefix = ((String) prefixOut[0]).intern();
                                                    int separatorOffset = 127 - TextUtils.getCapsMode("", 0, 0);
                                                    Object[] separatorOut = new Object[1];
                                                    decodeText("", separatorOffset, separatorOut);
                                                    String separator = ((String) separatorOut[0]).intern();
                                                    int[] labelData = {};
                                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                    int labelLength = (fraction > 0.0F ? 1
                                                            : fraction == 0.0F ? 0 : -1) + 15;
                                                    Object[] labelOut = new Object[1];
                                                    decodeBlocks(labelData, labelLength, labelOut);
                                                    String label = ((String) labelOut[0]).intern();
                                                    int[] joinData = {1598725898, -337686148};
                                                    // For packed position 0 the group is 0, so
                                                    // joinLength is 1 and only the first of the block's
                                                    // four chars is kept.
                                                    int joinLength = 1 - ExpandableListView.getPackedPositionGroup(0L);
                                                    Object[] joinOut = new Object[1];
                                                    decodeBlocks(joinData, joinLength, joinOut);
                                                    // The header value is a concatenation of a decoded
                                                    // prefix, the serialized credential, a decoded
                                                    // separator, a decoded label, a decoded joiner and
                                                    // the signature text.
                                                    addSignatureHeader(prefix + credential + separator + label
                                                            + ((String) joinOut[0]).intern() + archHeader);
                                                    // The body is written only after the signature
                                                    // header is set, because the delegate's request
                                                    // headers can no longer change once its output
                                                    // stream is open.
                                                    if (body != null) {
                                                        output = delegate.getOutputStream();
                                                        pendingOutput = output;
                                                        storageOutput = output;
                                                        kdfOutput = output;
                                                        output.write(body);
                                                        output.flush();
                                                    }
                                                }
                                                // Recording the HEADER key here lets the code after
                                                // connect wipe it together with the signing key.
                                                headerKey = pendingHeaderKey;
                                                break sent;
                                            }
                                        } catch (KeyDerivationException e) {
                                            kdfError = e;
                                            break kdfFailed;
                                        } catch (StorageException e) {
                                            storageError = e;
                                            break storageFailed;
                                        } catch (ConfigException e) {
                                            configError = e;
                                            break configFailed;
                                        }
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                // Unsigned path: the body is written only for the method named by
                                // the decoded string. For other methods, output stays null and the
                                // request connects without a body.
                                try {
                                    try {
                                        if (false) {
                                            throw (KeyDerivationException) null;
                                        }
                                        if (false) {
                                            throw (StorageException) null;
                                        }
                                        if (false) {
                                            throw (ConfigException) null;
                                        }
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        // complexToFraction(0, 0, 0) is 0, so the signum term is 0
                                        // and the method offset is 127.
                                        int methodOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                                + 127;
                                        Object[] methodOut = new Object[1];
                                        decodeText("", methodOffset, methodOut);
                                        if (!((String) methodOut[0]).intern().equals(delegate.getRequestMethod())) {
                                            output = null;
                                            signingKey = null;
                                            break sent;
                                        }
                                    } catch (KeyDerivationException e) {
                                        kdfError = e;
                                        break kdfFailed;
                                    } catch (StorageException e) {
                                        storageError = e;
                                        break storageFailed;
                                    } catch (ConfigException e) {
                                        configError = e;
                                        break configFailed;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                int step = stateA + 83;
                                stateB = step % 128;
                                if (step % 2 != 0) {
                                    try {
                                        try {
                                            if (false) {
                                                throw (KeyDerivationException) null;
                                            }
                                            if (false) {
                                                throw (StorageException) null;
                                            }
                                            if (false) {
                                                throw (ConfigException) null;
                                            }
                                            requestBody.toByteArray();
                                        } catch (KeyDerivationException e) {
                                            kdfError = e;
                                            break kdfFailed;
                                        } catch (StorageException e) {
                                            storageError = e;
                                            break storageFailed;
                                        } catch (ConfigException e) {
                                            configError = e;
                                            break configFailed;
                                        }
                                        throw null;
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                bodyWritten: {
                                    byte[] body;
                                    try {
                                        try {
                                            if (false) {
                                                throw (KeyDerivationException) null;
                                            }
                                            if (false) {
                                                throw (StorageException) null;
                                            }
                                            if (false) {
                                                throw (ConfigException) null;
                                            }
                                            // The buffer is copied once, then written to the
                                            // delegate's output stream and flushed. The stream is
                                            // kept in output so it is closed after connecting or
                                            // on failure.
                                            body = requestBody.toByteArray();
                                            if (body == null) {
                                                output = null;
                                                break bodyWritten;
                                            }
                                        } catch (KeyDerivationException e) {
                                            kdfError = e;
                                            break kdfFailed;
                                        } catch (StorageException e) {
                                            storageError = e;
                                            break storageFailed;
                                        } catch (ConfigException e) {
                                            configError = e;
                                            break configFailed;
                                        }
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                    int writeStep = stateB + 19;
                                    stateA = writeStep % 128;
                                    if (writeStep % 2 == 0) {
                                        try {
                                            try {
                                                if (false) {
                                                    throw (KeyDerivationException) null;
                                                }
                                                if (false) {
                                                    throw (StorageException) null;
                                                }
                                                if (false) {
                                                    throw (ConfigException) null;
                                                }
                                                pendingOutput = delegate.getOutputStream();
                                                output = pendingOutput;
                                                storageOutput = pendingOutput;
                                                kdfOutput = pendingOutput;
                                                pendingOutput.write(body);
                                                pendingOutput.flush();
                                            } catch (KeyDerivationException e) {
                                                kdfError = e;
                                                break kdfFailed;
                                            } catch (StorageException e) {
                                                storageError = e;
                                                break storageFailed;
                                            } catch (ConfigException e) {
                                                configError = e;
                                                break configFailed;
                                            }
                                            throw null;
                                        } catch (Throwable e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    try {
                                        try {
                                            if (false) {
                                                throw (KeyDerivationException) null;
                                            }
                                            if (false) {
                                                throw (StorageException) null;
                                            }
                                            if (false) {
                                                throw (ConfigException) null;
                                            }
                                            // Each opened stream is mirrored into the failure
                                            // copies before writing, so a failed write still
                                            // closes it in the handler.
                                            output = delegate.getOutputStream();
                                            pendingOutput = output;
                                            storageOutput = output;
                                            kdfOutput = output;
                                            output.write(body);
                                            output.flush();
                                        } catch (KeyDerivationException e) {
                                            kdfError = e;
                                            break kdfFailed;
                                        } catch (StorageException e) {
                                            storageError = e;
                                            break storageFailed;
                                        } catch (ConfigException e) {
                                            configError = e;
                                            break configFailed;
                                        }
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                try {
                                    try {
                                        if (false) {
                                            throw (KeyDerivationException) null;
                                        }
                                        if (false) {
                                            throw (StorageException) null;
                                        }
                                        if (false) {
                                            throw (ConfigException) null;
                                        }
                                        // The unsigned path derives no signing key, so only a
                                        // header key, if any, remains to be wiped.
                                        signingKey = null;
                                    } catch (KeyDerivationException e) {
                                        kdfError = e;
                                        break kdfFailed;
                                    } catch (StorageException e) {
                                        storageError = e;
                                        break storageFailed;
                                    } catch (ConfigException e) {
                                        configError = e;
                                        break configFailed;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            try {
                                try {
                                    if (false) {
                                        throw (KeyDerivationException) null;
                                    }
                                    if (false) {
                                        throw (StorageException) null;
                                    }
                                    if (false) {
                                        throw (ConfigException) null;
                                    }
                                    // Current values are mirrored into every failure copy just
                                    // before connecting, so a failed connect cleans up the same
                                    // buffers and stream.
                                    pendingOutput = output;
                                    configSigningKey = signingKey;
                                    configHeaderKey = headerKey;
                                    storageOutput = output;
                                    storageSigningKey = signingKey;
                                    storageHeaderKey = headerKey;
                                    kdfOutput = output;
                                    kdfSigningKey = signingKey;
                                    kdfHeaderKey = headerKey;
                                    // connected is set only after delegate.connect returns. If
                                    // connect throws, the flag stays false and a later accessor
                                    // runs the whole sequence again.
                                    delegate.connect();
                                    connected = true;
                                } catch (KeyDerivationException e) {
                                    kdfError = e;
                                    break kdfFailed;
                                } catch (StorageException e) {
                                    storageError = e;
                                    break storageFailed;
                                } catch (ConfigException e) {
                                    configError = e;
                                    break configFailed;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // Key bytes are wiped as soon as the connection is made, and the body
                            // stream is closed; a failing close is ignored on this path.
                            ByteArrays.wipeAll(headerKey, signingKey);
                            if (output != null) {
                                try {
                                    output.close();
                                } catch (IOException ignored) {
                                    // close failures after a successful connect are ignored
                                }
                            }
                            return;
                        }
                        // ConfigException handler: it restores the config-stage copies for cleanup
                        // and replaces the exception with an IOException carrying a decoded
                        // message, without attaching the ConfigException as its cause.
                        try {
                            pendingHeaderKey = configHeaderKey;
                            pendingOutput = output;
                            signingKey = configSigningKey;
                            int[] data = {};
                            int length = 65 - Color.argb(0, 0, 0, 0);
                            Object[] out = new Object[1];
                            decodeBlocks(data, length, out);
                            throw newIOException(((String) out[0]).intern());
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    // StorageException handler, following the same pattern with the storage-stage
                    // copies; the StorageException is not kept as the cause.
                    pendingOutput = storageOutput;
                    signingKey = storageSigningKey;
                    pendingHeaderKey = storageHeaderKey;
                    try {
                        int[] data = {};
                        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 65;
                        Object[] out = new Object[1];
                        decodeBlocks(data, length, out);
                        throw newIOException(((String) out[0]).intern());
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                // KeyDerivationException handler, following the same pattern with the
                // key-derivation copies.
                pendingOutput = kdfOutput;
                signingKey = kdfSigningKey;
                pendingHeaderKey = kdfHeaderKey;
                try {
                    int[] data = {};
                    int length = 65 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] out = new Object[1];
                    decodeBlocks(data, length, out);
                    throw newIOException(((String) out[0]).intern());
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Common failure exit: it wipes whatever keys were derived, closes any opened output
            // stream, then rethrows error. A close failure is discarded, so the caller sees the
            // original error.
            ByteArrays.wipeAll(pendingHeaderKey, signingKey);
            if (pendingOutput != null) {
                try {
                    pendingOutput.close();
                } catch (IOException ignored) {
                    throw error;
                }
                stateA = (stateB + 67) % 128;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Configures the delegate before sending. It accepts only a URL whose protocol equals a
     * decoded scheme name, installs TLS and hostname checks, turns caching off, and enables output
     * for one decoded request method.
     */
    public final void prepareConnection() {
        try {
            int[] schemeData = {};
            int seed;
            try {
                seed = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            Object[] schemeOut = new Object[1];
            decodeBlocks(schemeData, 5 - (seed >> 22), schemeOut);
            String scheme = ((String) schemeOut[0]).intern();
            HttpsURLConnection delegate = this.delegate;
            // java.net.URL keeps the protocol in lower case, and String.equals is case-sensitive,
            // so the decoded scheme must match it exactly.
            boolean matches = scheme.equals(delegate.getURL().getProtocol());
            if (matches) {
                if (matches) {
                    try {
                        // The socket factory comes from the shared SslContextProvider context,
                        // replacing any factory set through setSSLSocketFactory.
                        delegate.setSSLSocketFactory(SslContextProvider.getContext().getSocketFactory());
                    } catch (CryptoException e) {
                        e.getMessage();
                        int[] errorData = {};
                        int errorLength = 54 - Color.red(0);
                        Object[] errorOut = new Object[1];
                        decodeBlocks(errorData, errorLength, errorOut);
                        String message = ((String) errorOut[0]).intern();
                        // A CryptoException from building the context becomes a ProtocolException
                        // with a decoded message; the CryptoException is not attached as its
                        // cause.
                        throw new ProtocolException(message);
                    }
                    // With ALLOW_ANY_HOSTNAME set, the verifier installed is the current
                    // process-wide default of HttpsURLConnection. Otherwise the Apache library's
                    // strict verifier is used, which the delegate accepts because it implements
                    // HostnameVerifier.
                    if (trustPolicy.isSet(TrustConfig.Flag.ALLOW_ANY_HOSTNAME)) {
                        delegate.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                    } else {
                        delegate.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
                        stateB = (stateA + 29) % 128;
                    }
                }
                // Caching is always turned off on the delegate, matching the two cache setters of
                // this class, which refuse every change.
                delegate.setUseCaches(false);
                // Color.argb with all components 0 is 0, so the method offset is 127.
                int methodOffset = 127 - Color.argb(0, 0, 0, 0);
                Object[] methodOut = new Object[1];
                decodeText("", methodOffset, methodOut);
                // Output is enabled only for the decoded method name; other methods keep whatever
                // doOutput value the caller set.
                if (((String) methodOut[0]).intern().equals(delegate.getRequestMethod())) {
                    int step = stateB + 33;
                    stateA = step % 128;
                    int parity = step % 2;
                    delegate.setDoOutput(true);
                }
                return;
            }
            // Any other protocol is refused with ProtocolException before anything is sent.
            int[] errorData = {};
            int errorLength = (ViewConfiguration.getScrollBarSize() >> 8) + 35;
            Object[] errorOut = new Object[1];
            decodeBlocks(errorData, errorLength, errorOut);
            String message = ((String) errorOut[0]).intern();
            throw new ProtocolException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the body-derived input for signing from one request header, named by a decoded
     * string, and the given body bytes. It returns null when that header is absent, when the
     * method equals a decoded excluded name, or when the header matches none of the decoded
     * values.
     */
    public final HashMap parseResponseHeaders(byte[] responseBody) {
        try {
            int headerOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
            Object[] headerOut = new Object[1];
            decodeText("", headerOffset, headerOut);
            String headerName = ((String) headerOut[0]).intern();
            HttpsURLConnection delegate = this.delegate;
            String header = delegate.getRequestProperty(headerName);
            HashMap linkedMap = null;
            // requestBody is a final field initialized at construction, so only a missing header
            // makes this test fail.
            if (header != null && requestBody != null) {
                String requestMethod = delegate.getRequestMethod();
                int[] methodData = {2067460899, -1187411045};
                int methodLength = 3 - Gravity.getAbsoluteGravity(0, 0);
                Object[] methodOut = new Object[1];
                decodeBlocks(methodData, methodLength, methodOut);
                // For the excluded method the body is not examined, and the result stays null.
                if (!requestMethod.equals(((String) methodOut[0]).intern())) {
                    // Trimming makes the comparison ignore surrounding whitespace; unlike the
                    // reserved-name checks, this comparison is case-sensitive.
                    String trimmed = header.trim();
                    int[] formData = {};
                    int formLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 33;
                    Object[] formOut = new Object[1];
                    decodeBlocks(formData, formLength, formOut);
                    if (trimmed.equals(((String) formOut[0]).intern())) {
                        // On the first match, the body is handed to HeaderCodec.parseForm, and the
                        // map it returns becomes the result.
                        linkedMap = HeaderCodec.parseForm(responseBody);
                    } else {
                        String trimmedAgain = header.trim();
                        int[] textData = {};
                        int textLength = TextUtils.getCapsMode("", 0, 0) + 16;
                        Object[] textOut = new Object[1];
                        decodeBlocks(textData, textLength, textOut);
                        // On the second match, the result is a one-entry map from a decoded key to
                        // HeaderCodec.digest of the body text, decoded with a named charset and
                        // trimmed.
                        if (trimmedAgain.equals(((String) textOut[0]).intern())) {
                            linkedMap = new HashMap<>();
                            int keyOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
                            Object[] keyOut = new Object[1];
                            decodeText("", keyOffset, keyOut);
                            String key = ((String) keyOut[0]).intern();
                            int[] charsetData = {};
                            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216
                            // as an int, so the length is -16777216 + 16777221 = 5.
                            int charsetLength = Color.rgb(0, 0, 0) + 16777221;
                            Object[] charsetOut = new Object[1];
                            decodeBlocks(charsetData, charsetLength, charsetOut);
                            String charset = ((String) charsetOut[0]).intern();
                            // The String constructor that takes a charset name throws
                            // UnsupportedEncodingException for an unknown name; that exception
                            // leaves through sneakyThrow.
                            linkedMap.put(key, HeaderCodec.digest(new String(responseBody, charset).trim()));
                        } else {
                            // On the third candidate, the header is compared with one more decoded
                            // value; a match builds a digest map in the same way as the second
                            // case.
                            String startMarker = header.trim();
                            int step = (stateB = (stateA + 35) % 128) + 31;
                            stateA = step % 128;
                            int parity = step % 2;
                            matched: {
                                long evenSeed;
                                evenBranch: {
                                    long oddSeed;
                                    try {
                                        if (parity == 0) {
                                            evenSeed = (Long) Class.forName("")
                                                    .getMethod("", null).invoke(null, null);
                                            break evenBranch;
                                        }
                                        oddSeed = (Long) Class.forName("")
                                                .getMethod("", null).invoke(null, null);
                                    } catch (Throwable thrown) {
                                        // Reflection wraps a failure of the invoked method in
                                        // InvocationTargetException, so rethrowing the cause
                                        // exposes the original exception.
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    Object[] markerOut = new Object[1];
                                    decodeText("",
                                            (oddSeed < 0L ? -1 : oddSeed == 0L ? 0 : 1) + 126, markerOut);
                                    if (startMarker.equals(((String) markerOut[0]).intern())) {
                                        break matched;
                                    }
                                    stateB = (stateA + 49) % 128;
                                    return linkedMap;
                                }
                                Object[] markerOut = new Object[1];
                                decodeText("",
                                        (evenSeed < 1L ? -1 : evenSeed == 1L ? 0 : 1) + 126, markerOut);
                                if (!startMarker.equals(((String) markerOut[0]).intern())) {
                                    stateB = (stateA + 49) % 128;
                                    return linkedMap;
                                }
                            }
                            // Builds the same one-entry digest map as the second case, with its
                            // own decoded key and charset.
                            linkedMap = new HashMap<>();
                            long uptime = SystemClock.uptimeMillis();
                            // uptimeMillis is positive on a running device, so the signum is 1 and
                            // the key offset is 127.
                            int keyOffset = 128 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                            Object[] keyOut = new Object[1];
                            decodeText("", keyOffset, keyOut);
                            String key = ((String) keyOut[0]).intern();
                            int[] charsetData = {};
                            int charsetLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                            Object[] charsetOut = new Object[1];
                            decodeBlocks(charsetData, charsetLength, charsetOut);
                            String charset = ((String) charsetOut[0]).intern();
                            linkedMap.put(key, HeaderCodec.digest(new String(responseBody, charset).trim()));
                        }
                    }
                }
            }
            stateB = (stateA + 49) % 128;
            return linkedMap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects seven string entries for signing: archId, requestHash, the session's client key, a
     * fresh counter value, one fixed pair, a version value and the integrity key. Each byte array
     * becomes text with a decoded charset name, and entries with equal decoded keys would
     * overwrite one another in the HashMap.
     */
    public final HashMap buildSignedHeaders(byte[] archId, byte[] requestHash, byte[] integrity) {
        try {
            HashMap headerMap = new HashMap<>();
            int[] firstKeyData = {};
            float minVolume = AudioTrack.getMinVolume();
            // getMinVolume returns 0.0, so the signum term is 0 and the key length is 5.
            int firstKeyLength = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] firstKeyOut = new Object[1];
            decodeBlocks(firstKeyData, firstKeyLength, firstKeyOut);
            String firstKey = ((String) firstKeyOut[0]).intern();
            int[] firstCharsetData = {};
            int firstCharsetLength = ImageFormat.getBitsPerPixel(0) + 6;
            Object[] firstCharsetOut = new Object[1];
            decodeBlocks(firstCharsetData, firstCharsetLength, firstCharsetOut);
            String firstCharset = ((String) firstCharsetOut[0]).intern();
            // This String constructor replaces bytes that are invalid in the named charset rather
            // than rejecting them; an unknown charset name throws instead.
            headerMap.put(firstKey, new String(archId, firstCharset));
            int[] secondKeyData = {};
            int secondKeyLength = TextUtils.lastIndexOf("", '0') + 19;
            Object[] secondKeyOut = new Object[1];
            decodeBlocks(secondKeyData, secondKeyLength, secondKeyOut);
            String secondKey = ((String) secondKeyOut[0]).intern();
            int[] secondCharsetData = {};
            int secondCharsetLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
            Object[] secondCharsetOut = new Object[1];
            decodeBlocks(secondCharsetData, secondCharsetLength, secondCharsetOut);
            String secondCharset = ((String) secondCharsetOut[0]).intern();
            headerMap.put(secondKey, new String(requestHash, secondCharset));
            int[] clientKeyData = {};
            int clientKeyLength = KeyEvent.getDeadChar(0, 0) + 11;
            Object[] clientKeyOut = new Object[1];
            decodeBlocks(clientKeyData, clientKeyLength, clientKeyOut);
            String clientKeyName = ((String) clientKeyOut[0]).intern();
            Session2 payloadSource = this.payloadSource;
            // The session's client key becomes a header value in the same way as archId and
            // requestHash.
            byte[] clientKey = payloadSource.getClientKey();
            int[] clientCharsetData = {};
            int clientCharsetLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] clientCharsetOut = new Object[1];
            decodeBlocks(clientCharsetData, clientCharsetLength, clientCharsetOut);
            String clientCharset = ((String) clientCharsetOut[0]).intern();
            headerMap.put(clientKeyName, new String(clientKey, clientCharset));
            // nextCounter is called once per build, so each signed send consumes one counter
            // value, which is stored as its decimal text.
            String nonce = String.valueOf(payloadSource.nextCounter());
            float maxVolume = AudioTrack.getMaxVolume();
            // getMaxVolume returns 1.0, so the signum is 1 and the key offset is 127.
            int nonceKeyOffset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] nonceKeyOut = new Object[1];
            decodeText("", nonceKeyOffset, nonceKeyOut);
            headerMap.put(((String) nonceKeyOut[0]).intern(), nonce);
            int[] fixedKeyData = {};
            int fixedKeyLength = ExpandableListView.getPackedPositionChild(0L) + 23;
            Object[] fixedKeyOut = new Object[1];
            decodeBlocks(fixedKeyData, fixedKeyLength, fixedKeyOut);
            String fixedKey = ((String) fixedKeyOut[0]).intern();
            int fixedValueOffset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
            Object[] fixedValueOut = new Object[1];
            decodeText("", fixedValueOffset, fixedValueOut);
            headerMap.put(fixedKey, ((String) fixedValueOut[0]).intern());
            long uptime = SystemClock.uptimeMillis();
            int versionKeyOffset = 128 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            Object[] versionKeyOut = new Object[1];
            decodeText("", versionKeyOffset, versionKeyOut);
            String versionKey = ((String) versionKeyOut[0]).intern();
            // Two ints form one cipher block, giving four chars. The tap timeout is below 65536,
            // so versionLength is 3 and three of those chars are kept.
            int[] versionData = {-2120801444, -482612559};
            int versionLength = 3 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] versionOut = new Object[1];
            decodeBlocks(versionData, versionLength, versionOut);
            headerMap.put(versionKey, ((String) versionOut[0]).intern());
            int[] integrityKeyData = {};
            int seed;
            try {
                Object[] args = {""};
                // A reflective call whose cause is unwrapped in the same way as in
                // parseResponseHeaders; the Integer it returns sets the key length to 10 - seed.
                seed = (Integer) Class.forName("").getMethod("", String.class)
                        .invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            Object[] integrityKeyOut = new Object[1];
            decodeBlocks(integrityKeyData, 10 - seed, integrityKeyOut);
            String integrityKey = ((String) integrityKeyOut[0]).intern();
            int[] integrityCharsetData = {};
            int integrityCharsetLength = TextUtils.indexOf("", '0', 0) + 6;
            Object[] integrityCharsetOut = new Object[1];
            decodeBlocks(integrityCharsetData, integrityCharsetLength, integrityCharsetOut);
            String integrityCharset = ((String) integrityCharsetOut[0]).intern();
            // The HEADER-mode key derived in sendRequest arrives here as integrity and is stored
            // as text under the decoded key.
            headerMap.put(integrityKey, new String(integrity, integrityCharset));
            stateA = (stateB + 83) % 128;
            return headerMap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only builds the exception; the failure handlers in sendRequest throw it themselves.
     */
    public static IOException newIOException(String message) {
        IOException lastOne = new IOException(message);
        int step = stateA + 111;
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return lastOne;
    }

    /**
     * While unconnected, this returns the one shared buffer, so repeated getOutputStream calls
     * append to the same body. Once connected, further body access is refused with
     * ProtocolException.
     */
    public final ByteArrayOutputStream getRequestBody() {
        try {
            if (!connected) {
                return requestBody;
            }
            int seed;
            try {
                seed = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            Object[] out = new Object[1];
            decodeText("", (seed >> 22) + 127, out);
            String message = ((String) out[0]).intern();
            throw new ProtocolException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the decoder tables and switches; decodeText produces output only while decodeEnabled
     * is true.
     */
    public static void initKeys() {
        keyChars = new char[]{};
        seedKey = -1074857012;
        initialized = true;
        decodeEnabled = true;
        keyInts = new int[]{};
    }

    // Decodes an obfuscated string into result[0].
    public static void decodeText(String encoded, int mask, Object[] result) {
        try {
            int step = stateC + 121;
            stateD = step % 128;
            byte[] raw;
            if (step % 2 != 0) {
                raw = encoded.getBytes("");
                int unused = 49 / 0;
            } else {
                raw = encoded.getBytes("");
            }
            // IntRange2 serves as the loop state, holding the current output index and the limit,
            // which is the input length.
            IntRange2 keyGen = new IntRange2();
            // Each key char is XORed with a 64-bit constant and cast back to char, so only the
            // constant's low 16 bits change it.
            char[] masked = keyChars;
            if (masked != null) {
                int length = masked.length;
                char[] out = new char[length];
                int index = 0;
                while (index < length) {
                    int loopStep = stateC + 79;
                    stateD = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        out[index] = (char) (int) (masked[index] ^ 0xd234426fbfeefbf5L);
                        continue;
                    }
                    out[index] = (char) (int) (masked[index] ^ 0xd234426fbfeefbf5L);
                    index++;
                }
                masked = out;
            }
            // seedKey is sign-extended to long before the XOR, and the result is cast to int, so
            // diff depends only on seedKey and the constant's low 32 bits.
            int diff = (int) (0xd234426fbfeefbf5L ^ seedKey);
            if (decodeEnabled) {
                stateC = (stateD + 87) % 128;
                // The output has one char per input byte, and keyGen.limit records that length.
                char[] buffer = new char[keyGen.limit = raw.length];
                keyGen.index = 0;
                while (true) {
                    int position = keyGen.index;
                    int last = keyGen.limit;
                    if (position >= last) {
                        break;
                    }
                    last--;
                    // Input bytes are read from the end: for three bytes, position 0 uses raw[2]
                    // and position 2 uses raw[0]. Each byte plus mask indexes the key table before
                    // diff is subtracted, so that sum has to fall inside the table.
                    buffer[position] = (char) (masked[raw[last - position] + mask] - diff);
                    position++;
                    keyGen.index = position;
                }
                // The string is returned through result[0], the caller's one-element holder, which
                // callers then intern.
                result[0] = new String(buffer);
                return;
            }
            if (!!initialized) {
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes obfuscated int blocks into a string of the given length in result[0].
    public static void decodeBlocks(int[] input, int prefix, Object[] result) {
        // TableCipher holds the two 32-bit halves of the block in third and first, and in second
        // the index of the next input int.
        TableCipher cipher = new TableCipher();
        char[] block = new char[4];
        // Each pair of input ints yields four chars, so the buffer holds two chars per int. The
        // input must contain an even number of ints, because each step reads two of them.
        char[] outputChars = new char[input.length * 2];
        int[] masked = keyInts;
        if (masked != null) {
            int step = stateC + 3;
            stateD = step % 128;
            int length;
            int[] derived;
            if (step % 2 != 0) {
                length = masked.length;
                derived = new int[length];
            } else {
                length = masked.length;
                derived = new int[length];
            }
            for (int index = 0; index < length; index++) {
                stateC = (stateD + 73) % 128;
                derived[index] = (int) (masked[index] ^ 0xb2b4a0ece288a367L);
            }
            masked = derived;
        }
        // The key table needs at least 18 entries: 16 round keys plus the two final keys at
        // indexes 16 and 17.
        int keyCount = masked.length;
        int[] materialized = new int[keyCount];
        int[] source = keyInts;
        if (source != null) {
            int sourceLength = source.length;
            int[] derived = new int[sourceLength];
            int index = 0;
            while (index < sourceLength) {
                int step = stateD + 77;
                stateC = step % 128;
                if (step % 2 == 0) {
                    derived[index] = (int) (source[index] * -5569649899877129369L);
                    index <<= 1;
                } else {
                    derived[index] = (int) (source[index] ^ 0xb2b4a0ece288a367L);
                    index++;
                }
            }
            source = derived;
        }
        // The decoded key table is copied into materialized, which TableCipher.reverse then
        // processes before and after each block.
        System.arraycopy(source, 0, materialized, 0, keyCount);
        cipher.second = 0;
        while (true) {
            int position = cipher.second;
            if (position >= input.length) {
                break;
            }
            // The two ints of a block are split into four chars and rejoined as the left and right
            // 32-bit halves.
            int highWord = input[position];
            char highA = block[0] = (char) (highWord >> 16);
            char lowA = block[1] = (char) highWord;
            position++;
            int lowWord = input[position];
            char highB = block[2] = (char) (lowWord >> 16);
            char lowB = block[3] = (char) lowWord;
            cipher.third = (highA << 16) + lowA;
            cipher.first = (highB << 16) + lowB;
            TableCipher.reverse(materialized);
            // Sixteen Feistel rounds: the left half is XORed with the round key,
            // TableCipher.roundFunction of it is XORed into the right half, and the halves swap.
            for (int round = 0; round < 16; round++) {
                int temp = TableCipher.roundFunction(cipher.third ^= materialized[round]) ^ cipher.first;
                int previous = cipher.third;
                cipher.third = temp;
                cipher.first = previous;
            }
            // This undoes the last swap, then XORs the halves with keys 16 and 17 to form the
            // output.
            int swap = cipher.third;
            int right = cipher.third = cipher.first;
            cipher.first = swap;
            int outLeft = swap ^ materialized[16];
            cipher.first = outLeft;
            int outRight = right ^ materialized[17];
            cipher.third = outRight;
            // The output order is the right half first, then the left, each written as a high char
            // followed by a low char.
            block[0] = (char) (outRight >>> 16);
            block[1] = (char) outRight;
            block[2] = (char) (outLeft >>> 16);
            block[3] = (char) outLeft;
            TableCipher.reverse(materialized);
            // second counts ints, so the block starting at int 2b writes chars 4b to 4b+3. For the
            // second block, second is 2 and the offset is 4.
            int blockIndex = cipher.second;
            int offset = blockIndex * 2;
            outputChars[offset] = block[0];
            outputChars[offset + 1] = block[1];
            outputChars[offset + 2] = block[2];
            outputChars[offset + 3] = block[3];
            cipher.second = blockIndex + 2;
            stateC = (stateD + 123) % 128;
        }
        // Only the first prefix chars are kept. For one block of four chars and a prefix of 3, the
        // last char is dropped; a prefix larger than the buffer throws
        // StringIndexOutOfBoundsException.
        result[0] = new String(outputChars, 0, prefix);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable value) throws T {
        // The cast to the type variable is unchecked and erased, so any Throwable, checked or not,
        // is thrown unchanged. Callers write throw sneakyThrow(...) so that Java treats the path
        // as ending, though this method never returns normally.
        throw (T) value;
    }
}
