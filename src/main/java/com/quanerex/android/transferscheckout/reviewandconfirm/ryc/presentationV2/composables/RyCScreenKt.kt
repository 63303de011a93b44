/*
 * Draws the review-and-confirm screen in a full-size box and turns the current RycDomainCommand
 * into a call to one of the caller's handlers. Only the ready state draws content here; the others
 * just call out and leave any UI to the caller. The when runs during composition, so a handler may
 * be called again each time the screen recomposes with the same state.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmFetchScreen
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmLoading
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmError
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmReady
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmRedirect
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.RycDomainCommand

@Composable
fun RyCScreen(
    paddingValues: PaddingValues,
    reviewAndConfirmState: RycDomainCommand,
    onLoadingState: () -> Unit,
    onFetchScreenState: () -> Unit,
    onReadyState: (ApiResponse<ReviewAndConfirmResponse>) -> Unit,
    onRedirectState: (String) -> Unit,
    onErrorState: (Exception) -> Unit
) {
    // The background comes before the padding, so the colour also fills the padded area.
    // consumeWindowInsets marks those insets as used, so children do not apply them again.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AndesTheme.colors.state.background)
            .padding(paddingValues)
            .consumeWindowInsets(paddingValues)
            .testTag("ryc_screen_container"),
        contentAlignment = Alignment.Center
    ) {
        // If the state is none of these types, nothing is called and the box stays empty.
        when (reviewAndConfirmState) {
            is ReviewAndConfirmLoading -> onLoadingState()
            is ReviewAndConfirmFetchScreen -> onFetchScreenState()
            is ReviewAndConfirmReady -> {
                // The handler runs before the content is drawn, and it also runs when the model is
                // null, in which case nothing is drawn.
                onReadyState(reviewAndConfirmState.response)
                reviewAndConfirmState.response.model?.let { model ->
                    RyCContent(model)
                }
            }

            is ReviewAndConfirmRedirect -> onRedirectState(reviewAndConfirmState.deeplink)
            is ReviewAndConfirmError -> onErrorState(reviewAndConfirmState.exception)
        }
    }
}
