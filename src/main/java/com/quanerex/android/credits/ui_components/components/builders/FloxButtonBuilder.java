/*
 * Holds a button's text, colour, tag, URL, position and action; loading starts false, while
 * enabled and position start null.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;

public final class FloxButtonBuilder {
    public String text;
    public String color;
    public String tag;
    public String url;
    public Boolean loading = false;
    public Boolean enabled;
    public Integer position;
    public FloxEventAction action;
}
