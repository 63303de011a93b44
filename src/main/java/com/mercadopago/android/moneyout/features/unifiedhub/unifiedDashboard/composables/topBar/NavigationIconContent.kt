/*
 * Draws the back navigation icon when both the item and its icon are present, and sends taps to
 * onBack through a remembered BackClickHandler. The modifier gets dimens.iconPadding and the
 * back_nav_icon test tag before the tap handler is attached.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.n1
import androidx.compose.foundation.t
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.TopBarIcon
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar

internal class NavigationIconContent(
    private val navigationIcon: TopBar.TopBarItem?,
    private val dimens: ComposeDimens,
    private val onBack: (() -> Unit)?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // With mask 11, only flags whose masked value is 2 can skip. For example, 2 or 6 skip when
        // the composer allows it, but 3 does not.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A null item or a null icon draws nothing at all.
        navigationIcon?.let { item ->
            item.icon?.let { icon ->
                val modifier = n1.i(Modifier, dimens.iconPadding).testTag("back_nav_icon")
                // The click handler is remembered and only rebuilt when onBack changes
                composer.startReplaceableGroup(1157296644)
                val invalid = composer.changed(onBack)
                var onClick = composer.rememberedValue()
                // Composer.Empty means nothing has been stored yet, as on the first composition.
                if (invalid || onClick === Composer.Empty) {
                    onClick = BackClickHandler(onBack)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                val modifier2 = t.c(
                    e.h(
                        modifier,
                        onClick as () -> Unit
                    )
                )
                // The item's description goes straight to TopBarIcon here, while action icons get
                // theirs through semantics.
                TopBarIcon(modifier2, icon, item.description, composer, 0, 0)
            }
        }
    }
}
