/*
 * Stateless CvuAccountStatus singleton, obtained via INSTANCE because the constructor is private.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain;

public final class CvuAccountOpened implements CvuAccountStatus {
    public static final CvuAccountOpened INSTANCE = new CvuAccountOpened();

    private CvuAccountOpened() {
    }
}
