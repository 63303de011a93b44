package com.quanerex.android.authentication_enrollment.usecase;

import com.quanerex.android.mobile_cryptography.core.action.CryptographyAction;
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.CryptographyInstance;

/**
 * Holds the cryptography action used within the enrollment process.
 */
public final class EnrollmentCryptoUseCase {

    public final CryptographyAction action;

    {
        action = CryptographyInstance.provideAction();
    }
}
