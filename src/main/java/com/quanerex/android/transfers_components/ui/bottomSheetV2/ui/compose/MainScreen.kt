/*
 * Renders the bottom sheet's main content. MainScreen reads banner, input-text and update-value
 * state from the view model and lays out an optional screen section above a components section,
 * inside the base theme. State flows down into the sections as plain values. User actions flow
 * back to the view model through method references, so the sections never hold the view model
 * itself. A preview drives the same composable with provider-supplied parameters.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andes_integrations.compose.theme.BaseThemeValues
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ComponentObject
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ScreenObject
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.BottomSheetV2ViewModel
import com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews.BottomSheetPreviewProvider
import com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews.ScreenParameters

@Composable
fun MainScreen(screen: ScreenObject?, components: List<ComponentObject>, viewModel: BottomSheetV2ViewModel) {
    // Lifecycle-aware collection pauses while the host is below STARTED, and the last value is
    // kept for recomposition.
    val bannerState by viewModel.bannerState.collectAsStateWithLifecycle()
    val inputTextFieldState by viewModel.inputTextFieldState.collectAsStateWithLifecycle()
    // The empty map is the initial value, so ComponentsSection receives an empty map rather than
    // null until the LiveData first emits.
    val updateValueState by viewModel.updateValueMap.observeAsState(mapOf())
    val focusManager = LocalFocusManager.current

    BaseTheme {
        Column(
            modifier = Modifier
                .background(BaseThemeValues.instance.getColors().backgroundColor())
                .fillMaxWidth()
                .imePadding()
                .testTag("main_screen")
                // Tapping anywhere on the screen clears the current focus
                .pointerInput(Unit) {
                    // The Unit key means the tap detector is set up once and not restarted on
                    // recomposition.
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null screen skips the header section entirely.
            screen?.let {
                ScreenSection(it)
            }
            // With an empty list nothing is drawn below the screen section.
            if (components.isNotEmpty()) {
                ComponentsSection(
                    components = components,
                    onCheckBox = viewModel::setCheckBox,
                    currentBannerState = bannerState,
                    updateValueState = updateValueState,
                    onDestinationFieldClick = viewModel::onDestinationFieldClick,
                    onPrimaryActionAlertClick = viewModel::onPrimaryActionAlertClick,
                    onDialogDismiss = viewModel::onDialogDismiss,
                    currentInputTextValue = inputTextFieldState,
                )
            }
        }
    }
}

@Composable
@Preview
private fun MainScreenPreview(@PreviewParameter(BottomSheetPreviewProvider::class) parameters: ScreenParameters){
    MainScreen(
        screen = parameters.screen,
        components = parameters.components,
        viewModel = parameters.viewModel,
    )
}
