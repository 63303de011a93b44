/*
 * A stateless CommunicationEvent that signals the keyboard must be shown, exposed as one shared
 * instance that receivers can match by equality or type.
 */
package com.quanerex.android.congrats.communication;

import org.jetbrains.annotations.NotNull;

/**
 * StartKeyBoardEvent will communicate the keyboard must be shown
 */
public final class StartKeyBoardEvent implements CommunicationEvent {

    /**
     * Singleton instance
     */
    public static final StartKeyBoardEvent instance = new StartKeyBoardEvent();

    private StartKeyBoardEvent() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality goes by type alone; null fails the instanceof test, so it yields false.
        if (!(o instanceof StartKeyBoardEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps the hash consistent with type-only equality.
        return 1343205049;
    }

    @Override
    @NotNull
    public String toString() {
        return "StartKeyBoardEvent";
    }

}
