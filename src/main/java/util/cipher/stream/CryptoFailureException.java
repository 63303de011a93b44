package util.cipher.stream;

public final class CryptoFailureException
    extends CryptoException
{
    /**
     * create a CryptoFailureException with the given message.
     *
     * @param message the message to be carried with the exception.
     */
	public CryptoFailureException(String message)
	{
		super(message);
	}
    public CryptoFailureException() {}
}
