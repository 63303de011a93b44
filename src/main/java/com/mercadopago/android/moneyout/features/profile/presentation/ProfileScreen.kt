/*
 * Renders the profile screen from a ProfileState snapshot and turns state changes into side
 * effects through callbacks supplied by the caller. Effects keyed on state fields report tracking
 * and forward a success message. On a load failure, an effect waits, goes back and hands the error
 * to a registered handler. A one-shot announcement is spoken through the accessibility service.
 * While an initial header exists, a skeleton is drawn; otherwise a Scaffold holds a header and a
 * lazy list built by ProfileLazyListBuilder.
 */
package com.mercadopago.android.moneyout.features.profile.presentation

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.utils.putOrRemove
import com.mercadopago.android.moneyout.features.profile.domain.models.BottomActions
import com.mercadopago.android.moneyout.features.profile.domain.models.DeletionAction
import com.mercadopago.android.moneyout.features.profile.presentation.composables.ProfileHeader
import com.mercadopago.android.moneyout.features.profile.presentation.composables.skeleton.ProfileSkeleton
import com.mercadopago.android.moneyout.features.profile.utils.getActionList
import com.mercadopago.android.moneyout.utils.compose.events.EventEffect
import com.mercadopago.android.moneyout.utils.error.ErrorData
import com.mercadopago.android.moneyout.utils.error.ErrorRegistry
import kotlinx.coroutines.delay

@Composable
fun ProfileScreen(
    showProfileModal: (DeletionAction) -> Unit,
    onActionClick: (BottomActions.ActionType, String, String?) -> Unit,
    navigateToDeepLink: (String) -> Unit,
    onTrack: (Track?) -> Unit,
    state: ProfileState,
    allowEdits: Boolean,
    currentAccountId: String?,
    onBack: () -> Unit,
    onSuccessDeleteProfile: (String?) -> Unit,
) {
    val context = LocalContext.current
    // With enabled set to false this handler never intercepts back presses, so onBack is reached
    // here only through the header and skeleton callbacks.
    BackHandler(enabled = false) { onBack() }

    // The extraData hash is a second key, so onTrack runs again when that hash changes, not only
    // when the screenTrack key changes.
    LaunchedEffect(state.screenTrack, state.screenTrack?.extraData?.hashCode()) {
        onTrack(state.screenTrack)
    }

    // Re-runs only when successMessage changes; a null message skips the callback.
    LaunchedEffect(state.successMessage) {
        state.successMessage?.let(onSuccessDeleteProfile)
    }

    LaunchedEffect(state.loadDataException) {
        state.loadDataException?.let {
            // Waits 500 ms before leaving the screen, and only after onBack does it build and
            // dispatch the error.
            delay(500)
            onBack()
            val tracking = it.extraData
            // The tracking data from the exception is passed through putOrRemove with key
            // error_class and this screen's name before being wrapped in ErrorData.
            tracking.putOrRemove("error_class", "ProfileScreen")
            val data = ErrorData(it.exception, tracking)
            // Only the most recently registered handler receives the error
            ErrorRegistry.errorHandlers.entries.lastOrNull()?.value?.invoke(data)
        }
    }

    EventEffect(state.announcement) {
        // Null or empty announcement text is ignored, and nothing is sent when the accessibility
        // manager is absent or disabled.
        if (!it.isNullOrEmpty()) {
            val accessibilityInfo =
                context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            if (accessibilityInfo != null && accessibilityInfo.isEnabled) {
                val e =
                    AccessibilityEvent.obtain()
                e.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                e.className = e.javaClass.name
                e.packageName = context.packageName
                e.text.add(it)
                try {
                    accessibilityInfo.sendAccessibilityEvent(e)
                } finally {
                    // Recycling in finally returns the pooled event even if sending throws.
                    e.recycle()
                }
            }
        }
    }

    val initialHeader = state.initialHeader
    if (initialHeader != null) {
        ProfileSkeleton(
            state = initialHeader,
            onBack = onBack
        )
    } else {
        Scaffold(
            topBar = {
                ProfileHeader(
                    backButtonDescription = state
                        .backButton
                        ?.description
                        .orEmpty(),
                    onBack = onBack,
                )
            },
            containerColor = AndesTheme.colors.state.flagged
        ) {
            // Recomputed on every recomposition and used as a remember key below, so a result not
            // equal to the previous one rebuilds the list content.
            val actionsByType = getActionList(state.bottomActions, state.isUserTest)
            LazyColumn(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize(),
                content = remember(
                    state, navigateToDeepLink, onTrack, allowEdits, context,
                    currentAccountId, showProfileModal, actionsByType, onActionClick
                ) {
                    ProfileLazyListBuilder(
                        state, navigateToDeepLink, onTrack, allowEdits, context,
                        currentAccountId, showProfileModal, actionsByType, onActionClick
                    )
                }
            )
        }
    }
}
