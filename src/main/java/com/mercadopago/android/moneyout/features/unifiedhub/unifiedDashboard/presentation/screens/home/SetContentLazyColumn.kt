/*
 * Builds the dashboard list content as a LazyListScope extension lambda that emits a banner, the
 * suggested contacts section and the recent contacts section in that order. Raw callbacks are
 * wrapped in small invokable classes that add favorite-filter tracking properties, each created
 * with the isFavoriteFilterActive value passed here. Whether the recent section shows its CTA and
 * its actions is derived from the suggested data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import androidx.compose.foundation.lazy.LazyListScope

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.BannerSections
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.RecentContactsSections
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.SuggestedContactsSections
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SimpleBanner
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardHomeViewModel

/**
 * The recent section shows its CTA when suggested contacts are null or empty, or when the
 * suggested header has no action. It shows item actions only when suggested contacts exist. For
 * example, an empty suggested list gives CTA true and actions false.
 */
@Suppress("ComplexMethod")
internal fun dashboardLazyColumnContent(
    simpleBanner: SimpleBanner?,
    suggestedHeader: SuggestedContacts.Header?,
    isFavoriteFilterActive: Boolean,
    onTrack: (Track) -> Unit,
    onDeeplink: (String?) -> Unit,
    suggestedContacts: List<ProfileItem>?,
    recentHeader: RecentContacts.Header?,
    recentContacts: List<ProfileItem>?,
    viewModel: DashboardHomeViewModel,
    onActions: (String, Boolean, ProfileItem.Options) -> Unit,
    onItemClick: (String, String) -> Unit,
): LazyListScope.() -> Unit = {
    BannerSections.bannerSection(
        this,
        simpleBanner?.title,
        simpleBanner?.icon,
        simpleBanner?.deeplink,
        simpleBanner?.track,
        { deeplink: String?, bannerTrack: Track? ->
            bannerTrack?.let(onTrack)
            // Tracking is reported before navigation, and only when the banner has a track. The
            // deeplink is forwarded even when null.
            onDeeplink(deeplink)
        }
    )

    SuggestedContactsSections.suggestedContactsSection(
        this,
        suggestedHeader,
        FavoriteFilterChange(viewModel),
        isFavoriteFilterActive,
        onTrack,
        suggestedContacts,
        ProfileActionClick(onActions, isFavoriteFilterActive, onTrack),
        SearchResultClick(onItemClick, isFavoriteFilterActive, onTrack)
    )

    val showCtaRecentContacts = suggestedContacts.isNullOrEmpty() || suggestedHeader?.action == null
    val showActionsOnRecentContacts = !suggestedContacts.isNullOrEmpty()

    RecentContactsSections.recentContactsSection(
        this,
        recentHeader,
        recentContacts,
        showCtaRecentContacts,
        isFavoriteFilterActive,
        FavoriteFilterChange(viewModel),
        ProfileActionClick(onActions, isFavoriteFilterActive, onTrack),
        ProfileItemClick(onItemClick, isFavoriteFilterActive, onTrack),
        showActionsOnRecentContacts,
        onTrack
    )
}
