/*
 * Drives contactless transactions on the device by packing one EmvTransParams per call and sending
 * it as a command with a caller-given timeout. Each start or query method first fills the shared
 * transParams field (amounts in minor units, tag list, custom record data and an optional PIN
 * payload), then sends a CipherTagPacket when a full encryption config is set, or a TagDataPacket
 * otherwise, and unpacks the matching result. The PIN config, encryption config and custom params
 * are set ahead of time through setters and read during filling, so they must be in place before a
 * transaction starts. The startQPBOC overloads are thin entry points into the startTransaction
 * overloads.
 */
package com.newland.me.module.emv;

import com.newland.me.emv.CipherTagPacket;
import com.newland.me.emv.TagDataPacket;
import com.newland.me.protocol.pin.PinSerializers;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.emv.EmvBaseData;
import com.newland.mtype.module.common.emv.EmvModule2;
import com.newland.mtype.module.common.emv.EmvTransactionData;
import com.newland.mtype.module.common.emv.EmvTransferException;
import com.newland.mtype.module.common.emv.KeyEncryptParams;
import com.newland.mtype.module.common.emv.PinInputConfig;
import com.newland.mtype.module.common.pin.PinManageType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtypex.DeviceConnection;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class QpbocModule 
extends com.newland.mtypex.AbstractDeviceModule
implements EmvModule2{

	
	private static com.newland.mtype.log.DeviceLogger logger = com.newland.mtype.log.DeviceLoggerFactory.getLogger(QpbocModule.class);
	
	private KeyEncryptParams pbocEncryConfig;

	
	/**
	 * Built once per class load from the tags of EmvTransactionData and shared by every instance;
	 * each request sends it as kernelData.
	 */
	private static byte[] tagList;
	static{
		Set<Integer> relativeTags = EmvBaseData.getRelativeTags(EmvTransactionData.class);
		tagList = EmvModuleImpl.encodeTags(relativeTags);
		// Logs the tag set itself, not the encoded bytes.
		logger.debug("trans context:"+com.newland.mtype.util.DumpUtils.getHexDump(relativeTags));
	}
	

	/**
	 * Volatile so a config set from one thread is seen by the thread that fills the next request;
	 * it is read only while filling.
	 */
	private volatile PinInputConfig onlinePinConfig;

	private byte[] customParams;
	private byte muitiAppSelectFlag;
	
	/**
	 * Replaced with a new object on every request, so only the most recent request's parameters
	 * are held here.
	 */
	private EmvTransParams transParams;
	
	/**
	 * Always passes enabled=false into the parameters, unlike the overload that takes an explicit
	 * flag.
	 */
	public EmvTransactionData startTransaction(int transctionType, int option,
			BigDecimal amount, BigDecimal amountOther, long timeout,
			TimeUnit timeUnit,boolean isUsingOutKernel) {
		fillTransParams(transctionType, option,amount, amountOther, false);
		if(isUsingOutKernel){
			// Sets card data to an empty array instead of leaving it null when the external kernel
			// is used.
			transParams.setCardData(new byte[]{});
		}
		
		// The cipher packet needs both the cipher tag and the algorithm to be non-null and
		// non-empty; if either is missing, the plain tag packet is sent and the encryption config
		// is ignored.
		if(pbocEncryConfig!=null && 
				(pbocEncryConfig.getCipherTag()!=null && 
				pbocEncryConfig.getCipherTag().length()>0)&& 
				(pbocEncryConfig.getEncryptAlgorithm()!=null && 
				pbocEncryConfig.getEncryptAlgorithm().length()>0)){
			// Each packet type has its own result class and unpack method, so the cast must match
			// the packet sent.
			return ((CipherTagPacket.CipherTagResult)runCommandWithTimeout(
					new CipherTagPacket(transParams,pbocEncryConfig), timeout, timeUnit)).unpack4();
		}
		return ((TagDataPacket.TagDataResult)runCommandWithTimeout(
				new TagDataPacket(transParams), timeout, timeUnit)).unpack3();
	}
	
	/**
	 * 启动非接流程
	 * @param transctionType 交易类型
	 * @param amount 交易金额
	 */
	@Override
	@SuppressWarnings("deprecation")
	public EmvTransactionData startQPBOC(int transctionType,int option,
			BigDecimal amount,  long timeout, TimeUnit timeUnit,boolean isUsingOutKernel) {
		return startTransaction(transctionType, option, amount, null, timeout, timeUnit, isUsingOutKernel);
	}
	
	/**
	 * Same flow as the seven-argument form, but the enable flag comes from the caller.
	 */
	public EmvTransactionData startTransaction(int transctionType, int option,
			BigDecimal amount, BigDecimal amountOther, long timeout,
			TimeUnit unit, boolean usingOutKernel,boolean enabled) {
		
		fillTransParams(transctionType, option,amount, amountOther, enabled);
		if(usingOutKernel){
			transParams.setCardData(new byte[]{});
		}
		
		if(pbocEncryConfig!=null && 
				(pbocEncryConfig.getCipherTag()!=null && 
				pbocEncryConfig.getCipherTag().length()>0)&& 
				(pbocEncryConfig.getEncryptAlgorithm()!=null && 
				pbocEncryConfig.getEncryptAlgorithm().length()>0)){
			return ((CipherTagPacket.CipherTagResult)runCommandWithTimeout(
					new CipherTagPacket(transParams,pbocEncryConfig), timeout, unit)).unpack4();
		}
		return ((TagDataPacket.TagDataResult)runCommandWithTimeout(
				new TagDataPacket(transParams), timeout, unit)).unpack3();
	}
	
	/**
	 * 启动非接流程
	 * @param transctionType 交易类型
	 * @param amount 交易金额
	 * @param amountOther 其它金额
	 */
	@Override
	@SuppressWarnings("deprecation")
	public EmvTransactionData startQPBOC(int transctionType, int option,
			BigDecimal amount, BigDecimal amountOther, long timeout,
			TimeUnit timeUnit,boolean isUsingOutKernel) {
		return startTransaction(transctionType, option, amount, amountOther, timeout, timeUnit, isUsingOutKernel);
	}
	
	/**
	 * Returns minor units as a decimal string: 12.345 rounds half-up to 12.35, times 100 gives
	 * "1235". BigInteger keeps large amounts from overflowing.
	 */
	private String formatAmount(BigDecimal amount){
		BigInteger bigInt = amount.setScale(2, RoundingMode.HALF_UP)
				.multiply(new BigDecimal("100")).toBigInteger();
		logger.debug(""+bigInt.toString());
		return bigInt.toString();
	}

	
	
	@Override
	public EmvTransactionData startQPBOC(int transctionType, int option,
			BigDecimal amount, BigDecimal amountOther, long timeout,
			TimeUnit unit, boolean usingOutKernel,boolean enabled) {
		return startTransaction(transctionType, option, amount, amountOther, timeout, unit, usingOutKernel, enabled);
	}
	
	/**
	 * Shared filler for both startTransaction overloads and the amount-only startQPBOC; it always
	 * uses limit value 6.
	 */
	private void fillTransParams(int transctionType,int option, BigDecimal amount,
			BigDecimal amountOther,boolean enabled) {
		transParams = new EmvTransParams();
		transParams.setLimitValue(6);
		transParams.setTransactionType(transctionType);
		transParams.setEnabled(enabled);
		transParams.setOption(option);
	    
		// A null amount leaves amountAuthorised null instead of failing.
		if(amount!=null)
			transParams.setAmountAuthorised(formatAmount(amount));
		transParams.setKernelData(tagList);
		// Other amount is sent only when strictly positive; zero or negative leaves the field
		// null.
		if(amountOther!=null && amountOther.compareTo(new BigDecimal("0"))>0)
			transParams.setAmountOther(formatAmount(amountOther));
		// The PIN payload is built only when a PIN config is set and the global Const.flag is
		// false; failures while building surface as EmvTransferException.
		if(onlinePinConfig!=null && !com.newland.mtype.common.Const.flag){
			logger.debug("setOnlinePinParams");
			byte[] pinPayload = buildPinConfigPayload(onlinePinConfig);
			transParams.setExtraData(pinPayload);
		}
		// Custom params go into recordData unchanged, null included.
		transParams.setRecordData(customParams);
	}
	/**
	 * 启动非接流程
	 * @param amount 交易金额
	 */
	@Override
	public EmvTransactionData startQPBOC(BigDecimal amount,  long timeout, TimeUnit timeUnit) {
		// Fixed transaction type 0, option 11 and enabled=true; this overload never checks the
		// encryption config and always sends the plain tag packet.
		fillTransParams(0, 11, amount, null, true);

		return ((TagDataPacket.TagDataResult)runCommandWithTimeout(
				new TagDataPacket(transParams), timeout, timeUnit)).unpack3();
	}
	

	
	/**
	 * Serializes the PIN entry settings in a fixed order: key index, PIN mode, one reserved byte,
	 * 20 filler bytes, working-key length and bytes, max length, 10 padding bytes, cancel flag,
	 * timeout, then prompt length and text. Any exception inside, including the argument checks,
	 * is rethrown as EmvTransferException.
	 */
	private byte[] buildPinConfigPayload(PinInputConfig pinConfig) {
		if(pinConfig!=null){
			try {

				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				WorkingKey wk = pinConfig.getWorkingKey();
				
				if(wk==null){
					throw new IllegalArgumentException("wk should not be null!");
				}
				
				int keyIndex;
				byte[] wkField;
				
				// Both branches send the key index; only an external working key sends its bytes,
				// otherwise the length is 0 and no key bytes follow.
				if(wk.isUsingOutWK()){
					keyIndex = wk.getIndex();
					wkField = wk.getWk();
				}else{
					keyIndex = wk.getIndex();
					wkField = new byte[0];
				}
				
				PinManageType pinManageType = pinConfig.getPinManageType();
				int maxInputLen = pinConfig.getInputMaxLen();
				byte[] pinPadding = pinConfig.getPinPadding();
				boolean cancelAllowed = pinConfig.isEnterEnabled();
				int timeout = pinConfig.getTimeout();
				String tips = pinConfig.getDisplayContent();

				IntegerSerializer intSerializer = new IntegerSerializer();
				baos.write(intSerializer.serialize(keyIndex));// 密钥索引
				baos.write(new PinSerializers.PinManageTypeSerializer().serialize(pinManageType));// 密码模式
				baos.write(0);// 预留
				byte[] cardNo = new byte[20];
				Arrays.fill(cardNo, (byte) 0x46);
				baos.write(cardNo);// 20 个字节，填充 0x46
				// Lengths are written with BcdUtils.intToBCD rather than the integer serializer
				// used for the other numeric fields.
				baos.write(com.newland.mtype.util.BcdUtils.intToBCD(wkField.length, 4,
						true));// WK 数据长度；
				baos.write(wkField);
				baos.write(intSerializer.serialize(maxInputLen));

				// pin padding 10
				if (pinPadding == null) {
					// A missing padding becomes ten zero bytes, so only a non-null array of the
					// wrong length is rejected.
					pinPadding = new byte[10];
					Arrays.fill(pinPadding, (byte) 0x00);
				}
				if (pinPadding.length != 10) {
					throw new EmvTransferException("pin padding length should be 10!");
				}

				baos.write(pinPadding);
				if (cancelAllowed) {
					baos.write(intSerializer.serialize(1));
				} else {
					baos.write(intSerializer.serialize(0));
				}
				baos.write(intSerializer.serialize(timeout));
				// A null prompt text throws NullPointerException here, which is wrapped as
				// EmvTransferException below.
				byte[] tipsField = tips.getBytes(com.newland.mtype.common.Const.DEFAULT_CHARSET);
				baos.write(com.newland.mtype.util.BcdUtils.intToBCD(tipsField.length, 4,
						true));
				baos.write(tipsField);
				byte[] pinConfgBytes = baos.toByteArray();
				
				logger.debug("pin config payload:"+com.newland.mtype.util.DumpUtils.getHexDump(pinConfgBytes));
				return pinConfgBytes;
			} catch (Exception e) {
				throw new EmvTransferException("failed to create pinconfg payload:" + e.getMessage(), e);
			}
		}
		// Reached only for a null config; fillTransParams never calls this with null.
		return null;
		
	}

	@Override
	public void setOnlinePinConfig(PinInputConfig pinConfig) {
		this.onlinePinConfig = pinConfig;
	}

	public QpbocModule(DeviceConnection unpacker) {
		super(unpacker);
	}

	@Override
	public void setPBOCEncryConfig(KeyEncryptParams pbocEncryConfig) {
		this.pbocEncryConfig = pbocEncryConfig;
	}


	@Override
	public EmvTransactionData getContactlessAid(int transctionType,
			int option, BigDecimal amount, BigDecimal amountOther,
			long timeout, TimeUnit unit, boolean isUsingOutKernel) {
		
		// Builds its parameters directly instead of through fillTransParams: limit value 0, no PIN
		// payload, and enabled stays at the constructor default.
		transParams = new EmvTransParams();
		transParams.setLimitValue(0);
		transParams.setTransactionType(transctionType);
		transParams.setOption(option);
		if(amount!=null)
			transParams.setAmountAuthorised(formatAmount(amount));
		transParams.setKernelData(tagList);
		if(amountOther!=null && amountOther.compareTo(new BigDecimal("0"))>0)
			transParams.setAmountOther(formatAmount(amountOther));
		transParams.setRecordData(customParams);
		if(isUsingOutKernel){
			transParams.setCardData(new byte[]{});
		}
		
		if(pbocEncryConfig!=null && 
				(pbocEncryConfig.getCipherTag()!=null && 
				pbocEncryConfig.getCipherTag().length()>0)&& 
				(pbocEncryConfig.getEncryptAlgorithm()!=null && 
				pbocEncryConfig.getEncryptAlgorithm().length()>0)){
			return ((CipherTagPacket.CipherTagResult)runCommandWithTimeout(
					new CipherTagPacket(transParams,pbocEncryConfig), timeout, unit)).unpack4();
		}
		return ((TagDataPacket.TagDataResult)runCommandWithTimeout(
				new TagDataPacket(transParams), timeout, unit)).unpack3();
	}

	@Override
	public ModuleType getStandardModuleType() {
		return ModuleType.COMMON_QPBOC;
	}

	@Override
	public String getExModuleType() {
		return null;
	}

	@Override
	public boolean isStandardModule() {
		return true;
	}
	
	@Override
	public byte[] getCustomParams() {
		return customParams;
	}

	@Override
	public void setCustomParams(byte[] customParams) {
		this.customParams = customParams;
	}
	
	@Override
	public byte getMuitiAppSelectFlag() {
		return muitiAppSelectFlag;
	}


	@Override
	public void setMuitiAppSelectFlag(byte muitiAppSelectFlag) {
		this.muitiAppSelectFlag = muitiAppSelectFlag;
	}


	@Override
	public EmvTransactionData getContactlessCardInfo(int transctionType,
			int option, BigDecimal amount, BigDecimal amountOther,
			long timeout, TimeUnit unit, boolean isUsingOutKernel) {
		// Like getContactlessAid but with limit value 6; there is still no PIN payload and enabled
		// keeps its default.
		transParams = new EmvTransParams();
		transParams.setLimitValue(6);
		transParams.setTransactionType(transctionType);
		transParams.setOption(option);
		if(amount!=null)
			transParams.setAmountAuthorised(formatAmount(amount));
		transParams.setKernelData(tagList);
		if(amountOther!=null && amountOther.compareTo(new BigDecimal("0"))>0)
			transParams.setAmountOther(formatAmount(amountOther));
		transParams.setRecordData(customParams);
		if(isUsingOutKernel){
			transParams.setCardData(new byte[]{});
		}

		if(pbocEncryConfig!=null && 
				(pbocEncryConfig.getCipherTag()!=null && 
				pbocEncryConfig.getCipherTag().length()>0)&& 
				(pbocEncryConfig.getEncryptAlgorithm()!=null && 
				pbocEncryConfig.getEncryptAlgorithm().length()>0)){
			return ((CipherTagPacket.CipherTagResult)runCommandWithTimeout(
					new CipherTagPacket(transParams,pbocEncryConfig), timeout, unit)).unpack4();
		}
		return ((TagDataPacket.TagDataResult)runCommandWithTimeout(
				new TagDataPacket(transParams), timeout, unit)).unpack3();
	}
}
