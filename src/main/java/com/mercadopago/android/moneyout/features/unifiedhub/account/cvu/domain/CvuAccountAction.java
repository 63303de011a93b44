/*
 * Empty interface with no methods, giving classes a shared CvuAccountAction type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain;

public interface CvuAccountAction {
}
