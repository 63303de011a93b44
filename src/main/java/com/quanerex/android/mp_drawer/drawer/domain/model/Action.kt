/*
 * Wraps one URL string, used as the action of both Profile and Search.
 */
package com.quanerex.android.mp_drawer.drawer.domain.model

data class Action(val url: String)
