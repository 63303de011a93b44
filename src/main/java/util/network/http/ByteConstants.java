package util.network.http;

/**
 * Shared empty byte arrays.
 */
public final class ByteConstants {
    /** Empty byte array. */
    public static final byte[] EMPTY_FIRST = new byte[0];
    
    /** Empty byte array. */
    public static final byte[] EMPTY_SECOND = new byte[0];
}
