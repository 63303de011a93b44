/*
 * Stateless CvuAccountOutcome singleton, reached through INSTANCE because construction is private.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain;

public final class CvuAccountLoading implements CvuAccountOutcome {
    public static final CvuAccountLoading INSTANCE = new CvuAccountLoading();

    private CvuAccountLoading() {
    }
}
