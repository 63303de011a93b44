/*
 * Stateless CvuAccountResult singleton; the private constructor means callers use INSTANCE.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain;

public final class CvuNoAccount implements CvuAccountResult {
    public static final CvuNoAccount INSTANCE = new CvuNoAccount();

    private CvuNoAccount() {
    }
}
