/*
 * Wraps an input stream so that its bytes reach the caller only after the whole content has been
 * read into memory and checked against the byte array given to the constructor. The first read
 * call runs fillBuffer, which drains the source, passes the bytes to verifySignature and, on
 * success, serves all later reads from an in-memory ByteArrayInputStream. verifySignature builds a
 * key from two values held by the shared IntegrityChecker and a signing key derived with the
 * provider's server key. It prepends the provider's counter to the data and wipes its intermediate
 * arrays afterwards.
 */
package util.crypto.stream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import util.codec3.ByteArrays;
import util.h.xy.bytes.Hex;
import util.crypto2.KeyDerivation;
import util.h.xy.crypto.VerificationException;
import util.h.xy.derivation.DerivedKeys;
import util.h.xy.derivation.KeyDeriver;
import util.h.xy.derivation.KeyDeriverException;
import util.h.xy.derivation.KeyDerivers;
import util.h.xy.session.IntegrityChecker;
import util.h.xy.session.KeyName;
import util.h.xy.text.Strings;

/**
 * InputStream, der den gesamten Quellstrom in einen lokalen
 * ByteArrayOutputStream einliest und die Signatur prüft,
 * bevor Daten freigegeben werden (Fail-closed: im Fehlerfall IOException).
 */
public class VerifiedInputStream extends InputStream {
    /**
     * Stays null until a fillBuffer call has passed verification.
     */
    public ByteArrayInputStream buffer;
    /**
     * Set only after a successful verification, so later reads skip reading and checking again.
     */
    public boolean decoded = false;
    public final InputStream source;
    public final Session2 keyProvider;
    /**
     * Holds a private copy of the constructor argument; if it is null, every read fails with
     * ERROR_NO_KEY.
     */
    public byte[] key;

    /**
     * Copies the key so that later changes to the caller's array do not affect verification.
     */
    public VerifiedInputStream(InputStream source, Session2 keyProvider, byte[] key) {
        this.source = source;
        this.keyProvider = keyProvider;
        if (key != null) {
            this.key = Arrays.copyOf(key, key.length);
        }
    }

    /**
     * Swallows the close exception so that a finally block cannot replace an exception already
     * thrown.
     */
    public static void closeStream(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException th) {
            }
        }
    }

    public static void closeBuffer(ByteArrayOutputStream buffer) {
        if (buffer != null) {
            try {
                buffer.close();
            } catch (IOException th) {
            }
        }
    }

    /**
     * Liest die Quelle einmalig vollständig ein und gibt die Daten nur frei,
     * wenn die Signatur gültig ist. Die Quelle wird danach immer geschlossen.
     */
    public final synchronized void fillBuffer() throws IOException {
        // The key is checked before the decoded flag, so this check runs on every call.
        if (this.key == null) {
            throw new IOException(Strings.ERROR_NO_KEY);
        }
        if (this.decoded) {
            return;
        }
        // Without a source the method returns without creating a buffer, and decoded stays false.
        if (this.source == null) {
            return;
        }
        ByteArrayOutputStream plainOut = null;
        try {
            plainOut = new ByteArrayOutputStream();
            byte[] buf = new byte[16384];
            // Copies the source in 16384-byte chunks until read returns -1.
            int read = this.source.read(buf, 0, 16384);
            while (read != -1) {
                plainOut.write(buf, 0, read);
                read = this.source.read(buf, 0, 16384);
            }
            plainOut.flush();
            byte[] plain = plainOut.toByteArray();
            // Bytes that fail verification are never put into the buffer.
            if (!verifySignature(plain)) {
                throw new IOException(Strings.ERROR_VERIFICATION_FAILED);
            }
            this.buffer = new ByteArrayInputStream(plain);
        } catch (KeyDeriverException ce) {
            throw new IOException(ce);
        } catch (VerificationException ce) {
            throw new IOException(ce);
        } finally {
            closeBuffer(plainOut);
            // The source is closed whether verification succeeds or fails.
            closeStream(this.source);
        }
        this.decoded = true;
    }

    public final boolean verifySignature(byte[] data) throws UnsupportedEncodingException, VerificationException, KeyDeriverException {
        byte[] derivedKey = null;
        byte[] hmacKey = null;
        byte[] combined = null;
        byte[] counterBytes = null;
        try {
            byte[] rootKey = IntegrityChecker.getSharedInstance().getValue(KeyName.ROOT_KEY);
            byte[] macSecret = IntegrityChecker.getSharedInstance().getValue(KeyName.MAC_SECRET);
            KeyDeriver deriver = KeyDerivers.getDefault();
            DerivedKeys.Type type = DerivedKeys.Type.SIGNING;
            int length = type.getLength();
            // Takes the SIGNING entry, of that type's length, from the keys derived from the root
            // key and the server key.
            derivedKey = (byte[]) deriver.getEntries(rootKey, this.keyProvider.getServerKey(), length).get(type);
            hmacKey = ByteArrays.concat(macSecret, Strings.MAC_KEY_LABEL.getBytes(Strings.CHARSET),
                    Hex.bytesToHex(derivedKey).getBytes(Strings.HEX_CHARSET));
            // The counter is encoded as decimal text; for counter 42 and data {0x01}, combined is
            // the bytes of "42" followed by 0x01.
            counterBytes = String.valueOf(this.keyProvider.getCounter()).getBytes(Strings.CHARSET);
            // Der Zähler wird den Daten vorangestellt und mit signiert
            combined = ByteArrays.concat(counterBytes, data);
            // The outcome of KeyDerivation.verify on the built key, the combined bytes and the
            // constructor's byte array decides the result.
            return KeyDerivation.verify(hmacKey, combined, this.key);
        } finally {
            // Abgeleitete Schlüssel und Zwischenwerte überschreiben
            ByteArrays.wipeAll(derivedKey, hmacKey, combined, counterBytes);
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        // Each read calls fillBuffer, which returns at once after the first successful call.
        fillBuffer();
        return this.buffer.read();
    }

    @Override // java.io.InputStream
    public final int read(byte[] b) throws IOException {
        fillBuffer();
        int result = this.buffer.read(b);
        return result;
    }

    @Override // java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        fillBuffer();
        int result = this.buffer.read(b, off, len);
        return result;
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        boolean result = this.buffer.markSupported();
        return result;
    }

    @Override // java.io.InputStream
    public final void mark(int readlimit) {
        // ByteArrayInputStream ignores readlimit and keeps the whole content available.
        this.buffer.mark(readlimit);
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // Only the in-memory buffer is closed here; fillBuffer closes the source.
        if (this.buffer != null) {
            this.buffer.close();
        }
    }
}
