/*
 * Extends EmvBaseData and holds EMV terminal settings, each field carrying an @EmvTag2 annotation
 * that pairs it with a numeric tag. Setters and getters only store and return values, and none of
 * them validates its input. Multi-app selection is the only switch with a boolean view:
 * setMultiAppSelect stores SWITCH_ON or SWITCH_OFF, and isMultiAppSelect reports whether the
 * stored value is 1.
 */
package com.newland.me.module.emv;

import com.newland.mtype.module.common.emv.EmvBaseData;
import com.newland.mtype.module.common.emv.EmvTag2;

public class EmvTlvConfig extends EmvBaseData {

    /**
     * Values for the on/off int switches multiAppFlag and forceOnlineFlag.
     */
    public static final int SWITCH_OFF = 0;
    public static final int SWITCH_ON  = 1;

    /**
     * Values for fallbackFlag; numerically the same as SWITCH_OFF and SWITCH_ON.
     */
    public static final int MODE_OFF = 0;
    public static final int MODE_ON  = 1;

    /**
     * Defaults to SWITCH_ON, so multi-app selection stays on until setMultiAppSelect(false) is
     * called.
     */
    @EmvTag2(tag = 0xdf72)
    private int    multiAppFlag = SWITCH_ON;
    /**
     * Defaults to SWITCH_OFF.
     */
    @EmvTag2(tag = 0x1f8128)
    private int    forceOnlineFlag = SWITCH_OFF;
    @EmvTag2(tag = 0x9c)
    private int    transactionType;
    @EmvTag2(tag = 0xdf1a)
    private int    sequence;
    @EmvTag2(tag = 0xdf1b)
    private byte[] tacDefault;
    @EmvTag2(tag = 0xdf1d)
    private byte[] tacDenial;
    @EmvTag2(tag = 0xdf74)
    private byte[] tacOnline;
    @EmvTag2(tag = 0xdf35)
    private byte[] iacDefault;
    @EmvTag2(tag = 0xdf7c)
    private int    terminalCapabilities;
    /**
     * Defaults to MODE_OFF; setFallbackFlag stores any int without checking it against MODE_OFF or
     * MODE_ON.
     */
    @EmvTag2(tag = 0xdf70)
    private int    fallbackFlag    = MODE_OFF;
    @EmvTag2(tag = 0xdf71)
    private int    cvmLimit;
    @EmvTag2(tag = 0xdf73)
    private int    tacLimit;
    @EmvTag2(tag = 0x9f02)
    private String merchantName;
    @EmvTag2(tag = 0x9f03)
    private String merchantId;


    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public int getSequence() {
        return this.sequence;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getTransactionType() {
        return this.transactionType;
    }

    public int getFallbackFlag() {
        return fallbackFlag;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setFallbackFlag(int fallbackFlag) {
        this.fallbackFlag = fallbackFlag;
    }

    public void setCvmLimit(int cvmLimit) {
        this.cvmLimit = cvmLimit;
    }

    public void setTacLimit(int tacLimit) {
        this.tacLimit = tacLimit;
    }

    public void setTerminalCapabilities(int terminalCapabilities) {
        this.terminalCapabilities = terminalCapabilities;
    }

    /**
     * Stores the value unchecked, and getForceOnlineFlag returns it exactly as stored.
     */
    public void setForceOnlineFlag(int forceOnlineFlag) {
        this.forceOnlineFlag = forceOnlineFlag;
    }

    /**
     * 设置是否为多应用选择
     * <p>true:进行多应用选择,false:不进行多应用选择</p>
     * @param multiAppSelect
     */
    public void setMultiAppSelect(boolean multiAppSelect) {
        this.multiAppFlag = multiAppSelect ? SWITCH_ON : SWITCH_OFF;
    }

    /**
     * 设置TAC缺省数据
     * @param tacDefault
     */
    public void setTacDefault(byte[] tacDefault) {
        // Byte arrays in this class are stored by reference, so later changes to the caller's
        // array show through the getters.
        this.tacDefault = tacDefault;
    }

    /**
     * 设置TAC联机数据
     * @param tacOnline
     */
    public void setTacOnline(byte[] tacOnline) {
        this.tacOnline = tacOnline;
    }

    /**
     * 设置IAC缺省数据
     * @param iacDefault
     */
    public void setIacDefault(byte[] iacDefault) {
        this.iacDefault = iacDefault;
    }

    /**
     * 设置TAC拒绝数据
     * @param tacDenial
     */
    public void setTacDenial(byte[] tacDenial) {
        this.tacDenial = tacDenial;
    }

    public byte[] getTacDefault() {
        return tacDefault;
    }

    public byte[] getTacDenial() {
        return tacDenial;
    }

    public int getCvmLimit() {
        return cvmLimit;
    }

    public boolean isMultiAppSelect() {
        // Compares against the literal 1, which equals SWITCH_ON, so only SWITCH_ON reads as true.
        return multiAppFlag == 1;
    }

    public int getTacLimit() {
        return tacLimit;
    }

    public byte[] getTacOnline() {
        return tacOnline;
    }

    public byte[] getIacDefault() {
        return iacDefault;
    }

    public int getTerminalCapabilities() {
        return terminalCapabilities;
    }

    public int getForceOnlineFlag() {
        return forceOnlineFlag;
    }

}
