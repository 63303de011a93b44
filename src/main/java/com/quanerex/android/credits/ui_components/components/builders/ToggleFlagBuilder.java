/*
 * Holds a toggle's title, text, tag and action. visible starts true and enabled starts false; both
 * are boxed, so they may still be set to null.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;

public final class ToggleFlagBuilder {

    public String title;
    public String text;
    public String tag;
    public Boolean visible = true;
    public Boolean enabled = false;
    public FloxEventAction action;
}
