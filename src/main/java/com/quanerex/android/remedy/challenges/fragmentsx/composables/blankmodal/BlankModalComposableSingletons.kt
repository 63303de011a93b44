/*
 * Holds four ready-made composable lambdas. One draws the outlined close icon inside a row slot.
 * The other three call BlankModalContent with the same sample data: one sample item, index 0, that
 * sample's buttons, a null argument and no-op callbacks. They differ only in their flags, so each
 * shows one state of the same content.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.Close

/**
 * Composable lambdas shared by the blank modal content.
 */
internal object BlankModalComposableSingletons {
    /**
     * Needs a RowScope receiver, so it fits only slots that take a row-scoped lambda.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        AndesIcon(AndesIcons.AlternateIconsSet.Close, null)
    }

    /**
     * Baseline state: both maps set their single key to false, and the boolean after null is
     * false.
     */
    val lambda2: @Composable () -> Unit = {
        BlankModalContent(
            listOf(BlankModalPreviewData.sample()),
            0,
            { _ -> },
            BlankModalPreviewData.sample().buttons,
            mapOf("primary_action_id" to false),
            null,
            false,
            mapOf("accept-tyc" to false),
            {},
            { _ -> },
            { _, _ -> },
            { _ -> },
        )
    }

    /**
     * Same as lambda2, except both map entries are true.
     */
    val lambda3: @Composable () -> Unit = {
        BlankModalContent(
            listOf(BlankModalPreviewData.sample()),
            0,
            { _ -> },
            BlankModalPreviewData.sample().buttons,
            mapOf("primary_action_id" to true),
            null,
            false,
            mapOf("accept-tyc" to true),
            {},
            { _ -> },
            { _, _ -> },
            { _ -> },
        )
    }

    /**
     * Same as lambda2, except the boolean after null is true.
     */
    val lambda4: @Composable () -> Unit = {
        BlankModalContent(
            listOf(BlankModalPreviewData.sample()),
            0,
            { _ -> },
            BlankModalPreviewData.sample().buttons,
            mapOf("primary_action_id" to false),
            null,
            true,
            mapOf("accept-tyc" to false),
            {},
            { _ -> },
            { _, _ -> },
            { _ -> },
        )
    }
}
