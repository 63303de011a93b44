package util.h.xy.crypto2;

/**
 * Both arrays are public and writable by any caller; their length is fixed at 32.
 */
public final class SecretKeys {
    // 32-byte key material; supply the real values at build time.
    public static final byte[] primaryKey = new byte[32];
    public static final byte[] secondaryKey = new byte[32];
}
