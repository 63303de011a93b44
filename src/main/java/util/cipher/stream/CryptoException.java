package util.cipher.stream;

public class CryptoException
    extends Exception
{
    private Throwable          cause;

    /**
     * Base constructor.
     */
    public CryptoException()
    {
    }

    /**
     * Create a CryptoException with the given message.
     *
     * @param message the message to be carried with the exception.
     */
    public CryptoException(
        String message)
    {
        super(message);
    }

    /**
     * @return the nested cause if set, null otherwise.
     */
    @Override
    public Throwable getCause()
    {
        return cause;
    }
}
