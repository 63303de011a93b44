/*
 * Holds texts, a URL, a tag and an action, plus selected and visible flags; description starts
 * empty, and both flags start false.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.credits.ui_components.components.models.TextModel;

public final class TextFloxBuilder {

    public boolean selected;
    public boolean visible;
    public String description = "";
    public String tag;
    public String title;
    public TextModel text;
    public String url;
    public FloxEventAction action;
}
