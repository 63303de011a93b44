/*
 * Renders the "home_title_andes" server-driven component. Render turns the response params into a
 * HomeTitleState, builds a click callback from it, and passes both to HomeTitle. Each field of the
 * state falls back to a default when the params leave it out. The deeplink and event data are
 * taken from the second level. When that level is absent, the deeplink is empty and the event data
 * is null.
 */
package com.quanerex.android.mp_home.sections.hometitle.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.quanerex.android.advertising_atom.atom.sdui.presentation.viewability.caution
import com.quanerex.android.advertising_atom.atom.sdui.presentation.viewability.informative
import com.quanerex.android.advertising_atom.atom.sdui.presentation.viewability.negative
import com.quanerex.android.advertising_atom.atom.sdui.presentation.viewability.positive
import com.quanerex.android.andes.components.badge.AndesBadgeStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.toolkit.util.ColorUtils2
import com.quanerex.android.mp_home.sections.hometitle.data.HomeTitleAndesResponse
import com.quanerex.android.mp_home.sections.hometitle.domain.HomeTitleImageSizeState
import com.quanerex.android.mp_home.sections.hometitle.domain.HomeTitleImageState
import com.quanerex.android.mp_home.sections.hometitle.domain.HomeTitleSecondLevelState
import com.quanerex.android.mp_home.sections.hometitle.domain.HomeTitleState
import java.util.Locale

@FujiSDUIComponentType("home_title_andes")
class HomeTitleAndesSDUIComponent(
    override val id: String,
    override val params: HomeTitleAndesResponse,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<HomeTitleAndesResponse> {

    @Composable
    override fun Render(modifier: Modifier) {

        // The state is rebuilt on every composition. Missing text becomes "". A missing image
        // size, or either missing dimension, becomes 24; for example, width 32 with a null height
        // gives 32x24.
        val viewModel = HomeTitleState(
            text = params.text.orEmpty(),
            type = ColorUtils2.resolveTextStyle(params.type, AndesTheme.typography.title.medium.regular),
            secondLevel = params.secondLevel?.let {
                // Badge names are matched in lowercase under Locale.ROOT, so "Positive" and
                // "POSITIVE" both map to the positive style. An unknown name gives a null style
                // rather than an error.
                HomeTitleSecondLevelState(
                    text = it.text.orEmpty(),
                    badgeStyle = it.badgeStyle?.let { style ->
                        when (style.lowercase(Locale.ROOT)) {
                            "caution" -> AndesBadgeStyle.caution()
                            "positive" -> AndesBadgeStyle.positive()
                            "negative" -> AndesBadgeStyle.negative()
                            "informative" -> AndesBadgeStyle.informative()
                            else -> null
                        }
                    },
                    badgeAccessibilityText = it.badgeAccessibilityText,
                )
            },
            image = params.image?.let { image ->
                HomeTitleImageState(
                    key = image.key,
                    size = HomeTitleImageSizeState(
                        width = image.size?.width ?: 24,
                        height = image.size?.height ?: 24,
                    ),
                )
            },
            horizontalPadding = when (params.horizontalPadding) {
                // Only an explicit true gets medium spacing; false and null both give no padding.
                true -> AndesTheme.dimensions.spacing.medium
                else -> AndesTheme.dimensions.spacing.none
            },
            deeplink = params.secondLevel?.deeplink.orEmpty(),
            eventData = params.secondLevel?.eventData,
        )

        // The object returned here is what the click callback uses to open the deeplink.
        val trackingHelper = u6.a()

        // The lambda is cached across recompositions and recreated only when either key changes
        // from its previous value.
        val onHomeTitleClicked = remember(trackingHelper, viewModel) {
            {
                trackingHelper.openDeeplink(viewModel.deeplink, eventData = viewModel.eventData)
            }
        }

        // The modifier receives the event data's hash as a string; null event data hashes to 0,
        // giving "0".
        HomeTitle(
            viewModel = viewModel,
            modifier = k6.a(modifier, viewModel.eventData.hashCode().toString(), viewModel.eventData.orEmpty()),
            onClick = onHomeTitleClicked
        )
    }
}
