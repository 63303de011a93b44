/*
 * Renders a "switch_accounts" section as a collapsible accordion. Its header shows the section
 * title and icon, and its body renders each child row through the component that ComponentRegistry
 * returns for the row's type. The expanded flag is Compose state seeded from PortablePreferences
 * under "bs_expandable" (default true). A DisposableEffect writes that flag back whenever it
 * changes, so the choice outlives this composition. Header clicks flip the flag, while child rows
 * share this component's bottom-sheet callback and forward their actions to onAction.
 */
package com.quanerex.android.portable_widget.compose.components.switch_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.mp3.components.accordion.FujiAccordion
import com.quanerex.android.mp3.components.accordion.FujiAccordionProperties
import com.quanerex.android.mp3.components.accordion.FujiAccordionRowProperties
import com.quanerex.android.mp3.components.accordion.FujiAccordionSize
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleLeftColumn
import com.quanerex.android.portable_widget.compose.components.base.BaseComponent
import com.quanerex.android.portable_widget.compose.components.base.ComponentRegistry
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.SwitchAccount
import com.quanerex.android.portable_widget.utils.PortablePreferences
import com.quanerex.android.portable_widget.utils.SectionParser

class SwitchComponent : BaseComponent {
    override val type: String
        get() = "switch_accounts"

    @Composable
    override fun Render(
        id: String,
        section: Any?,
        actionData: ActionData?,
        isThumbnail: Boolean,
        onAction: (ActionData) -> Unit,
        accessibility: Accessibility?,
        onBottomSheetControl: (ActionData) -> Unit,
        onLogout: () -> Unit,
        logoutData: ActionData?,
        tag: String?
    ) {
        // When conversion yields null, the title and icon fall back to empty strings and no child
        // rows are rendered.
        val switchAccountSection = SectionParser.convert(SwitchAccount::class.java, section)

        val leftContext = LocalContext.current

        // Obtener las preferencias del widget
        val preferences = remember {
            PortablePreferences.getInstance(leftContext)
        }

        // Usar el estado guardado como valor inicial
        val expandedState = remember {
            mutableStateOf(
                preferences.getBoolean("bs_expandable", true)
            )
        }

        // Guardar el estado en las preferencias cuando cambia
        val saveExpandedState: DisposableEffectScope.() -> DisposableEffectResult = remember {
            {
                preferences.putBoolean("bs_expandable", expandedState.value)
                onDispose { }
            }
        }

        // Keyed on expandedState.value. The first composition writes the loaded value straight
        // back, and each toggle reruns the effect and stores the new value. Disposal does nothing.
        DisposableEffect(expandedState.value, saveExpandedState)
        val title = switchAccountSection?.title ?: ""
        // The icon name is passed straight into a custom image source with no mapping step.
        val iconUrl = switchAccountSection?.icon?.iconName ?: ""

        val iconLeft = FujiListRowSimpleLeftColumn.Icon(
            icon = FujiImageSource.Icon.Custom(iconUrl)
        )

        // Row principal del accordion
        val headerProperties = FujiAccordionRowProperties(
            title = title,
            leftColumn = iconLeft
        )

        // The header click ignores its argument and only inverts the flag. The flag in turn drives
        // expanded, which decides whether the row column is shown.
        FujiAccordion(
            properties = FujiAccordionProperties(
                row = headerProperties,
                onClick = remember(tag) {
                    { _ -> expandedState.value = !expandedState.value }
                },
                enableChevron = true,
                expanded = expandedState.value,
                size = FujiAccordionSize.SMALL
            )
        ) {
            // Generar los componentes hijos
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // Rows render in list order. A null type becomes the string "null" in the
                // template, and a type with no registered component is skipped.
                switchAccountSection?.rows?.forEach { row ->
                    val component = ComponentRegistry.getComponent("${row.type}")
                    component?.let {
                        // Every child is forced into thumbnail mode. logoutData carries the row's
                        // action only when that action's type is "logout", and null otherwise.
                        it.Render(
                            id = row.id.toString(),
                            section = row.getData,
                            actionData = row.action,
                            isThumbnail = true,
                            onAction = remember(onAction) {
                                { action: ActionData -> onAction(action) }
                            },
                            accessibility = row.accessibility,
                            onBottomSheetControl = onBottomSheetControl,
                            logoutData = if (row.action?.type == "logout") {row.action} else {null}
                        )
                    }
                }
            }
        }
    }
}
