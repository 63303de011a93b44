/*
 * A plain data holder for one card component: public, mutable fields for colour, padding and
 * content description, an image and asset, two texts, an amount, a badge, a button, a link, a
 * chevron, a layout binder and a button event action. It has no methods, so callers assign fields
 * directly, and any field left unset stays null.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel;
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel;
import com.quanerex.android.credits.ui_components.components.models.AssetModel;
import com.quanerex.android.credits.ui_components.components.models.ChevronDataModel;
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel;
import com.quanerex.android.credits.ui_components.components.models.ImageContainerModel;
import com.quanerex.android.credits.ui_components.components.models.TextLinkModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;
import com.quanerex.android.credits.ui_components.components.views.LayoutBinderFunction;

/**
 * The builder class to set the CardComponents component model.
 */
public final class CardComponentsBuilder {

    public String backgroundColor;

    /**
     * A boxed Boolean, so an unset value (null) is distinct from an explicit false.
     */
    public Boolean withPadding;

    public String contentDescription;

    public ImageContainerModel image;

    public AssetModel asset;

    public TextModel text;

    public TextModel subtext;

    public AndesMoneyAmountModel amount;

    public AndesBadgeModel badge;

    public EventButtonModel button;

    public TextLinkModel link;

    public ChevronDataModel chevron;

    public LayoutBinderFunction view;

    public FloxEventAction buttonsFlow;

}
