/*
 * Holds composable lambdas for lists of main actions. The first draws one list entry and tags it
 * with its position. The others build FujiMainActionsProperties from fixed sample lists and pass
 * them to FujiMainActions. These sample lambdas differ only in how many entries they hold (one,
 * two, three or five) and how long the labels get. Every sample entry uses previewImage, the ICON
 * type and an empty action.
 */
package com.quanerex.android.mp3.components.mainaction

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.tracking.printableSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiMainActionsSubcomponent
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState

/**
 * Each lambda is a value stored once in this object, not rebuilt on each call.
 */
object ComposableSingletonsFujiMainActionsKt {

    /**
     * Receives one entry's view state and its position in the list; FujiView hands the unwrapped
     * properties to the block, which draws the action filling all available space.
     */
    internal val lambda1: @Composable (FujiViewState<FujiMainActionProperties>, Int) -> Unit = { item, index ->
        FujiView(item) { mainAction ->
            FujiMainAction(
                mainAction,
                Modifier.fillMaxSize().printableSubcomponent(
                    FujiMainActionsSubcomponent.MainAction(index)
                )
            )
        }
    }

    /**
     * Smallest sample, a list with a single entry.
     */
    internal val lambda2: @Composable () -> Unit = {
        val mainActions = listOf(
            FujiMainActionProperties(
                imageSource = previewImage,
                label = "First item",
                action = {},
                type = FujiMainActionType.ICON
            )
        )

        FujiMainActions(FujiMainActionsProperties(mainActions))
    }

    /**
     * Two entries, the second with a longer label than the first.
     */
    internal val lambda3: @Composable () -> Unit = {
        val mainActions = listOf(
            FujiMainActionProperties(
                imageSource = previewImage,
                label = "First item",
                action = {},
                type = FujiMainActionType.ICON
            ),
            FujiMainActionProperties(
                imageSource = previewImage,
                label = "Second item with long text",
                action = {},
                type = FujiMainActionType.ICON
            ),
        )

        FujiMainActions(FujiMainActionsProperties(mainActions))
    }

    /**
     * Three entries whose labels grow in length, the last running to many words.
     */
    internal val lambda4: @Composable () -> Unit = {
        val mainActions = listOf(
            FujiMainActionProperties(
                imageSource = previewImage,
                label = "First item",
                action = {},
                type = FujiMainActionType.ICON
            ),
            FujiMainActionProperties(
                imageSource = previewImage,
                label = "Second item with long text",
                action = {},
                type = FujiMainActionType.ICON
            ),
            FujiMainActionProperties(
                imageSource = previewImage,
                label = "Third item with an even longer but really longer text",
                action = {},
                type = FujiMainActionType.ICON
            )
        )

        FujiMainActions(FujiMainActionsProperties(mainActions))
    }

    /**
     * Five entries, the largest sample; two short labels follow the long third one, so one list
     * mixes label lengths.
     */
    internal val lambda5: @Composable () -> Unit = {
        val mainActions = listOf(
            FujiMainActionProperties(
                imageSource = previewImage,
                label = "First item",
                action = {},
                type = FujiMainActionType.ICON
            ),
            FujiMainActionProperties(
                imageSource = previewImage,
                label = "Second item with long text",
                action = {},
                type = FujiMainActionType.ICON
            ),
            FujiMainActionProperties(
                imageSource = previewImage,
                label = "Third item with even a longer but really longer text",
                action = {},
                type = FujiMainActionType.ICON
            ),
            FujiMainActionProperties(
                imageSource = previewImage,
                label = "Fourth item",
                action = {},
                type = FujiMainActionType.ICON
            ),
            FujiMainActionProperties(
                imageSource = previewImage,
                label = "Fifth item",
                action = {},
                type = FujiMainActionType.ICON
            )
        )

        FujiMainActions(FujiMainActionsProperties(mainActions))
    }
}
