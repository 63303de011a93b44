/*
 * Empty common type with no methods, implemented here by CvuNoAccount.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain;

public interface CvuAccountResult {
}
