/*
 * Defines the two component kinds, each paired with its lowercase string value.
 */
package com.quanerex.android.transfers_components.core.utils

enum class TransfersComponentsType(val value: String) {
    EVENT("event"),

    VIEW("view")
}
