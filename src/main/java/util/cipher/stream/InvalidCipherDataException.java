/*
 * Unchecked exception that BufferedCipher.doFinal throws when bytes remain buffered while
 * initialized is false.
 */
package util.cipher.stream;

public class InvalidCipherDataException extends CipherRuntimeException
{
	public InvalidCipherDataException() {
	}

	public InvalidCipherDataException(java.lang.String msg) {
		super(msg);
	}
}
