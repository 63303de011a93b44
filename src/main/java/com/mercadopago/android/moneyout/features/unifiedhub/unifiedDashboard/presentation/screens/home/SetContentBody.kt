/*
 * Hosts the dashboard home list: a LazyColumn whose content comes from dashboardLazyColumnContent
 * and is applied to the column's LazyListScope. Data and callbacks pass straight through,
 * reordered to match that builder's parameters.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SimpleBanner
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardHomeViewModel

@Suppress("LongMethod", "ComplexMethod")
@Composable
fun ColumnScope.SetContent(
    simpleBanner: SimpleBanner?,
    recentContactsHeader: RecentContacts.Header?,
    recentContacts: List<ProfileItem>?,
    suggestedContactsHeader: SuggestedContacts.Header?,
    suggestedContacts: List<ProfileItem>?,
    isFavoriteFilterActive: Boolean,
    viewModel: DashboardHomeViewModel,
    onActions: (String, Boolean, ProfileItem.Options) -> Unit,
    onDeeplink: (String?) -> Unit,
    onItemClick: (String, String?) -> Unit,
    track: Track?,
    onTrack: (Track) -> Unit
) {
    // The builder returns an extension lambda and does not emit items itself. Invoking it with
    // this attaches the banner, suggested and recent sections to this column in that order.
    LazyColumn {
        // Arguments are positional, so their order must follow the builder's signature.
        // onItemClick accepts a nullable second argument, which still satisfies the builder's
        // non-null (String, String) callback type.
        dashboardLazyColumnContent(
            simpleBanner,
            suggestedContactsHeader,
            isFavoriteFilterActive,
            onTrack,
            onDeeplink,
            suggestedContacts,
            recentContactsHeader,
            recentContacts,
            viewModel,
            onActions,
            onItemClick
        ).invoke(this)
    }
}
