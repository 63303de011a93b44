/*
 * Builds a table that maps LegalIdentifiersBySite ordinals to case numbers: DNI 1, CPF 2, RUN 3,
 * CURP 4, with 0 for any other constant. The table is sized from values(), so every ordinal is a
 * valid index. A constant missing at run time throws NoSuchFieldError, which is caught so that its
 * entry stays 0.
 */
package com.quanerex.android.login.identification.strategies;

import com.quanerex.android.login.legalidentification.domain.LegalIdentifiersBySite;

public abstract class LegalIdentifierTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$login$legalidentification$domain$LegalIdentifiersBySite;

    static {
        int[] ordinals = new int[LegalIdentifiersBySite.values().length];
        try {
            ordinals[LegalIdentifiersBySite.DNI.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LegalIdentifiersBySite.CPF.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LegalIdentifiersBySite.RUN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LegalIdentifiersBySite.CURP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        // The array is assigned to the public field only after all four entries are filled.
        $SwitchMap$com$mercadolibre$android$login$legalidentification$domain$LegalIdentifiersBySite = ordinals;
    }
}
