/*
 * Binds a header response to a cover carousel view. The title is applied first, then the card
 * carousel is set up with optional snap paging and an end padding derived from screen width, and
 * finally the carousel receives the cards. The carousel is hidden when the card list is missing or
 * empty, while the root stays visible with the title. The model is stored on the view as
 * `headerResponse` before any of this.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.factories

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_common.T4
import com.quanerex.android.loyalty_ui_components.components.databinding.CoverCarouselBinding
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory
import com.quanerex.android.loyalty_ui_components.components.levelBooster.header.model.LoyaltyLevelBoosterHeaderResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.header.view.LoyaltyCoverCarouselView
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker

class LevelBoosterHeaderFactory : ComponentFactory {
    override fun supports(model: ComponentModelMarker): Boolean {
        return model is LoyaltyLevelBoosterHeaderResponse
    }

    override fun bindView(
        model: ComponentModelMarker,
        binding: ViewBinding,
    ) {
        val boosterBinding = (binding as? CoverCarouselBinding) ?: return
        val component = model as? LoyaltyLevelBoosterHeaderResponse

        val level = boosterBinding.root as? LoyaltyCoverCarouselView

        if (component == null || level == null) {
            boosterBinding.root.visibility = View.GONE
            return
        }

        level.headerResponse = component

        T4.d(level.binding.coverCarouselTitle, component.title)

        val contentCards = component.contentCards

        // Shows the carousel only when `contentCards` exists and its `cards` list is non-empty.
        if (contentCards != null && contentCards.cards.isNullOrEmpty().not()) {
            level.binding.coverCarousel.visibility = View.VISIBLE

            if (contentCards.pagerAnimation == true) {
                // `attachToRecyclerView` throws `IllegalStateException` if an `OnFlingListener` is
                // already set, so a snap helper is attached only when none is present. When
                // `pagerAnimation` is false or null, the listener is cleared instead.
                if (level.binding.coverCarousel.onFlingListener == null) {
                    LinearSnapHelper().attachToRecyclerView(level.binding.coverCarousel)
                }
            } else {
                level.binding.coverCarousel.onFlingListener = null
            }

            val defaultPercentage = 0.322
            // `offsetNextCard` is a fraction of the screen width that becomes the carousel's end
            // padding. For example, with no offset on a 1080 px screen, 1080 * 0.322 = 347.76,
            // which truncates to 347.
            val nextCardPercentage = contentCards.offsetNextCard ?: defaultPercentage

            val screenWidth = Resources.getSystem().displayMetrics.widthPixels

            level.endPadding = (screenWidth * nextCardPercentage).toInt()

            contentCards.cards?.let {
                level.setCards(it)
            } ?: run {
                level.binding.coverCarousel.visibility = View.GONE
            }
        } else {
            level.binding.coverCarousel.visibility = View.GONE
        }
        // The root is shown whenever the model and root types match, even if the carousel was
        // hidden above.
        boosterBinding.root.visibility = View.VISIBLE
    }
}
