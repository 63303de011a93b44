package com.welrotec.mfs.mwsdk.provisioning.model;

import util.codec.BytesText;

/**
 * Message classification as part of the provisioning request
 *
 */
public enum MessageClassification {

  /** Warning message  */
  WARNING(BytesText.MESSAGE_WARNING),
  /** Informational message  */
  INFO(BytesText.MESSAGE_INFO),
  /** Error message  */
  ERROR(BytesText.MESSAGE_ERROR);
  

  private String description 	;
  
  private MessageClassification(String description){
	  this.description = description;
  }
  
	@Override
	public String toString() {
		return this.description;
	}
 }
