/*
 * Holds a mutable map of string keys to string values in a Serializable data class.
 */
package com.quanerex.android.meliplaces_ui.data.localstorage.model

import java.io.Serializable

data class Keys(
    val data: MutableMap<String, String>,
) : Serializable
