/*
 * Content equality check for byte arrays, plus a shared static prefix string.
 */
package util.crypto.cipher;

import java.util.Arrays;

public class ByteUtils {

	public static boolean equalBytes(byte[] p1, byte[] p2) {
		return Arrays.equals(p1, p2);
	}

	public static String prefix = "";
}
