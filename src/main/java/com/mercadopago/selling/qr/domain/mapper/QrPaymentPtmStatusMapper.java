/*
 * Builds, once when the class initializes, a public array that turns a QrPaymentPtmStatus ordinal
 * into a case number: SUCCESS 1, ERROR 2, TIMEOUT 3, NO_INTERNET 4, ERROR_COMPLIANT 5.
 */
package com.mercadopago.selling.qr.domain.mapper;

import com.mercadopago.selling.qr.domain.model.QrPaymentPtmStatus;

/**
 * Maps QrPaymentPtmStatus constants to switch case indexes.
 */
public abstract class QrPaymentPtmStatusMapper {

    public static final int[] $SwitchMap$com$mercadopago$selling$qr$domain$model$QrPaymentPtmStatus;

    static {
        // The array is sized from values().length, so every ordinal is a valid index, and any
        // constant not set below keeps 0, which matches no case number.
        int[] switchMap = new int[QrPaymentPtmStatus.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time leaves
        // only that entry at 0.
        try {
            switchMap[QrPaymentPtmStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[QrPaymentPtmStatus.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[QrPaymentPtmStatus.TIMEOUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[QrPaymentPtmStatus.NO_INTERNET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[QrPaymentPtmStatus.ERROR_COMPLIANT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$selling$qr$domain$model$QrPaymentPtmStatus = switchMap;
    }
}
