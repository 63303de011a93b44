/*
 * Stateless CvuAccountStatus singleton; the private constructor leaves INSTANCE as the way to get
 * one.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain;

public final class CvuAccountClosed implements CvuAccountStatus {
    public static final CvuAccountClosed INSTANCE = new CvuAccountClosed();

    private CvuAccountClosed() {
    }
}
