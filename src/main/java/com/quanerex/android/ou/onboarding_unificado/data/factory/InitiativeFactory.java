/*
 * Holds one shared INSTANCE behind a private constructor, with no other members.
 */
package com.quanerex.android.ou.onboarding_unificado.data.factory;

public final class InitiativeFactory {
    public static final InitiativeFactory INSTANCE = new InitiativeFactory();

    private InitiativeFactory() {
    }
}
