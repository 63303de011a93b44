/*
 * Declares the calls that drive an EMV card transaction. A transaction starts with an amount and a
 * quick-pass flag, plus optional timeouts in seconds, and can be cancelled. The controller then
 * answers the requests raised by EmvTransactionListener callbacks, which receive this controller,
 * through transferConfirm, sendPinInputResult and selectApplication. Tag queries take a Set of
 * Integer tag numbers.
 */
package com.newland.mtype.module.common.emv;

import java.math.BigDecimal;
import java.util.Set;

public interface EmvTransController {


    /**
     *开发者可以通过此方法激活IC卡流程
     *@param mainMsgTimeOutSec
     *@param moduleMsgTimeOutSec
     *@param amount //交易金额
     *@param otherAmount //其他金额
     *@param isQuickPass //是否快速模式
     **/
    void startEmv(int mainMsgTimeOutSec,int moduleMsgTimeOutSec,BigDecimal amount, BigDecimal otherAmount,boolean isQuickPass);

    /**
     *开发者可以通过此方法激活IC卡流程
     * @param amount //交易金额
     * @param otherAmount //其他金额
     * @param isQuickPass //是否快速模式
     */
    void startEmv(BigDecimal amount, BigDecimal otherAmount,boolean isQuickPass);

    /**
     * This overload has no otherAmount parameter.
     */
    void startEmv(int mainMsgTimeOutSec,int moduleMsgTimeOutSec,BigDecimal amount, boolean isQuickPass);

    /**
     *开发者可以中断模块交易流程
     */
    void cancelEmv(boolean isRecentTransData);

    /**
     * No-argument form; the other overload takes an isRecentTransData flag.
     */
    void cancelEmv();


    /**
     *获取AID
     **/
    void getEmvAID(int languageType, int timeOutSec, BigDecimal amount,
                   BigDecimal otherAmount, boolean enterAccount);
    /**
     * 获取卡片信息
     **/
    void getEmvCardInfo(int languageType, int timeOutSec, BigDecimal amount,
                        BigDecimal otherAmount, boolean enterAccount);

    BackPressListener getCardInfo(Set<Integer> tagList);

    EmvTransactionData getTransferInfo(Set<Integer>elmTagSet);

    EmvTransactionData secondIssuance(SecondIssuanceRequest request);

    void transferConfirm(boolean confirm);

    /**
     * Passes an int status together with ARQC bytes.
     */
    void sendPinInputResult(int status,byte[] arqc);

    void selectApplication(byte[] selectData);

}
