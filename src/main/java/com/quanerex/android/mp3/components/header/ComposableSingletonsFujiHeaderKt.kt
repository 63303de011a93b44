/*
 * Builds a fixed set of sample headers, each an internal composable lambda property on one
 * singleton object. Every lambda calls FujiHeader with a FujiHeaderProperties made from a
 * hierarchy (L0, or L1 wrapping a back action), a title, an optional action list and a background.
 * Lambdas 1 to 10 come in pairs that differ only in background, DEFAULT then COMPLEX, while the
 * content grows from title only to one action to three actions. The last two lambdas cover the
 * action display modes and the back and close action factories. No state is shared between lambdas
 * and no call order is needed.
 */
package com.quanerex.android.mp3.components.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Sample header contents covering the hierarchies, backgrounds and action display modes.
 */
object ComposableSingletonsFujiHeaderKt {
    /**
     * Title-only L0 header on the DEFAULT background; background is passed by name, so the
     * action-list argument is skipped and takes its default value.
     */
    internal val lambda_1: @Composable () -> Unit = {
        FujiHeader(
            FujiHeaderProperties(
                FujiHeaderHierarchy.L0,
                "Title",
                background = FujiHeaderBackground.DEFAULT,
            ),
        )
    }
    /**
     * Same as lambda_1 except for the COMPLEX background, so the pair isolates how the background
     * changes an otherwise identical header.
     */
    internal val lambda_2: @Composable () -> Unit = {
        FujiHeader(
            FujiHeaderProperties(
                FujiHeaderHierarchy.L0,
                "Title",
                background = FujiHeaderBackground.COMPLEX,
            ),
        )
    }
    /**
     * Arguments here are positional: hierarchy, title, actions, background. The single action's
     * handler is a no-op lambda wrapped in remember, so the same instance is kept across
     * recompositions instead of being recreated on every pass.
     */
    internal val lambda_3: @Composable () -> Unit = {
        FujiHeader(
            FujiHeaderProperties(
                FujiHeaderHierarchy.L0,
                "Title",
                listOf(
                    FujiHeaderAction(FujiImageSource.Icon.ArrowUpRight(), "Up & Right", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                ),
                FujiHeaderBackground.DEFAULT,
            ),
        )
    }
    /**
     * COMPLEX-background counterpart of lambda_3, with the same single icon-only action.
     */
    internal val lambda_4: @Composable () -> Unit = {
        FujiHeader(
            FujiHeaderProperties(
                FujiHeaderHierarchy.L0,
                "Title",
                listOf(
                    FujiHeaderAction(FujiImageSource.Icon.ArrowUpRight(), "Up & Right", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                ),
                FujiHeaderBackground.COMPLEX,
            ),
        )
    }
    /**
     * Three icon-only actions in the order ArrowUpRight, Close, ChevronRight on DEFAULT; each
     * remember call holds its own separate no-op handler.
     */
    internal val lambda_5: @Composable () -> Unit = {
        FujiHeader(
            FujiHeaderProperties(
                FujiHeaderHierarchy.L0,
                "Title",
                listOf(
                    FujiHeaderAction(FujiImageSource.Icon.ArrowUpRight(), "Up & Right", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                    FujiHeaderAction(FujiImageSource.Icon.Close(), "Close", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                    FujiHeaderAction(FujiImageSource.Icon.ChevronRight(), "Chevron right", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                ),
                FujiHeaderBackground.DEFAULT,
            ),
        )
    }
    /**
     * COMPLEX-background counterpart of lambda_5, with the same three actions in the same order.
     */
    internal val lambda_6: @Composable () -> Unit = {
        FujiHeader(
            FujiHeaderProperties(
                FujiHeaderHierarchy.L0,
                "Title",
                listOf(
                    FujiHeaderAction(FujiImageSource.Icon.ArrowUpRight(), "Up & Right", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                    FujiHeaderAction(FujiImageSource.Icon.Close(), "Close", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                    FujiHeaderAction(FujiImageSource.Icon.ChevronRight(), "Chevron right", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                ),
                FujiHeaderBackground.COMPLEX,
            ),
        )
    }
    /**
     * The hierarchy is L1, built around a back action from FujiHeaderAction.back with a remembered
     * no-op handler, plus one trailing icon action on DEFAULT.
     */
    internal val lambda_7: @Composable () -> Unit = {
        FujiHeader(
            FujiHeaderProperties(
                FujiHeaderHierarchy.L1(FujiHeaderAction.back(remember { {} })),
                "Title",
                listOf(
                    FujiHeaderAction(FujiImageSource.Icon.ArrowUpRight(), "Up & Right", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                ),
                FujiHeaderBackground.DEFAULT,
            ),
        )
    }
    /**
     * COMPLEX-background counterpart of lambda_7.
     */
    internal val lambda_8: @Composable () -> Unit = {
        FujiHeader(
            FujiHeaderProperties(
                FujiHeaderHierarchy.L1(FujiHeaderAction.back(remember { {} })),
                "Title",
                listOf(
                    FujiHeaderAction(FujiImageSource.Icon.ArrowUpRight(), "Up & Right", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                ),
                FujiHeaderBackground.COMPLEX,
            ),
        )
    }
    /**
     * L1 back action combined with the three trailing icon actions on DEFAULT, the fullest content
     * of the paired samples.
     */
    internal val lambda_9: @Composable () -> Unit = {
        FujiHeader(
            FujiHeaderProperties(
                FujiHeaderHierarchy.L1(FujiHeaderAction.back(remember { {} })),
                "Title",
                listOf(
                    FujiHeaderAction(FujiImageSource.Icon.ArrowUpRight(), "Up & Right", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                    FujiHeaderAction(FujiImageSource.Icon.Close(), "Close", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                    FujiHeaderAction(FujiImageSource.Icon.ChevronRight(), "Chevron right", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                ),
                FujiHeaderBackground.DEFAULT,
            ),
        )
    }
    /**
     * COMPLEX-background counterpart of lambda_9, ending the DEFAULT and COMPLEX pairs.
     */
    internal val lambda_10: @Composable () -> Unit = {
        FujiHeader(
            FujiHeaderProperties(
                FujiHeaderHierarchy.L1(FujiHeaderAction.back(remember { {} })),
                "Title",
                listOf(
                    FujiHeaderAction(FujiImageSource.Icon.ArrowUpRight(), "Up & Right", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                    FujiHeaderAction(FujiImageSource.Icon.Close(), "Close", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                    FujiHeaderAction(FujiImageSource.Icon.ChevronRight(), "Chevron right", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                ),
                FujiHeaderBackground.COMPLEX,
            ),
        )
    }
    /**
     * One action per DisplayMode value, AUTO, ICON and ICON_WITH_TITLE, inside one L0 header so
     * the modes can be compared side by side; each action's title names the mode it uses.
     */
    internal val lambda_11: @Composable () -> Unit = {
        FujiHeader(
            FujiHeaderProperties(
                FujiHeaderHierarchy.L0,
                "Title",
                listOf(
                    FujiHeaderAction(FujiImageSource.Icon.Help(), "Auto Mode", FujiHeaderAction.DisplayMode.AUTO, remember { {} }),
                    FujiHeaderAction(FujiImageSource.Icon.Delete(), "Icon Only", FujiHeaderAction.DisplayMode.ICON, remember { {} }),
                    FujiHeaderAction(FujiImageSource.Icon.FeedbackPositive(), "Icon with Title", FujiHeaderAction.DisplayMode.ICON_WITH_TITLE, remember { {} }),
                ),
                FujiHeaderBackground.DEFAULT,
            ),
        )
    }
    /**
     * Stacks two headers vertically, aligned to the top and start of the column, rather than
     * showing a single header.
     */
    internal val lambda_12: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // One local value supplies the background of both headers, so changing it here changes
            // both at once.
            val headerBackground = FujiHeaderBackground.DEFAULT
            FujiHeader(
                FujiHeaderProperties(
                    FujiHeaderHierarchy.L1(FujiHeaderAction.back(remember { {} })),
                    "Back Action Example",
                    background = headerBackground,
                ),
            )
            // Vertical gap between the two headers, sized from the theme's spacing400 token rather
            // than a fixed number.
            Spacer(Modifier.height(FujiTheme.spacing.spacing400))
            // L0 header whose only action comes from the FujiHeaderAction.close factory, set
            // against the back factory used by the L1 header above.
            FujiHeader(
                FujiHeaderProperties(
                    FujiHeaderHierarchy.L0,
                    "Close Action Example",
                    listOf(FujiHeaderAction.close(remember { {} })),
                    headerBackground,
                ),
            )
        }
    }
}
