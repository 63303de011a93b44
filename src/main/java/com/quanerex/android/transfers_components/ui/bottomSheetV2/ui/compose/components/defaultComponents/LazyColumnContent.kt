/*
 * Builds the items of a lazy list in a fixed order: an optional banner, a section header, an
 * optional block of suggested profiles with a trailing spacer, and the recent contacts section.
 * The class itself is the content function, so an instance can be handed to a lazy list wherever a
 * LazyListScope lambda is expected. hideBanner and onBannerClick are passed into the header and
 * into every click handler, and onBannerClick also goes to the banner action, so all parts share
 * the same flag and callback.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.AuthenticationErrorAction2
import com.quanerex.android.smarttokenization.mobileactions.presentation.ui.CallbackAdapter
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.Body
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.FormattedRecentContact
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.RecentContacts
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.SimpleBanner
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.SuggestedProfile
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.SuggestedProfileType
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.UiLambda
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.columScopes.DashboardItemClickHandler
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.columScopes.DeeplinkFavoritesTrackingHandler
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.BannerSectionItem
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.HeaderSection
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.SuggestedProfileItem
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.SuggestedProfilesSingletons
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.recentProfilesSection

internal class LazyColumnContent(
    private val banner: SimpleBanner?,
    private val hideBanner: Boolean,
    private val profiles: List<SuggestedProfile>?,
    private val header: Body.BodyHeader?,
    private val onBannerClick: (String?) -> Unit,
    private val recentHeader: RecentContacts.Header?,
    private val items: List<FormattedRecentContact>,
    private val deeplinkOrStrategy: (String?) -> Unit,
    private val onFilterChange: (Boolean) -> Unit,
    private val onProfileClick: (String, SuggestedProfileType) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Each item added here needs a key that is unique within the list, because Compose rejects
     * duplicate keys.
     */
    override fun invoke(scope: LazyListScope) {
        val title = banner?.title
        val deeplink = banner?.deeplink
        val onAction = AuthenticationErrorAction2(16, onBannerClick, banner, deeplinkOrStrategy)
        val icon = banner?.icon
        // The banner appears only when it is not hidden and its title is non-null, so a null
        // banner gives a null title and is skipped. A title of "Promo" yields the key
        // "BannerPromo".
        if (!hideBanner && title != null) {
            scope.item(key = "Banner$title") {
                BannerSectionItem(title, icon, deeplink, onAction)
            }
        }
        // hasFavorites is true only for a non-null, non-empty profile list, and it drives both the
        // header and the recent section.
        val hasFavorites = !profiles.isNullOrEmpty()
        val setFavoriteFilter = CallbackAdapter(onFilterChange, 7)

        // The header is always emitted, even when there is no banner and no profiles.
        scope.item("SectionsHeader") {
            HeaderSection(hideBanner, hasFavorites, header, setFavoriteFilter, onBannerClick)
        }

        // The suggested profiles use handlers built with 0 as the last argument, while the recent
        // section below builds the same handler types with 1.
        val goToProfile = DashboardItemClickHandler(deeplinkOrStrategy, hideBanner, onBannerClick, 0)
        val onItemClick = DeeplinkFavoritesTrackingHandler(onProfileClick, hideBanner, onBannerClick, 0)
        if (!profiles.isNullOrEmpty()) {
            scope.items(profiles, key = UiLambda(18)) { profile ->
                SuggestedProfileItem(profile, goToProfile, onItemClick)
            }
            // The spacer is added only after a non-empty profile block, so no gap appears when
            // there are no suggestions.
            scope.item(
                key = "suggested_profiles_spacer",
                content = SuggestedProfilesSingletons.suggestedProfilesSpacerLambda
            )
        }

        // The recent section is always requested, and it is told whether suggested profiles were
        // shown above it.
        scope.recentProfilesSection(
            header = recentHeader,
            items = items,
            onClick = DashboardItemClickHandler(deeplinkOrStrategy, hideBanner, onBannerClick, 1),
            onFavoriteTracking = DeeplinkFavoritesTrackingHandler(onProfileClick, hideBanner, onBannerClick, 1),
            hasSuggestedProfiles = hasFavorites,
        )
    }

}
