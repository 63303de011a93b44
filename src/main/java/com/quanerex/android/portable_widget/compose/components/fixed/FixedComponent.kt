/*
 * Renders a "fixed_rows" section as a top-aligned vertical column of child components.
 * SectionParser converts the payload to FixedRows. For each row, the child component is looked up
 * in ComponentRegistry by the row's type string, and the row's id, data and action are passed to
 * it. If the parse result or its rows are null, the column is empty.
 */
package com.quanerex.android.portable_widget.compose.components.fixed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.portable_widget.compose.components.base.BaseComponent
import com.quanerex.android.portable_widget.compose.components.base.ComponentRegistry
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.sections.fixed_rows.FixedRows
import com.quanerex.android.portable_widget.utils.SectionParser

class FixedComponent : BaseComponent {
    override val type: String = "fixed_rows"

    @Composable
    override fun Render(
        id: String,
        payload: Any?,
        actionData: ActionData?,
        enabled: Boolean,
        onAction: (ActionData) -> Unit,
        accessibility: Accessibility?,
        onBottomSheetControl: (ActionData) -> Unit,
        onLogout: () -> Unit,
        logoutAction: ActionData?,
        label: String?
    ) {
        val fixedRows = SectionParser.convert(FixedRows::class.java, payload)

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // Rows without an id are skipped entirely.
            fixedRows?.rows?.forEach { row ->
                row.id?.let { rowId ->
                    val subComponent = ComponentRegistry.getComponent(row.type.toString())
                    // When the registry returns no component for a type, that row renders nothing.
                    // enabled and accessibility are not passed, so the defaults declared for
                    // Render apply.
                    subComponent?.Render(
                        id = rowId,
                        payload = row.getData,
                        actionData = row.action,
                        onAction = { actionData -> onAction(row.action ?: actionData) },
                        onBottomSheetControl = onBottomSheetControl,
                        onLogout = onLogout,
                        logoutAction = if (row.action?.type == "logout") row.action else null,
                        label = label
                    )
                }
            }
        }
    }
}
