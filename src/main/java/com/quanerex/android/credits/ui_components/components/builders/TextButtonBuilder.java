/*
 * Holds a label, a text model, an event and an enabled flag; label starts empty rather than null,
 * and enabled starts false.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.EventButtonModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;

public final class TextButtonBuilder {

    public String label = "";
    public TextModel text;
    public EventButtonModel event;
    public boolean enabled;
}
