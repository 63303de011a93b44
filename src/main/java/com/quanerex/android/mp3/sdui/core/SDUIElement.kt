package com.quanerex.android.mp3.sdui.core

import com.google.gson.JsonElement

/**
 * An SDUI element from the payload: params stay as raw Gson JSON and are paired with a type
 * string.
 */
interface SDUIElement {
    val type: String
    val params: JsonElement
}
