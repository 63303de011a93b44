/*
 * Renders the account manager screen from one AccountManagerState, choosing between a loading
 * skeleton and a scaffold with a header and a section body. Side effects run in LaunchedEffect
 * blocks keyed on state fields, so the delete-profile and tracking callbacks fire when those
 * values change rather than on every recomposition. Modal and tracking callbacks are passed down
 * to the section unchanged.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.accountManager.domain.models.AccountManagerState
import com.mercadopago.android.moneyout.features.accountManager.presentation.composables.AccountManagerHeader
import com.mercadopago.android.moneyout.features.accountManager.presentation.composables.AccountManagerSkeletonLoading
import com.mercadopago.android.moneyout.features.accountManager.presentation.composables.sections.AccountManagerSection

/**
 * Stateless: everything shown comes from state, and user actions leave only through the callbacks,
 * with onModal defaulting to a no-op.
 */
@Composable
fun AccountManagerScreen(
    state: AccountManagerState,
    onBack: () -> Unit,
    onModal: (String) -> Unit = {},
    setModalData: (String, Boolean, String, String) -> Unit,
    onTrack: (TrackResponse) -> Unit,
    onSuccessDeleteProfile: (String) -> Unit,
) {
    // The effect restarts only when deleteProfileSuccess changes, so an unchanged value across
    // recompositions does not call onSuccessDeleteProfile again.
    LaunchedEffect(key1 = state.deleteProfileSuccess) {
        // A null value, such as before any deletion, skips the callback.
        state.deleteProfileSuccess?.let { onSuccessDeleteProfile(it) }
    }

    // Keying on the track object means an equal track in a new response does not send a second
    // tracking event.
    LaunchedEffect(key1 = state.response?.track) {
        state.response?.track?.let { onTrack(it) }
    }
    // Neither content nor error available yet: show the loading skeleton
    if (state.response == null && state.error == null) {
        AccountManagerSkeletonLoading(modifier = Modifier.fillMaxSize())
    } else {
        // Reached when response or error is set; with only an error, the header shows an empty
        // title and the body stays blank.
        Scaffold(
            containerColor = AndesTheme.colors.state.flagged,
            topBar = {
                AccountManagerHeader(
                    titleContent = {
                        AndesText(
                            modifier = Modifier.semantics { this.contentDescription = state.response?.title ?: "" },
                            text = state.response?.title ?: "",
                            style = AndesTheme.typography.flagged.title.state,
                            color = AndesTheme.colors.text.state,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    },
                    backButtonDescription = state.response?.backButton?.description,
                    onBack = onBack,
                )
            }
        ) { paddingValues ->
            state.response?.let {
                // The scaffold's padding keeps the section below the top bar.
                AccountManagerSection(
                    modifier = Modifier.padding(paddingValues),
                    pageUIModel = it,
                    onModal = onModal,
                    setModalData = { id, isVisible, title, description ->
                        setModalData(id, isVisible, title, description)
                    },
                    onTrack = { track -> onTrack(track) },
                )
            }
        }
    }
}
