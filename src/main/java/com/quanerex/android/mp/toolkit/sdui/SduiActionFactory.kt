package com.quanerex.android.mp.toolkit.sdui

import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp.toolkit.sdui.bottomsheetexecute.BottomSheetExecute
import com.quanerex.android.mp3.common.router.FujiRouter
import com.quanerex.android.mp3.sdui.core.FujiSDUIAction

/** Factory for creating SDUI actions. */
object SduiActionFactory {

    /**
     * Creates all SDUI actions with the provided dependencies.
     *
     * @param fujiRouter The router to navigate
     * @param trackingFacade The facade to track tracking events
     * @param onNavigateToBottomSheet Callback for bottom sheet action
     * @param onNavigationExecuted Callback invoked after the home action navigated
     * @return List of configured SDUI actions
     */
    fun createActions(
        fujiRouter: FujiRouter,
        trackingFacade: AnalyticsTracker,
        onNavigateToBottomSheet: ((String) -> Unit)?,
        onNavigationExecuted: ((String) -> Unit)?
    ): List<FujiSDUIAction<*>> =
        listOf(
            HomeExecuteAction(
                fujiRouter = fujiRouter,
                onTrackEvent = trackingFacade::trackMainButton,
                onCloseBottomSheet = onNavigationExecuted
            ),
            BottomSheetExecute(
                fujiRouter = fujiRouter,
                onTrackEvent = trackingFacade::trackInitEvent,
                onOpenBottomSheet = onNavigateToBottomSheet
            )
        )

    /**
     * Creates actions with default configuration (no callbacks).
     *
     * @param fujiRouter The router to navigate
     * @param trackingFacade The facade to track tracking events
     * @return List of configured SDUI actions
     */
    fun createDefaultActions(
        fujiRouter: FujiRouter,
        trackingFacade: AnalyticsTracker
    ): List<FujiSDUIAction<*>> =
        createActions(
            fujiRouter = fujiRouter,
            trackingFacade = trackingFacade,
            onNavigateToBottomSheet = null,
            onNavigationExecuted = null
        )
}
