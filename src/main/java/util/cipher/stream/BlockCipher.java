package util.cipher.stream;

public interface BlockCipher
{        
    /**
     * initialise the cipher.
     *
     * @param forEncryption true for encryption, false for decryption.
     * @param parameters the key and other data required by the cipher.
     */
	void init(			
		boolean				forEncryption,
		CipherParameters 	parameters)
    throws IllegalArgumentException;

    /**
     * @return the block size for this cipher in bytes.
     */
	int getBlockSize();
	
    /**
     * process one block of input from the buffer in, starting at inOff, into the buffer out, starting at outOff.
     *
     * @param in the input array.
     * @param inOff the offset into the in array where the data starts.
     * @param out the byte array the output is to be stored in.
     * @param outOff the offset into the out byte array the output is to start at.
     * @return the number of bytes processed and produced.
     */
	int processBlock(byte[] in, int inOff, byte[] out, int outOff)
		throws InvalidCipherDataException, IllegalStateException;
	
    /**
     * Reset the cipher.
     */
	void reset();
}
