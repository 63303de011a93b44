/*
 * Turns an optional available-balance model into the card drawer's additional information, or into
 * null when there is none. The title always becomes the first text, and the boolean flag picks
 * which of the balance's two values becomes the second.
 */
package com.mercadopago.android.px.internal.mappers;

import androidx.annotation.Nullable;

import com.dalleza.android.carddrawer.model.CardDrawerSource;
import com.mercadopago.android.px.internal.util.PxTextMapper;
import com.mercadopago.android.px.model.internal.AvailableBalance;

public final class AvailableBalanceMapper {

    public static final AvailableBalanceMapper INSTANCE = new AvailableBalanceMapper();

    private AvailableBalanceMapper() {}

    @Nullable
    public static CardDrawerSource.AdditionalInformation toAdditionalInformation(
        @Nullable final AvailableBalance availableBalance,
        final boolean balanceHidden) {
        // A null balance short-circuits to null before any getter is called.
        return availableBalance != null ? new CardDrawerSource.AdditionalInformation(
            PxTextMapper.toGenericText(availableBalance.getTitle()),
            balanceHidden ? PxTextMapper.toGenericText(availableBalance.getValue()) :
                PxTextMapper.toGenericText(availableBalance.getHiddenValue())) : null;
    }
}
