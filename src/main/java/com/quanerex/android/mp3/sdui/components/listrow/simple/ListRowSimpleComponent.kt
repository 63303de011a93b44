/*
 * Renders the server-driven "list_row_simple" component by converting its params into
 * FujiListRow.Simple properties and passing the caller's modifier through. The left column, badge
 * and right column are converted only when present, so a missing part reaches the row as null. A
 * tap action, when given, is resolved once and wrapped in a remembered click lambda that runs it
 * on a coroutine tied to this composition.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

@FujiSDUIType("list_row_simple")
class ListRowSimpleComponent : FujiSDUIComponent<ListRowSimpleParams> {

    @Composable
    override fun Render(params: ListRowSimpleParams, modifier: Modifier) {
        val coroutineScope = rememberCoroutineScope()
        // This is null when the params carry no tap, which leaves onClick null as well.
        val onTap = params.onTap?.let { rememberFujiSDUIAction(it) }
        val leftColumn = params.leftColumn?.toFujiLeftColumn()
        val badge = params.badge?.toFujiBadge()
        val rightColumn = params.rightColumn?.toFujiUI()
        val onClick = onTap?.let {
            // Keyed on scope and action, so the lambda is rebuilt only when one of them changes;
            // execute runs in a launched coroutine that is cancelled when the row leaves
            // composition.
            remember<() -> Unit>(coroutineScope, it) { { coroutineScope.launch { it.execute() } } }
        }

        FujiListRow.Simple(
            properties = FujiListRowProperties.Simple(
                title = params.title,
                titleLineLimit = params.titleLineLimit,
                size = params.size.value,
                horizontalPadding = params.horizontalPadding,
                leftColumn = leftColumn,
                header = params.header,
                description = params.description,
                descriptionLineLimit = params.descriptionLineLimit,
                badge = badge,
                rightColumn = rightColumn,
                onClick = onClick,
                disabled = params.disabled,
            ),
            modifier = modifier,
        )
    }

}
