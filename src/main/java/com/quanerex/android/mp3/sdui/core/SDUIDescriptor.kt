package com.quanerex.android.mp3.sdui.core

/**
 * Describes an SDUI element kind: pairs a Class describing the params with a type string.
 */
interface SDUIDescriptor {
    val type: String
    val params: Class<*>
}
