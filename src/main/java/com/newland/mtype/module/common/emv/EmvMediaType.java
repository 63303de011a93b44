/*
 * Enumerates two EMV card media kinds: contact and contactless.
 */
package com.newland.mtype.module.common.emv;

public enum EmvMediaType {
	CONTACT,
	CONTACTLESS

}
