/*
 * Holds the int 8 as codeLength, with a static State slot for it that starts null.
 */
package com.quanerex.android.login.challenges.domain.usecase;

import androidx.compose.runtime.State;

public final class CodeLengthUseCase {
    public static State codeLengthState;

    public static final CodeLengthUseCase INSTANCE = new CodeLengthUseCase();

    private CodeLengthUseCase() {
    }

    public static final int codeLength = 8;
}
