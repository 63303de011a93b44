/*
 * Holds fixed composable lambdas for a tool bar: three row-scoped icon slots that each draw one
 * outlined icon, and five parameterless previews. Each preview builds a ToolBarConfig, remembers a
 * scroll state and hands both, with click callbacks, to RemedyToolBar inside a Column arranged
 * from the top. The previews differ only in which back, close and help controls the config turns
 * on and which callbacks they pass. Because these are vals on an object, each lambda is built once
 * and the same instance is shared by every caller.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.header.HeaderBackgroundType
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.buildHelper
import com.quanerex.android.andes.icons.outlined.getChevronLeft
import com.quanerex.android.andes.icons.outlined.getClose

// Icon slots and preview contents of the remedy tool bar.
internal object ToolBarComposableSingletons {
    /**
     * Each icon slot passes null as the second argument to AndesIcon, so the three slots differ
     * only in which icon they draw.
     */
    val toolBarIconOne: @Composable RowScope.() -> Unit = {
        AndesIcon(
            AndesIcons.outlined.getChevronLeft(),
            null
        )
    }
    val toolBarIconTwo: @Composable RowScope.() -> Unit = {
        AndesIcon(
            AndesIcons.outlined.buildHelper,
            null
        )
    }
    val toolBarIconThree: @Composable RowScope.() -> Unit = {
        AndesIcon(
            AndesIcons.outlined.getClose(),
            null
        )
    }
    /**
     * Shows the back button only, and passes only onBackClick, so any other callback is left to
     * RemedyToolBar's defaults.
     */
    val toolBarPreviewOne: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top) {
            val toolBarConfig = ToolBarConfig(
                showBackButton = true
            )
            // The scroll state is remembered at this point in the composition and starts at
            // position 0, because nothing here scrolls it.
            val scrollState = rememberScrollState()
            RemedyToolBar(
                toolBarConfig = toolBarConfig,
                scrollState = scrollState,
                onBackClick = {
                    println("User clicked Back")
                }
            )
        }
    }
    /**
     * Sets showBackButton to false explicitly and turns on close; onBackClick is not passed.
     */
    val toolBarPreviewTwo: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top) {
            val toolBarConfig = ToolBarConfig(
                showBackButton = false,
                showCloseButton = true
            )
            val scrollState = rememberScrollState()
            RemedyToolBar(
                toolBarConfig = toolBarConfig,
                scrollState = scrollState,
                onCloseClick = {
                    println("User clicked Close")
                }
            )
        }
    }
    /**
     * Shows the back button plus a help icon backed by three options. onHelpClick receives the
     * chosen HelperOption, and its title and url are printed.
     */
    val toolBarHelpList: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top) {
            val helperOptions = listOf(
                HelperOption(
                    title = "¿Qué documento debo subir?",
                    url = "https://help.marketplace.example/1"
                ),
                HelperOption(
                    title = "¿Qué formato acepta?",
                    url = "https://help.marketplace.example/2"
                ),
                HelperOption(
                    title = "¿Por qué necesitan mi documento?",
                    url = "https://help.marketplace.example/3"
                )
            )
            val helpIconConfig = HelpIconConfig(
                helpers = helperOptions
            )
            val toolBarConfig = ToolBarConfig(
                showBackButton = true,
                helpIcon = helpIconConfig
            )
            val scrollState = rememberScrollState()
            RemedyToolBar(
                toolBarConfig = toolBarConfig,
                scrollState = scrollState,
                onBackClick = {
                    println("User clicked Back")
                },
                onHelpClick = {
                    println("User selected: ${it.title}")
                    println("URL: ${it.url}")
                }
            )
        }
    }
    /**
     * Turns on both back and close, with a print callback for each, so both buttons can be checked
     * in one preview.
     */
    val toolBarPreviewThree: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top) {
            val toolBarConfig = ToolBarConfig(
                showBackButton = true,
                showCloseButton = true
            )
            val scrollState = rememberScrollState()
            RemedyToolBar(
                toolBarConfig = toolBarConfig,
                scrollState = scrollState,
                onBackClick = {
                    println("User clicked Back")
                },
                onCloseClick = {
                    println("User clicked Close")
                }
            )
        }
    }
    /**
     * Unlike the other previews, the scroll state is remembered outside the Column, and every
     * callback is empty, so clicks have no visible effect.
     */
    val toolBarFaq: @Composable () -> Unit = {
        val scrollState = rememberScrollState()
        Column(verticalArrangement = Arrangement.Top) {
            val helperOptions = listOf(
                HelperOption(
                    title = "Preguntas frecuentes",
                    url = "https://help.com/faq"
                ),
                HelperOption(
                    title = "Contactar soporte",
                    url = "https://help.com/support"
                )
            )
            // Builds HelpIconConfig with the option list as its first positional argument, and is
            // the only preview that sets headerBackgroundType, here to TYPE_DEFAULT.
            val toolBarConfig = ToolBarConfig(
                showBackButton = true,
                showCloseButton = true,
                helpIcon = HelpIconConfig(helperOptions),
                headerBackgroundType = HeaderBackgroundType.TYPE_DEFAULT
            )
            RemedyToolBar(
                toolBarConfig = toolBarConfig,
                scrollState = scrollState,
                onBackClick = {
                },
                onCloseClick = {
                },
                onHelpClick = {
                }
            )
        }
    }
}
