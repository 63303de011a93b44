package com.quanerex.android.commons.core.behaviour.navigation;

/**
 * Component interface to create navigation appbar. It controls the style and behaviour
 */
public interface NavigationComponent {

    /** The possible styles */
    enum Style {

        /** Back */
        BACK,

        /** Closing an activity */
        CLOSE,

        /** Like the back style but allowing for navigation */
        NAVIGATION,

        /** The back style allowing navigation through horizontal swipes */
        BACK_WITH_SWIPE_NAVIGATION,

        /** No navigation needed */
        NONE
    }

    @Deprecated
    boolean canNavigateBack();

    void goBack();

    void close();

    /** Set the style */
    void setStyle(Style style);
}
