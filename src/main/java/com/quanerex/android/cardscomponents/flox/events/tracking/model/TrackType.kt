/*
 * Two kinds of track a Track can carry: EVENT or VIEW.
 */
package com.quanerex.android.cardscomponents.flox.events.tracking.model

enum class TrackType { EVENT, VIEW }
