/*
 * Serializable set of four message colors; with no serial names given, each value is encoded by
 * its constant name.
 */
package com.quanerex.android.fuji.sdui.components.message

import kotlinx.serialization.Serializable

@Serializable
enum class MessageColor {
    INFORMATIVE, POSITIVE, CAUTION, NEGATIVE
}
