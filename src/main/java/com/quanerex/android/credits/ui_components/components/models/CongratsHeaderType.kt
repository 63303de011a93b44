/*
 * Names two header layouts; the empty companion object lets extension members be declared on
 * CongratsHeaderType.Companion.
 */
package com.quanerex.android.credits.ui_components.components.models

enum class CongratsHeaderType {
    HORIZONTAL, VERTICAL;

    companion object
}
