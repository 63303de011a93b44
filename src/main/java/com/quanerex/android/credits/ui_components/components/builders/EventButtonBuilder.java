/*
 * Holds a label, title, subtitle and event model for an event button as public fields, all null
 * until set.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.EventButtonModel;

public final class EventButtonBuilder {
    public String label;
    public String title;
    public String subtitle;
    public EventButtonModel event;
}
