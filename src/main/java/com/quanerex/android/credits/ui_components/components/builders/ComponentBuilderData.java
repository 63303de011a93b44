/*
 * Mutable holder for one component's content: text, asset, badge, a string value, an enabled flag
 * and the event action to run. Every field is null until a caller sets it.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel;
import com.quanerex.android.credits.ui_components.components.models.AssetModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;

public final class ComponentBuilderData {
    public AndesBadgeModel badge;
    public AssetModel asset;
    public Boolean enabled;
    public FloxEventAction floxAction;
    public TextModel text;
    public String value;
}
