/*
 * Adds one composable row per item to a LazyListScope. The variant picks the row composable, and
 * every row receives the same onClick.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile.UploadFileBottomSheetItem

// Content of the bottom sheets' lazy columns: variant 0 lists helpers, any other lists upload options
class LazyListContent(
    private val items: List<*>,
    private val variant: Int,
    private val onClick: (Any?) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * As a function type, an instance can be passed directly as a lazy column's content. Items are
     * untyped, so each row composable gets Any? and must check the type itself.
     */
    override fun invoke(scope: LazyListScope) {
        when (variant) {
            0 -> {
                scope.itemsIndexed(items) { _, item ->
                    HelperBottomSheetItem(
                        item = item,
                        onClick = onClick
                    )
                }
            }

            else -> {
                scope.itemsIndexed(items) { _, item ->
                    UploadFileBottomSheetItem(
                        item = item,
                        onClick = onClick
                    )
                }
            }
        }
    }
}
