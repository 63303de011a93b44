/*
 * Unchecked exception carrying an integer code (100 unless a constructor sets it) and a message.
 * Each constructor runs decodeString with the same fixed arguments over the static table. The
 * no-argument and cause constructors store its interned result as the message. The
 * code-and-message constructor discards that result and keeps the text it is given. Any error
 * raised while decoding is rethrown unchanged through idea.
 */
package util.collections2;

/**
 * This class is a wrapper for specific reader exceptions
 */
public final class ReaderException extends RuntimeException {
	private static int scratch;
	private static boolean flagA = true;
	private static int keyOffset = 191;
	private static boolean flagB = true;
	private static int index = 1;
	private static char[] table = {};
	private int code = 100;
	private String message;

	public ReaderException() {
		message = decodeString(127, null, null, "").intern();
	}

	/**
	 * Decodes a string by reading the source backwards and mapping each value through the table.
	 */
	private static String decodeString(int key, String encoded, int[] arr, String fallback) {
		try {
			byte[] bytes = null;
			if (fallback != null) {
				scratch = (index + 33) % 128;
				bytes = fallback.getBytes("");
			}
			char[] chars = null;
			if (encoded != null) {
				chars = encoded.toCharArray();
				scratch = (index + 43) % 128;
			}
			// flagA selects the byte path, then a false flagB selects arr, and otherwise the chars
			// of encoded are used; each path walks its source from the last element and subtracts
			// offset from the table entry it finds.
			char[] alphabet = table;
			int offset = keyOffset;
			boolean useBytes = flagA;
			int pos = 0;
			if (useBytes) {
				int length = bytes.length;
				char[] decoded = new char[length];
				for (; pos < length; pos++) {
					// The byte path adds key to the source value to index the table, while the int
					// and char paths subtract it.
					decoded[pos] = (char) (alphabet[bytes[length - 1 - pos] + key] - offset);
				}
				return new String(decoded);
			}
			if (!flagB) {
				int length = arr.length;
				char[] decoded = new char[length];
				for (; pos < length; pos++) {
					decoded[pos] = (char) (alphabet[arr[length - 1 - pos] - key] - offset);
				}
				return new String(decoded);
			}
			scratch = (index + 67) % 128;
			int length = chars.length;
			char[] decoded = new char[length];
			for (; pos < length; pos++) {
				scratch = (index + 29) % 128;
				decoded[pos] = (char) (alphabet[chars[length - 1 - pos] - key] - offset);
			}
			return new String(decoded);
		} catch (Throwable thrown) {
			// idea throws the caught throwable itself, so checked exceptions from getBytes leave
			// this method without being wrapped.
			throw idea(thrown);
		}
	}

	public ReaderException(int code, Throwable cause) {
		super(cause);
		message = decodeString(127, null, null, "").intern();
		this.code = code;
	}

	public ReaderException(int code, String message) {
		// The decoded result is discarded here; message comes from the parameter instead.
		decodeString(127, null, null, "").intern();
		this.code = code;
		this.message = message;
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException idea(Throwable x) throws T {
		// Casting to the type parameter T hides the checked type from the compiler, which is why
		// callers can write throw idea(thrown) without a throws clause.
		throw (T) x;
	}
}
