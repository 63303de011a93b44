package com.quanerex.android.congrats.communication;

/**
 * Marker interface for the events exchanged with the congrats screen.
 */
public interface CommunicationEvent {
}
