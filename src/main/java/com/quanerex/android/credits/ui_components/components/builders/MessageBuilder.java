/*
 * Holds a message's texts, chart, event and three MessageBrickBuilder listeners, and shows or
 * hides an AndesMessage depending on whether a listener is given.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.credits.ui_components.components.models.CircularChartModel;
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel;

public final class MessageBuilder {
    public CircularChartModel chart;
    public EventButtonModel event;
    public MessageBrickBuilder firstListener;
    public String body;
    public MessageBrickBuilder secondListener;
    public String subtitle;
    public String tag;
    public MessageBrickBuilder thirdListener;
    public String title;

    // Shows the message when a listener is given, hides it otherwise.
    public static void showMessage(MessageBrickBuilder listener, AndesMessage message) {
        // Records whether the listener branch ran. message itself must be non-null, because
        // setVisibility is called on it either way.
        AndesMessage andesMessage;
        if (listener != null) {
            listener.applyTo(message);
            andesMessage = message;
        } else {
            andesMessage = null;
        }
        // The view is first set to VISIBLE. With no listener it is then set to GONE, so a null
        // listener ends hidden and a non-null one ends shown after applyTo has run.
        message.setVisibility(0);
        if (andesMessage == null) {
            message.setVisibility(8);
        }
    }
}
