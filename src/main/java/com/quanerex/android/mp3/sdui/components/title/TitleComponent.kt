/*
 * Renders a server-driven title from deserialized TitleParams. It first turns the optional
 * second-level element into a FujiTitleSecondLevel, carrying over its text, type, position, badge
 * style and tap action. It then passes that element, with the main text, hierarchy and horizontal
 * padding, to FujiTitle. A tap action becomes a remembered action object that runs in a coroutine
 * launched from the composition's scope.
 */
package com.quanerex.android.mp3.sdui.components.title

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.components.title.FujiTitleSecondLevel
import com.quanerex.android.mp3.sdui.components.badge.toFujiBadgeFeedbackStyle
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

/**
 * The type key "title" is attached to this component through FujiSDUIType.
 */
@FujiSDUIType("title")
class TitleComponent : FujiSDUIComponent<TitleParams> {

    @Composable
    override fun Render(params: TitleParams, modifier: Modifier) {
        // When secondLevel is null, no coroutine scope or action is remembered, and FujiTitle gets
        // a null second level.
        val secondLevel = params.secondLevel?.let {
            val coroutineScope = rememberCoroutineScope()
            // A missing onTap leaves sduiAction null, so onClick is null and this code attaches no
            // click handler.
            val sduiAction = it.onTap?.let { a -> rememberFujiSDUIAction(a) }
            FujiTitleSecondLevel(
                text = it.text,
                type = it.type.value,
                position = it.position.value,
                badgeStyle = it.badgeStyle?.toFujiBadgeFeedbackStyle(),
                badgeAccessibilityText = it.badgeAccessibilityText,
                onClick = sduiAction?.let { action ->
                    // The tap handler runs the action in the composition's coroutine scope.
                    remember(coroutineScope, action) {
                        { coroutineScope.launch { action.execute() } }
                    }
                },
            )
        }

        FujiTitle(
            FujiTitleProperties(
                text = params.text,
                hierarchy = params.hierarchy.value,
                secondLevel = secondLevel,
                horizontalPadding = params.horizontalPadding,
            ),
            modifier = modifier,
        )
    }
}
