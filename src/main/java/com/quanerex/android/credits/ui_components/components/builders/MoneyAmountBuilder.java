/*
 * Holds a titled money amount with an optional caption, asset, separator size and action as public
 * fields. Nothing has a default, so each field, the separator included, starts null and has to be
 * set explicitly when it is wanted.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel;
import com.quanerex.android.credits.ui_components.components.models.AssetModel;
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize;
import com.quanerex.android.credits.ui_components.components.models.TextModel;

public final class MoneyAmountBuilder {

    public TextModel title;
    public String caption;
    public AndesMoneyAmountModel amount;
    public AssetModel asset;
    public SeparatorSize separator;
    public FloxEventAction action;
}
