/*
 * Holds the texts, items, action and URL of a list component as public fields that start null and
 * are set directly by callers.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;

import java.util.List;

public final class FloxListBuilder {

    public String title;
    public String subtitle;
    public List items;
    public FloxEventAction action;
    public String footer;
    public String body;
    public String url;
}
