/*
 * Immutable, serializable bundle of data for a modal: a list of activity details, amounts held as
 * strings, bold bottom text, and nullable Boolean flags for the collector row, the subtraction
 * sign and whether the collector is included. The constructor stores every argument as given and
 * each getter returns its field unchanged, so no formatting, checking or arithmetic happens here.
 */
package com.mercadopago.android.multiplayer.commons.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class ModalInfo implements Serializable {
    /**
     * Fixed stream version: changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 6970138158292649208L;
    public static final ModalInfoCompanion Companion = new ModalInfoCompanion(null);
    private final ArrayList<ActivityDetail> activityDetailList;
    private final String totalAmountText;
    private final String totalAmount;
    /**
     * Boxed Booleans may be null; unboxing one directly in a condition throws
     * NullPointerException, so check for null first.
     */
    private final Boolean isCollectorIncluded;
    private final Boolean isShowCollectorRow;
    private final String boldBottomText;
    private final String partialAmount;
    private final String amountToReceive;
    private final Boolean isShowSubstractionSign;

    public ModalInfo(ArrayList<ActivityDetail> activityDetailList, String totalAmountText, String totalAmount, Boolean isCollectorIncluded, Boolean isShowCollectorRow, String boldBottomText, String partialAmount, String amountToReceive, Boolean isShowSubstractionSign) {
        this.activityDetailList = activityDetailList;
        this.totalAmountText = totalAmountText;
        this.totalAmount = totalAmount;
        this.isCollectorIncluded = isCollectorIncluded;
        this.isShowCollectorRow = isShowCollectorRow;
        this.boldBottomText = boldBottomText;
        this.partialAmount = partialAmount;
        this.amountToReceive = amountToReceive;
        this.isShowSubstractionSign = isShowSubstractionSign;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * object despite the final field.
     */
    public final ArrayList<ActivityDetail> getActivityDetailList() {
        return this.activityDetailList;
    }

    public final String getAmountToReceive() {
        return this.amountToReceive;
    }

    public final String getBoldBottomText() {
        return this.boldBottomText;
    }

    public final String getPartialAmount() {
        return this.partialAmount;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public final String getTotalAmountText() {
        return this.totalAmountText;
    }

    public final Boolean isCollectorIncluded() {
        return this.isCollectorIncluded;
    }

    public final Boolean isShowCollectorRow() {
        return this.isShowCollectorRow;
    }

    public final Boolean isShowSubstractionSign() {
        return this.isShowSubstractionSign;
    }
}
