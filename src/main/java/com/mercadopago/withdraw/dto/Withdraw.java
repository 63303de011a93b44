/*
 * Serializable withdrawal record. WithdrawResultActivity reads status, statusDetail, dateConfirmed
 * and maxLimit to choose and fill its result screen.
 */
package com.mercadopago.withdraw.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class Withdraw implements Serializable {

    /**
     * in_process is the only withdraw status the result screen treats as approved.
     */
    public static final String STATUS_IN_PROCESS = "in_process";
    public static final String STATUS_REJECTED = "rejected";
    /**
     * These statusDetail values select the blacklist message or the cap message. Any other detail
     * gets the generic error.
     */
    public static final String STATUS_DETAIL_BY_BLACKLIST = "by_blacklist";
    public static final String STATUS_DETAIL_BY_CAP_QUERYFISCAL = "by_cap_queryfiscal";

    public long id;
    public long version;

    public Date dateCreated;
    public Date lastModified;
    public Date dateSent;

    /**
     * The result screen formats this date as the estimated arrival.
     */
    public Date dateConfirmed;
    public Date datePaid;

    public String status;
    public String statusDetail;

    public BigDecimal amount;
    public BigDecimal fee;

    public String currencyId;
    public String payerBank;
    /**
     * Kept as a String and inserted as-is into the cap error detail.
     */
    public String maxLimit;

    public long userId;
    public String siteId;
    public String clientId;

    public String method;

    public String createdFrom;

    public Identification identification;
    public BankAccount bankAccount;
}
