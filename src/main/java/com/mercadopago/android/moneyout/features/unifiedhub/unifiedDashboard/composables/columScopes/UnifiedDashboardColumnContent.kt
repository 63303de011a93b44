/*
 * Fills a lazy list scope with the dashboard's sections in a fixed order: an optional banner item,
 * then a suggested-contacts header with one item per suggested contact, then the recent profiles
 * section. The class is itself a function of LazyListScope, so its constructor values are captured
 * once and read on every invoke. Each invoke builds fresh handler objects, one set for the
 * suggested block and one for the recent block. Reference holders made in invoke are handed to the
 * suggested header, and one of them also to the item renderer, so both hold the same mutable
 * object.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.columScopes

import androidx.compose.foundation.lazy.LazyListScope
import com.mercadopago.android.moneyin.v2.calculator.mlc.CalculatorCallbackFunction
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.columScopes.DashboardItemClickHandler
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.columScopes.DeeplinkFavoritesTrackingHandler
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationDispatcher
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.BannerSectionItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.SuggestedProfilesItems1
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.SuggestedProfilesItems2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.SuggestedProfilesItems3
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.SuggestedProfilesSection1
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.recentProfilesSection
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SimpleBanner
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.LastSuggestedCoordinates
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.TitleCoordinates
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardFragmentViewModel
import kotlin.jvm.internal.Ref

internal class UnifiedDashboardColumnContent(
    private val banner: SimpleBanner?,
    private val suggestedHeader: SuggestedContacts.Header?,
    private val favoriteEnabled: Boolean,
    private val onTrack: (track: List<TrackResponse?>?) -> Unit,
    private val suggestedContacts: List<PreSuggestedProfile>?,
    private val recentHeader: RecentContacts.Header?,
    private val recentProfiles: List<ProfileItem>?,
    private val recentEnabled: Boolean,
    private val onBannerAction: (dto: SimpleBanner.Action?) -> Unit,
    private val viewModel: UnifiedDashboardFragmentViewModel,
    private val onRecentActions: (Any?) -> Unit,
    private val onItemClick: (Any?, Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        // The title is copied to a local so its null check holds. A banner without a title adds no
        // item at all. Inside the branch banner is non-null, and the key is the title with a
        // prefix, e.g. title "Offers" gives key "BannerOffers".
        val title = banner?.title
        if (title != null) {
            scope.item(
                key = "Banner$title",
                content = BannerSectionItem(
                    title = title,
                    icon = banner?.icon,
                    deeplink = banner?.deeplink,
                    track = banner?.track,
                    onBannerAction = CalculatorCallbackFunction(onTrack, onBannerAction, 26)
                )
            )
        }

        // These are the suggested block's handlers. The recent block below builds the same three
        // types with other trailing integers: 1 instead of 0 for the toggle, and 3 instead of 2
        // for the others.
        val setFavoriteFilter = DashboardToggleHandler(viewModel, 0)
        val onActions = DashboardItemClickHandler(onRecentActions, favoriteEnabled, onTrack, 2)
        val onItemClickHandler = DeeplinkFavoritesTrackingHandler(onItemClick, favoriteEnabled, onTrack, 2)
        // The holders start empty on each invoke. All three go to the header section, and
        // lastSuggestedCoordinates also goes to the item renderer, so header and items share that
        // one object.
        val titleCoordinates = Ref.ObjectRef<TitleCoordinates>()
        val lastSuggestedCoordinates = Ref.ObjectRef<LastSuggestedCoordinates>()
        val suggestedCoachMarkShowed = Ref.BooleanRef()

        // A null or empty list skips the header and the items together, and after this check
        // suggestedContacts is treated as non-null. The header key is "SP" plus the header id,
        // which becomes "SPnull" when the header is null.
        if (!suggestedContacts.isNullOrEmpty()) {
            scope.item(
                key = "SP${suggestedHeader?.id}",
                content = SuggestedProfilesSection1(
                    suggestedCoachMarkShowed = suggestedCoachMarkShowed,
                    titleCoordinates = titleCoordinates,
                    lastSuggestedCoordinates = lastSuggestedCoordinates,
                    suggestedHeader = suggestedHeader,
                    favoriteEnabled = favoriteEnabled,
                    setFavoriteFilter = setFavoriteFilter,
                    onTrack = onTrack
                )
            )
            // The count comes from the same list that the key, content-type and content wrappers
            // index into, so every index lies in 0 until size; for three contacts, indexes 0, 1
            // and 2 are requested.
            scope.items(
                count = suggestedContacts.size,
                key = SuggestedProfilesItems1(ValidationDispatcher(18), suggestedContacts),
                contentType = SuggestedProfilesItems2(suggestedContacts),
                itemContent = SuggestedProfilesItems3(
                    suggestedProfiles = suggestedContacts,
                    suggestedContacts = suggestedContacts,
                    onActions = onActions,
                    onItemClickHandler = onItemClickHandler,
                    lastSuggestedCoordinates = lastSuggestedCoordinates
                )
            )
        }

        // This is true when there are no suggested contacts or the header has no action, e.g. two
        // contacts with a null header action still give true. trackSubmit, by contrast, depends
        // only on the list being non-empty.
        val suggestedActionMissing = suggestedContacts.isNullOrEmpty() || suggestedHeader?.action == null
        val setRecentFilter = DashboardToggleHandler(viewModel, 1)
        val recentOnActions = DashboardItemClickHandler(onRecentActions, favoriteEnabled, onTrack, 3)
        val recentOnItemClick = DeeplinkFavoritesTrackingHandler(onItemClick, favoriteEnabled, onTrack, 3)

        // This runs on every invoke, even when recentProfiles is null or recentEnabled is false,
        // because this method itself does no check on them.
        recentProfilesSection(
            scope = scope,
            header = recentHeader,
            profiles = recentProfiles,
            missingNewProfile = suggestedActionMissing,
            favoriteEnabled = favoriteEnabled,
            setFavoriteFilter = setRecentFilter,
            onActions = recentOnActions,
            onItemClick = recentOnItemClick,
            trackSubmit = !suggestedContacts.isNullOrEmpty(),
            onTrack = onTrack,
            recentEnabled = recentEnabled
        )
    }
}
