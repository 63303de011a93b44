/*
 * Renders the search bar button's icon as a composable lambda that takes a scope, a composer and
 * change flags. Each call either skips its body when the composer allows it, or passes AndesIcon
 * an image chosen from the icon string. A null or blank string uses the placeholder resource
 * alone; any other string goes to IconPlaceholder together with the placeholder.
 */
package com.quanerex.android.mp_search.search.screen

import androidx.compose.foundation.layout.v
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p
import com.quanerex.android.andesui.compose.components.icon.AndesIcon
import com.quanerex.android.mp_search.search.utils.ui.IconPlaceholder
import com.mercadopago.selling.utils.extensions.loadIconResource

@Suppress("NOTHING_TO_INLINE")
internal class SearchBarButtonIconLambda(
    private val icon: String?,
    private val iconPlaceholder: Int,
    private val dirty: Int
) : Function3<v, Composer, Int, Unit> {
    override fun invoke(
        scope: v,
        composer: Composer,
        changed: Int
    ) {
        // Skips the body while the composer reports nothing to recompose
        if ((changed and 0x51) == 16) {
            val composerImpl = composer
            // If the composer is not skipping, control falls through and the icon is rebuilt even
            // though the changed bits matched.
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        p.a

        AndesIcon(
            if (icon.isNullOrBlank()) {
                iconPlaceholder.loadIconResource(composer)
            } else {
                // Only bits 1 to 3 of dirty are forwarded; for example, dirty 0b10110 becomes
                // 0b0110.
                IconPlaceholder(
                    icon,
                    iconPlaceholder,
                    composer,
                    dirty and 0b1110,
                    4
                )
            },
            null,
            null,
            null,
            null,
            0.0f,
            0.0f,
            0L,
            composer,
            0b00111000,
            0b11111100
        )
    }
}
