/*
 * Holds EMV terminal and application parameters as plain mutable fields, with the tag number
 * recorded on each field by @EmvTag. The class has no logic of its own. Every field has a matching
 * getter and setter that read or assign it directly, and arrays are stored and returned by
 * reference, not copied. The Integer, String and byte[] fields stay null until they are set.
 * rfStatusCheck is a primitive byte and starts at 0.
 */
package com.newland.mtype.module.common.emv;

/**
 * EMV terminal and application parameters, each field bound to its EMV tag.
 */
public class EmvParameters extends EmvBaseData{
	/**
	 * aid is protected, unlike the other fields, so subclasses can reach it directly. aidLength
	 * (0xDF27) is a separate field and is not derived from the length of this array.
	 */
	@EmvTag(tag = 0x9F06)
	protected byte[] aid;
	/**
	 * The currency code and exponent are Strings, while the terminal country code (0x9F1A) is a
	 * byte[], so these codes are not all held in one representation.
	 */
	@EmvTag(tag = 0x5F2A)
	private String transactionCurrencyCode;
	@EmvTag(tag = 0x5F36)
	private String transactionCurrencyExp;
	/**
	 * Limits and thresholds are raw byte arrays. Nothing here checks their length or encoding;
	 * that is left to whoever fills them.
	 */
	@EmvTag(tag = 0x9F1B)
	private byte[] terminalFloorLimit;
	@EmvTag(tag = 0xDF15)
	private byte[] thresholdValueForBiasedRandomSelection;
	/**
	 * Percentages and flags are Integer so that a value never set stays null. The setters enforce
	 * no range, such as 0 to 100.
	 */
	@EmvTag(tag = 0xDF17)
	private Integer targetPercentageForRandomSelection;
	@EmvTag(tag = 0xDF16)
	private Integer maxTargetPercentageForBiasedRandomSelection;
	@EmvTag(tag = 0xDF18)
	private Integer onLinePinCapability;
	@EmvTag(tag = 0xDF25)
	private Integer coreConfigType;
	@EmvTag(tag = 0xDF24)
	private Integer ecCapability;
	/**
	 * rfStatusCheck is the only primitive field, so it can't be left unset: a new object holds 0,
	 * which can't be told apart from an explicit 0.
	 */
	@EmvTag(tag = 0xDF26)
	private byte rfStatusCheck;
	/**
	 * ddolLength and tdolLength are stored separately from defaultDDOL and tdol, and setting
	 * either array leaves its length field unchanged.
	 */
	@EmvTag(tag = 0xDF28)
	private Integer ddolLength;
	@EmvTag(tag = 0xDF29)
	private Integer tdolLength;
	/**
	 * These contactless limits, like ecTransLimit (0x9F7B), are byte arrays kept exactly as given.
	 */
	@EmvTag(tag = 0xDF19)
	private byte[] nciccOffLineFloorLimit;
	@EmvTag(tag = 0xDF20)
	private byte[] nciccTransLimit;
	@EmvTag(tag = 0xDF21)
	private byte[] nciccCVMLimit;
	@EmvTag(tag = 0x9F01)
	private String acquirerIdentifier;
	@EmvTag(tag = 0x9F15)
	private String merchantCategryCode;
	@EmvTag(tag = 0x9F1A)
	private byte[] terminalCountryCode;
	@EmvTag(tag = 0x9F33)
	private byte[] terminalCapabilities;
	/**
	 * mediaType is a plain Integer, not an EmvMediaType value; no mapping between the two exists
	 * in this class.
	 */
	@EmvTag(tag = 0xDF70)
	private Integer mediaType;
	@EmvTag(tag = 0x9F7B)
	private byte[] ecTransLimit;
	@EmvTag(tag = 0x9F40)
	private byte[] additionalTerminalCapabilities;
	@EmvTag(tag = 0xDF01)
	private Integer appSelectIndicator;
	@EmvTag(tag = 0x9F09)
	private byte[] appVersionNumberTerminal;
	/**
	 * The three TAC arrays are independent fields with no shared default, and each stays null
	 * until its own setter runs.
	 */
	@EmvTag(tag = 0xDF11)
	private byte[] tacDefault;
	@EmvTag(tag = 0xDF12)
	private byte[] tacOnLine;
	@EmvTag(tag = 0xDF13)
	private byte[] tacDenial;
	@EmvTag(tag = 0xDF14)
	private byte[] defaultDDOL;
	@EmvTag(tag = 0xDF45)
	private byte[] tdol;
	@EmvTag(tag = 0x9F35)
	private Integer terminalType;
	@EmvTag(tag = 0xDF27)
	private Integer aidLength;
	@EmvTag(tag = 0x9F66)
	private byte[] terminalTransProp;
	@EmvTag(tag = 0x9F1D)
	private byte[] riskManagmentData;

	/**
	 * Each getter returns the stored reference itself, so changing a returned array also changes
	 * this object's state.
	 */
	public byte[] getAid() {
		return aid;
	}

	public String getTransactionCurrencyCode() {
		return transactionCurrencyCode;
	}

	public String getTransactionCurrencyExp() {
		return transactionCurrencyExp;
	}

	public byte[] getTerminalFloorLimit() {
		return terminalFloorLimit;
	}

	public byte[] getThresholdValueForBiasedRandomSelection() {
		return thresholdValueForBiasedRandomSelection;
	}

	public Integer getTargetPercentageForRandomSelection() {
		return targetPercentageForRandomSelection;
	}

	public Integer getMaxTargetPercentageForBiasedRandomSelection() {
		return maxTargetPercentageForBiasedRandomSelection;
	}

	public Integer getOnLinePinCapability() {
		return onLinePinCapability;
	}

	public Integer getCoreConfigType() {
		return coreConfigType;
	}

	public Integer getEcCapability() {
		return ecCapability;
	}

	public byte getRfStatusCheck() {
		return rfStatusCheck;
	}

	public Integer getDdolLength() {
		return ddolLength;
	}

	public Integer getTdolLength() {
		return tdolLength;
	}

	public byte[] getNciccOffLineFloorLimit() {
		return nciccOffLineFloorLimit;
	}

	public byte[] getNciccTransLimit() {
		return nciccTransLimit;
	}

	public byte[] getNciccCVMLimit() {
		return nciccCVMLimit;
	}

	public String getAcquirerIdentifier() {
		return acquirerIdentifier;
	}

	public String getMerchantCategryCode() {
		return merchantCategryCode;
	}

	public byte[] getTerminalCountryCode() {
		return terminalCountryCode;
	}

	public byte[] getTerminalCapabilities() {
		return terminalCapabilities;
	}

	public Integer getMediaType() {
		return mediaType;
	}

	public byte[] getEcTransLimit() {
		return ecTransLimit;
	}

	public byte[] getAdditionalTerminalCapabilities() {
		return additionalTerminalCapabilities;
	}

	public Integer getAppSelectIndicator() {
		return appSelectIndicator;
	}

	public byte[] getAppVersionNumberTerminal() {
		return appVersionNumberTerminal;
	}

	public byte[] getTacDefault() {
		return tacDefault;
	}

	public byte[] getTacOnLine() {
		return tacOnLine;
	}

	public byte[] getTacDenial() {
		return tacDenial;
	}

	public byte[] getDefaultDDOL() {
		return defaultDDOL;
	}

	public byte[] getTdol() {
		return tdol;
	}

	public Integer getTerminalType() {
		return terminalType;
	}

	public Integer getAidLength() {
		return aidLength;
	}

	public byte[] getTerminalTransProp() {
		return terminalTransProp;
	}

	public byte[] getRiskManagmentData() {
		return riskManagmentData;
	}

	/**
	 * Setters accept null and assign with no validation or copying. A caller that keeps an array
	 * it passed in and later modifies it also modifies the value held here.
	 */
	public void setAid(byte[] aid) {
		this.aid = aid;
	}

	public void setTransactionCurrencyCode(String transactionCurrencyCode) {
		this.transactionCurrencyCode = transactionCurrencyCode;
	}

	public void setTransactionCurrencyExp(String transactionCurrencyExp) {
		this.transactionCurrencyExp = transactionCurrencyExp;
	}

	public void setTerminalFloorLimit(byte[] terminalFloorLimit) {
		this.terminalFloorLimit = terminalFloorLimit;
	}

	public void setThresholdValueForBiasedRandomSelection(byte[] thresholdValueForBiasedRandomSelection) {
		this.thresholdValueForBiasedRandomSelection = thresholdValueForBiasedRandomSelection;
	}

	public void setTargetPercentageForRandomSelection(Integer targetPercentageForRandomSelection) {
		this.targetPercentageForRandomSelection = targetPercentageForRandomSelection;
	}

	public void setMaxTargetPercentageForBiasedRandomSelection(Integer maxTargetPercentageForBiasedRandomSelection) {
		this.maxTargetPercentageForBiasedRandomSelection = maxTargetPercentageForBiasedRandomSelection;
	}

	public void setOnLinePinCapability(Integer onLinePinCapability) {
		this.onLinePinCapability = onLinePinCapability;
	}

	public void setCoreConfigType(Integer coreConfigType) {
		this.coreConfigType = coreConfigType;
	}

	public void setEcCapability(Integer ecCapability) {
		this.ecCapability = ecCapability;
	}

	/**
	 * Takes a primitive byte, so rfStatusCheck can't be cleared to null the way the Integer fields
	 * can.
	 */
	public void setRfStatusCheck(byte rfStatusCheck) {
		this.rfStatusCheck = rfStatusCheck;
	}

	public void setDdolLength(Integer ddolLength) {
		this.ddolLength = ddolLength;
	}

	public void setTdolLength(Integer tdolLength) {
		this.tdolLength = tdolLength;
	}

	public void setNciccOffLineFloorLimit(byte[] nciccOffLineFloorLimit) {
		this.nciccOffLineFloorLimit = nciccOffLineFloorLimit;
	}

	public void setNciccTransLimit(byte[] nciccTransLimit) {
		this.nciccTransLimit = nciccTransLimit;
	}

	public void setNciccCVMLimit(byte[] nciccCVMLimit) {
		this.nciccCVMLimit = nciccCVMLimit;
	}

	public void setAcquirerIdentifier(String acquirerIdentifier) {
		this.acquirerIdentifier = acquirerIdentifier;
	}

	public void setMerchantCategryCode(String merchantCategryCode) {
		this.merchantCategryCode = merchantCategryCode;
	}

	public void setTerminalCountryCode(byte[] terminalCountryCode) {
		this.terminalCountryCode = terminalCountryCode;
	}

	public void setTerminalCapabilities(byte[] terminalCapabilities) {
		this.terminalCapabilities = terminalCapabilities;
	}

	public void setMediaType(Integer mediaType) {
		this.mediaType = mediaType;
	}

	public void setEcTransLimit(byte[] ecTransLimit) {
		this.ecTransLimit = ecTransLimit;
	}

	public void setAdditionalTerminalCapabilities(byte[] additionalTerminalCapabilities) {
		this.additionalTerminalCapabilities = additionalTerminalCapabilities;
	}

	public void setAppSelectIndicator(Integer appSelectIndicator) {
		this.appSelectIndicator = appSelectIndicator;
	}

	public void setAppVersionNumberTerminal(byte[] appVersionNumberTerminal) {
		this.appVersionNumberTerminal = appVersionNumberTerminal;
	}

	public void setTacDefault(byte[] tacDefault) {
		this.tacDefault = tacDefault;
	}

	public void setTacOnLine(byte[] tacOnLine) {
		this.tacOnLine = tacOnLine;
	}

	public void setTacDenial(byte[] tacDenial) {
		this.tacDenial = tacDenial;
	}

	public void setDefaultDDOL(byte[] defaultDDOL) {
		this.defaultDDOL = defaultDDOL;
	}

	/**
	 * Like setDefaultDDOL, this leaves the matching length field, tdolLength, as it was.
	 */
	public void setTdol(byte[] tdol) {
		this.tdol = tdol;
	}

	public void setTerminalType(Integer terminalType) {
		this.terminalType = terminalType;
	}

	/**
	 * Setting aidLength doesn't touch aid, so keeping the two consistent is up to the caller.
	 */
	public void setAidLength(Integer aidLength) {
		this.aidLength = aidLength;
	}

	public void setTerminalTransProp(byte[] terminalTransProp) {
		this.terminalTransProp = terminalTransProp;
	}

	public void setRiskManagmentData(byte[] riskManagmentData) {
		this.riskManagmentData = riskManagmentData;
	}
	
}
