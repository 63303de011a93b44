/*
 * Holds the parameters of one contactless transaction, one field per EMV tag number given in its
 * EmvTag2 annotation. QpbocModule builds a fresh instance per request, fills it through the
 * setters and hands it to the command packet that goes to the device. The enable switch is kept as
 * the int 1 or 0 rather than a boolean, and a new instance starts enabled.
 */
package com.newland.me.module.emv;

import com.newland.mtype.module.common.emv.EmvBaseData;
import com.newland.mtype.module.common.emv.EmvTag2;

@SuppressWarnings("unused")
public class EmvTransParams extends EmvBaseData{

	@EmvTag2(tag=0x9f02)
	private String amountAuthorised;

	@EmvTag2(tag=0x9f03)
	private String amountOther;

	
	/**
	 * Only these two values are ever written to the enabled field, by the constructor and by
	 * setEnabled.
	 */
	public static final int ENABLED = 1;
	public static final int DISABLED = 0;

	@EmvTag2(tag=0x9c)
	private int transactionType;
	
	@EmvTag2(tag=0xdf7c)
	private int option;
	@EmvTag2(tag=0xdf35)
	private byte[] kernelData;
	@EmvTag2(tag=0xdf71)
	private int limitValue;
	@EmvTag2(tag=0xdf74)
	private byte[] extraData;
	@EmvTag2(tag=0x9f66)
	private byte[] cardData;
	
	@EmvTag2(tag=0xdf1a)
	private int counter;
	@EmvTag2(tag=0xdf1b)
	private byte[] outcomeData;
	@EmvTag2(tag=0xdf1d)
	private byte[] recordData;
	/**
	 * 是否启用。
	 * 	0：不启用； 
	 *  1：启用 ；
	 */
	@EmvTag2(tag=0xdf72)
	private int enabled;
	
	/**
	 * Fields other than enabled start at Java defaults (null arrays and strings, zero ints) until
	 * a setter runs.
	 */
	public EmvTransParams(){
		enabled=ENABLED;
	}

	public void setCounter(int counter){
		this.counter = counter;
	}
	public void setTransactionType(int transcationType){
		this.transactionType = transcationType;
	}
	
	
	public String getAmountOther() {
		return amountOther;
	}
	public String getAmountAuthorised() {
		return amountAuthorised;
	}


	public void setCardData(byte[] cardData) {
		this.cardData = cardData;
	}

	public void setAmountOther(String amountOther) {
		this.amountOther = amountOther;
	}

	public void setAmountAuthorised(String amountAuthorised) {
		this.amountAuthorised = amountAuthorised;
	}



	public void setLimitValue(int limitValue) {
		this.limitValue = limitValue;
	}

	public void setOption(int option) {
		this.option = option;
	}

	public byte[] getOutcomeData() {
		return outcomeData;
	}

	/**
	 * Maps true to 1 and false to 0, so a caller passing false switches off the default set by the
	 * constructor.
	 */
	public void setEnabled(boolean enabled){
		this.enabled = enabled?ENABLED:DISABLED;
	}
	public void setExtraData(byte[] extraData) {
		this.extraData = extraData;
	}

	public void setOutcomeData(byte[] outcomeData) {
		this.outcomeData = outcomeData;
	}

	public void setKernelData(byte[] kernelData) {
		this.kernelData = kernelData;
	}

	public void setRecordData(byte[] recordData) {
		this.recordData = recordData;
	}

	public byte[] getExtraData() {
		return extraData;
	}

	public byte[] getRecordData() {
		return recordData;
	}

	public int getCounter(){
		return this.counter;
	}
	public int getTransactionType(){
		return transactionType;
	}

	public int getLimitValue(){
		return limitValue;
	}
	
	public byte[] getKernelData() {
		return kernelData;
	}

	public int getOption() {
		return option;
	}

	public byte[] getCardData(){
		return cardData;
	}

	/**
	 * @return 是否启用
	 */
	public boolean isEnabled() {
		// Compares against 1 only, so any stored value other than ENABLED reads as false.
		return enabled==ENABLED;
	}
}
