package com.quanerex.android.action.bar;

import android.view.View;

public interface ActionBarComponent {
    @Deprecated
    void setAction(Action action);

    @Deprecated
    Action getAction();

    void setButton(ActionBarButton button);

    ActionBarButton getButton();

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

        public final ActionBarButton create() {
            // The button id is the constant's name, for example "BACK".
            ActionBarButton button = ActionBarButton.create(this.toString());
            // Pending values are applied once and then reset
            if (this.iconTintColor != 0) {
                button.withColor(this.iconTintColor);
                this.iconTintColor = 0;
            }

            if (this.actionListener != null) {
                button.setActionListener(this.actionListener);
                this.actionListener = null;
            }

            return button;
        }

        public final int getIconTintColor() {
            return this.iconTintColor;
        }

        public ActionListener getActionListener() {
            return this.actionListener;
        }
    }
}
