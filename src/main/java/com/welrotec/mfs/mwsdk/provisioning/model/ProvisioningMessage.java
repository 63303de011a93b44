package com.welrotec.mfs.mwsdk.provisioning.model;

import com.welrotec.mfs.mwsdk.cdcvm.CdcvmLogger;

import util.codec.StringTable;

public class ProvisioningMessage {
	public static int stateToken = 1;
	public static int sequenceMarker;
	public final String title;
	public final String body;
	public String[] tags = null;

	/**
	 * Get title
	 *
	 * @return Title for the message being displayed.
	 */
	
	public final String getTitle() {
	    
		CdcvmLogger.logAppended(new StringBuilder().append(StringTable.PROVISIONING_PREFIX), StringTable.GET_TITLE, StringTable.TAG);
		int registerSelf = sequenceMarker + 119;
		stateToken = registerSelf % 128;
		if (registerSelf % 2 == 0) {
			throw null;
		}
		return title;
	}

	/**
	 * Get body
	 *
	 * @return Body associated with the message being displayed.
	 */
	
	public final String getBody() {
	    
		CdcvmLogger.logAppended(new StringBuilder().append(StringTable.PROVISIONING_PREFIX), StringTable.GET_BODY, StringTable.TAG);
		int registerSelf = stateToken + 99;
		sequenceMarker = registerSelf % 128;
		if (registerSelf % 2 != 0) {
			throw null;
		}
		return body;
	}

	/**
	 * Provisioning message model
	 * 
	 * @param title
	 * @param bodyBase64Message
	 * @param tags
	 * @param messageClassification
	 * 
	 */
	
	public ProvisioningMessage(String title, String bodyBase64Message, String[] tags, MessageClassification messageClassification) {
		super();
		CdcvmLogger.logAppended(new StringBuilder().append(StringTable.PROVISIONING_PREFIX), StringTable.CONSTRUCTOR, StringTable.TAG);
		this.title = title;
		this.body = bodyBase64Message;
		if (tags != null) {
		    this.tags = tags.clone();
		}
	}

}
