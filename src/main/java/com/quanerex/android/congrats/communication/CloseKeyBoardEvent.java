/*
 * A stateless CommunicationEvent that signals the keyboard must be closed, exposed as one shared
 * instance that receivers can match by equality or type.
 */
package com.quanerex.android.congrats.communication;

import org.jetbrains.annotations.NotNull;

/**
 * CloseKeyBoardEvent will communicate the keyboard must be closed
 */
public final class CloseKeyBoardEvent implements CommunicationEvent {

    /**
     * Singleton instance
     */
    public static final CloseKeyBoardEvent instance = new CloseKeyBoardEvent();

    private CloseKeyBoardEvent() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality goes by type alone; null fails the instanceof test, so it yields false.
        if (!(o instanceof CloseKeyBoardEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps the hash consistent with type-only equality.
        return -176596765;
    }

    @Override
    @NotNull
    public String toString() {
        return "CloseKeyBoardEvent";
    }

}
