/*
 * Checked exception that carries a message; its only constructor sets the error code to -1 for
 * every instance.
 */
package util.crypto.cipher;

public final class CipherException extends Exception {
	
	private static final long serialVersionUID = 940610965429121097L;
	
	private final int errorCode;
	
	public CipherException(String detailMessage) {
		super(detailMessage);
		int t = -1;
		this.errorCode = t;
	}

}
