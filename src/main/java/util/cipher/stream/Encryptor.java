package util.cipher.stream;

public interface Encryptor
{    
    /**
     * initialise the cipher.
     *
     * @param parameters the parameters required to set up the cipher.
     */
	public void init(
		CipherParameters	parameters)
    throws IllegalArgumentException;
	
    /**
     * process a single byte.
     *
     * @param in the byte to be processed.
     */
    void processByte(byte in)
        throws IllegalStateException;
    
    /**
     * process a block of bytes.
     *
     * @param in the buffer containing the data to be processed.
     * @param inOff the offset into the in array data starts at.
     * @param len the number of bytes to be processed.
     */
	void processBytes(byte[] in, int inOff, int len)
		throws InvalidCipherDataException, IllegalStateException;
	
    /**
     * @param in the array the data is written to.
     * @param inOff offset into the in array
     */
	int processBlock(byte[] in, int inOff) throws InvalidCipherDataException, IllegalStateException;
	
	int getOutputSize();
}
