/*
 * Implements the session hooks by delegating to a SecureFileStore named after buildTag, with each
 * hook choosing different flag combinations. dispatch connects by loading that store with a
 * ConfigMap callback and then setting the connected flag. disconnect wipes the store, and the
 * values it accepts are capped at 512 KiB.
 */
package util.h.xy.session2;

import android.graphics.ImageFormat;
import android.view.ViewConfiguration;

import util.vault.store.api.CipherException;
import util.vault.store.api.CipherStrength;
import util.vault.store.api.StoreCallback;
import util.codec6.IntPair;

public final class SecureSession extends BaseSession
{
    /**
     * Field initializers run after the BaseSession constructor, so name is set when buildTag runs
     * here.
     */
    public final SecureFileStore cipher = new SecureFileStore(buildTag());

    public SecureSession(String sessionKey) throws CipherException
    {
        super(sessionKey);
    }

    @Override
    public final String getTag()
    {
        // Returns the static label, which is safe to read during the superclass constructor.
        return label;
    }

    @Override
    public final void reset()
    {
        cipher.wipe();
    }

    @Override
    public final byte[] encryptBlock(byte[] data)
    {
        return cipher.encryptWithKey(data, false, false);
    }

    public static final String label;

    static {
        // xorKey is set before label, so the key is ready for any later decodeMessage call.
        initXorKey();
        label = new String(new byte[]{});
    }

    public static long xorKey;

    public static void initXorKey()
    {
        xorKey = -6528595483020513768L;
    }

    // Decodes an obfuscated message string with the given key.
    public static void decodeMessage(String text, int key, Object[] out)
    {
        char[] chars = text.toCharArray();
        IntPair state = new IntPair();
        state.first = key;
        int length = chars.length;
        long[] mixed = new long[length];
        state.second = 0;
        while (state.second < chars.length) {
            int index = state.second;
            // Each char is XORed with its index times key and with a value derived from xorKey;
            // the cast below keeps the low 16 bits.
            mixed[index] = chars[index] ^ (long) index * state.first ^ (xorKey ^ 0x97cce048797a339bL);
            state.second = index + 1;
        }
        char[] decoded = new char[length];
        state.second = 0;
        while (state.second < chars.length) {
            int index = state.second;
            decoded[index] = (char) (int) mixed[index];
            state.second = index + 1;
        }
        out[0] = new String(decoded);
    }

    @Override
    public final void resetState()
    {
        buildTag();
        cipher.close();
    }

    @Override
    public final void dispatch(StoreCallback callback)
    {
        try {
            // An already connected session is refused; only a ConfigMap callback can connect.
            if (isConnected()) {
                int key = ImageFormat.getBitsPerPixel(0) + 41244;
                Object[] out = new Object[1];
                decodeMessage("", key, out);
                String message = ((String) out[0]).intern();
                throw new CipherException(message);
            } else if (callback instanceof ConfigMap) {
                synchronized (lock) {
                    if (((ConfigMap) callback).getListener() == null) {
                        CipherStrength strength = CipherStrength.value;
                    }
                    // The store load and setting connected happen under the shared lock, so
                    // isConnected never sees true before the load returns.
                    cipher.load(buildTag(), callback);
                    connected = true;
                }
            } else {
                int key = 41597 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] out = new Object[1];
                decodeMessage("", key, out);
                String message = ((String) out[0]).intern();
                throw new CipherException(message, 10901);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final byte[] wrapBytes(byte[] data)
    {
        return cipher.encrypt(data);
    }

    @Override
    public final byte[] unwrapBytes(byte[] data)
    {
        // The third flag is the only difference from decryptBlock, which receiveData uses.
        return cipher.decryptWrapped(data, true, false);
    }

    @Override
    public final byte[] decryptBlock(byte[] data)
    {
        return cipher.decryptWrapped(data, true, true);
    }

    @Override
    public final int getBlockSize()
    {
        // 512 × 1024 = 524288 bytes.
        return 512 * 1024;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
