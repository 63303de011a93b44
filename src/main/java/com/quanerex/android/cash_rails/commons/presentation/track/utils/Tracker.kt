package com.quanerex.android.cash_rails.commons.presentation.track.utils

/**
 * The features' name for the tracking utilities that a TrackHandler sends through
 * (TrackerProvider builds the same class).
 */
typealias Tracker = TrackUtils
