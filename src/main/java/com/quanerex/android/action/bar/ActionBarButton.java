package com.quanerex.android.action.bar;

import androidx.annotation.Nullable;

/**
 * The button shown at the start of the action bar: its id ("BACK", "CLOSE", "NAVIGATION" or
 * "NONE"), the tint of its icon, the colour of its text and the listener that may take over its
 * click.
 */
public final class ActionBarButton {

    /** A tint or colour of 0 means unset: the action bar's default applies. */
    private static final int NO_COLOR = 0;

    private final String id;
    private int iconTintColor = NO_COLOR;
    private int textColor = NO_COLOR;
    @Nullable
    private ActionListener actionListener;

    private ActionBarButton(final String id) {
        this.id = id;
    }

    /**
     * Builds the button with the given id. The components that show it turn "NAVIGATION" into
     * "BACK" when there is no drawer to show (see {@link ActionBarType#of(String)}).
     */
    public static ActionBarButton create(final String id) {
        return new ActionBarButton(id);
    }

    public String getId() {
        return id;
    }

    public int getIconTintColor() {
        return iconTintColor;
    }

    /** Sets the icon tint (a colour resource) and returns this button. */
    public ActionBarButton withColor(final int color) {
        this.iconTintColor = color;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(final int color) {
        this.textColor = color;
    }

    @Nullable
    public ActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(@Nullable final ActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public String toString() {
        return id;
    }
}
