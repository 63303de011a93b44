/*
 * Mutable holder for a card info row with a title, a value and a pill model; every field is public
 * and starts as null.
 */
package com.quanerex.android.creditcard.virtualcard.components.builder;

import com.quanerex.android.creditcard.virtualcard.model.CardInfoRow;
import com.quanerex.android.credits.ui_components.components.models.PillModel;

public final class CardPillRowBuilder {

    public CardInfoRow row;
    public String title;
    public String value;
    public PillModel pill;
}
