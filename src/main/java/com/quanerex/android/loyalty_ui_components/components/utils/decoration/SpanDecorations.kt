/*
 * Holds only an empty companion object, which extension functions can use as a SpanDecorations
 * receiver.
 */
package com.quanerex.android.loyalty_ui_components.components.utils.decoration

class SpanDecorations {
    companion object
}
