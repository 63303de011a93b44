/*
 * Declares a device module that starts contactless card reads and returns the gathered data as
 * EmvTransactionData, with each read bounded by a timeout given as a count plus a TimeUnit. The
 * four startQPBOC overloads widen step by step, adding card and data selectors, a cashback amount,
 * a flag that forces the contact chip and, last, closeRF. Setters for key encryption, online PIN
 * and custom parameter bytes configure the module that these reads use.
 */
package com.newland.mtype.module.common.emv;

import com.newland.mtype.Device;
import com.newland.mtype.ModuleType;
import com.newland.mtype.NewlandModule;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public interface EmvModule2 extends NewlandModule {

    @Override
    String getDescription();

    @Override
    String getExModuleType();

    @Override
    Device getOwner();

    @Override
    ModuleType getStandardModuleType();

    @Override
    boolean isStandardModule();

    EmvTransactionData startQPBOC(BigDecimal balanceAmt, long timeout, TimeUnit unit);

    EmvTransactionData startQPBOC(int pbocData, int cardType, BigDecimal balanceAmt, long timeout, TimeUnit unit, boolean forceUseIc);

    EmvTransactionData startQPBOC(int pbocData, int cardType, BigDecimal balanceAmt, BigDecimal cashbackAmt, long timeout, TimeUnit unit, boolean forceUseIc);

    /**
     * The widest overload: closeRF is the one parameter that none of the other overloads take.
     */
    EmvTransactionData startQPBOC(int pbocData, int cardType, BigDecimal balanceAmt, BigDecimal cashbackAmt, long timeout, TimeUnit unit, boolean forceUseIc, boolean closeRF);

    EmvTransactionData getContactlessAid(int pbocData, int cardType, BigDecimal balanceAmt, BigDecimal cashbackAmt, long timeout, TimeUnit unit, boolean forceUseIc);

    EmvTransactionData getContactlessCardInfo(int pbocData, int cardType, BigDecimal balanceAmt, BigDecimal cashbackAmt, long timeout, TimeUnit unit, boolean forceUseIc);

    void setMuitiAppSelectFlag(byte selectOK);

    byte getMuitiAppSelectFlag();

    void setPBOCEncryConfig(KeyEncryptParams keyEncryptParams);

    void setOnlinePinConfig(PinInputConfig pinInputConfig);

    void setCustomParams(byte[] paramsSet);

    byte[] getCustomParams();

}
