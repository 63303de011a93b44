/*
 * Lays out a group of floating action buttons: the children sit in an end-aligned column above an
 * optional parent button, and both gaps come from the merged group style. Before each slot is
 * invoked, the floating action button style local is overridden so that children render quiet and
 * small and the parent renders loud and large.
 */
@file:JvmName("AndesFabGroupedKt")
package com.quanerex.android.andes.components.fabgrouped

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.floatingActionButton.AndesFloatingActionButtonHierarchy2
import com.quanerex.android.andes.components.floatingActionButton.AndesFloatingActionButtonSize2
import com.quanerex.android.andes.components.floatingActionButton.LocalFloatingActionButtonStyle

@Composable
internal fun AndesFabGrouped(
    modifier: Modifier = Modifier,
    style: AndesFabGroupedStyle = AndesFabGroupedStyle.Zero,
    fabParent: @Composable (() -> Unit)? = null,
    fabChildren: @Composable () -> Unit
) {
    // Merges the passed style with the one provided through FabGroupedLocal, and its size.size gap
    // spaces both columns.
    val localStyle = mergeStyles(FabGroupedLocal, style)

    Column(
        modifier = componentName(modifier, true, "AndesFabGrouped"),
        verticalArrangement = Arrangement.spacedBy(localStyle.size.size)
    ) {
        // The inner column holds only the children and pins them to the end edge, so they line up
        // with the parent's end edge.
        Column(
            modifier = Modifier.align(Alignment.End),
            verticalArrangement = Arrangement.spacedBy(localStyle.size.size)
        ) {
            FabChildren(fabChildren)
        }

        // This comes last, so the parent sits below the children. A null parent emits nothing
        // here.
        FabParent(fabParent)
    }
}

@Composable
private fun FabChildren(
    content: @Composable () -> Unit
) {
    // Copies the current button style and replaces only hierarchy and size, so every other
    // inherited field still reaches the children.
    CompositionLocalProvider(
        LocalFloatingActionButtonStyle provides LocalFloatingActionButtonStyle.current.copy(
            hierarchy = AndesFloatingActionButtonHierarchy2.quiet(),
            size = AndesFloatingActionButtonSize2.small()
        )
    ) {
        content.invoke()
    }
}

@Composable
private fun FabParent(
    content: @Composable (() -> Unit)?,
) {
    content?.let {
        CompositionLocalProvider(
            LocalFloatingActionButtonStyle provides LocalFloatingActionButtonStyle.current.copy(
                hierarchy = AndesFloatingActionButtonHierarchy2.loud(),
                size = AndesFloatingActionButtonSize2.large()
            )
        ) {
            it.invoke()
        }
    }
}
