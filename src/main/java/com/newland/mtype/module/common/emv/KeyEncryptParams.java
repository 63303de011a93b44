/*
 * Holds the inputs for loading an encrypted key: the key ciphertext, a key index, an 8-byte random
 * value, names for a plain tag and a cipher tag, and an algorithm name. Each field is read and
 * replaced through plain accessors that store values as given.
 */
package com.newland.mtype.module.common.emv;

public class KeyEncryptParams {
	
	/** 密钥密文 */
	private byte[] keyPayload;
	
	/** 密钥索引 */
	private int keyIndex;
	
	/** 随机数 */
	private byte[] random = { 0, 0, 0, 0, 0, 0, 0, 0 };
	
	/** 明文TAG */
	private String plainTag;
	
	/** 密文TAG */
	private String cipherTag;
	
	/**加密算法*/
	private String encryptAlgorithm;

	public String getCipherTag() {
		return cipherTag;
	}

	public String getEncryptAlgorithm() {
		return encryptAlgorithm;
	}

	public int getKeyIndex() {
		return keyIndex;
	}

	public byte[] getKeyPayload() {
		return keyPayload;
	}

	public String getPlainTag() {
		return plainTag;
	}

	/**
	 * Returns this object's own array, which is a fresh 8-byte array for each new instance until
	 * setRandom replaces it.
	 */
	public byte[] getRandom() {
		return random;
	}

	public void setCipherTag(String cipherTag) {
		this.cipherTag = cipherTag;
	}

	public void setEncryptAlgorithm(String encryptAlgorithm) {
		this.encryptAlgorithm = encryptAlgorithm;
	}

	public void setKeyIndex(int keyIndex) {
		this.keyIndex = keyIndex;
	}

	public void setKeyPayload(byte[] keyPayload) {
		this.keyPayload = keyPayload;
	}

	public void setPlainTag(String plainTag) {
		this.plainTag = plainTag;
	}

	/**
	 * Replaces the default array wholesale; an array of any length, or null, is accepted.
	 */
	public void setRandom(byte[] random) {
		this.random = random;
	}

}
