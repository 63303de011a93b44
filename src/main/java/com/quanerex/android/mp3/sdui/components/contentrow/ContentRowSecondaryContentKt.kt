/*
 * Maps a content row's server-driven secondary content to its Fuji UI model, with badge and text
 * link branches, each handled in two forms. Text links turn the tap action into a click lambda
 * that launches it in a coroutine tied to this composition.
 */
@file:JvmName("ContentRowSecondaryContentKt")

package com.quanerex.android.mp3.sdui.components.contentrow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.quanerex.android.mp3.components.contentrow.FujiContentRowSecondaryContent
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

/**
 * This is composable because the TextLink branch remembers a scope and an action; the Badge
 * branch calls no composables.
 */
@Composable
fun ContentRowSecondaryContent.toFujiUI(): FujiContentRowSecondaryContent = when (this) {
    is Badge -> FujiContentRowSecondaryContent.Badge(text, style.value, hierarchy.value)
    is TextLink -> {
        // Launched tap actions are cancelled when the row leaves composition.
        val coroutineScope = rememberCoroutineScope()

        // Shadows the onTap property, so the lambda below uses the remembered action.
        val onTap = rememberFujiSDUIAction(onTap)
        // Keyed on scope and action, so recompositions reuse one lambda until either changes.
        val onClick: () -> Unit = remember(coroutineScope, onTap) {
            { coroutineScope.launch { onTap.execute() } }
        }
        // A null disabled value becomes false, leaving the link enabled.
        FujiContentRowSecondaryContent.TextLink(
            text,
            onClick,
            disabled ?: false,
        )
    }
    is ContentRowSecondaryContent.Badge ->
        FujiContentRowSecondaryContent.Badge(text, resolvedStyle.value, resolvedHierarchy.value)
    is ContentRowSecondaryContent.TextLink -> {
        val coroutineScope = rememberCoroutineScope()

        val onTap = rememberFujiSDUIAction(onTap)
        val onClick: () -> Unit = remember(coroutineScope, onTap) {
            { coroutineScope.launch { onTap.execute() } }
        }
        // This form passes isDisabled directly, with no null default.
        FujiContentRowSecondaryContent.TextLink(
            text,
            onClick,
            isDisabled,
        )
    }
}
