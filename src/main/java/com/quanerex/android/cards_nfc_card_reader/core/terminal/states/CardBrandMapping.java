/*
 * Builds a CardBrand-ordinal table once when the class initializes: VISA gets 1 and every other
 * brand's slot stays 0. For example, if VISA had ordinal 2 among four brands, the table would be
 * {0, 0, 1, 0}.
 */
package com.quanerex.android.cards_nfc_card_reader.core.terminal.states;

import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.CardBrand;

/**
 * Ordinal lookup table used by switches over CardBrand.
 */
public abstract class CardBrandMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$cards_nfc_card_reader$core$terminal$states$base$CardBrand;

    static {
        int[] mapping = new int[CardBrand.values().length];
        // A missing VISA constant at run time is swallowed and leaves its slot at 0.
        try {
            mapping[CardBrand.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$cards_nfc_card_reader$core$terminal$states$base$CardBrand = mapping;
    }
}
