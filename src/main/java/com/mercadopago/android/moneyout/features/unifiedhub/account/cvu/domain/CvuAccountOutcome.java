/*
 * Empty common type; CvuAccountLoading is one implementation of it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain;

public interface CvuAccountOutcome {
}
