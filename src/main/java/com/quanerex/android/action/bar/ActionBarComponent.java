package com.quanerex.android.action.bar;

import android.view.View;

public interface ActionBarComponent {

    ActionBarType getAction();

    void setAction(ActionBarType action);

    /**
     * Shows the given legacy action: the same as setAction with the type it creates.
     */
    @Deprecated
    void setActionListener(Action action);

    View getView();

    /**
     * Enum constants are shared singletons, so color() and actionListener() change state that
     * every caller sees until create() consumes it.
     */
    @Deprecated
    public static enum Action {
        @Deprecated
        BACK(0),
        @Deprecated
        CLOSE(0),
        @Deprecated
        NAVIGATION(0),
        @Deprecated
        NONE(0);

        private int iconTintColor = 0;
        private ActionListener actionListener;

        private Action(int color) {
            this(color, (ActionListener)null);
        }

        private Action(int color, ActionListener listener) {
            this.iconTintColor = color;
            this.actionListener = listener;
        }

        /**
         * A tint of 0 means unset, so create() cannot apply a tint whose value is exactly 0.
         */
        public final ActionBarComponent.Action color(int tint) {
            this.iconTintColor = tint;
            return this;
        }

        public final ActionBarComponent.Action actionListener(ActionListener listener) {
            this.actionListener = listener;
            return this;
        }

        public final ActionBarType create() {
            // The type is the constant's name, for example "BACK".
            ActionBarType type = ActionBarType.of(this.toString());
            // Pending values are applied once and then reset; the tint is a colour resource.
            if (this.iconTintColor != 0) {
                type.flags = this.iconTintColor;
                this.iconTintColor = 0;
            }

            if (this.actionListener != null) {
                // A listener that consumes the click keeps the default back handling from running.
                type.listener = this.actionListener::onActionPerformed;
                this.actionListener = null;
            }

            return type;
        }

        public final int getIconTintColor() {
            return this.iconTintColor;
        }

        public ActionListener getActionListener() {
            return this.actionListener;
        }
    }
}
