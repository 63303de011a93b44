/*
 * Renders a server-driven bottom sheet from a `BottomSheetResponse`. `Render` converts the
 * response with `B3.b` and hands the result and its `content` to `BottomSheetComponent`, which
 * draws nothing unless both are non-null. While a local `visible` flag is true, the component
 * builds modal and title settings with fallback defaults and shows the wrapper's section inside
 * `FujiBottomSheet`. Either dismiss path, the sheet's `onHide` or the lambda passed down through
 * `LocalRetryTimeout`, first clears `visible`, which drops the sheet from composition, and then
 * calls `onClose`.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.google.android.gms.internal.mlkit_vision_face.B3
import com.quanerex.android.mp.toolkit.composition.LocalRetryTimeout
import com.quanerex.android.mp.toolkit.composition.LocalRetryScope
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheet
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType
import com.quanerex.android.mp3.components.bottomsheet.rememberFujiBottomSheetState
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.data.BottomSheetResponse
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.domain.BottomSheetModel
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.fake.BottomSheetPreviewProvider
import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper
import com.quanerex.android.mp_home.sections.fujisdui.presentation.FujiSDUISection

/**
 * Ties this component to the "bottom_sheet" type key.
 */
@FujiSDUIType("bottom_sheet")
internal class BottomSheetSDUIComponent : FujiSDUIComponent<BottomSheetResponse> {

    @Composable
    override fun Render(params: BottomSheetResponse) {
        // One conversion result supplies both the model and the wrapper, so they always come from
        // the same response.
        val componentData = B3.b(params)
        BottomSheetComponent(model = componentData, wrapper = componentData.content)
    }
}

@Composable
internal fun BottomSheetComponent(
    model: BottomSheetModel?,
    wrapper: FujiSDUIWrapper?,
    onClose: (() -> Unit)? = null,
) {
    // If either is null, nothing is composed and no tracking runs.
    if (wrapper != null && model != null) {
        val trackingFacade = LocalRetryScope.current
        val state = rememberFujiBottomSheetState()
        // Remembered with no keys, so once hidden the sheet stays hidden in this composition even
        // if a new model arrives.
        val visible = remember { mutableStateOf(true) }

        // Tracks the bottom sheet once per model, only when there is tracking data.
        LaunchedEffect(model) {
            // A null or empty value skips the call.
            if (!model.trackingData.isNullOrEmpty()) {
                trackingFacade.trackAction("/wallet_home/bottom_sheet", model.trackingData)
            }
        }

        if (visible.value) {
            val modalProps = model.modal
            // A missing `modal` block gives `Modal(closeOnBackdropTap = false, fullScreen =
            // false)`.
            val modalConfig = FujiBottomSheetType.Modal(
                closeOnBackdropTap = modalProps?.closeOnBackdropTap ?: false,
                fullScreen = modalProps?.fullScreen ?: false,
            )

            // Without a title in the model, `titleProps` is null and no title properties are
            // passed to the sheet.
            val titleProps = model.title?.let {
                FujiBottomSheetTitleProperties(
                    text = it.text.orEmpty(),
                    level = it.hierarchy ?: FujiTitleHierarchy.PAGE_TITLE,
                    leadingComponent = it.leadingComponent,
                )
            }

            // Rebuilt when `onClose`, `model` or `trackingFacade` changes. It hides the sheet
            // before calling `onClose`, so the callback runs after `visible` is already false.
            val actionDispatcher = remember(onClose, model, trackingFacade) {
                {
                    visible.value = false
                    onClose?.invoke()
                }
            }

            // `isBottomSheet` defaults to false when absent.
            val fujiBottomSheetProperties = FujiBottomSheetProperties(
                type = modalConfig,
                state = state,
                onHide = actionDispatcher,
                isBottomSheet = model.isBottomSheet ?: false,
                titleProperties = titleProps,
            )
            FujiBottomSheet(fujiBottomSheetProperties, {
                // Does the same as `actionDispatcher` but is keyed only on `onClose`.
                val timeoutDismiss = remember(onClose) {
                    {
                        visible.value = false
                        onClose?.invoke()
                    }
                }
                // Passes the outer tracking object and the dismiss lambda to the nested section,
                // so its components report through the same object and can close the sheet.
                CompositionLocalProvider(
                    LocalRetryScope provides trackingFacade,
                    LocalRetryTimeout provides timeoutDismiss,
                ) {
                    BottomSheetContent(wrapper)
                }
            })
        }
    }
}

@Composable
private fun BottomSheetContent(wrapper: FujiSDUIWrapper) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        FujiSDUISection(
            model = wrapper,
            modifier = Modifier.fillMaxWidth(),
        )
        // Adds fixed bottom space below the section content.
        Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing800))
    }
}

@Preview(showBackground = true)
@Composable
internal fun BottomSheetPreview(
    @PreviewParameter(BottomSheetPreviewProvider::class)
    bottomSheetResponse: BottomSheetResponse,
) {
    // Runs the same conversion and render path as `Render`, using provider data.
    val componentData = B3.b(bottomSheetResponse)
    BottomSheetComponent(model = componentData, wrapper = componentData.content)
    FujiView {}
}
