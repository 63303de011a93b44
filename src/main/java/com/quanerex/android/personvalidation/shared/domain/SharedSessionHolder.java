/*
 * Process-wide static slots for the current transaction id and person-validation response, null
 * until assigned; the private constructor leaves INSTANCE as the only object.
 */
package com.quanerex.android.personvalidation.shared.domain;

import com.quanerex.android.personvalidation.documentation.domain.PVPersonValidationResponse;

public final class SharedSessionHolder {

    public static final SharedSessionHolder INSTANCE = new SharedSessionHolder();
    public static String transactionId;
    public static PVPersonValidationResponse pvResponse;

    private SharedSessionHolder() {}
}
