/*
 * Keeps the latest amount text in one static field that every caller shares;
 * SchedulePaymentButtonClickListener writes it before clicking.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.payment;

/**
 * Estado singleton para almacenar el amountText.
 */
public final class SharedPaymentState {
    private SharedPaymentState() {}

    public static final SharedPaymentState INSTANCE = new SharedPaymentState();

    public static String amountText;
}
