/*
 * Runs one setup stage on a bottom sheet's view status, chosen by mode, and is passed around as a
 * plain function. Mode 1 makes the sheet full screen and sets its content. It then queues a mode 2
 * instance through bottomSheetUI.doOnViewStatus and finally hides both close buttons. Mode 0 shows
 * or hides the close buttons based on the activity data. Because mode 1 hides both buttons as its
 * last step, a mode 0 run only lasts if it comes after mode 1. Each mode does nothing when the
 * view status has no andesBottomSheet.
 */
package com.quanerex.android.mlwebkit.bottomsheet.config

import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.mlwebkit.bottomsheet.listener.BottomSheetListener
import com.quanerex.android.mlwebkit.bottomsheet.listener.SlideListener
import com.quanerex.android.mlwebkit.bottomsheet.listener.TouchOutsideListener
import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityViewStatus

/**
 * One setup step for the bottom sheet of a view status:
 * 0 sets up the close buttons, 1 sets up the layout and content, any other value wires the listeners.
 */
class BottomSheetSetupAction(
    private val config: BottomSheetConfig,
    private val mode: Int
) : Function1<WebkitBottomSheetActivityViewStatus, Unit> {

    /**
     * Any mode other than 0 or 1 behaves like 2.
     */
    override fun invoke(viewStatus: WebkitBottomSheetActivityViewStatus) {
        when (mode) {
            0 -> {
                val sheet = viewStatus.andesBottomSheet
                if (sheet != null) {
                    with(config) {
                        val closeButtonType = activityStatusData.closeButtonType
                        val isDismissible = activityStatusData.isDismissible
                        // When the sheet is not dismissible, the buttons and configurator flags
                        // are left exactly as they were.
                        if (isDismissible) {
                            when (closeButtonType) {
                                "outside" -> {
                                    sheet.setShowOutsideCloseButton(true)
                                    sheet.setShowInsideCloseButton(false)
                                    // The configurator flags are only ever set to true here and
                                    // are never cleared by this class.
                                    bsCloseButtonConfigurator.outsideCloseButton = true
                                }
                                "inner" -> {
                                    sheet.setShowOutsideCloseButton(false)
                                    sheet.setShowInsideCloseButton(true)
                                    bsCloseButtonConfigurator.insideCloseButton = true
                                }
                                "none" -> {
                                    // "none" and any unrecognized value both hide both buttons and
                                    // leave the configurator flags untouched.
                                    sheet.setShowInsideCloseButton(false)
                                    sheet.setShowOutsideCloseButton(false)
                                }
                                else -> {
                                    sheet.setShowInsideCloseButton(false)
                                    sheet.setShowOutsideCloseButton(false)
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                viewStatus.andesBottomSheet?.run {
                    // The sheet is made full screen, with no horizontal content margins and
                    // without fitting its content.
                    setBottomSheetFullScreen()
                    setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                    setFitContent(false)
                    // Content is set only when the view status has a layout; otherwise the sheet
                    // keeps its current content.
                    viewStatus.contentLayout?.let { setContent(it) }
                    // Queues the listener-wiring stage, mode 2, with the same config once the
                    // container's view status is available.
                    config.bottomSheetUI.doOnViewStatus(BottomSheetSetupAction(config, 2))
                    setShowInsideCloseButton(false)
                    setShowOutsideCloseButton(false)
                }
            }
            else -> {
                viewStatus.andesBottomSheet?.let { sheet ->
                    with(config) {
                        val isDismissible = activityStatusData.isDismissible
                        // The drag indicator shows only when both flags are true; with
                        // isDragIndicatorVisible true and isDismissible false it stays hidden.
                        sheet.setShowDragIndicator(activityStatusData.isDragIndicatorVisible && isDismissible)
                        sheet.setDismissible(isDismissible)
                        // Touching outside the sheet closes the whole navigator history, and the
                        // listener also receives the dismissible flag.
                        sheet.setOnTouchOutsideListener(
                            TouchOutsideListener(isDismissible) {
                                bottomSheetNavigator.getBottomSheetHistory().closeEntireHistory()
                            }
                        )
                        // The second callback rereads isDismissible from activityStatusData when
                        // it runs, not the value captured above, so later changes to the data are
                        // applied.
                        sheet.setBottomSheetListener(
                            BottomSheetListener(
                                {},
                                { sheet.setDismissible(activityStatusData.isDismissible) }
                            )
                        )
                        // Marks the config as tracked on any slide, and
                        // BottomSheetConfig.trackClose clears that flag again.
                        sheet.setOnSlideListener(SlideListener { tracked = true })
                    }
                }
            }
        }
    }
}
