/*
 * Holds static State slots for a legal ID value and its error, both null until assigned, plus that
 * field's key string.
 */
package com.quanerex.android.login.challenges.usecases.identificationusecases;

import androidx.compose.runtime.State;

public final class LegalIdStateHolder {
    public static final LegalIdStateHolder INSTANCE = new LegalIdStateHolder();
    public static State legalIdState = null;
    public static State legalIdErrorState = null;
    public static final String LEGAL_ID_KEY = "legal_id";

}
