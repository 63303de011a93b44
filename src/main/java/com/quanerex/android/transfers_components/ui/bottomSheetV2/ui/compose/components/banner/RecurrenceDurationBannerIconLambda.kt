/*
 * Draws the banner's icon, choosing between an on-demand image and the local calendar drawable.
 * invoke first returns early when the flags allow a skip and the composer agrees. Otherwise it
 * reads bannerIcon and draws nothing when the icon or its value is missing.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.compose.material3.g0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o
import androidx.compose.ui.layout.p
import com.quanerex.android.on.demand.resources.compose.OnDemandImages
import com.quanerex.android.transfers_components.ui.Drawables
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import com.mercadopago.selling.utils.extensions.PainterExtensions
import kotlin.jvm.internal.Lambda

internal class RecurrenceDurationBannerIconLambda(
    val bannerIcon: InputComponent.Banner.Icon?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 11) == 2) {
            val composerImpl = composer as o
            if (composerImpl.B()) {
                composerImpl.W()
                return
            }
        }
        val icon = this.bannerIcon
        val value = icon?.value
        // Both the icon and its value must be non-null before anything is drawn, even on the local
        // branch, which does not read value.
        if (icon != null && value != null) {
            // Only a type equal to the ODR type loads value through OnDemandImages, passing the
            // calendar drawable along. Every other type, including an unknown one, falls to the
            // local calendar painter.
            if (icon.type == InputComponent.Banner.Icon.IconType.ODR.type) {
                val odrComposer = composer as o
                odrComposer.d0(-827573944)
                OnDemandImages.image(value, null, null, Drawables.transfers_components_icon_calendar, null, null, p.c, 0.0f, null, odrComposer, 1572912, 436)
                odrComposer.u(false)
            } else {
                val localComposer = composer as o
                // The two branches use different constants in d0.
                localComposer.d0(-827573578)
                g0.a(PainterExtensions.painterResource(Drawables.transfers_components_icon_calendar, localComposer), null, null, 0L, localComposer, 56, 12)
                localComposer.u(false)
            }
        }
    }
}
