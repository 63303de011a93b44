/*
 * Twelve payment method constants covering cash, cards, checks and coupons, plus UNKNOWN and
 * OTHER.
 */
package com.gallavik.ybo.decodingmanager.datamodel;

public enum IntercodePredefinedSettings$PayMethodFormat {
        UNKNOWN, PME_DEBIT, CASH, MOBILITY_CHECK, PAYMENT_CARD, CHECK, HOLIDAT_CHECK,
        TELEPAIEMENT, TELEREGLEMENT, CASHIEER_COUPON, DISCOUNT_COUPON, OTHER
    }
