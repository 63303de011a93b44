/*
 * Renders the server-driven "rotation_pill" component. The response is turned into a domain value
 * whose items, padding, corner radius, width and animation settings feed one of two containers.
 * All pills are laid out statically only when shouldUseStaticPill() is true, there are at least
 * two items and the domain allows an accessible mode; otherwise the items rotate.
 */
package com.quanerex.android.mp_home.sections.creditcard.presentation.pill

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.google.android.gms.internal.mlkit_vision_face.w3
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp_home.sections.creditcard.data.RotationPillResponse
import com.quanerex.android.mp_home.ui.container.model.ContainerItems

@FujiSDUIType("rotation_pill")
class RotationPillSDUIComponent : FujiSDUIComponent<RotationPillResponse> {

    @Composable
    override fun Render(params: RotationPillResponse, modifier: Modifier) {
        val domain = w3.d(params)
        val isAccessibilityMode = shouldUseStaticPill()

        // A null hasAccessibleMode counts as false, so a single item or an unset flag keeps the
        // rotating pill even in accessibility mode.
        if (isAccessibilityMode &&
            domain.items.size > 1 &&
            domain.hasAccessibleMode == true
        ) {
            StaticPillsContainer(
                items = domain.items,
                modifier = modifier,
                cornerRadius = domain.cornerRadius,
                contentPadding = domain.contentPadding,
                pillWidth = domain.width,
            )
        } else {
            val items = ContainerItems(domain.items)
            RotatingPillContainer(
                items = items,
                modifier = modifier.semantics {
                    // With no accessibilityText, no content description is set and the caller's
                    // modifier semantics stay as they are.
                    domain.accessibilityText?.let {
                        contentDescription = it
                    }
                },
                contentPadding = domain.contentPadding,
                viewPagerTimeMillis = domain.animation.durationMillis,
                displayTimeMillis = domain.animation.delayMillis,
                cornerRadius = domain.cornerRadius,
                pillWidth = domain.width,
            )
        }
    }
}
