/*
 * Supplies the one sample exchange rate card from DolarExchangeFakes to Compose previews, so each
 * preview using this provider renders once.
 */
package com.quanerex.android.mp.banking.sdui.dolarexchange.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp.banking.sdui.dolarexchange.model.AmountExchangeRateCard;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Provides sample [AmountExchangeRateCard] values for Compose previews and fake data.
 */
public final class AmountExchangeRateCardProvider implements PreviewParameterProvider<AmountExchangeRateCard> {

    /**
     * Every getValues call returns this same sequence, which wraps the same static card instance.
     */
    public final Sequence<AmountExchangeRateCard> cards =
            SequencesKt.sequenceOf(DolarExchangeFakes.exchangeRateCard);

    @Override
    public final Sequence<AmountExchangeRateCard> getValues() {
        return cards;
    }
}
