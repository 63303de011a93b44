/*
 * Closed set of two singleton session events, matchable exhaustively with when.
 */
package com.quanerex.android.viewability.ui.util

sealed interface SessionLifeCycle {

    object OnDestroy: SessionLifeCycle

    object OnStop: SessionLifeCycle

}
