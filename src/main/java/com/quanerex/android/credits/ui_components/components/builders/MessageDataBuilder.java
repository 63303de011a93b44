/*
 * Holds texts, a caption, a tag, a money amount, a message model, an event button and an
 * ActionRowBuilder handler for a message component. Every field is public and starts null, so
 * readers check each one before use.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel;
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel;
import com.quanerex.android.credits.ui_components.components.models.MessageModel;

public final class MessageDataBuilder {

    public String title;
    public String subtitle;
    public String body;
    public String caption;
    public EventButtonModel event;
    public String tag;
    public ActionRowBuilder handler;
    public AndesMoneyAmountModel amount;
    public MessageModel message;
}
