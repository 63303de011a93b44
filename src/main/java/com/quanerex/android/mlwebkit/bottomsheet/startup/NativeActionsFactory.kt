package com.quanerex.android.mlwebkit.bottomsheet.startup

import android.content.Context
import com.quanerex.android.mlwebkit.bottomsheet.nativeactions.BottomSheetNativeActionApi
import com.quanerex.android.mlwebkit.bottomsheet.nativeactions.BottomSheetNativeActionB
import com.quanerex.android.mlwebkit.bottomsheet.nativeactions.BottomSheetNativeActionC
import com.quanerex.android.mlwebkit.bottomsheet.nativeactions.BottomSheetNativeActionD
import com.quanerex.android.mlwebkit.bottomsheet.nativeactions.BottomSheetNativeActionE
import com.quanerex.android.mlwebkit.bottomsheet.nativeactions.BottomSheetNativeActionF
import com.quanerex.android.mlwebkit.bottomsheet.nativeactions.ContextNativeAction
import com.quanerex.android.mlwebkit.bottomsheet.tracker.MelidataTracker2
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * Factory class for creating the native actions of the bottom sheet component.
 *
 * @property context The Android context, can be null
 * @property melidataTracker The tracker passed to every native action
 */
class NativeActionsFactory(
    context: Context?,
    private val melidataTracker: MelidataTracker2
) {
    /**
     * The context is read through WeakDelegate, so it may be null when createNativeActions runs
     * even if one was passed in.
     */
    private val contextDelegate = WeakDelegate(context)
    private val context: Context? by contextDelegate

    /**
     * Creates and returns a list of native actions for the bottom sheet component.
     *
     * @return The native actions for the bottom sheet, or an empty list when the context is gone
     */
    fun createNativeActions(bsNativeActionApi: BottomSheetNativeActionApi): List<ComponentNativeAction> {
        // A missing context drops every action, not just ContextNativeAction, which is the only
        // one that takes the context.
        val context = context ?: return emptyList()

        // All actions share the same bsNativeActionApi and tracker, so their events go to one
        // tracker.
        return listOf(
            ContextNativeAction(
                context,
                bsNativeActionApi,
                melidataTracker
            ),
            BottomSheetNativeActionE(bsNativeActionApi, melidataTracker),
            BottomSheetNativeActionD(bsNativeActionApi, melidataTracker),
            BottomSheetNativeActionB(bsNativeActionApi, melidataTracker),
            BottomSheetNativeActionC(bsNativeActionApi, melidataTracker),
            BottomSheetNativeActionF(bsNativeActionApi, melidataTracker)
        )
    }
}
