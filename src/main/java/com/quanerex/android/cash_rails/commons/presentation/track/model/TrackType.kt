package com.quanerex.android.cash_rails.commons.presentation.track.model

/**
 * Kind of a track event. TrackSender hands it to melidata by constant name, so the names follow
 * the melidata track types; CLICK is the retry click that ErrorViewPresenter tracks.
 */
enum class TrackType {
    EVENT,
    VIEW,
    CONTROL,
    APP,
    SHOW,
    WATCH,
    ERROR,
    CLICK,
}
