/*
 * Remembers a single FujiHeaderScrollBehaviour across recomposition and saved instance state. It
 * restores the behaviour through the class's saver.
 */
@file:JvmName("FujiHeaderScrollBehaviourKt")

package com.quanerex.android.mp3.components.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberHeaderScrollBehaviour(
    onProgressChange: (Float) -> Unit
): FujiHeaderScrollBehaviour {
    val saver = FujiHeaderScrollBehaviour.saver(onProgressChange)
    // The remembered instance keeps the callback it was created or restored with.
    val scrollBehaviour: FujiHeaderScrollBehaviour = rememberSaveable(
        saver = saver
    ) {
        FujiHeaderScrollBehaviour(
            onProgressChange = onProgressChange
        )
    }

    return scrollBehaviour
}
