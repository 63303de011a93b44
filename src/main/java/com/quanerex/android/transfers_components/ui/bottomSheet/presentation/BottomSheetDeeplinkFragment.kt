/*
 * Shows a Compose screen inside a fragment. It reads a BottomSheetModel from the arguments under
 * DATA and passes it, possibly null, to DeeplinkComposable.
 */
package com.quanerex.android.transfers_components.ui.bottomSheet.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetModel

internal class BottomSheetDeeplinkFragment : Fragment() {

    /**
     * Read once, on first access inside setContent, so arguments must be set before the view is
     * created. A missing bundle or key yields null.
     */
    private val deferredContent by lazy {
        // API 33 and later use the typed getParcelable overload; older versions use the deprecated
        // untyped one.
        fun BottomSheetDeeplinkFragment.extractModel(): BottomSheetModel? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(DATA, BottomSheetModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable(DATA)
            }
        extractModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            DeeplinkComposable(
                modelFromDeeplink = deferredContent
            )
        }
    }

    companion object {
        const val DATA = "data"
    }
}
