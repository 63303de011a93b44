/*
 * Draws the top bar's action icons in a row, one TopBarIcon for each item that has an icon. Each
 * icon's modifier carries dimens.iconPadding, the actions_items test tag, an ActionClickHandler
 * for taps, a coachmark only when the item has a coachmark id, and DescriptionSemantics for
 * accessibility. Consecutive icons are separated by dimens.itemSpacing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar

import android.content.Context
import androidx.compose.foundation.e
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.n1
import androidx.compose.foundation.t
import androidx.compose.foundation.text.a0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.google.android.gms.internal.mlkit_vision_face.mc
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.conditional
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.TopBarIcon
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar

/**
 * Every action's click handler shares this same context and onTrack.
 */
internal class BaseTopAppBarActions(
    private val actions: List<TopBar.TopBarItem>?,
    private val dimens: ComposeDimens,
    private val context: Context,
    private val onTrack: (Track?) -> Unit,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips recomposition when the masked flags equal 16 and the composer allows skipping,
        // e.g. changed 16 can skip but 0 or 17 cannot, since 17 and 81 gives 17.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A null list draws nothing; items without an icon are passed over but keep their index,
        // so the spacer test still counts them against actions.size.
        actions?.forEachIndexed { index, action ->
            action.icon?.also { icon ->
                TopBarIcon(
                    t.c(
                        mc.v(
                            e.h(
                                n1.i(Modifier, dimens.iconPadding).testTag("actions_items"),
                                ActionClickHandler(action, context, onTrack)
                            ).conditional(action.coachmarkId != null, CoachmarkIdProvider(action)),
                            false,
                            DescriptionSemantics(action)
                        )
                    ),
                    icon,
                    null,
                    composer,
                    0,
                    4
                )
                // Spacing between consecutive action icons
                if (index < actions.size - 1) {
                    a0.l(n1.l(Modifier, dimens.itemSpacing), composer, 0)
                }
            }
        }
    }
}
