/*
 * Renders a profile bottom sheet from a ProfileState that a view model fills, and reports user
 * actions and analytics through callbacks. On first composition it calls the view model's init
 * with the profile id, initial header and suggestion flag. After that, each section renders its
 * data once the matching state field is non-null, and shows a skeleton placeholder until then. A
 * non-null errorException replaces all of the content with an onError call. Section and action
 * tracks pass through sendTrackEvent, which merges the view model's track data into the
 * TrackResponse before calling onTrack.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.screens

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.commons.utils.compose.events.EventEffect
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.sections.BottomActionsSection
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.sections.ContactAccountsSection
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.sections.ContactInformationSection
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.sections.HistorySection
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton.ActionsSkeleton
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton.ContactAccountSkeleton
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton.ContactInformationSkeleton
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton.HistorySkeleton
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.BottomActions
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.ProfileState
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.BottomSheetProfileViewModel

/**
 * Stateless apart from reading state.value, so every field read in the body or its lambdas
 * reflects the latest ProfileState at that moment.
 */
@Composable
fun ProfileScreen(
    viewModel: BottomSheetProfileViewModel,
    state: State<ProfileState>,
    deleteAccount: (String, String) -> Unit,
    onActionClick: (
        actionType: BottomActions.ActionType,
        isFavoriteAccount: Boolean,
        header: ProfileResponse.Header?,
        bankAccountId: String
    ) -> Unit,
    navigateToDeepLink: (String?) -> Unit,
    showErrorSnackBar: (String) -> Unit,
    onShare: (String) -> Unit,
    modifyNickname: (String) -> Unit,
    initialHeader: ProfileResponse.Header? = null,
    profileId: String? = null,
    onError: (String, Exception, HashMap<String, String>) -> Unit,
    onTrack: (Track?) -> Unit,
    isSuggested: Boolean? = null,
    showHistory: Boolean,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Keyed on Unit, so init runs once each time the screen enters composition and is not repeated
    // on recomposition.
    LaunchedEffect(Unit) {
        viewModel.init(profileId, initialHeader, isSuggested)
    }
    // Null or empty messages are dropped, so showErrorSnackBar only ever receives text with at
    // least one character.
    EventEffect(state.value.snackBarErrorMessage) { message ->
        if (!message.isNullOrEmpty()) showErrorSnackBar(message)
    }
    // Keyed on loadingDescription, so the announcement fires only when that text changes, not on
    // every recomposition.
    LaunchedEffect(state.value.loadingDescription) {
        // Loading is not announced when the data came from the local cache or when an error is
        // already set, because in those cases no load is visible to the user.
        if (!state.value.isLocalDataCached && state.value.errorException == null) {
            state.value.loadingDescription?.let { description ->
                // Announces the loading description to screen readers
                val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // sendAccessibilityEvent throws IllegalStateException when accessibility is
                // disabled, so the event is built and sent only inside this check.
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    // TYPE_ANNOUNCEMENT makes a screen reader speak the text without moving focus.
                    accessibilityEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    accessibilityEvent.className = accessibilityEvent.javaClass.name
                    accessibilityEvent.packageName = context.packageName
                    accessibilityEvent.text.add(description)
                    accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
                }
            }
        }
    }

    // The extraData hash is a second key, so the screen track is sent again when its extra data
    // changes. A null screenTrack still results in onTrack(null).
    LaunchedEffect(state.value.screenTrack, state.value.screenTrack?.extraData?.hashCode()) {
        onTrack(state.value.screenTrack)
    }

    Surface {
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(BaseTheme.colors.backgroundColor()),
            Arrangement.Top
        ) {
            // This runs during composition, so onError is called again on every recomposition
            // while errorException stays set, and no section is drawn.
            state.value.errorException?.let { exception ->
                onError(
                    state.value.screenSnackBarErrorMessage,
                    exception,
                    buildErrorMap(30, "ProfileScreen", null, null, null)
                )
            } ?: run {
                // While the header is null, the skeleton uses the initialHeader and the close
                // icon, so the sheet can still be dismissed during loading.
                state.value.header?.let { header ->
                    ContactInformationSection(
                        modifyNickname = { modifyNickname(it) },
                        header = header,
                        onTrack = { track -> sendTrackEvent(viewModel, track, null, onTrack) },
                        closeIcon = state.value.closeIcon,
                        closeIconDesc = state.value.closeIconDescription,
                        onDismiss = onDismiss
                    )
                } ?: ContactInformationSkeleton(
                    initialHeader = state.value.initialHeader,
                    closeIcon = state.value.closeIcon,
                    closeIconDesc = state.value.closeIconDescription,
                    onDismiss = onDismiss
                )
                // The deep link is read from state.value when the user clicks rather than from the
                // captured accounts, and it may be null when passed on.
                state.value.accounts?.let { accounts ->
                    ContactAccountsSection(
                        accounts = accounts,
                        onCopyAccountNumber = onShare,
                        deleteAccount = deleteAccount,
                        navigateToDeepLink = {
                            navigateToDeepLink(state.value.accounts?.deepLink)
                        },
                        onTrack = { track -> sendTrackEvent(viewModel, track, null, onTrack) }
                    )
                } ?: run {
                    ContactAccountSkeleton()
                }
                // When showHistory is false, neither the history section nor its skeleton is
                // shown.
                if (showHistory) {
                    state.value.history?.let { history ->
                        HistorySection(
                            history = history,
                            navigateToDeepLink = { navigateToDeepLink(it) },
                            onTrack = { track -> sendTrackEvent(viewModel, track, null, onTrack) }
                        )
                    } ?: HistorySkeleton(state.value.historyTitle)
                }
                // On a click, onActionClick runs first with the current header, which may still be
                // null, and the action's track is sent afterwards.
                state.value.bottomActions?.let { bottomActions ->
                    BottomActionsSection(
                        actions = bottomActions,
                        onActionClick = { actionType, isFavoriteAccount, accountId ->
                            onActionClick(actionType, isFavoriteAccount, state.value.header, accountId)
                            sendTrackEvent(viewModel, state.value.bottomActionsTrack, actionType, onTrack)
                        }
                    )
                } ?: ActionsSkeleton()
            }
        }
    }
}

/**
 * Converts a section's TrackResponse into a Track enriched with the view model's track data and
 * passes it to onTrack.
 */
fun sendTrackEvent(
    viewModel: BottomSheetProfileViewModel,
    track: TrackResponse?,
    actionType: BottomActions.ActionType?,
    onTrack: (Track?) -> Unit
) {
    // Only the FAVORITE action asks for getTrackData(true). Every other action, and a null
    // actionType from section tracks, uses the default overload.
    val trackData = if (actionType == BottomActions.ActionType.FAVORITE) viewModel.getTrackData(true) else viewModel.getTrackData()
    // A null track is not skipped: onTrack receives null and getTrackData has still been called.
    onTrack(track?.let { toTrackWithExtras(it, trackData) })
}
