/*
 * Builds the scanner's bottom sheet from a ScannerBottomSheet. It tints the navigation bar, picks
 * a RecyclerView adapter by the sheet's subtype, wraps it in a new RecyclerView and installs that
 * as the sheet's content. A BottomSheet lists its actions and starts collapsed; a
 * SectionsBottomSheet lists its sections, starts expanded and gets a global-layout listener on its
 * list. The sheet is made visible last and given a state listener holding the same model, so each
 * call sets new content, a new state and a new listener.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleMode
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.singleplayer.billpayments.ColorResources
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BottomSheet
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.ScannerBottomSheet
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.SectionsBottomSheet
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.BottomActionsAdapter
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.SectionsAdapter

class SetupBottomSheetFunction(private val activity: UnifiedScannerActivity) : Function1<ScannerBottomSheet, Unit> {

    override fun invoke(bottomSheet: ScannerBottomSheet) {
        activity.window.navigationBarColor =
            ColorTokenResolver.getThemeAttributeData(activity, ColorResources.andesColorBackgroundTertiary)

        WindowInsetsControllerCompat(activity.window, activity.window.decorView).d(true)

        val recyclerViewAdapter:RecyclerView.Adapter<*>
        when(bottomSheet) {
            is BottomSheet -> {
                // With null actions the function returns here, after the navigation bar has
                // already been recoloured, so the sheet's content, state and visibility stay as
                // they were.
                recyclerViewAdapter = BottomActionsAdapter(bottomSheet.actions ?: return, activity)
            }
            is SectionsBottomSheet -> {
                // Section callbacks are routed to the activity's view model, and the sections are
                // submitted before the list view exists.
                recyclerViewAdapter = SectionsAdapter(
                    SectionsAdapterCallback(
                        activity.viewModel
                    )
                ).apply {
                    submitList(bottomSheet.sections)
                }
            }
        }

        val recyclerView = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = recyclerViewAdapter
            // Padding goes on the bottom only, so the last row does not sit flush with the sheet's
            // edge; horizontal margins are removed on the sheet below.
            setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(DimenRes.ui_3m)
            )
        }

        // Despite its name, this holds the initial sheet state, not a height: EXPANDED for
        // sections, which also get a PeekHeightLayoutListener on the list, and COLLAPSED
        // otherwise.
        val peekHeightToSet = if (bottomSheet is SectionsBottomSheet) {
            val peekHeightUpdater = PeekHeightLayoutListener(recyclerView, activity)
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(peekHeightUpdater)
            AndesBottomSheetState.EXPANDED
        } else {
            AndesBottomSheetState.COLLAPSED
        }

        activity.binding.billpaymentsUnifiedScannerBottomSheet.apply {
            val title = bottomSheet.title
            // Without a title, the title settings are left as they were.
            if (title != null) {
                titleAlignment = AndesBottomSheetTitleAlignment.CENTERED
                titleMode = AndesBottomSheetTitleMode.WRAP_CONTENT
                titleText = title.text
            }
            contentMargin = AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS
            content = recyclerView
            setDimmerColorTransparent()
            state = peekHeightToSet
            visibility = View.VISIBLE

            bottomSheetListener = BottomSheetStateListener(
                activity,
                bottomSheet
            )
        }
    }
}
