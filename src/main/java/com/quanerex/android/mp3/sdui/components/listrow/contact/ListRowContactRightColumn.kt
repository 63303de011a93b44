/*
 * Converts the contact row's right column choice into its design-system form: a navigation icon
 * maps directly, while an overflow menu gets a remembered tap callback plus its accessibility
 * text.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactRightColumn
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

@Composable
internal fun ListRowContactRightColumn.toFujiUI(): FujiListRowContactRightColumn =
    when (this) {
        is NavigationIcon -> FujiListRowContactRightColumn.NavigationIcon
        is OverflowMenu -> {
            // The action and scope are remembered only in the overflow branch, and the callback
            // lambda stays the same until either of them changes.
            val action = rememberFujiSDUIAction(this.onTap)
            val scope = rememberCoroutineScope()
            FujiListRowContactRightColumn.OverflowMenu(
                remember(scope, action) {
                    { scope.launch { action.execute() } }
                },
                this.accessibilityText,
            )
        }
    }
