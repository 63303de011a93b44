/*
 * Draws the dashboard home body inside a padded Column, picking one of three layouts from the
 * current HomeState. It draws nothing when contacts are null. A status banner comes first; next is
 * an empty-favorites banner, shown when the favorite filter is on and the recent list is empty;
 * otherwise the contact lists go to SetContent. Retry, secondary and close actions go back to
 * reloadData or the view model. Contact actions go to onActions with the favorite filter flag
 * added as a fourth argument.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithParams
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status.DashboardStatusBanner
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardHomeViewModel

internal class DashboardHomePreviewContent(
    private val reloadData: () -> Unit,
    private val onTrack: (Track) -> Unit,
    private val permissionManager: PermissionManager,
    private val viewModel: DashboardHomeViewModel,
    private val currentStateDelegate: State<HomeState>,
    private val onActions: (String, Boolean, ProfileItem.Options, Boolean) -> Unit,
    private val onDeeplink: (String) -> Unit,
    private val onItemClick: (String, String) -> Unit
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(modifier = Modifier.padding(paddingValues)) {
            // Null contacts leave the Column empty even when a status banner is set, because the
            // banner check sits inside this branch.
            if (currentStateDelegate.value.contacts != null) {
                if (currentStateDelegate.value.statusBanner != null) {
                    val title = currentStateDelegate.value.statusBanner?.title
                    val description = currentStateDelegate.value.statusBanner?.subtitle
                    val icon = currentStateDelegate.value.statusBanner?.icon
                    val action = currentStateDelegate.value.statusBanner?.action
                    val isLoading = currentStateDelegate.value.isLoading

                    // remember keyed on reloadData keeps the same lambda across recompositions
                    // until reloadData itself changes, so the banner does not get a new callback
                    // on each pass.
                    val retryAction = remember(reloadData) { { reloadData() } }

                    DashboardStatusBanner(
                        title = title,
                        subtitle = description,
                        icon = icon,
                        action = action,
                        onActionClick = retryAction,
                        isLoading = isLoading,
                        onSecondaryAction = { viewModel.loadDashboard() },
                        onTrack = onTrack
                    )
                } else if (currentStateDelegate.value.contacts?.recentContacts?.isEmpty() == true &&
                    currentStateDelegate.value.isFavoriteFilterActive
                ) {
                    // Reached only with no status banner and the filter on. The recent list must
                    // be non-null and empty, because isEmpty() == true is false for null; with
                    // recentContacts null and the filter on, control falls to the contacts branch
                    // below.
                    val header = currentStateDelegate.value.contacts?.recentContactsHeader
                    val title = currentStateDelegate.value.emptyFavoritesBanner?.title
                    val description = currentStateDelegate.value.emptyFavoritesBanner?.subtitle
                    val icon = currentStateDelegate.value.emptyFavoritesBanner?.icon

                    // This banner gets no action or loading flag. Its close callback turns the
                    // favorite filter off through the view model.
                    DashboardStatusBanner(
                        header = header,
                        title = title,
                        subtitle = description,
                        icon = icon,
                        onClose = { viewModel.setFavoriteFilter(false) },
                        onTrack = onTrack
                    )
                } else {
                    val banner = currentStateDelegate.value.contacts?.banner
                    val recentsHeader = currentStateDelegate.value.contacts?.recentContactsHeader
                    val recentsItems = currentStateDelegate.value.contacts?.recentContacts
                    val suggestedHeader = currentStateDelegate.value.contacts?.suggestedContactsHeader
                    val suggestedItems = currentStateDelegate.value.contacts?.suggestedContacts
                    // This value is read at composition and goes to SetContent as it stands.
                    // Action callbacks instead add the flag that is current when they fire.
                    val isFavoriteFilterActive = currentStateDelegate.value.isFavoriteFilterActive
                    val trackResponse = currentStateDelegate.value.contacts?.track
                    // The contacts track gets a contacts_permission_denied parameter holding the
                    // string form of the ReadContacts denial check, made at composition, for
                    // example "true" when denied. With no track response, null is passed on.
                    val track = if (trackResponse != null) {
                        val permissionDenied =
                            permissionManager.isPermissionDenied(Permission.ReadContacts).toString()
                        trackResponse.toTrackWithParams(mapOf("contacts_permission_denied" to permissionDenied))
                    } else {
                        null
                    }

                    // Reads the filter flag from the latest state each time a contact action fires.
                    val actionHandler = remember(currentStateDelegate, onActions) {
                        { id: String, selected: Boolean, options: ProfileItem.Options ->
                            onActions(id, selected, options, currentStateDelegate.value.isFavoriteFilterActive)
                        }
                    }

                    // Headers and item lists may each be null here, since every one is read
                    // through a safe call on contacts.
                    SetContent(
                        banner,
                        recentsHeader,
                        recentsItems,
                        suggestedHeader,
                        suggestedItems,
                        isFavoriteFilterActive,
                        viewModel,
                        actionHandler,
                        onDeeplink,
                        onItemClick,
                        track,
                        onTrack
                    )
                }
            }
        }
    }
}
