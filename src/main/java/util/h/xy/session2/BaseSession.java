/*
 * Provides the shared logic for an encrypted key-value record store kept in a SecureBlobStore,
 * while subclasses supply the tag, block size and the transforms for keys and values. Each record
 * operation first checks the connected flag, that the key is non-empty and that the key is at most
 * 64 bytes. It then encrypts the key outside the lock and touches the channel only inside the
 * static lock, closing it in a finally block. Failures surface as CipherException, with message
 * text built by decodeWith from keyChars.
 */
package util.h.xy.session2;

import android.content.Context;

import com.bbpos.bbdevice.Y2;

import java.util.ArrayList;
import java.util.List;

import util.vault.store.api.AppContextHolder;
import util.vault.store.api.CipherException;
import util.vault.store.api.RecordSource;
import util.bytecodec.Bytes;
import util.database.SecureBlobStore;
import util.codec6.IntBox;

public abstract class BaseSession implements RecordSource
{
    /**
     * Session key passed to the constructor; buildTag puts it first.
     */
    public final String name;
    /**
     * Created from the subclass's getTag and the session key, so getTag must already work during
     * construction.
     */
    public final SecureBlobStore channel;
    /**
     * Gate for every record operation; the lock guards reads of it, disconnect clears it, and
     * subclasses set it directly.
     */
    public boolean connected;
    /**
     * Static, so one monitor serializes channel access across every session instance in the
     * process.
     */
    public static final Object lock = new Object();

    static {
        initKeyChars();
    }

    /**
     * Table that decodeWith slices; it must hold at least offset plus length chars for any spec
     * used.
     */
    public static char[] keyChars;

    public static void initKeyChars()
    {
        keyChars = new char[]{};
    }

    public BaseSession(String sessionKey)
    {
        this.name = sessionKey;
        // getTag runs here, before subclass field initializers, so an override must not depend on
        // subclass instance fields.
        channel = new SecureBlobStore(getTag(), sessionKey);
    }

    public abstract String getTag();

    public abstract void reset();

    /**
     * Applied to keys for store, fetch and remove; a fetch finds an entry only if this returns the
     * same bytes for the same key each time.
     */
    public abstract byte[] encryptBlock(byte[] data);

    public abstract void resetState();

    /**
     * Transforms values before putValue; sendPair limits the input to getBlockSize bytes.
     */
    public abstract byte[] wrapBytes(byte[] data);

    public abstract byte[] unwrapBytes(byte[] data);

    public abstract byte[] decryptBlock(byte[] data);

    public abstract int getBlockSize();

    /**
     * Rejects keys longer than 64 bytes: a 64-byte key passes and a 65-byte key throws; a null
     * array fails on the length read and is rethrown.
     */
    public static void checkLength(byte[] data)
    {
        try {
            if (data.length > 64) {
                int[] spec = {};
                Object[] out = new Object[1];
                decodeWith(false, spec, "", out);
                String message = ((String) out[0]).intern();
                throw new CipherException(message);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so a CipherException reaches the caller
            // as itself rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from keyChars using the offset, length, shift and rotation in spec.
    public static void decodeWith(boolean reverse, int[] spec, String mask, Object[] out)
    {
        try {
            // One flag byte per output char; the chained step below indexes flags up to length, so
            // the mask must be at least that long.
            byte[] flags = mask.getBytes("");
            IntBox index = new IntBox();
            // spec must hold at least four entries: offset, length, shift and rotation.
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] source = keyChars;
            if (source != null) {
                int total = source.length;
                char[] plain = new char[total];
                for (int position = 0; position < total; position++) {
                    // Narrowing the XOR back to char keeps only its low 16 bits.
                    plain[position] = (char) (int) (source[position] ^ 0x8f3d7eb344b8a55dL);
                }
                source = plain;
            }
            char[] chars = new char[length];
            // Throws if offset plus length runs past the end of the table.
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] mixed = new char[length];
                index.value = 0;
                char previous = '\0';
                // Each output char depends on the previous output char; for a zero flag, c=10 with
                // previous 0 gives 20, then c=15 with previous 20 gives 10.
                while (index.value < length) {
                    if (flags[index.value] == 1) {
                        mixed[index.value] = (char) Y2.A(chars[index.value], 2, 1, previous);
                    } else {
                        mixed[index.value] = (char) ((chars[index.value] << 1) - previous);
                    }
                    previous = mixed[index.value];
                    index.value++;
                }
                chars = mixed;
            }
            // Left rotation by rotation places; for length 5 and rotation 2, "abcde" becomes
            // "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                index.value = 0;
                while (index.value < length) {
                    reversed[index.value] = chars[length - index.value - 1];
                    index.value++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                index.value = 0;
                while (index.value < length) {
                    // Subtracts spec[2], which is the same value as shift, from every char.
                    chars[index.value] -= spec[2];
                    ++index.value;
                }
            }
            String decoded = new String(chars);
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void disconnect()
    {
        // The lock is reentrant, so close can call this while it already holds the lock.
        synchronized (lock) {
            connected = false;
            reset();
        }
    }

    @Override
    public final void close() throws CipherException
    {
        synchronized (lock) {
            // Resets subclass state before the table is rebuilt, and disconnects only after that.
            buildTag();
            resetState();
            channel.releaseDatabase();
            try {
                // If createTable throws, the finally block still closes the channel, but
                // disconnect is skipped and the session stays connected.
                channel.createTable();
            } finally {
                channel.close();
            }
            disconnect();
        }
    }

    @Override
    public final void sendPair(byte[] keyData, byte[] valueData)
    {
        try {
            if (isConnected()) {
                // Checks run in order: connected, both arrays non-empty, key length, value size;
                // only empty input carries code 10301.
                if (!Bytes.isEmpty(keyData) && !Bytes.isEmpty(valueData)) {
                    checkLength(keyData);
                    int blockSize = getBlockSize();
                    // With SecureSession's block size, a 524288-byte value is accepted and one
                    // extra byte is rejected.
                    if (valueData.length <= blockSize) {
                        // Both transforms run before the lock is taken, so only the store write
                        // itself is serialized.
                        byte[] encKey = encryptBlock(keyData);
                        byte[] encValue = wrapBytes(valueData);
                        synchronized (lock) {
                            channel.releaseDatabase();
                            try {
                                channel.putValue(encKey, encValue);
                            } finally {
                                channel.close();
                            }
                        }
                    } else {
                        int[] spec = {};
                        Object[] out = new Object[1];
                        decodeWith(true, spec, "", out);
                        String message = ((String) out[0]).intern();
                        throw new CipherException(message);
                    }
                } else {
                    int[] spec = {};
                    Object[] out = new Object[1];
                    decodeWith(false, spec, "", out);
                    String message = ((String) out[0]).intern();
                    throw new CipherException(message, 10301);
                }
            } else {
                int[] spec = {};
                Object[] out = new Object[1];
                decodeWith(true, spec, "", out);
                String message = ((String) out[0]).intern();
                throw new CipherException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final byte[] receiveData(byte[] keyData) throws CipherException
    {
        if (!isConnected()) {
            int[] spec = {};
            Object[] out = new Object[1];
            decodeWith(true, spec, "", out);
            String message = ((String) out[0]).intern();
            throw new CipherException(message);
        }
        if (Bytes.isEmpty(keyData)) {
            int[] spec = {};
            Object[] out = new Object[1];
            decodeWith(false, spec, "", out);
            String message = ((String) out[0]).intern();
            throw new CipherException(message, 10307);
        }
        checkLength(keyData);
        // The same encryptBlock transform as at store time gives the lookup key.
        byte[] lookupKey = encryptBlock(keyData);
        byte[] result;
        synchronized (lock) {
            channel.openDatabase();
            try {
                // The stored value goes through decryptBlock, while listRecords uses unwrapBytes
                // on each value.
                result = decryptBlock(channel.getValue(lookupKey));
            } finally {
                channel.close();
            }
        }
        return result;
    }

    @Override
    public final void sendData(byte[] keyData) throws CipherException
    {
        if (isConnected()) {
            if (!Bytes.isEmpty(keyData)) {
                checkLength(keyData);
                byte[] lookupKey = encryptBlock(keyData);
                synchronized (lock) {
                    channel.releaseDatabase();
                    try {
                        // Removes the entry under the encrypted key, using the same checks and
                        // error codes as receiveData.
                        channel.removeValue(lookupKey);
                    } finally {
                        channel.close();
                    }
                }
            } else {
                int[] spec = {};
                Object[] out = new Object[1];
                decodeWith(false, spec, "", out);
                String message = ((String) out[0]).intern();
                throw new CipherException(message, 10307);
            }
        } else {
            int[] spec = {};
            Object[] out = new Object[1];
            decodeWith(true, spec, "", out);
            String message = ((String) out[0]).intern();
            throw new CipherException(message);
        }
    }

    @Override
    public final ArrayList listRecords() throws CipherException
    {
        if (isConnected()) {
            ArrayList<byte[]> recordList = new ArrayList<>();
            synchronized (lock) {
                channel.openDatabase();
                try {
                    List allValues = channel.getAllValues();
                    if (allValues != null) {
                        // Only values are returned, in the order getAllValues gives them; a null
                        // list yields an empty result.
                        for (byte[] entry : (List<byte[]>) allValues) {
                            recordList.add(unwrapBytes(entry));
                        }
                    }
                } finally {
                    channel.close();
                }
            }
            return recordList;
        }
        int[] spec = {};
        Object[] out = new Object[1];
        decodeWith(true, spec, "", out);
        String message = ((String) out[0]).intern();
        throw new CipherException(message);
    }

    @Override
    public final boolean isAvailable() throws CipherException
    {
        // Needs no connection, only the application context from AppContextHolder.
        Context context = AppContextHolder.get().getContext();
        synchronized (lock) {
            return channel.isStoreReady(context);
        }
    }

    @Override
    public final boolean isConnected()
    {
        synchronized (lock) {
            return connected;
        }
    }

    public final String buildTag()
    {
        int[] spec = {};
        Object[] out = new Object[1];
        decodeWith(false, spec, "", out);
        // Joins the session name, a decoded separator and the subclass tag.
        return name + ((String) out[0]).intern() + getTag();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The generic cast lets a checked throwable escape without a throws clause, and the return
        // type lets callers write "throw" to end the branch.
        throw (T) thrown;
    }

}
