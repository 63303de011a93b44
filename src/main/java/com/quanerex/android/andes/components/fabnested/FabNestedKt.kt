/*
 * Shows a floating action button group that has only a parent FAB when collapsed, and when
 * expanded lays a scrim over the screen with the child FABs stacked above the parent at the bottom
 * end. The caller owns the expanded flag. This code never flips it and only reports requests
 * through onExpandedChange, from a scrim tap, back press or outside click. When
 * localAndesDialog.current is true the overlay is drawn in the current layout. Otherwise it opens
 * its own AndesDialog. FabParent and FabChildren give the buttons inside their content a loud
 * large style and a quiet small style.
 */
@file:JvmName("FabNestedKt")
package com.quanerex.android.andes.components.fabnested

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.floatingActionButton.AndesFloatingActionButtonHierarchy2
import com.quanerex.android.andes.components.floatingActionButton.AndesFloatingActionButtonSize2
import com.quanerex.android.andes.components.floatingActionButton.AndesFloatingActionButtonStyle
import com.quanerex.android.andes.components.floatingActionButton.LocalFloatingActionButtonStyle
import com.quanerex.android.andes.components.utils.expandedSemantics
import com.quanerex.android.andes.components.utils.dialog.AndesDialog
import com.quanerex.android.andes.components.utils.dialog.DialogProperties2
import com.quanerex.android.andes.components.utils.dialog.Scrim
import com.quanerex.android.andes.components.utils.dialog.localAndesDialog

/**
 * Displays a floating action button that is attached to a child element (FabNested).
 * Supports custom WindowInsets through the windowInsets parameter.
 *
 * @param modifier Optional Modifier of a FabNested.
 * @param style FabNested's style configuration.
 * @param expanded Nested state boolean status.
 * @param windowInsets Composable lambda that returns the WindowInsets applied as padding to the FabNested.
 * @param onExpandedChange callback on FabNested status.
 * @param fabParent Top Floating Action Button.
 * @param fabChildren Nested Floating Action Button.
 */
@Composable
fun AndesFabNested(
    modifier: Modifier = Modifier,
    style: FabNestedStyle? = LocalFabNested.current,
    expanded: Boolean = false,
    windowInsets: @Composable () -> WindowInsets = { WindowInsets.systemBars.only(WindowInsetsSides.Bottom) },
    onExpandedChange: (Boolean) -> Unit,
    fabParent: @Composable () -> Unit,
    fabChildren: @Composable () -> Unit,
) {
    // A null style falls back to a default FabNestedStyle before mergeStyles combines it with
    // LocalFabNested. Only the merged color is read, and it becomes the scrim color.
    val mergedStyle: FabNestedStyle = mergeStyles(LocalFabNested, style ?: FabNestedStyle())
    val scrimColor = mergedStyle.color.color
    // The animation runs whether or not the group is expanded, but Scrim only gets alpha > 0f. It
    // turns visible once the value leaves 0 after expanding. On collapse the whole expanded branch
    // leaves composition at once.
    val alpha by animateFloatAsState(if (expanded) 1f else 0f)

    if (expanded) {
        // When true, the overlay is composed in place instead of opening a second AndesDialog.
        if (localAndesDialog.current) {
            // Here windowInsets() pads the outer Box, so the scrim is inset as well. The dialog
            // branch below instead pads only the inner Box, with the fixed bottom system-bar
            // insets.
            Box(modifier = Modifier.fillMaxSize().windowInsetsPadding(windowInsets())) {
                // A tap on the scrim only asks to collapse. Nothing changes on screen until the
                // caller passes expanded = false.
                Scrim(color = scrimColor, onDismissRequest = { onExpandedChange(false) }, visible = alpha > 0f)
                // The caller's modifier carries expandedSemantics with isExpanded fixed to true,
                // so accessibility services see the open state and can request a change through
                // the same callback.
                Box(
                    modifier = modifier.expandedSemantics(
                        isExpanded = true,
                        onExpandedChange = { onExpandedChange(it) },
                    ),
                    contentAlignment = Alignment.BottomEnd,
                ) {
                    // The 8dp bottom padding keeps the children's bottom edge 8dp above the Box's
                    // bottom. Children are composed before the parent, so the parent is drawn on
                    // top.
                    Column(
                        modifier = Modifier.padding(bottom = 8.dp),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        FabChildren(fabChildren)
                    }
                    FabParent(fabParent)
                }
            }
        } else {
            // Back press and outside clicks are both enabled, and each reports
            // onExpandedChange(false) through onDismissRequest. SecureFlagPolicy.Inherit is passed
            // so the dialog does not set its own secure-window policy.
            AndesDialog(
                onDismissRequest = { onExpandedChange(false) },
                properties = DialogProperties2(
                    securePolicy = SecureFlagPolicy.Inherit,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                ),
            ) {
                // fillMaxSize lets the scrim cover the dialog's whole area. Insets go on the inner
                // Box, so only the buttons are lifted off the system bars.
                Box(modifier = Modifier.fillMaxSize()) {
                    Scrim(color = scrimColor, onDismissRequest = { onExpandedChange(false) }, visible = alpha > 0f)
                    Box(
                        modifier = modifier.expandedSemantics(
                            isExpanded = true,
                            onExpandedChange = { onExpandedChange(it) },
                        ).windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom)),
                        contentAlignment = Alignment.BottomEnd,
                    ) {
                        Column(
                            modifier = Modifier.padding(bottom = 8.dp),
                            verticalArrangement = Arrangement.Top,
                        ) {
                            FabChildren(fabChildren)
                        }
                        FabParent(fabParent)
                    }
                }
            }
        }
    } else {
        // Collapsed, only the parent is composed, right-aligned. The caller's modifier is padded
        // by windowInsets() and then passed to componentName with "AndesFabNested". No
        // expandedSemantics is attached in this state.
        Column(
            modifier = componentName(modifier.windowInsetsPadding(windowInsets()), true, "AndesFabNested"),
            horizontalAlignment = Alignment.End,
        ) {
            FabParent(fabParent)
        }
    }
}

/**
 * Displays a floating action button that is attached to a child element (FabNested).
 *
 * @param modifier Optional Modifier of a FabNested.
 * @param style FabNested's style configuration.
 * @param expanded Nested state boolean status.
 * @param onExpandedChange callback on FabNested status.
 * @param fabParent Top Floating Action Button.
 * @param fabChildren Nested Floating Action Button.
 */
@Deprecated(
    message = "Use AndesFabNested with windowsInsets parameter instead",
    replaceWith = ReplaceWith("AndesFabNested(modifier, style, expanded, windowsInsets, onExpandedChange, fabParent, fabChildren)"),
    level = DeprecationLevel.HIDDEN,
)
/**
 * DeprecationLevel.HIDDEN keeps this overload in the compiled output for callers built earlier,
 * but new source cannot call it. It matches the overload above except that insets are always the
 * bottom system bars and the collapsed branch adds no inset padding.
 */
@Composable
fun AndesFabNested(
    modifier: Modifier = Modifier,
    style: FabNestedStyle? = LocalFabNested.current,
    expanded: Boolean = false,
    onExpandedChange: (Boolean) -> Unit,
    fabParent: @Composable () -> Unit,
    fabChildren: @Composable () -> Unit,
) {
    val mergedStyle: FabNestedStyle = mergeStyles(LocalFabNested, style ?: FabNestedStyle())
    val scrimColor = mergedStyle.color.color
    val alpha by animateFloatAsState(if (expanded) 1f else 0f)

    if (expanded) {
        if (localAndesDialog.current) {
            // Fixed bottom system-bar insets take the place of the windowInsets parameter the
            // other overload accepts.
            Box(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom))) {
                Scrim(color = scrimColor, onDismissRequest = { onExpandedChange(false) }, visible = alpha > 0f)
                Box(
                    modifier = modifier.expandedSemantics(
                        isExpanded = true,
                        onExpandedChange = { onExpandedChange(it) },
                    ),
                    contentAlignment = Alignment.BottomEnd,
                ) {
                    Column(
                        modifier = Modifier.padding(bottom = 8.dp),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        FabChildren(fabChildren)
                    }
                    FabParent(fabParent)
                }
            }
        } else {
            AndesDialog(
                onDismissRequest = { onExpandedChange(false) },
                properties = DialogProperties2(
                    securePolicy = SecureFlagPolicy.Inherit,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                ),
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    Scrim(color = scrimColor, onDismissRequest = { onExpandedChange(false) }, visible = alpha > 0f)
                    Box(
                        modifier = modifier.expandedSemantics(
                            isExpanded = true,
                            onExpandedChange = { onExpandedChange(it) },
                        ).windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom)),
                        contentAlignment = Alignment.BottomEnd,
                    ) {
                        Column(
                            modifier = Modifier.padding(bottom = 8.dp),
                            verticalArrangement = Arrangement.Top,
                        ) {
                            FabChildren(fabChildren)
                        }
                        FabParent(fabParent)
                    }
                }
            }
        }
    } else {
        // Unlike the newer overload, the modifier goes to componentName unpadded, so the collapsed
        // parent sits wherever the caller's layout puts it.
        Column(
            modifier = componentName(modifier, true, "AndesFabNested"),
            horizontalAlignment = Alignment.End,
        ) {
            FabParent(fabParent)
        }
    }
}

@Composable
private fun FabChildren(content: @Composable () -> Unit) {
    // Nested buttons read their style from LocalFloatingActionButtonStyle, so every FAB inside
    // content becomes quiet and small. of builds it from the hierarchy and size alone.
    CompositionLocalProvider(
        LocalFloatingActionButtonStyle provides AndesFloatingActionButtonStyle.of(
            AndesFloatingActionButtonHierarchy2.quiet(),
            AndesFloatingActionButtonSize2.small(),
        ),
    ) {
        content()
    }
}

/**
 * Used in both the collapsed and expanded branches, so the parent keeps the same loud large style
 * whether or not the children are shown.
 */
@Composable
private fun FabParent(content: @Composable () -> Unit) {
    // Provided only for content's scope. A FAB inside picks up this style from
    // LocalFloatingActionButtonStyle, and FABs outside keep whatever style the enclosing
    // composition provides.
    CompositionLocalProvider(
        LocalFloatingActionButtonStyle provides AndesFloatingActionButtonStyle.of(
            AndesFloatingActionButtonHierarchy2.loud(),
            AndesFloatingActionButtonSize2.large(),
        ),
    ) {
        content()
    }
}
