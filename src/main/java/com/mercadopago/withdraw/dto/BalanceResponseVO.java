/*
 * Serializable balance snapshot. It holds available and unavailable totals with breakdowns by
 * transaction type and by reason, a money advance, the min and max allowed amounts and the bank
 * accreditation fee, all in one currency.
 */
package com.mercadopago.withdraw.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class BalanceResponseVO implements Serializable {

    public BigDecimal availableBalance;
    public AvailableBalanceTransactionType[] availableBalanceByTransactionType;
    public BigDecimal totalAmount;
    public BigDecimal unavailableBalance;
    public UnavailableBalanceReason[] unavailableBalanceByReason;
    public MoneyAdvance moneyAdvance;

    public String currencyId;
    public BigDecimal minAllowedAmount;
    public BigDecimal maxAllowedAmount;
    public BigDecimal feeBankAccreditation;
}
