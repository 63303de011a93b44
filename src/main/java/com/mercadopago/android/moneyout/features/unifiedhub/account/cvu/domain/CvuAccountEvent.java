/*
 * Method-free interface; implementing it only adds the CvuAccountEvent type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain;

public interface CvuAccountEvent {
}
