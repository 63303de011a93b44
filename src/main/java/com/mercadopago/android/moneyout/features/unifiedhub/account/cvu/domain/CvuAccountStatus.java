/*
 * Empty common type implemented by both CvuAccountOpened and CvuAccountClosed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain;

public interface CvuAccountStatus {
}
