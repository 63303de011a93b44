/*
 * Applies bottom-sheet brick data to an AndesBottomSheet. When data arrives, it performs the open
 * event, fills the header, and sets the state, peek height, dismissibility and content margin,
 * then builds the brick's first child into the sheet's content. The binder is itself a function of
 * nullable data, so a caller can invoke it again with each new value, and a null value leaves the
 * sheet untouched. The close and back header buttons both get a CloseClickListener built from the
 * data, the Flox event performer and the view builder.
 */
package com.quanerex.android.flox.andes_components.andes_bottom_sheet

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.header.AndesBottomSheetHeaderData
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleMode
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * Keeps one sheet, engine, builder and brick for its whole lifetime, so each invocation
 * reconfigures the same sheet instead of creating a new one.
 */
internal class AndesBottomSheetDataBinder(
    private val bottomSheet: AndesBottomSheet,
    private val flox: Flox,
    private val viewBuilder: AndesBottomSheetBrickViewBuilder,
    private val brick: FloxBrick<AndesBottomSheetBrickData>,
) : (AndesBottomSheetBrickData?) -> Unit {

    override fun invoke(brickData: AndesBottomSheetBrickData?) {
        /*
        {
        "brickId": "Brick Test",
        "data":
                {
                "onOpen": {"type": "show_toast", "data": { "message": "Andes Bottom Sheet Opened" }},
                "onClose": { "type": "show_toast", "data": { "message": "Andes Bottom Sheet Closed" }},
                "header": {
                        "text": "Content real-time listing",
                        "align": "LEFT",     						//  default = LEFT | (LEFT, CENTER)
                        "ellipsis": true,   						//  default = false
                        "closeButtonIsVisible": true,    		    //  default = false
                        "backButtonIsVisible": true,     			//  default = false; show back button
                        "dragIndicatorIsVisible": true,     		//  default = false; show drag indicator
                        "paddingStart": 4,
                        "paddingEnd": 2
                        },
                    "state": "EXPANDED",       		//  default = EXPANDED | (EXPANDED, COLLAPSED, HIDDEN)
                    "peekHeight": 300,              //  default = 0
                    "isDismissible": false,
                    "contentMargin": "DEFAULT"      //  (NO_HORIZONTAL_MARGINS, DEFAULT)
            }
        }
         */

        brickData?.let { data ->

            bottomSheet.tag = "ShowAndesBottomSheetEventPerformer"

            // The open event is performed before any property below is set, so it runs while the
            // sheet still holds its previous configuration.
            flox.performEvent(data.onOpen)

            // The bound method reference lets the click listeners perform events through this Flox
            // instance without receiving the engine itself.
            val bindBrickFunction: (FloxEvent<*>) -> Unit = flox::performEvent

            viewBuilder.run {
                bottomSheet.apply {
                    // A header is always assigned: with no header in the data, the builder's
                    // defaults are built and replace any earlier header.
                    headerData = AndesBottomSheetHeaderData.Builder().apply {
                        data.header?.let {
                            // A text value that is not a CharSequence yields an empty title rather
                            // than a failure.
                            title = it.text as? CharSequence ?: ""
                            closeButtonVisible = it.closeButtonIsVisible ?: false
                            backButtonVisible = it.backButtonIsVisible ?: false
                            dragIndicatorVisible = it.dragIndicatorIsVisible ?: false
                            // The close button and the back chevron each get their own listener
                            // instance built from the same arguments.
                            onCloseButtonClick = CloseClickListener(data, bindBrickFunction, viewBuilder)
                            onBackChevronClick = CloseClickListener(data, bindBrickFunction, viewBuilder)
                            paddingStart = it.paddingStart ?: 0
                            paddingEnd = it.paddingEnd ?: 0
                            // The value is uppercased first, so "center" also matches; a null or
                            // unknown value such as "RIGHT" falls back to LEFT_ALIGN.
                            titleAlignment = when (it.align?.uppercase()) {
                                "LEFT" -> AndesBottomSheetTitleAlignment.LEFT_ALIGN
                                "CENTER" -> AndesBottomSheetTitleAlignment.CENTERED
                                else -> AndesBottomSheetTitleAlignment.LEFT_ALIGN
                            }
                            // Only an explicit true gives ONE_LINE; both null and false give
                            // WRAP_CONTENT.
                            titleMode = when (it.ellipsis) {
                                true -> AndesBottomSheetTitleMode.ONE_LINE
                                else -> AndesBottomSheetTitleMode.WRAP_CONTENT
                            }
                        }
                    }.build()
                    // A missing state becomes "EXPANDED"; how any other string maps to a state is
                    // left to fromString.
                    setState(AndesBottomSheetState.fromString(data.state ?: "EXPANDED"))
                    setPeekHeight(data.peekHeight ?: 0)
                    dismissible = data.isDismissible
                    // A null contentMargin keeps the sheet's current margin, while an unknown
                    // string such as "WIDE" resets it to DEFAULT.
                    data.contentMargin?.uppercase()?.let {
                        contentMargin = when (it) {
                            "DEFAULT" -> AndesBottomSheetContentMargin.DEFAULT
                            "NO_HORIZONTAL_MARGINS" -> AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS
                            else -> AndesBottomSheetContentMargin.DEFAULT
                        }
                    }

                    // Only the first child brick becomes content, and any further children are
                    // ignored; if there is no child, or buildBrick returns null, the previous
                    // content stays in place.
                    brick.bricks.firstOrNull()?.let { childBrick ->
                        flox.buildBrick(childBrick)?.let { view ->
                            content = view
                        }
                    }
                }
            }
        }
    }
}
