/*
 * Decides whether to accept a server certificate chain by looking up each certificate's subject
 * name in a PatternRegistry and comparing each registered pin with a 32-byte digest of the
 * public-key encoding of each chain certificate. On the first match, the matching certificate is
 * written into an instance KeyStore. The chain is then checked by a platform trust manager built
 * from that store and by one built from the default trust source. Class names, method names, entry
 * names and exception messages used along the way are produced at run time by three static
 * decoders, whose key fields the static initializer sets before any instance exists. Static
 * counters shared by all instances and calls are advanced mod 128 on most paths.
 */
package util.detect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.X509TrustManagerExtensions;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

import util.core.net.digest.ByteEncoder;
import util.codec6.IndexedChar;
import util.codec6.IntPair;
import util.codec6.ScanState;

/**
 * Trust manager that checks a server chain against digests registered per
 * certificate subject before running the platform trust checks.
 */
public final class PinningTrustManager implements X509TrustManager {
    /**
     * Together with streamKeyInt and streamKeyChar, each is XORed with one fixed mask in
     * decodeStream, and the results are folded into every output character; initStreamKeys assigns
     * all three.
     */
    public static long streamKey;
    public static int streamKeyInt;
    public static char streamKeyChar;
    /**
     * After masking, folded into every character produced by decodeIndexed, on top of the
     * per-index key product.
     */
    public static long indexKey;
    /**
     * Each element is XORed with a mask into a fresh local copy on every decodeTable call, so this
     * array itself is never rewritten.
     */
    public static char[] charTable;
    /**
     * Unmasked in decodeTable to give the row width of the lookup table, which is read as width
     * rows of width characters.
     */
    public static char tableSeed;
    /**
     * The four counters are reassigned from one another modulo 128, so every assigned value lies
     * in 0..127; they are shared by all instances and threads without synchronization.
     */
    public static int stateCounterB = 1;
    public static int stateCounterC;
    public static int stateCounterD = 1;
    public static int stateCounterA;
    /**
     * Maps a subject name string to a list whose elements are cast to byte[] and compared with
     * certificate digests.
     */
    public final PatternRegistry pinMap;
    /**
     * Created and initialised by the constructor; matchPin writes matched certificates into it,
     * and checkWithSystemTrust builds a trust manager from it.
     */
    public final KeyStore keyStore;

    static {
        // The table keys must be set first, since the constructor and every check method decode
        // strings with these fields.
        initTableKeys();
        initStreamKeys();
        int counter = stateCounterB + 3;
        // The sum is at most 128, so the remainder keeps stateCounterA within 0..127.
        stateCounterA = counter % 128;
        if (counter % 2 != 0) {
            int fault = 37 / 0;
        }
    }

    public PinningTrustManager(PatternRegistry pinMap) throws KeyStoreException {
        // Any throwable, checked or not, leaves through rethrow unchanged, so the caller sees the
        // original exception type even where it is not declared.
        try {
            this.pinMap = pinMap;
            try {
                // Three reflective steps run in order: a store type is obtained, a KeyStore is
                // created from it, and then the new store is initialised; each step needs the
                // previous step's result.
                Object storeType;
                try {
                    // getDefaultSize with size 0 and an unspecified spec returns 0, so the class
                    // key is 26699, the same key used for every store-class lookup below.
                    int classKey = View.getDefaultSize(0, 0) + 26699;
                    Object[] className = new Object[1];
                    decodeIndexed("", classKey, className);
                    Class<?> storeClass = Class.forName((String) className[0]);
                    // Color.rgb(0, 0, 0) is opaque black, -16777216, so the method key works out
                    // to 23159.
                    int methodKey = -16754057 - Color.rgb(0, 0, 0);
                    Object[] methodName = new Object[1];
                    decodeIndexed("", methodKey, methodName);
                    // A static no-argument method is invoked, and its result is kept only as an
                    // Object to be passed as the single argument in the next step.
                    storeType = storeClass.getMethod((String) methodName[0], (Class<?>[]) null)
                            .invoke(null, (Object[]) null);
                } catch (Throwable thrown) {
                    // Reflective calls wrap the target's exception, so its cause is rethrown. This
                    // lets the multi-catch further down see a KeyStoreException or IOException
                    // rather than a wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                KeyStore ks;
                try {
                    Object[] args = {storeType};
                    int classKey = 26699 - TextUtils.getOffsetBefore("", 0);
                    Object[] className = new Object[1];
                    decodeIndexed("", classKey, className);
                    Class<?> storeClass = Class.forName((String) className[0]);
                    // The platform scroll friction is a small positive constant, so the sign term
                    // is 1 and the offset byte is 53.
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    byte offset = (byte) (54 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    // The fade duration is far below 65536 ms, so the shift gives 0 and the length
                    // is 11.
                    int length = 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] methodName = new Object[1];
                    decodeTable(offset, "", length, methodName);
                    // The resolved method takes one String, receives the store type from the
                    // previous step, and its result is cast to KeyStore.
                    ks = (KeyStore) storeClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Must be assigned before the next step, which invokes its method on
                // this.keyStore.
                this.keyStore = ks;
                try {
                    // The method is looked up with (InputStream, char[]) parameters and invoked
                    // with both arguments null.
                    Object[] args = new Object[2];
                    args[1] = null;
                    args[0] = null;
                    int classKey = 26699 - View.getDefaultSize(0, 0);
                    Object[] className = new Object[1];
                    decodeIndexed("", classKey, className);
                    Class<?> storeClass = Class.forName((String) className[0]);
                    // combineMeasuredStates(0, 0) is 0, so the offset byte is 77.
                    byte offset = (byte) (View.combineMeasuredStates(0, 0) + 77);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // With the platform's positive global-action timeout, the sign term is 1 and
                    // the length is 4.
                    int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3;
                    Object[] methodName = new Object[1];
                    decodeTable(offset, "", length, methodName);
                    storeClass.getMethod((String) methodName[0], InputStream.class, char[].class)
                            .invoke(this.keyStore, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException exception) {
                // resolveOpacity(0, 0) returns 0, giving seed 52080; getBitsPerPixel of format 0
                // returns -1, giving shift 0.
                char seed = (char) (52080 - Drawable.resolveOpacity(0, 0));
                int shift = ImageFormat.getBitsPerPixel(0) + 1;
                Object[] objArr = new Object[1];
                decodeStream(seed, shift, "", "", objArr);
                throw new KeyStoreException(((String) objArr[0]).intern());
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes a string by XOR with a key that depends on each character's index.
     */
    public static void decodeIndexed(String encoded, int key, Object[] result) {
        // Empty input yields an empty result. The result goes out through result[0], the
        // out-parameter convention shared by all three decoders.
        char[] chars = encoded.toCharArray();
        IntPair state = new IntPair();
        state.key = key;
        int length = chars.length;
        long[] mixed = new long[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            // Each character becomes c ^ (i * key) ^ (indexKey ^ mask), computed in long
            // arithmetic. For example, at index 3 with key 2 the character is XORed with 6 and
            // with the masked index key.
            mixed[index] = chars[index] ^ (long) index * state.key ^ (indexKey ^ 0x97cce048797a339bL);
            index++;
            state.index = index;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            // Narrowing to char keeps only the low 16 bits of the mixed long.
            decoded[index] = (char) (int) mixed[index];
            index++;
            state.index = index;
        }
        result[0] = new String(decoded);
    }

    /**
     * Decodes a string by substituting character pairs through a square lookup table.
     */
    public static void decodeTable(byte offset, String encoded, int length, Object[] result) {
        // Characters are read up to the length argument rather than up to the encoded text's own
        // length, so the encoded text must hold at least length characters.
        char[] chars = encoded.toCharArray();
        ScanState state = new ScanState();
        // A local unmasked copy is used; the static table is left untouched for later calls.
        char[] table = charTable;
        if (table != null) {
            int tableLength = table.length;
            char[] unmasked = new char[tableLength];
            for (int n = 0; n < tableLength; n++) {
                unmasked[n] = (char) (int) (table[n] ^ 0x3818ba440ff59646L);
            }
            table = unmasked;
        }
        // Only the low 16 bits of the masked seed survive the char cast; that value serves as both
        // row length and row count.
        char width = (char) (int) (0x3818ba440ff59646L ^ tableSeed);
        char[] decoded = new char[length];
        int pairEnd;
        // With an odd length, the last character is decoded only by subtracting the offset and is
        // excluded from pair processing. For example, length 11 gives five pairs plus one tail
        // character.
        if (length % 2 != 0) {
            pairEnd = length - 1;
            decoded[pairEnd] = (char) (chars[pairEnd] - offset);
        } else {
            pairEnd = length;
        }
        if (pairEnd > 1) {
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= pairEnd) {
                    break;
                }
                char first = chars[index];
                state.firstChar = first;
                int next = index + 1;
                char second = chars[next];
                state.secondChar = second;
                // Identical pairs skip the table and only have the offset subtracted from each
                // character.
                if (first == second) {
                    decoded[index] = (char) (first - offset);
                    decoded[next] = (char) (second - offset);
                } else {
                    // Each character value splits into a row (value / width) and a column (value %
                    // width) of the lookup table.
                    int firstRow = first / width;
                    state.firstRow = firstRow;
                    int firstColumn = first % width;
                    state.firstColumn = firstColumn;
                    int secondRow = second / width;
                    state.secondRow = secondRow;
                    int secondColumn = second % width;
                    state.secondColumn = secondColumn;
                    // When the two characters share a column, each keeps its column and takes a
                    // new row from Y2.d before lookup.
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = state.firstRow = Y2.d(firstRow, width, 1, width);
                        int shiftedSecondRow = state.secondRow = Y2.d(secondRow, width, 1, width);
                        decoded[index] = table[shiftedFirstRow * width + firstColumn];
                        decoded[next] = table[shiftedSecondRow * width + secondColumn];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = state.firstColumn = Y2.d(firstColumn, width, 1, width);
                        int shiftedSecondColumn = state.secondColumn = Y2.d(secondColumn, width, 1, width);
                        decoded[index] = table[firstRow * width + shiftedFirstColumn];
                        decoded[next] = table[secondRow * width + shiftedSecondColumn];
                    } else {
                        // Otherwise the pair swaps columns: (r1, c1) and (r2, c2) become
                        // table[r1][c2] and table[r2][c1].
                        decoded[index] = table[firstRow * width + secondColumn];
                        decoded[next] = table[secondRow * width + firstColumn];
                    }
                }
                index += 2;
                state.index = index;
            }
        }
        // Applied after all pairs, so the odd tail character is XORed with 0x359a too.
        for (int n = 0; n < length; n++) {
            decoded[n] ^= 0x359a;
        }
        result[0] = new String(decoded);
    }

    /**
     * Decodes a string by XOR with a key stream produced from two four-character states.
     */
    public static void decodeStream(char seed, int shift, String encoded, String keyText, Object[] result) {
        char[] base = "".toCharArray();
        // Counter bookkeeping only; the decoded text does not depend on these counters.
        int counter = stateCounterD = (stateCounterC + 105) % 128;
        stateCounterC = (counter + 125) % 128;
        char[] keyChars = keyText.toCharArray();
        char[] encodedChars = encoded.toCharArray();
        IndexedChar state = new IndexedChar();
        int keyLength = keyChars.length;
        // Two four-slot working states: mixer starts as a copy of the key text and feedback as a
        // copy of the base text. Slots 0 to 3 of both are read and written, so each source needs
        // at least four characters.
        char[] mixer = new char[keyLength];
        int baseLength = base.length;
        char[] feedback = new char[baseLength];
        System.arraycopy(keyChars, 0, mixer, 0, keyLength);
        System.arraycopy(base, 0, feedback, 0, baseLength);
        // The seed perturbs the first mixer slot, and the shift is added to feedback slot 2 and
        // truncated to a char.
        mixer[0] ^= seed;
        feedback[2] += (char) shift;
        int encodedLength = encodedChars.length;
        char[] decoded = new char[encodedLength];
        state.index = 0;
        stateCounterC = (stateCounterD + 65) % 128;
        while (true) {
            int index = state.index;
            if (index >= encodedLength) {
                break;
            }
            stateCounterD = (stateCounterC + 35) % 128;
            // At index i, the symbol is (mixer[i % 4] * 32718 + feedback[(i + 2) % 4]) % 65535,
            // and slot (i + 3) % 4 of both states is then refreshed. For example, index 0 reads
            // mixer 0 and feedback 2 and rewrites slot 3, so each symbol depends on earlier ones.
            int feedIndex = (index + 2) % 4;
            int mixIndex = (index + 3) % 4;
            int product = mixer[index % 4] * 32718;
            char feed = feedback[feedIndex];
            char symbol = (char) ((product + feed) % 65535);
            state.symbol = symbol;
            feedback[mixIndex] = (char) androidx.compose.foundation.a.b(mixer[mixIndex], 32718, feed, 65535);
            // Storing the new symbol in the mixer chains the key stream: a change at one index
            // alters every later symbol.
            mixer[mixIndex] = symbol;
            // The output character is the input XORed with the symbol and with the three masked
            // stream keys, then narrowed to 16 bits.
            decoded[index] = (char) (int) (encodedChars[index] ^ symbol ^ (streamKey ^ 0x221a7aaa1194334aL)
                    ^ (int) (streamKeyInt ^ 0x221a7aaa1194334aL)
                    ^ (char) (int) (streamKeyChar ^ 0x221a7aaa1194334aL));
            index++;
            state.index = index;
        }
        String text = new String(decoded);
        int nextCounter = stateCounterC + 123;
        stateCounterD = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
        result[0] = text;
    }

    /**
     * Must run before decodeStream is used; the static initializer calls it right after
     * initTableKeys.
     */
    public static void initStreamKeys() {
        streamKey = 2457411417541981002L;
        streamKeyInt = 294925130;
        streamKeyChar = '\ubc06';
    }

    /**
     * Builds a TrustManagerFactory for the platform default algorithm over the given store; a null
     * store makes the factory use the platform's default trust source. Returns the first
     * X509TrustManager found, or null if there is none or the factory cannot be built or
     * initialised.
     */
    public static X509TrustManager findTrustManager(KeyStore keyStore) {
        try {
            TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            instance.init(keyStore);
            TrustManager[] trustManagers = instance.getTrustManagers();
            for (int index = 0; index < trustManagers.length; index++) {
                int counter = (stateCounterA + 67) % 128;
                stateCounterB = counter;
                if (trustManagers[index] instanceof X509TrustManager) {
                    stateCounterA = (counter + 101) % 128;
                    return (X509TrustManager) trustManagers[index];
                }
                stateCounterA = (counter + 35) % 128;
            }
        } catch (NoSuchAlgorithmException | KeyStoreException exception) {
            // No trust manager can be built; callers treat this as "none found".
        }
        return null;
    }

    /**
     * Checks the chain against the default trust source through X509TrustManagerExtensions, which
     * takes str2 as its host argument. A failing check throws CertificateException, which rethrow
     * passes on unchanged; when no trust manager exists, the method returns without checking.
     */
    public static void checkTrustedWithExtensions(X509Certificate[] x509CertArr, String str, String str2) {
        try {
            int counter = stateCounterB + 67;
            stateCounterA = counter % 128;
            if (counter % 2 != 0) {
                findTrustManager(null);
                throw null;
            }
            X509TrustManager findTrustManager = findTrustManager(null);
            if (findTrustManager != null) {
                new X509TrustManagerExtensions(findTrustManager).checkServerTrusted(x509CertArr, str, str2);
                stateCounterA = (stateCounterB + 107) % 128;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void initTableKeys() {
        indexKey = 340915468162392312L;
        charTable = new char[]{};
        tableSeed = '\u9640';
    }

    @Override /* javax.net.ssl.X509TrustManager */
    public void checkClientTrusted(X509Certificate[] x509CertArr, String str) throws CertificateException {
        // Performs no certificate check, so it returns normally for every client chain; only the
        // shared counter moves.
        stateCounterA = (stateCounterB + 101) % 128;
    }

    @Override /* javax.net.ssl.X509TrustManager */
    public void checkServerTrusted(X509Certificate[] x509CertArr, String str) throws CertificateException {
        try {
            // Only chains of two or more certificates are examined. Null, empty and
            // single-certificate chains fall through to the exception at the end.
            if (x509CertArr != null && x509CertArr.length > 1) {
                GeneralSecurityException error = null;
                int len = x509CertArr.length;
                boolean matched = false;
                boolean evaluated = false;
                // Certificates are visited in chain order, and the scan stops at the first one
                // whose registered pins produce a match or at the first checked failure.
                for (int i = 0; i < len; i++) {
                    try {
                        X509Certificate certificate = x509CertArr[i];
                        X500Principal subject;
                        try {
                            // Both the class and the method are resolved by name at run time; the
                            // invoked method's result is cast to X500Principal, the subject used
                            // as the registry key.
                            byte offset = (byte) (TextUtils.getTrimmedLength("") + 88);
                            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 34;
                            Object[] className = new Object[1];
                            decodeTable(offset, "", length, className);
                            Class<?> certificateClass = Class.forName((String) className[0]);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // complexToFraction(0, 0, 0) yields 0, so the sign term is 0 and the
                            // method key is 52667.
                            int methodKey = 52667
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            Object[] methodName = new Object[1];
                            decodeIndexed("", methodKey, methodName);
                            subject = (X500Principal) certificateClass.getMethod((String) methodName[0], (Class<?>[]) null)
                                    .invoke(certificate, (Object[]) null);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // getName() returns the RFC 2253 string form, so registry keys must use
                        // that exact format to be found.
                        String principal = subject.getName();
                        List pins = this.pinMap.lookup(principal);

                        // A subject with no entry or an empty pin list is skipped without setting
                        // evaluated.
                        if (pins != null && pins.size() > 0) {
                            evaluated = true;
                            for (int j = 0; j < pins.size(); j++) {
                                // matched is overwritten for each pin, and the first true result
                                // stops the pin loop. The pinning-store trust check runs before
                                // the default-source check, and either one throws to reject the
                                // chain.
                                matched = matchPin(x509CertArr, (byte[]) pins.get(j));
                                if (matched) {
                                    checkWithSystemTrust(x509CertArr, str, principal);
                                    checkTrustedWithExtensions(x509CertArr, str, principal);
                                    break;
                                }
                            }
                        }

                        // A match ends the scan, so later certificates in the chain are never
                        // looked up.
                        if (matched) {
                            break;
                        }
                    } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException exception) {
                        error = exception;
                        break;
                    }
                }

                // Five outcomes are possible: a recorded error is wrapped; evaluated and matched
                // returns normally; evaluated without a match throws one message; no subject with
                // pins throws a second; a short chain throws a third.
                if (error != null) {
                    throw new CertificateException(error);
                }
                if (evaluated) {
                    if (matched) {
                        return;
                    }
                    // AudioTrack.getMinVolume() is 0.0, so the seed is 0; the shift comes from an
                    // int returned by a reflective static call.
                    float minVolume = AudioTrack.getMinVolume();
                    char seed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int intValue;
                    try {
                        intValue = (Integer) Class.forName("").getMethod("", (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    Object[] objArr = new Object[1];
                    decodeStream(seed, 2114759471 - (intValue >> 22), "", "", objArr);
                    throw new CertificateException(((String) objArr[0]).intern());
                }
                // Color.rgb(0, 0, 0) is -16777216, so the seed is 49644; the tap timeout is below
                // 65536, so the shift is 1682637588.
                char seed = (char) (-16727572 - Color.rgb(0, 0, 0));
                int shift = 1682637588 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] objArr = new Object[1];
                decodeStream(seed, shift, "", "", objArr);
                throw new CertificateException(((String) objArr[0]).intern());
            }

            char seed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 41662);
            // A packed position of 0 denotes a group, for which getPackedPositionChild returns -1,
            // so the shift is 0.
            int shift = ExpandableListView.getPackedPositionChild(0L) + 1;
            Object[] objArr = new Object[1];
            decodeStream(seed, shift, "", "", objArr);
            throw new CertificateException(((String) objArr[0]).intern());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a trust manager from the pinning KeyStore, which by now also holds the certificate
     * stored by matchPin, and checks the chain with str2 as the host argument. If no manager can
     * be built, it returns without checking.
     */
    public final void checkWithSystemTrust(X509Certificate[] x509CertArr, String str, String str2) {
        try {
            int counter = stateCounterB + 61;
            stateCounterA = counter % 128;
            int parity = counter % 2;
            KeyStore keyStore = this.keyStore;
            if (parity != 0) {
                findTrustManager(keyStore);
                throw null;
            }
            X509TrustManager findTrustManager = findTrustManager(keyStore);
            if (findTrustManager != null) {
                new X509TrustManagerExtensions(findTrustManager).checkServerTrusted(x509CertArr, str, str2);
            }
            int nextCounter = stateCounterA + 73;
            stateCounterB = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override /* javax.net.ssl.X509TrustManager */
    public X509Certificate[] getAcceptedIssuers() {
        // Reports the issuers of the default trust source, or null when no trust manager can be
        // built from it.
        X509TrustManager findTrustManager = findTrustManager(null);
        if (findTrustManager != null) {
            stateCounterB = (stateCounterA + 125) % 128;
            return findTrustManager.getAcceptedIssuers();
        }
        int counter = stateCounterA + 123;
        stateCounterB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Returns true when the 32-byte digest computed for one of the chain's
     * certificates equals the given pin; that certificate is then stored in
     * the pinning key store.
     */
    public final boolean matchPin(X509Certificate[] x509CertArr, byte[] bytes) {
        try {
            // Before any certificate is examined, a one-String method resolved by name is invoked
            // on the store with a decoded alias.
            KeyStore keyStore = this.keyStore;
            char seed = (char) Color.blue(0);
            int shift = 457390326 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] objArr = new Object[1];
            decodeStream(seed, shift, "", "", objArr);
            String alias = ((String) objArr[0]).intern();
            Throwable error;
            // Every reflective failure breaks to the end of this block with the throwable saved. A
            // successful run leaves the block only through return true or return false.
            failure:
            {
                try {
                    Object[] args = {alias};
                    // The max key code is far below 65536, so the shift gives 0 and the class key
                    // is 26699, the store class as in the constructor.
                    int classKey = 26699 - (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] className = new Object[1];
                    decodeIndexed("", classKey, className);
                    Class<?> storeClass = Class.forName((String) className[0]);
                    int methodKey = TextUtils.indexOf("", '0', 0, 0) + 41202;
                    Object[] methodName = new Object[1];
                    decodeIndexed("", methodKey, methodName);
                    storeClass.getMethod((String) methodName[0], String.class).invoke(keyStore, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failure;
                }
                int length = x509CertArr.length;
                stateCounterB = (stateCounterA + 77) % 128;
                // For each certificate, two no-argument methods are invoked on it; the first
                // result is discarded and the second is kept as the public key object. A failure
                // in either call aborts the whole match instead of skipping the certificate.
                for (int index = 0; index < length; index++) {
                    X509Certificate x509Certificate = x509CertArr[index];
                    stateCounterA = (stateCounterB + 11) % 128;
                    Object publicKey;
                    try {
                        byte firstOffset = (byte) (TextUtils.lastIndexOf("", '0', 0) + 89);
                        // The maximum fling velocity is below 65536, so the shift gives 0 and the
                        // length is 34.
                        int firstLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 34;
                        Object[] firstClassName = new Object[1];
                        decodeTable(firstOffset, "", firstLength, firstClassName);
                        Class<?> firstClass = Class.forName((String) firstClassName[0]);
                        byte checkOffset = (byte) (MotionEvent.axisFromString("") + 22);
                        int checkLength = 12 - TextUtils.indexOf("", '0');
                        Object[] checkName = new Object[1];
                        decodeTable(checkOffset, "", checkLength, checkName);
                        firstClass.getMethod((String) checkName[0], (Class<?>[]) null)
                                .invoke(x509Certificate, (Object[]) null);
                        byte secondOffset = (byte) (TextUtils.getOffsetBefore("", 0) + 88);
                        int secondLength = View.combineMeasuredStates(0, 0) + 34;
                        Object[] secondClassName = new Object[1];
                        decodeTable(secondOffset, "", secondLength, secondClassName);
                        Class<?> secondClass = Class.forName((String) secondClassName[0]);
                        // getAbsoluteGravity(0, 0) returns 0, so the offset byte is 82.
                        byte keyOffset = (byte) (82 - Gravity.getAbsoluteGravity(0, 0));
                        int keyLength = TextUtils.indexOf("", "", 0) + 12;
                        Object[] keyName = new Object[1];
                        decodeTable(keyOffset, "", keyLength, keyName);
                        publicKey = secondClass.getMethod((String) keyName[0], (Class<?>[]) null)
                                .invoke(x509Certificate, (Object[]) null);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    stateCounterA = (stateCounterB + 63) % 128;
                    byte[] publicKeyEncoded;
                    try {
                        // The jump-tap and long-press timeouts are below 65536 ms, so the offset
                        // is 82, the length is 23 and the method key is 53881. The invoked method
                        // returns the key's encoded bytes.
                        byte classOffset = (byte) (82 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        int classLength = 23 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] className = new Object[1];
                        decodeTable(classOffset, "", classLength, className);
                        Class<?> keyClass = Class.forName((String) className[0]);
                        int methodKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 53881;
                        Object[] methodName = new Object[1];
                        decodeIndexed("", methodKey, methodName);
                        publicKeyEncoded = (byte[]) keyClass.getMethod((String) methodName[0], (Class<?>[]) null)
                                .invoke(publicKey, (Object[]) null);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    int registryState = PatternRegistry.stateValue;
                    // ByteEncoder writes exactly 32 bytes here. Arrays.equals also compares
                    // lengths, so a pin that is not 32 bytes long never matches.
                    byte[] bArr = new byte[32];
                    ByteEncoder digest = new ByteEncoder();
                    digest.update(publicKeyEncoded, 0, publicKeyEncoded.length);
                    digest.doFinal(bArr, 0);
                    int registryCounter = PatternRegistry.stateCounterA + 113;
                    PatternRegistry.stateCounterB = registryCounter % 128;
                    if (registryCounter % 2 == 0) {
                        throw null;
                    }
                    // On a mismatch, the next certificate is tried; if none matches, the loop ends
                    // and false is returned.
                    if (!Arrays.equals(bytes, bArr)) {
                        continue;
                    }
                    int intValue;
                    try {
                        Object[] args = {""};
                        intValue = (Integer) Class.forName("")
                                .getMethod("", String.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // combineMeasuredStates(0, 0) is 0, so the shift is 457390327, and the seed is
                    // one more than the reflectively returned int.
                    int entryShift = View.combineMeasuredStates(0, 0) + 457390327;
                    Object[] entryText = new Object[1];
                    decodeStream((char) (intValue + 1), entryShift, "", "", entryText);
                    String name = ((String) entryText[0]).intern();
                    stateCounterB = (stateCounterA + 99) % 128;
                    try {
                        // The arguments are ordered name then certificate, matching a (String,
                        // type) method resolved on the store class. Only the first matching
                        // certificate is written before true is returned.
                        Object[] objArr3 = new Object[2];
                        objArr3[1] = x509Certificate;
                        objArr3[0] = name;
                        int classKey = (ViewConfiguration.getEdgeSlop() >> 16) + 26699;
                        Object[] className = new Object[1];
                        decodeIndexed("", classKey, className);
                        Class<?> storeClass = Class.forName((String) className[0]);
                        // makeMeasureSpec(0, 0) is 0, so the method offset is 65 and the type
                        // length is 30; the pressed-state duration is below 65536, so the type
                        // offset is 126.
                        byte methodOffset = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 65);
                        int methodLength = TextUtils.indexOf("", "", 0) + 19;
                        Object[] methodName = new Object[1];
                        decodeTable(methodOffset, "", methodLength, methodName);
                        String entryMethod = (String) methodName[0];
                        byte typeOffset = (byte) (126 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        int typeLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 30;
                        Object[] typeName = new Object[1];
                        decodeTable(typeOffset, "", typeLength, typeName);
                        Class<?> entryType = Class.forName((String) typeName[0]);
                        storeClass.getMethod(entryMethod, String.class, entryType).invoke(keyStore, objArr3);
                        return true;
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                }
                return false;
            }
            // Reflective wrappers are unwrapped so that the caller in checkServerTrusted can catch
            // the underlying checked type, such as KeyStoreException.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and so never checked, which lets a checked exception escape
        // undeclared. The declared RuntimeException return only allows callers to write throw
        // rethrow(...); the method never returns normally.
        throw (T) thrown;
    }
}
