/*
 * Holds a message's title, subtitle and body, a message model, and a primary and a secondary event
 * button as public fields, all null until set.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.EventButtonModel;
import com.quanerex.android.credits.ui_components.components.models.MessageModel;

public final class MessageButtonsBuilder {

    public String title;
    public String subtitle;
    public String body;
    public EventButtonModel primaryButton;
    public EventButtonModel secondaryButton;
    public MessageModel message;
}
