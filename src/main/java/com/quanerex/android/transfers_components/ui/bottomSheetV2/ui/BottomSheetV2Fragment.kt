/*
 * Renders the bottom sheet's body with Compose. It shares the activity-scoped
 * BottomSheetV2ViewModel, so its UI and the activity's dispatcher work on the same state.
 * extractModel reads back the BottomSheetV2 that the dispatcher stored in the fragment's
 * arguments.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.quanerex.android.mobile_permissions.api.util.ExtrasReader
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.BottomSheetV2

class BottomSheetV2Fragment : Fragment() {

    private val viewModel by activityViewModels<BottomSheetV2ViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            BottomSheetV2Content(viewModel)
        }
    }

    companion object {

        @Suppress("DEPRECATION")
        fun extractModel(fragment: BottomSheetV2Fragment): BottomSheetV2? =
            if (Build.VERSION.SDK_INT >= 33) {
                fragment.arguments?.let { ExtrasReader.getBottomSheetV2(it) }
            } else {
                fragment.arguments?.getParcelable<BottomSheetV2>("model")
            } as BottomSheetV2?
    }
}
