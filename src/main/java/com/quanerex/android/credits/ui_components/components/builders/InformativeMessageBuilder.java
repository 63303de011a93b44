package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.TextLinkModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;
import com.quanerex.android.credits.ui_components.components.utils.InformativeMessageType;

/**
 * The builder class to set the InformativeMessage component model.
 */
public final class InformativeMessageBuilder {

    /**
     * The type of message, NEUTRAL by default.
     */
    public InformativeMessageType messageType = InformativeMessageType.NEUTRAL;

    /**
     * Null until set, unlike messageType, which always starts as NEUTRAL.
     */
    public TextModel text;

    /**
     * Optional link; stays null when not assigned.
     */
    public TextLinkModel link;

}
