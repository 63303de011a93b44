package com.welrotec.mfs.mwsdk.provisioning.model;

import util.codec.BytesText;

/**
 * Wallet secure enrollment state 
 *
 */
public enum WalletSecureEnrollmentState  {
	
	/** Wallet secure enrollment completed. */
	WSE_COMPLETED(BytesText.WSE_COMPLETED),
	/** No wallet secure enrollment required. */
	WSE_NOT_REQUIRED(BytesText.WSE_NOT_REQUIRED),
	/** Wallet secure enrollment required. */
	WSE_REQUIRED(BytesText.WSE_REQUIRED),
	/** Wallet secure enrollment started. */
	WSE_STARTED(BytesText.WSE_STARTED);
	
	private String description;
	
	private WalletSecureEnrollmentState(String description){
	this.description = description;
	}

	@Override
	public String toString() {
		return this.description;
	}
  
}
