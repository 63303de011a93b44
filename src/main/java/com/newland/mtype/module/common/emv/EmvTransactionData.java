/*
 * Holds the data elements of one EMV card transaction as plain mutable fields, and each getter or
 * setter reads or replaces exactly one field with no checking or conversion. Almost every field
 * carries an @EmvTag annotation with a tag number, which pairs each value with a tag such as
 * 0x9F02 or 0xDF79. Byte arrays and the AID map are stored and handed back by reference, so a
 * caller who changes them later changes what this object holds. Unset object fields read as null,
 * while the three primitive byte fields read as 0 until set. AidSelectEntry bundles one index, AID
 * and name, and aidSelectMap groups such entries under byte-array keys.
 */
package com.newland.mtype.module.common.emv;

import java.util.TreeMap;

/**
 * EMV交易参数
 */
public class EmvTransactionData extends EmvBaseData {

	/**
	 * 交易金额-授权金额 9F02 n12
	 */
	@EmvTag(tag = 0x9F02)
	private String amountAuthorisedNumeric;
	/**
	 * 其他金额 9F03
	 */
	@EmvTag(tag = 0x9F03)
	private String amountOtherNumeric;
	/**
	 * 终端性能 9F33
	 */
	@EmvTag(tag = 0x9F33)
	private byte[] terminal_capabilities;
	/**
	 * 9F39交易终端输入方式
	 */
	@EmvTag(tag = 0x9F39)
	private String point_of_service_entry_mode;
	/**
	 * 卡号
	 */
	@EmvTag(tag = 0x5A)
	private String cardNo;
	/**
	 * 持卡人姓名 5F20
	 */
	@EmvTag(tag = 0x5F20)
	private String cardholderName;
	/**
	 * 卡有效期 5F24
	 */
	@EmvTag(tag = 0x5F24)
	private String cardExpirationDate;
	/**
	 * 交易货币代码 5F2A
	 */
	@EmvTag(tag = 0x5F2A)
	private String transactionCurrencyCode;
	/**
	 * 发卡行国家代码 5F28
	 */
	@EmvTag(tag = 0x5F28)
	private String issuerCountryCode;
	/**
	 * 持卡人语言偏好 5F2D
	 */
	@EmvTag(tag = 0x5F2D)
	private String languagePreference;
	/**
	 * 卡产品标识 9F63
	 */
	@EmvTag(tag = 0x9F63)
	private byte[] cardProductIdatification;
	/**
	 * 应用有效期 5F25
	 */
	@EmvTag(tag = 0x5F25)
	private String appEffectiveDate;
	/**
	 * 应用版本号(终端) 9F09
	 */
	@EmvTag(tag = 0x9F09)
	private byte[] appVersionNumberTerminal;
	/**
	 * 终端国家代码 9F1A
	 */
	@EmvTag(tag = 0x9F1A)
	private String terminalCountryCode;
	/**
	 * 授权响应码 8A
	 */
	@EmvTag(tag = 0x8A)
	private String authorisationResponseCode;
	/**
	 * Track 2 等效数据
	 */
	@EmvTag(tag = 0x57)
	private byte[] track_2_eqv_data;
	/**
	 * 交易状态信息 9B
	 */
	@EmvTag(tag = 0x9B)
	private byte[] transaction_status_information;
	/**
	 * 应用主账号序列号5F34
	 */
	@EmvTag(tag = 0x5F34)
	private String cardSequenceNumber;
	/**
	 * 终端随机数 9F37
	 */
	@EmvTag(tag = 0x9F37)
	private byte[] unpredictableNumber;
	/**
	 * 应用交易计数器ATC 9F36
	 */
	@EmvTag(tag = 0x9F36)
	private byte[] appTransactionCounter;
	/**
	 * 应用交互特征 82
	 */
	@EmvTag(tag = 0x82)
	private byte[] applicationInterchangeProfile;
	/**
	 * 终端验证结果 95
	 */
	@EmvTag(tag = 0x95)
	private byte[] terminalVerificationResults;
	/**
	 * 持卡人验证方法结果 9F34
	 */
	@EmvTag(tag = 0x9F34)
	private byte[] cvmRslt;
	/**
	 * onlinePIN enc
	 */
	@EmvTag(tag = 0xDF36)
	private byte[] onLinePin;
	/**
	 * 会话密钥数据
	 */
	@EmvTag(tag = 0xDF33)
	private byte[] sessionKeyData;
	/**
	 * 电子现金余额 9F79
	 */
	@EmvTag(tag = 0x9F79)
	private String pbocCardFunds;
	/**
	 * 电子现金余额(qPBOC) 9F5D
	 */
	@EmvTag(tag = 0x9F5D)
	private String qpbocCardFunds;

	/**
	 * Carries no description of its own; the raw bytes sit under tag 0xDF79 and are read and
	 * written only through getKsn and setKsn.
	 */
	@EmvTag(tag = 0xDF79)
	private byte[] ksn;
	/**
	 * 55域数据
	 */
	@EmvTag(tag = 0xDF78)
	private byte[] pboc_55_DATA;

	/**
	 * 9C交易类型
	 */
	@EmvTag(tag = 0x9C)
	private Integer transactionType;
	/**
	 * 9A交易日期
	 */
	@EmvTag(tag = 0x9A)
	private String transactionDate;
	/**
	 * 读卡时间
	 */
	@EmvTag(tag = 0xDF34)
	private String terminalReadingTime;
	/**
	 * 二磁道数据 9F6B
	 */
	@EmvTag(tag = 0x9F6B)
	private byte[] track_2_data;
	/**
	 * 交易时间 9F21
	 */
	@EmvTag(tag = 0x9F21)
	private String transaction_time;
	/**
	 * 84 DF 名称
	 */
	@EmvTag(tag = 0x84)
	private byte[] dedicatedFileName;
	/**
	 * 接口设备序列号 9F1E
	 */
	@EmvTag(tag = 0x9F1E)
	private String interface_device_serial_number;
	/**
	 * 错误码
	 */
	@EmvTag(tag = 0xDF76)
	private byte[] errorcode;
	/**
	 * 脚本执行结果
	 */
	@EmvTag(tag = 0xDF31)
	private byte[] scriptExecuteRslt;
	/**
	 * 操作模式
	 */
	@EmvTag(tag = 0xDF7D)
	private byte operating_modes;
	/**
	 * EMV签名标志
	 */
	@EmvTag(tag = 0xDF1E)
	private Integer signFlag;

	/**
	 * 50应用标签
	 */
	@EmvTag(tag = 0x50)
	private String applicationLabel;
	/**
	 * 执行结果
	 */
	@EmvTag(tag = 0xDF75)
	private Integer executeRslt;
	
	
	/**
	 * 应用标识符(AID)-终端 9F06
	 */
	@EmvTag(tag = 0x9F06)
	private byte[] aid_terminal;

	
	/**
	 * 交易序列计数器 9F41
	 */
	@EmvTag(tag = 0x9F41)
	private byte[] transactionSequenceCounter;
	
	 /**
     * 商户标识 9F16
     */
    @EmvTag(tag = 0x9F16)
    private String merchantIdentifier;
    
    /**
     * 应用标识符(AID)-卡 4F
     */
    @EmvTag(tag = 0x4F)
    private byte[] aid_card;
    
    /**
     * 已执行CVM-持卡人验证结果
     **/
    @EmvTag(tag = 0xDF1F)
    private byte[] NCcvmRslt;
    
    /**
     * 应用用途控制 9F07
     */
    @EmvTag(tag = 0x9F07)
    private byte[] appUsageControl;

	/**
	 * 发卡行认证数据 91
	 */
	@EmvTag(tag = 0x91)
	private byte[] issuerAuthenticationData;

	/**
	 * 附加终端性能 9F40
	 */
	@EmvTag(tag = 0x9F40)
	private byte[] additionalTerminalCapabilities;

	/**
	 * 应用密文 9F26
	 */
	@EmvTag(tag = 0x9F26)
	private byte[] appCryptogram;

	/**
	 * 应用首选名称 9F12
	 */
	@EmvTag(tag = 0x9F12)
	private String appPreferredName;

	/**
	 * 应用优先指示器 87
	 */
	@EmvTag(tag = 0x87)
	private byte applicationPriorityIndicator;

	/**
	 * 卡片交易属性 9F6C
	 */
	@EmvTag(tag = 0x9F6C)
	private byte[] cardTransactionQualifiers;

	/**
	 * 芯片序列号
	 */
	@EmvTag(tag = 0xDF32)
	private byte[] chipSerialNo;

	/**
	 * 密文信息数据 9F27
	 */
	@EmvTag(tag = 0x9F27)
	private byte cryptogramInformationData;

	/**
	 * 持卡人验证方法列表 8E
	 */
	@EmvTag(tag = 0x8E)
	private byte[] cvmList;

	/**
	 * 电子现金发卡行授权码 9F74
	 */
	@EmvTag(tag = 0x9F74)
	private byte[] ecIssuerAuthorizationCode;

	/**
	 * 电子现金明细
	 */
	@EmvTag(tag = 0xDF77)
	private byte[] ecashDetails;

	private EmvPinInputType emvPinInputType;

	/**
	 * 形态因子指示器 9F6E
	 */
	@EmvTag(tag = 0x9F6E)
	private byte[] formFactorIndicator;

	/**
	 * 内部交易类型
	 */
	@EmvTag(tag = 0xDF7C)
	private byte[] inner_transaction_type;

	/**
	 * 发卡行行为代码-缺省 9F0D
	 */
	@EmvTag(tag = 0x9F0D)
	private byte[] issuerActionCodeDefault;

	/**
	 * 发卡行行为代码-拒绝 9F0E
	 */
	@EmvTag(tag = 0x9F0E)
	private byte[] issuerActionCodeDenial;

	/**
	 * 发卡行行为代码-联机 9F0F
	 */
	@EmvTag(tag = 0x9F0F)
	private byte[] issuerActionCodeOnline;

	/**
	 * 发卡行应用数据 9F10
	 */
	@EmvTag(tag = 0x9F10)
	private byte[] issuerApplicationData;

	/**
	 * 发卡行代码表索引 9F11
	 */
	@EmvTag(tag = 0x9F11)
	private String IssuerCodeTableIndex;

	/**
	 * 发卡行脚本模板1 71
	 */
	@EmvTag(tag = 0x71)
	private byte[] issuerScriptTemplate1;

	/**
	 * 发卡行脚本模板2 72
	 */
	@EmvTag(tag = 0x72)
	private byte[] issuerScriptTemplate2;

	/**
	 * 多应用选择值
	 */
	@EmvTag(tag = 0xDF1C)
	private byte[] multiAppSelectValue;

	/**
	 * 服务码 5F30
	 */
	@EmvTag(tag = 0x5F30)
	private String serviceCode;

	/**
	 * 终端类型 9F35
	 */
	@EmvTag(tag = 0x9F35)
	private String terminalType;

	/**
	 * 交易计数器国际限额 9F53
	 */
	@EmvTag(tag = 0x9F53)
	private byte[] transactionCounterInternationalLimit;

    /**
     * Static, so it can be built without an EmvTransactionData instance; with no setters, its
     * index, AID and name stay as the constructor left them, though the AID array is shared with
     * whoever passed it in.
     */
    public static final class AidSelectEntry {

    	/**
    	 * Taken as given; nothing here checks its range or whether two entries use the same index.
    	 */
    	private int index;
        private byte[] aid;
        private String name;


        /**
         * Accepts any values, including a negative index or a null aid or name, and keeps the aid
         * array reference rather than a copy.
         */
        public AidSelectEntry( int index, byte[] aid, String name){
        	this.index = index;
        	this.aid = aid;
        	this.name = name;
        }
        /**
         * Hands out the stored array itself, so writing into the result changes this entry's AID
         * for every holder of the entry.
         */
        public byte[] getAid() {
            return aid;
        }
		/**
		 * Returns the constructor argument unchanged; entries are never renumbered after creation.
		 */
		public int getIndex() {
	    	return index;
	    }
		public String getName() {
	    	return name;
	    }
    }
    
    /**
     * AID选择列表
     */
    private TreeMap<byte[], AidSelectEntry> aidSelectMap = new TreeMap<byte[], AidSelectEntry>();

	public byte[] getAdditionalTerminalCapabilities() {
		return additionalTerminalCapabilities;
	}

	/**
	 * Returns the live map, which is the empty map created with the object unless setAidSelectMap
	 * replaced it; entries put into the result land directly in this object.
	 */
	public TreeMap<byte[], AidSelectEntry> getAidSelectMap() {
		return aidSelectMap;
	}

	/**
	 * Kept apart from aid_terminal: the card's AID is under tag 0x4F and the terminal's under
	 * 0x9F06, and setting one never touches the other.
	 */
	public byte[] getAid_card() {
		return aid_card;
	}

	public byte[] getAid_terminal() {
		return aid_terminal;
	}

	/**
	 * Returned exactly as stored, with no padding, parsing or length check, so the n12 format
	 * named on the field is up to whoever sets it.
	 */
	public String getAmountAuthorisedNumeric() {
		return amountAuthorisedNumeric;
	}

	/**
	 * Independent of the authorised amount; nothing here adds, compares or validates the two
	 * amounts together.
	 */
	public String getAmountOtherNumeric() {
		return amountOtherNumeric;
	}

	public byte[] getAppCryptogram() {
		return appCryptogram;
	}

	public String getAppEffectiveDate() {
		return appEffectiveDate;
	}

	public String getAppPreferredName() {
		return appPreferredName;
	}

	public byte[] getAppTransactionCounter() {
		return appTransactionCounter;
	}

	public byte[] getAppUsageControl() {
		return appUsageControl;
	}

	public byte[] getAppVersionNumberTerminal() {
		return appVersionNumberTerminal;
	}

	public byte[] getApplicationInterchangeProfile() {
		return applicationInterchangeProfile;
	}

	public String getApplicationLabel() {
		return applicationLabel;
	}

	/**
	 * Returns 0 when never set, because the field is a primitive byte; an unset value cannot be
	 * told apart from an explicit zero.
	 */
	public byte getApplicationPriorityIndicator() {
		return applicationPriorityIndicator;
	}

	/**
	 * Held as text rather than a number, so a two-character code keeps any leading zero.
	 */
	public String getAuthorisationResponseCode() {
		return authorisationResponseCode;
	}

	public String getCardExpirationDate() {
		return cardExpirationDate;
	}

	/**
	 * Returned exactly as set; no formatting, trimming or digit check happens here.
	 */
	public String getCardNo() {
		return cardNo;
	}

	public byte[] getCardProductIdatification() {
		return cardProductIdatification;
	}

	public String getCardSequenceNumber() {
		return cardSequenceNumber;
	}

	public byte[] getCardTransactionQualifiers() {
		return cardTransactionQualifiers;
	}

	public String getCardholderName() {
		return cardholderName;
	}

	public byte[] getChipSerialNo() {
		return chipSerialNo;
	}


	/**
	 * Like the other primitive byte fields, this reads 0 until set rather than null.
	 */
	public byte getCryptogramInformationData() {
		return cryptogramInformationData;
	}

	public byte[] getCvmList() {
		return cvmList;
	}

	/**
	 * Separate from NCcvmRslt: this one is tag 0x9F34, the other is tag 0xDF1F, and each has its
	 * own getter and setter.
	 */
	public byte[] getCvmRslt() {
		return cvmRslt;
	}

	public byte[] getDedicatedFileName() {
		return dedicatedFileName;
	}

	public byte[] getEcIssuerAuthorizationCode() {
		return ecIssuerAuthorizationCode;
	}

	public byte[] getEcashDetails() {
		return ecashDetails;
	}

	/**
	 * Null until set, and unlike nearly every other field it has no tag number.
	 */
	public EmvPinInputType getEmvPinInputType() {
		return emvPinInputType;
	}

	public byte[] getErrorcode() {
		return errorcode;
	}

	/**
	 * Null until set; unboxing the result straight into an int without a null check throws a
	 * NullPointerException.
	 */
	public Integer getExecuteRslt() {
		return executeRslt;
	}

	public byte[] getFormFactorIndicator() {
		return formFactorIndicator;
	}

	public byte[] getInner_transaction_type() {
		return inner_transaction_type;
	}

	public String getInterface_device_serial_number() {
		return interface_device_serial_number;
	}

	public byte[] getIssuerActionCodeDefault() {
		return issuerActionCodeDefault;
	}

	public byte[] getIssuerActionCodeDenial() {
		return issuerActionCodeDenial;
	}

	public byte[] getIssuerActionCodeOnline() {
		return issuerActionCodeOnline;
	}


	public byte[] getIssuerApplicationData() {
		return issuerApplicationData;
	}

	public byte[] getIssuerAuthenticationData() {
		return issuerAuthenticationData;
	}

	/**
	 * The field name starts with an upper-case I, unlike the other fields, while the getter
	 * follows the usual getX pattern.
	 */
	public String getIssuerCodeTableIndex() {
		return IssuerCodeTableIndex;
	}

	public String getIssuerCountryCode() {
		return issuerCountryCode;
	}

	/**
	 * Template 1 (tag 0x71) and template 2 (tag 0x72) are held in two separate arrays; neither
	 * getter combines or orders them.
	 */
	public byte[] getIssuerScriptTemplate1() {
		return issuerScriptTemplate1;
	}

	public byte[] getIssuerScriptTemplate2() {
		return issuerScriptTemplate2;
	}

	/**
	 * Returns the stored array reference, or null if setKsn was never called.
	 */
	public byte[] getKsn() {
		return ksn;
	}

	public String getLanguagePreference() {
		return languagePreference;
	}

	public String getMerchantIdentifier() {
		return merchantIdentifier;
	}

	public byte[] getMultiAppSelectValue() {
		return multiAppSelectValue;
	}

	/**
	 * The getter name keeps the field's capital N and C exactly, so callers must use getNCcvmRslt
	 * with that casing.
	 */
	public byte[] getNCcvmRslt() {
		return NCcvmRslt;
	}

	public byte[] getOnLinePin() {
		return onLinePin;
	}

	/**
	 * Primitive byte, so it reads 0 until setOperating_modes is called.
	 */
	public byte getOperating_modes() {
		return operating_modes;
	}

	public String getPbocCardFunds() {
		return pbocCardFunds;
	}

	/**
	 * Returned as the raw bytes stored under tag 0xDF78; nothing here splits or parses them into
	 * separate elements.
	 */
	public byte[] getPboc_55_DATA() {
		return pboc_55_DATA;
	}

	public String getPoint_of_service_entry_mode() {
		return point_of_service_entry_mode;
	}

	/**
	 * Separate from pbocCardFunds: tag 0x9F5D here, 0x9F79 there, and both are plain strings with
	 * no numeric conversion.
	 */
	public String getQpbocCardFunds() {
		return qpbocCardFunds;
	}

	public byte[] getScriptExecuteRslt() {
		return scriptExecuteRslt;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public byte[] getSessionKeyData() {
		return sessionKeyData;
	}


	/**
	 * Integer, so null until set; callers comparing it against an int must check for null first.
	 */
	public Integer getSignFlag() {
		return signFlag;
	}

	public String getTerminalCountryCode() {
		return terminalCountryCode;
	}

	public String getTerminalReadingTime() {
		return terminalReadingTime;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public byte[] getTerminalVerificationResults() {
		return terminalVerificationResults;
	}

	public byte[] getTerminal_capabilities() {
		return terminal_capabilities;
	}

	public byte[] getTrack_2_data() {
		return track_2_data;
	}

	public byte[] getTrack_2_eqv_data() {
		return track_2_eqv_data;
	}

	public byte[] getTransactionCounterInternationalLimit() {
		return transactionCounterInternationalLimit;
	}

	public String getTransactionCurrencyCode() {
		return transactionCurrencyCode;
	}

	/**
	 * Date and time are kept in two separate strings (tags 0x9A and 0x9F21); nothing here joins or
	 * checks them together.
	 */
	public String getTransactionDate() {
		return transactionDate;
	}

	public byte[] getTransactionSequenceCounter() {
		return transactionSequenceCounter;
	}

	/**
	 * Null until set; an int passed to setTransactionType is boxed into this Integer.
	 */
	public Integer getTransactionType() {
		return transactionType;
	}

	public byte[] getTransaction_status_information() {
		return transaction_status_information;
	}

	public String getTransaction_time() {
		return transaction_time;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public byte[] getUnpredictableNumber() {
		return unpredictableNumber;
	}

	/**
	 * Keeps the caller's array, so writing into that array later also changes this field.
	 */
	public void setAdditionalTerminalCapabilities(
			byte[] additionalTerminalCapabilities) {
		this.additionalTerminalCapabilities = additionalTerminalCapabilities;
	}

	/**
	 * Replaces the whole map; the old map is dropped, and passing null makes getAidSelectMap
	 * return null.
	 */
	public void setAidSelectMap(TreeMap<byte[], AidSelectEntry> aidSelectMap) {
		this.aidSelectMap = aidSelectMap;
	}

	public void setAid_card(byte[] aid_card) {
		this.aid_card = aid_card;
	}

	public void setAid_terminal(byte[] aid_terminal) {
		this.aid_terminal = aid_terminal;
	}

	/**
	 * Stores the string as given; a null, empty or over-long value is accepted without complaint.
	 */
	public void setAmountAuthorisedNumeric(String amountAuthorisedNumeric) {
		this.amountAuthorisedNumeric = amountAuthorisedNumeric;
	}

	public void setAmountOtherNumeric(String amountOtherNumeric) {
		this.amountOtherNumeric = amountOtherNumeric;
	}

	public void setAppCryptogram(byte[] appCryptogram) {
		this.appCryptogram = appCryptogram;
	}

	public void setAppEffectiveDate(String appEffectiveDate) {
		this.appEffectiveDate = appEffectiveDate;
	}

	public void setAppPreferredName(String appPreferredName) {
		this.appPreferredName = appPreferredName;
	}

	public void setAppTransactionCounter(byte[] appTransactionCounter) {
		this.appTransactionCounter = appTransactionCounter;
	}

	public void setAppUsageControl(byte[] appUsageControl) {
		this.appUsageControl = appUsageControl;
	}
    public void setAppVersionNumberTerminal(byte[] appVersionNumberTerminal) {
		this.appVersionNumberTerminal = appVersionNumberTerminal;
	}

	public void setApplicationInterchangeProfile(
			byte[] applicationInterchangeProfile) {
		this.applicationInterchangeProfile = applicationInterchangeProfile;
	}

	public void setApplicationLabel(String applicationLabel) {
		this.applicationLabel = applicationLabel;
	}

	/**
	 * Takes a single byte; the value is stored as is with no range check.
	 */
	public void setApplicationPriorityIndicator(byte applicationPriorityIndicator) {
		this.applicationPriorityIndicator = applicationPriorityIndicator;
	}

	public void setAuthorisationResponseCode(String authorisationResponseCode) {
		this.authorisationResponseCode = authorisationResponseCode;
	}

	public void setCardExpirationDate(String cardExpirationDate) {
		this.cardExpirationDate = cardExpirationDate;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardProductIdatification(byte[] cardProductIdatification) {
		this.cardProductIdatification = cardProductIdatification;
	}

	public void setCardSequenceNumber(String cardSequenceNumber) {
		this.cardSequenceNumber = cardSequenceNumber;
	}

	public void setCardTransactionQualifiers(byte[] cardTransactionQualifiers) {
		this.cardTransactionQualifiers = cardTransactionQualifiers;
	}

	public void setCardholderName(String cardholderName) {
		this.cardholderName = cardholderName;
	}

	public void setChipSerialNo(byte[] chipSerialNo) {
		this.chipSerialNo = chipSerialNo;
	}

	
	/**
	 * Replaces the single byte value; there is no way to set it back to an unset state, only to 0.
	 */
	public void setCryptogramInformationData(byte cryptogramInformationData) {
		this.cryptogramInformationData = cryptogramInformationData;
	}

	public void setCvmList(byte[] cvmList) {
		this.cvmList = cvmList;
	}
	
	public void setCvmRslt(byte[] cvmRslt) {
		this.cvmRslt = cvmRslt;
	}
	
	public void setDedicatedFileName(byte[] dedicatedFileName) {
		this.dedicatedFileName = dedicatedFileName;
	}

	public void setEcIssuerAuthorizationCode(byte[] ecIssuerAuthorizationCode) {
		this.ecIssuerAuthorizationCode = ecIssuerAuthorizationCode;
	}

	public void setEcashDetails(byte[] ecashDetails) {
		this.ecashDetails = ecashDetails;
	}

	/**
	 * Null is accepted and restores the unset state.
	 */
	public void setEmvPinInputType(EmvPinInputType emvPinInputType) {
		this.emvPinInputType = emvPinInputType;
	}

	public void setErrorcode(byte[] errorcode) {
		this.errorcode = errorcode;
	}

	/**
	 * Accepts null as well as any int, which is boxed automatically.
	 */
	public void setExecuteRslt(Integer executeRslt) {
		this.executeRslt = executeRslt;
	}

	public void setFormFactorIndicator(byte[] formFactorIndicator) {
		this.formFactorIndicator = formFactorIndicator;
	}

	public void setInner_transaction_type(byte[] inner_transaction_type) {
		this.inner_transaction_type = inner_transaction_type;
	}

	public void setInterface_device_serial_number(
			String interface_device_serial_number) {
		this.interface_device_serial_number = interface_device_serial_number;
	}

	public void setIssuerActionCodeDefault(byte[] issuerActionCodeDefault) {
		this.issuerActionCodeDefault = issuerActionCodeDefault;
	}

	public void setIssuerActionCodeDenial(byte[] issuerActionCodeDenial) {
		this.issuerActionCodeDenial = issuerActionCodeDenial;
	}

	public void setIssuerActionCodeOnline(byte[] issuerActionCodeOnline) {
		this.issuerActionCodeOnline = issuerActionCodeOnline;
	}

	public void setIssuerApplicationData(byte[] issuerApplicationData) {
		this.issuerApplicationData = issuerApplicationData;
	}

	public void setIssuerAuthenticationData(byte[] issuerAuthenticationData) {
		this.issuerAuthenticationData = issuerAuthenticationData;
	}

	public void setIssuerCodeTableIndex(String issuerCodeTableIndex) {
		IssuerCodeTableIndex = issuerCodeTableIndex;
	}

	public void setIssuerCountryCode(String issuerCountryCode) {
		this.issuerCountryCode = issuerCountryCode;
	}

	public void setIssuerScriptTemplate1(byte[] issuerScriptTemplate1) {
		this.issuerScriptTemplate1 = issuerScriptTemplate1;
	}

	public void setIssuerScriptTemplate2(byte[] issuerScriptTemplate2) {
		this.issuerScriptTemplate2 = issuerScriptTemplate2;
	}

	public void setKsn(byte[] ksn) {
		this.ksn = ksn;
	}

	public void setLanguagePreference(String languagePreference) {
		this.languagePreference = languagePreference;
	}

	public void setMerchantIdentifier(String merchantIdentifier) {
		this.merchantIdentifier = merchantIdentifier;
	}

	public void setMultiAppSelectValue(byte[] multiAppSelectValue) {
		this.multiAppSelectValue = multiAppSelectValue;
	}

	/**
	 * The parameter starts with a lower-case n and the field with a capital N, so the names differ
	 * and the assignment needs no this prefix.
	 */
	public void setNCcvmRslt(byte[] nCcvmRslt) {
		NCcvmRslt = nCcvmRslt;
	}

	public void setOnLinePin(byte[] onLinePin) {
		this.onLinePin = onLinePin;
	}

	/**
	 * Stores one byte; any of the 256 values is accepted.
	 */
	public void setOperating_modes(byte operating_modes) {
		this.operating_modes = operating_modes;
	}

	public void setPbocCardFunds(String pbocCardFunds) {
		this.pbocCardFunds = pbocCardFunds;
	}

	public void setPboc_55_DATA(byte[] pboc_55_DATA) {
		this.pboc_55_DATA = pboc_55_DATA;
	}

	public void setPoint_of_service_entry_mode(String point_of_service_entry_mode) {
		this.point_of_service_entry_mode = point_of_service_entry_mode;
	}

	public void setQpbocCardFunds(String qpbocCardFunds) {
		this.qpbocCardFunds = qpbocCardFunds;
	}

	public void setScriptExecuteRslt(byte[] scriptExecuteRslt) {
		this.scriptExecuteRslt = scriptExecuteRslt;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public void setSessionKeyData(byte[] sessionKeyData) {
		this.sessionKeyData = sessionKeyData;
	}

	/**
	 * Passing null clears the flag back to its unset state.
	 */
	public void setSignFlag(Integer signFlag) {
		this.signFlag = signFlag;
	}

	public void setTerminalCountryCode(String terminalCountryCode) {
		this.terminalCountryCode = terminalCountryCode;
	}

	public void setTerminalReadingTime(String terminalReadingTime) {
		this.terminalReadingTime = terminalReadingTime;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public void setTerminalVerificationResults(byte[] terminalVerificationResults) {
		this.terminalVerificationResults = terminalVerificationResults;
	}

	public void setTerminal_capabilities(byte[] terminal_capabilities) {
		this.terminal_capabilities = terminal_capabilities;
	}

	public void setTrack_2_data(byte[] track_2_data) {
		this.track_2_data = track_2_data;
	}

	public void setTrack_2_eqv_data(byte[] track_2_eqv_data) {
		this.track_2_eqv_data = track_2_eqv_data;
	}

	public void setTransactionCounterInternationalLimit(
			byte[] transactionCounterInternationalLimit) {
		this.transactionCounterInternationalLimit = transactionCounterInternationalLimit;
	}

	public void setTransactionCurrencyCode(String transactionCurrencyCode) {
		this.transactionCurrencyCode = transactionCurrencyCode;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public void setTransactionSequenceCounter(byte[] transactionSequenceCounter) {
		this.transactionSequenceCounter = transactionSequenceCounter;
	}

	/**
	 * Accepts null, which leaves getTransactionType returning null.
	 */
	public void setTransactionType(Integer transactionType) {
		this.transactionType = transactionType;
	}

	public void setTransaction_status_information(
			byte[] transaction_status_information) {
		this.transaction_status_information = transaction_status_information;
	}

	public void setTransaction_time(String transaction_time) {
		this.transaction_time = transaction_time;
	}

	/**
	 * Stores the caller's array by reference, like every other byte-array setter in this class.
	 */
	public void setUnpredictableNumber(byte[] unpredictableNumber) {
		this.unpredictableNumber = unpredictableNumber;
	}
}
