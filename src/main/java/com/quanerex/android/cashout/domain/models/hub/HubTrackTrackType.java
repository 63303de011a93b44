/*
 * Separates the two tracking kinds: a view or an event.
 */
package com.quanerex.android.cashout.domain.models.hub;

public enum HubTrackTrackType {
    TRACK_VIEW,
    TRACK_EVENT
}
