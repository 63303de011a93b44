/*
 * Unchecked exception, built with or without a message; InvalidCipherDataException extends it.
 */
package util.cipher.stream;

public class CipherRuntimeException extends RuntimeException
{
    public CipherRuntimeException()
    {
    }

    public CipherRuntimeException(java.lang.String msg)
    {
        super(msg);
    }
}
