/*
 * Serializable result of a money advance. It holds the amounts, dates and status, a fee record and
 * the withdrawals it produced.
 */
package com.mercadopago.withdraw.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MoneyAdvanceResult implements Serializable {

    /**
     * WithdrawResultActivity treats both of these statuses as approved.
     */
    public static final String STATUS_DONE = "done";
    public static final String IN_PROGRESS = "in_progress";

    public long id;
    public BigDecimal netAmount;
    public BigDecimal advancedAmount;
    public Date dateRequested;
    public Date dateCreated;
    public Date dateLastUpdated;
    public String status;

    public Fee fee;
    public Withdraw[] withdrawals;

    /**
     * Fee and Withdraw are non-static inner classes, so each instance holds a reference to its
     * enclosing MoneyAdvanceResult, and serializing one also serializes that result.
     */
    public class Fee implements Serializable {

        public BigDecimal amount;
        public BigDecimal rate;
        public String status;
        public long movementId;
    }

    /**
     * A per-withdrawal entry of the advance, separate from the top-level Withdraw dto. It has its
     * own status and statusDetail.
     */
    public class Withdraw implements Serializable {

        public long withdrawalId;
        public BigDecimal amount;
        public long bank_account;
        public BigDecimal payerBankFee;
        public String status;
        public String statusDetail;
    }
}
