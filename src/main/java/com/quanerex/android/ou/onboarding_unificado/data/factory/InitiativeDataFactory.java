/*
 * Holds one shared INSTANCE behind a private constructor and declares nothing else.
 */
package com.quanerex.android.ou.onboarding_unificado.data.factory;

public final class InitiativeDataFactory {
    public static final InitiativeDataFactory INSTANCE = new InitiativeDataFactory();

    private InitiativeDataFactory() {
    }
}
