/*
 * Shows the sections in a full-width lazy column with themed spacing. Each section is drawn by the
 * component that ComponentRegistry returns for its type string. Component actions run through
 * viewModel.handleAction in a scope tied to this composition, while bottom-sheet and logout
 * actions go straight to the caller's callbacks.
 */
package com.quanerex.android.portable_widget.compose.ui.bottomsheet

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.portable_widget.compose.components.base.ComponentRegistry
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.SectionData
import com.quanerex.android.portable_widget.ui_v3.BottomSheetFujiViewModel
import kotlinx.coroutines.launch

@SuppressLint("ComposeModifierMissing")
@Suppress("LongParameterList")
@Composable
fun BottomSheetContent(
    sections: Map<String, SectionData>?,
    viewModel: BottomSheetFujiViewModel,
    onAction: (ActionData) -> Unit = {},
    onLogout: () -> Unit = {},
    presenter: String
) {
    val scope = rememberCoroutineScope()

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            bottom = FujiTheme.spacing.spacing400
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = FujiTheme.spacing.spacing200,
        ),
    ) {
        // A null map gives an empty list. Items follow the map's iteration order, and each key
        // becomes the component id.
        sections?.forEach { (id, section) ->
            item {
                // A type with no registered component renders nothing, because the null result
                // skips Render.
                ComponentRegistry.getComponent(section.type.toString())?.Render(
                    id = id,
                    sectionData = section.sectionData,
                    action = section.action,
                    onAction = { action ->
                        action?.let {
                            // Null actions are dropped. Each non-null action runs in its own
                            // coroutine, which is cancelled if this content leaves composition.
                            scope.launch {
                                viewModel.handleAction(actionData = it)
                            }
                        }
                    },
                    accessibility = section.accessibility,
                    onBottomSheetControl = onAction,
                    logoutActionData = section.action?.takeIf {
                        // Only an action whose type is exactly "logout" becomes logoutActionData;
                        // any other type gives null.
                        it.type == "logout"
                    },
                    onLogout = onLogout,
                    description = presenter
                )
            }
        }
    }
}
