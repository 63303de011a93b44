/*
 * Collects the settings for one PIN entry: key usage type, working key, maximum length, prompt
 * text, whether ENTER confirms, timeout and padding bytes. Every field is read and written through
 * plain accessors that store values as given, with no checks. Until set, timeout reads -1,
 * inputMaxLen reads 0, isEnterEnabled reads false, and the object fields read null.
 */
package com.newland.mtype.module.common.emv;

import com.newland.mtype.module.common.pin.PinManageType;
import com.newland.mtype.module.common.pin.WorkingKey;

/**
 * PIN输入配置定义
 * 
 */
public class PinInputConfig {
	
	
	/**
	 * 密钥使用类型
	 */
	private PinManageType pinManageType;
	/**
	 * Held by reference; null until setWorkingKey is called.
	 */
	private WorkingKey workingKey;
	/**
	 * 最大允许输入的PIN长度
	 */
	private int inputMaxLen;
	/**
	 * 键盘显示的信息
	 */
	private String displayContent;
	/**
	 * 是否允许通过ENTER确认输入
	 */
	private boolean isEnterEnabled;
	/**
	 * 输入超时值
	 */
	private int timeout = -1;
	/**
	 * PIN补位数据
	 */
	private byte[] pinPadding;

	public String getDisplayContent() {
		return displayContent;
	}

	public int getInputMaxLen() {
		return inputMaxLen;
	}

	public PinManageType getPinManageType() {
		return pinManageType;
	}

	public byte[] getPinPadding() {
		return pinPadding;
	}

	/**
	 * Returns -1 until setTimeout is called, so an unset timeout reads as -1 rather than 0.
	 */
	public int getTimeout() {
		return timeout;
	}

	public WorkingKey getWorkingKey() {
		return workingKey;
	}

	public boolean isEnterEnabled() {
		return isEnterEnabled;
	}

	public void setDisplayContent(String displayContent) {
		this.displayContent = displayContent;
	}

	/**
	 * Named to pair with isEnterEnabled, following the boolean property pattern rather than
	 * getEnterEnabled.
	 */
	public void setEnterEnabled(boolean isEnterEnabled) {
		this.isEnterEnabled = isEnterEnabled;
	}

	public void setInputMaxLen(int inputMaxLen) {
		this.inputMaxLen = inputMaxLen;
	}

	public void setPinManageType(PinManageType pinManageType) {
		this.pinManageType = pinManageType;
	}

	/**
	 * Keeps the caller's array itself, so later changes to that array change the padding held
	 * here.
	 */
	public void setPinPadding(byte[] pinPadding) {
		this.pinPadding = pinPadding;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void setWorkingKey(WorkingKey workingKey) {
		this.workingKey = workingKey;
	}

}
