/*
 * Runs EMV transaction steps by handing each call to the EmvModuleImpl that the device exposes as
 * its standard COMMON_EMV module. Every public operation fetches that module again through
 * initHandlers rather than keeping a reference, so it always acts on whatever the device returns
 * at call time. The step and second-issuance calls use the same test on the module's
 * KeyEncryptParams to choose between a plain call and a "WithLevel" call that also receives the
 * encryption settings.
 */
package com.newland.me.module.emv;

import com.newland.mtype.CardChannel;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.emv.EmvCardInfo;
import com.newland.mtype.module.common.emv.EmvTransactionData;
import com.newland.mtype.module.common.emv.EmvTransactionListener;
import com.newland.mtype.module.common.emv.KeyEncryptParams;
import com.newland.mtype.module.common.emv.PinInputConfig;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Set;

public class EmvTransactionModule extends EmvTransaction{
	
	public EmvTransactionModule(CardChannel cardChannel,
			EmvTransactionListener transcationListener) {
		super(cardChannel,transcationListener);
	}
	
	public EmvTransactionModule(CardChannel cardChannel,
			EmvTransactionListener transcationListener,
			List<EmvProcessMode> processModes) {
		super(cardChannel, transcationListener, processModes);
	}
	

	/**
	 * Rounds to two decimals half-up, then scales to minor units: 1.005 becomes 1.01, then 101,
	 * returned as "101". intValue keeps only the low 32 bits of the result.
	 */
	private String amountToCents(BigDecimal amount) {
		int amt = amount.setScale(2, RoundingMode.HALF_UP)
				.multiply(new BigDecimal("100")).toBigInteger()
				.intValue();
		if (amt > 999999999999L) {
			throw new IllegalArgumentException(
					"amt out of range:" + amt);
		}
		return Integer.toString(amt);
	}

	/**
	 * The TLV configuration is not used; only the finish flag is passed on, as the module's enable
	 * flag.
	 */
	@Override
	public void applyFinish(EmvTlvConfig tlvConfig, boolean finish) {
		EmvModuleImpl handlers = initHandlers();
		handlers.setEnableFlag(finish);
	}
	

	private byte[] buildPinPayload(PinInputConfig config) {
		return new byte[0];
	}

	@Override
	public EmvTransactionData executeStep(EmvTlvConfig tlvConfig,EmvTransactionData info) {
		EmvModuleImpl handlers = initHandlers();
		KeyEncryptParams encryConfig = handlers.getEncryConfig();
		// The encrypted path needs a non-null config whose cipher tag is non-null and whose
		// algorithm name is non-empty; an empty cipher tag still passes here.
		if(encryConfig!=null && (encryConfig.getCipherTag()!=null && encryConfig.getEncryptAlgorithm()!=null)
				&& encryConfig.getEncryptAlgorithm().length()>0){
			return handlers.processTransactionWithLevel(tlvConfig,info,encryConfig);
		}
		return handlers.processTransaction(tlvConfig,info);
	}
	
	@Override
	public void resetState() {
	}

	@Override
	public EmvCardInfo getCardInfo(Set<Integer> enabledTags) {
		EmvModuleImpl handler = initHandlers();
		return handler.readCardInfo(enabledTags);
	}
	/**
	*获取传送数据
	*/
	@Override
	public EmvTransactionData getTransferInfo(Set<Integer> enabledTags) {
		EmvModuleImpl handler = initHandlers();
		return handler.processTagSet(enabledTags);
	}
	/**
	 *  获取标准EMV模块
	 */
	@Override
	public AbstractEmvModule createCardParams() {
		// The cast throws ClassCastException if the device's COMMON_EMV module is not an
		// AbstractEmvModule.
		return (AbstractEmvModule) getDevice().getStandardModule(ModuleType.COMMON_EMV);
	}
	/**
	 * 二次分发
	 */
	@Override
	public EmvTransactionData executeSecondIssuance( EmvTlvConfig tlvConfig,SecondIssuanceRequest request,EmvTransactionData info) {
		EmvModuleImpl handlers = initHandlers();
		KeyEncryptParams encryConfig = handlers.getEncryConfig();
		// Same test as in executeStep; unlike that method, tlvConfig is not passed to either
		// second-issuance call.
		if(encryConfig!=null && (encryConfig.getCipherTag()!=null && encryConfig.getEncryptAlgorithm()!=null)
				&& encryConfig.getEncryptAlgorithm().length()>0){
			return handlers.processSecondIssuanceWithLevel(
					request, info,encryConfig);
		}
		return handlers.processSecondIssuance(request,info);
	}
	
	/**
	 * Narrows the module from createCardParams again, so a module that is not an EmvModuleImpl
	 * fails here with ClassCastException on every operation.
	 */
	private EmvModuleImpl initHandlers(){
		
		return (EmvModuleImpl) createCardParams();
	}

}
