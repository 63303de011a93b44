/*
 * Stores the given key, IV and IV offset references for subclasses to read.
 */
package util.cipher.stream;

public abstract class ParametersBase {
	protected byte [] key;
	protected byte [] iv;
	protected int ivOffset;
	
	public void setParameters(byte [] key, byte [] iv, int offset) {
		this.key = key;
		this.iv = iv;
		this.ivOffset = offset;
	}
}
