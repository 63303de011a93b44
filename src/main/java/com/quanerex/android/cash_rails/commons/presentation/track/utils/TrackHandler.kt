package com.quanerex.android.cash_rails.commons.presentation.track.utils

/**
 * The features' name for the track sender: built from a context and a Tracker, it sends a
 * screen's track attributes (TrackHandlerProvider builds the same pair).
 */
internal typealias TrackHandler = TrackSender
