/*
 * Owns one Session2, named by the SESSION_NAME bytes from IntegrityChecker, and hands out lazily
 * created helpers that all wrap that same session: a SessionHandle, AuthClient, SessionFetcher,
 * SessionCipher and SessionReleaser, each returned typed as the library interface it implements.
 * verifyServer and connect both act on a stored key whose alias also comes from IntegrityChecker.
 * verifyServer checks that ServiceRegistry's storage holds the key, and connect removes it.
 * openConnection builds a fresh SecureHttpsConnection bound to the session for each URL, and close
 * resets the session after HeaderCodec.ensureReady. Every method also advances the static
 * stateIndex and guardCounter, which are shared by all instances.
 */
package util.crypto.stream;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import util.codec.StringTable;
import util.h.xy.crypto.Algorithm;
import util.h.xy.crypto.BlockCipher;
import util.h.xy.crypto.CryptoException;
import util.h.xy.crypto.ErrorCode2;
import util.h.xy.crypto.KeyExchange2;
import util.h.xy.crypto.Parameters;
import util.h.xy.crypto.Signer2;
import util.crypto.keys.SecureStorage;
import util.crypto.keys.ServiceRegistry;
import util.h.xy.session.IntegrityChecker;
import util.h.xy.session.KeyName;

public final class NetworkClient {
    /**
     * Built once in the constructor and passed to every helper and connection this client creates,
     * so all of them hold the same session object that close resets.
     */
    public final Session2 endpoint;
    public AuthClient statsManager;
    public SessionFetcher configManager;
    public SessionCipher eventManager;
    public SessionHandle sessionManager;
    public SessionReleaser tokenManager;
    /**
     * Starts at 15; like guardCounter it is static, so every NetworkClient instance reads and
     * writes the same pair of counters.
     */
    public static int stateIndex = 15 % 128;
    public static int guardCounter = 0;

    public NetworkClient() {
        // new String(byte[]) decodes the SESSION_NAME bytes with the platform default charset,
        // whereas verifyServer decodes its alias with StringTable.CHARSET.
        this.endpoint = new Session2(new String(IntegrityChecker.getSharedInstance().getValue(KeyName.SESSION_NAME)));
    }

    public boolean verifyServer() throws CryptoException {
        boolean isUnlocked;
        try {
            IntegrityChecker checker = IntegrityChecker.getSharedInstance();
            SecureStorage storage = ServiceRegistry.getStorage();
            byte[] alias = checker.getValue(KeyName.KEY_ALIAS);
            // The alias bytes are decoded with StringTable.CHARSET before the lookup; an
            // unsupported charset is rethrown below as an ENCODING_ERROR CryptoException.
            isUnlocked = storage.hasKey(new String(alias, StringTable.CHARSET));
        } catch (UnsupportedEncodingException enc) {
            throw new CryptoException(ErrorCode2.ENCODING_ERROR, StringTable.ENCODING_FAILED, enc);
        } catch (util.h.xy.keys.CryptoException store) {
            throw new CryptoException(ErrorCode2.STORAGE_ERROR, StringTable.STORAGE_FAILED, store);
        }
        int guard = guardCounter;
        // (a & b) + (a | b) equals a + b, so stateIndex becomes (guardCounter + 117) mod 128; for
        // guardCounter 0 that is 117.
        stateIndex = ((guard & 117) + (guard | 117)) % 128;
        return isUnlocked;
    }

    /**
     * Creates the SessionHandle on first use under the instance lock, so concurrent callers on one
     * client share one handle. (g ^ 83) + ((g & 83) << 1) equals g + 83, and the handle is
     * returned only when that sum is odd. With guardCounter 0 the sum is 83 and the handle is
     * returned, while an even sum reaches throw null, which raises a NullPointerException.
     */
    public synchronized Parameters getSessionManager() {
        int guard = guardCounter;
        int i1 = (guard ^ 83) + ((guard & 83) << 1);
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            if (this.sessionManager == null) {
                this.sessionManager = new SessionHandle(this.endpoint);
            }
            SessionHandle handle = this.sessionManager;
            guardCounter = (stateIndex + 115) % 128;
            return handle;
        }
        throw null;
    }

    /**
     * Same locked, lazy pattern for the AuthClient. ((g | 31) << 1) - (g ^ 31) equals g + 31, so
     * the client is reached only when guardCounter + 31 is odd; otherwise throw null raises a
     * NullPointerException.
     */
    public synchronized KeyExchange2 getStatsManager() {
        int guard = guardCounter;
        int i1 = ((guard | 31) << 1) - (guard ^ 31);
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            if (this.statsManager == null) {
                this.statsManager = new AuthClient(this.endpoint);
                int state = stateIndex;
                guardCounter = ((state ^ 41) + ((state & 41) << 1)) % 128;
            }
            AuthClient client = this.statsManager;
            int i2 = stateIndex + 35;
            guardCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int trap = 73 / 0;
            }
            return client;
        }
        throw null;
    }

    public void close() {
        stateIndex = (guardCounter + 97) % 128;
        // HeaderCodec.ensureReady runs before the reset. If either call throws CryptoException,
        // the method returns early and skips the final stateIndex update.
        try {
            HeaderCodec.ensureReady();
            Session2 session = this.endpoint;
            if (session != null) {
                int state = stateIndex;
                int i1 = (state ^ 113) + ((state & 113) << 1);
                guardCounter = i1 % 128;
                // Both branches reset the session; which one runs depends only on whether
                // stateIndex + 113 is even.
                if (i1 % 2 == 0) {
                    session.reset();
                } else {
                    session.reset();
                    int trap = 79 / 0;
                }
            }
        } catch (CryptoException ignored) {
            // A failure to release the session is ignored.
            return;
        }
        stateIndex = (guardCounter + 113) % 128;
    }

    /**
     * The only getter here with no parity check: it always returns the SessionReleaser, creating
     * it under the instance lock on the first call. With stateIndex 15, the first step sets
     * guardCounter to 15 + 55 = 70.
     */
    public synchronized Algorithm getTokenManager() {
        int state = stateIndex;
        guardCounter = ((state & 55) + (state | 55)) % 128;
        if (this.tokenManager == null) {
            this.tokenManager = new SessionReleaser(this.endpoint);
            int current = stateIndex;
            guardCounter = ((current ^ 61) + ((current & 61) << 1)) % 128;
        }
        SessionReleaser releaser = this.tokenManager;
        int guard = guardCounter;
        stateIndex = ((guard ^ 35) + ((guard & 35) << 1)) % 128;
        return releaser;
    }

    public BlockCipher getEventManager() {
        int hash = System.identityHashCode(this);
        int inverted = ~hash;
        int part1 = ~(0x79eff3d3 | inverted);
        int part2 = ~(0xa7f9ddff & hash | 0xa7f9ddff ^ hash);
        int part3 = part1 & part2 | part1 ^ part2;
        int part4 = ~(0xdff62fbf | hash);
        int part5 = (part3 & part4 | part3 ^ part4) * 765;
        int part6 = ~(0x21e9d1d3 ^ inverted | 0x21e9d1d3 & inverted);
        int left = (0xd85868e4 ^ part5) + ((part5 & 0xd85868e4) << 1) - ~-(-((part6 & 0x86100c2c | 0x86100c2c ^ part6) * 1530)) - 1;
        int part7 = inverted & 0x59e62393 | 0x59e62393 ^ inverted;
        int right = -(-((~(hash & 0x21e9d1d3 | 0x21e9d1d3 ^ hash)
                | ~(part7 & 0xde162e2c | part7 ^ 0xde162e2c)) * 765));
        int hash2 = System.identityHashCode(this);
        int inverted2 = ~hash2;
        int part8 = ~(inverted2 | 0x6e25f376);
        int part9 = part8 & 0x10420401 | part8 ^ 0x10420401;
        int part10 = ~(0x99fa5edf ^ hash2 | 0x99fa5edf & hash2);
        if (((left | right) << 1) - (right ^ left) > (~(hash2 | 0x6e25f376)
                | (~(inverted2 & 0x99fa5edf | 0x99fa5edf ^ inverted2) | 0x10420401)) * 717
                + ((part9 & part10 | part9 ^ part10) * 717 - 1889205252)) {
            int trap = 26 / 0;
        }
        // The SessionCipher is created on first use and then reused, wrapping the same endpoint
        // session as the other helpers.
        if (this.eventManager == null) {
            this.eventManager = new SessionCipher(this.endpoint);
            int guard = guardCounter;
            stateIndex = ((guard & 31) + (guard | 31)) % 128;
        }
        SessionCipher cipher = this.eventManager;
        int i15 = guardCounter + 35;
        stateIndex = i15 % 128;
        if (i15 % 2 == 0) {
            int trap = 33 / 0;
        }
        return cipher;
    }

    /**
     * Removes from ServiceRegistry's storage the key named by the KEY_ALIAS value. Unlike
     * verifyServer, it passes the raw alias bytes to removeKey without decoding them to a String.
     */
    public void connect() throws CryptoException {
        int guard = guardCounter;
        stateIndex = ((guard & 75) + (guard | 75)) % 128;
        try {
            IntegrityChecker checker = IntegrityChecker.getSharedInstance();
            ServiceRegistry.getStorage().removeKey(checker.getValue(KeyName.KEY_ALIAS));
        } catch (util.h.xy.keys.CryptoException store) {
            throw new CryptoException(ErrorCode2.STORAGE_ERROR, StringTable.STORAGE_FAILED, store);
        }
        int state = stateIndex;
        guardCounter = (((state | 11) << 1) - (state ^ 11)) % 128;
    }

    /**
     * Returns the lazily created SessionFetcher only when stateIndex + 11 is even. With stateIndex
     * 15 the sum is 26, which is even, so the fetcher is returned; an odd sum reaches throw null.
     */
    public synchronized Signer2 getConfigManager() {
        int state = stateIndex;
        int i1 = (state & 11) + (state | 11);
        guardCounter = i1 % 128;
        if (i1 % 2 == 0) {
            if (this.configManager == null) {
                this.configManager = new SessionFetcher(this.endpoint);
                stateIndex = (guardCounter + 47) % 128;
            }
            SessionFetcher fetcher = this.configManager;
            int current = stateIndex;
            guardCounter = (((current | 105) << 1) - (current ^ 105)) % 128;
            return fetcher;
        }
        throw null;
    }

    /**
     * Builds a new SecureHttpsConnection on every call rather than caching it, binding the given
     * URL to this client's session, and returns it typed as HttpsURLConnection.
     */
    public HttpsURLConnection openConnection(URL endpoint) throws IOException, CryptoException {
        SecureHttpsConnection connection = new SecureHttpsConnection(endpoint, this.endpoint);
        stateIndex = (guardCounter + 35) % 128;
        return connection;
    }
}
