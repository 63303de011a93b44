/*
 * Answers one of two validation questions for a ConfirmValidationProcessUseCase, chosen by the
 * index fixed at construction. Index 0 resolves a validation method for the fixed key "not_apply".
 * Any other index reports whether the use case's lazyDispatcher value is a device-signing
 * validation.
 */
package com.quanerex.android.security_two_fa.totpinapp.validationProcess.domain.useCase;

import com.quanerex.android.security_two_fa.totpinapp.qrvalidationdeviceidchecker.domain.ValidationMethod2;
import com.quanerex.android.security_two_fa.totpinapp.qrvalidationdeviceidchecker.domain.usecase.QrValidationUseCase;

import kotlin.jvm.functions.Function0;

public final class ValidationProcessCheck implements Function0 {

    public final int index;
    public final ConfirmValidationProcessUseCase useCase;

    public ValidationProcessCheck(ConfirmValidationProcessUseCase useCase, int index) {
        this.index = index;
        this.useCase = useCase;
    }

    @Override
    public final Object invoke() {
        ConfirmValidationProcessUseCase useCase = this.useCase;
        // Index 0 returns the resolved method; every other index returns a boxed Boolean.
        switch (this.index) {
            case 0:
                int i = ConfirmValidationProcessUseCase.unusedZero;
                // getClass throws NullPointerException here when useCase is null, before the field
                // is read.
                useCase.getClass();
                int i2 = QrValidationUseCase.stable;
                return useCase.qrValidationDeviceIdCheckerUseCase.resolveValidationMethod("not_apply");
            default:
                // Returns false for any other ValidationMethod2 subtype.
                return (ValidationMethod2) useCase.lazyDispatcher.getValue() instanceof ValidationMethod2.DeviceSigningValidation;
        }

    }
}
