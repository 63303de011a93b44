/*
 * Holds an action, an item list, two texts and a URL for a grouped component, all null until
 * assigned.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;

import java.util.ArrayList;

public final class FloxGroupBuilder {

    public FloxEventAction action;
    public ArrayList items;
    public String text;
    public String title;
    public String url;
}
