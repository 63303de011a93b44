/*
 * Content type function that returns null for every item.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header

internal object NullContentTypeLambda : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
