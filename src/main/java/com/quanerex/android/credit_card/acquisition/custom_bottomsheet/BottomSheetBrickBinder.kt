/*
 * Configures an AndesBottomSheet from a bottom-sheet brick's data. It tags the sheet, fires the
 * data's open event through Flox, builds the header, and applies state, peek height,
 * dismissibility, background and margin. It then sets the first child brick as the sheet's
 * content. The tag string must match the one the dismiss performer searches for.
 */
package com.quanerex.android.credit_card.acquisition.custom_bottomsheet

import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.header.AndesBottomSheetHeaderData
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleMode
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class BottomSheetBrickBinder(
    private val bottomSheet: AndesBottomSheet,
    private val flox: Flox,
    private val builder: CCAAndesBottomSheetBrickViewBuilder,
    private val floxBrick: FloxBrick
) : (CCAAndesBottomSheetBrickData?) -> Unit {
    override fun invoke(
        data: CCAAndesBottomSheetBrickData?
    ) {
        // When the data is null, the sheet is left as it is: nothing is tagged and no event is
        // performed.
        data?.let {
            bottomSheet.tag = "CCAShowAndesBottomSheetEventPerformer"
            flox.performEvent(data.onOpen)
            // Flox.performEvent is passed as a function value, so both header listeners send their
            // events through this same Flox instance.
            val handler: (FloxEvent<*>) -> Unit = flox::performEvent
            // The header is always built; it is only filled in when the brick data has a header.
            val headerBuilder = AndesBottomSheetHeaderData.a()
            data.header?.let {
                headerBuilder.b = it.text.orEmpty()
                headerBuilder.f = it.closeButtonIsVisible ?: false
                headerBuilder.i = it.backButtonIsVisible ?: false
                headerBuilder.l = it.dragIndicatorIsVisible ?: false
                // Two listeners are created, the second with actionType 1. Each sends the data's
                // close event (when set) and then the dismiss event.
                headerBuilder.h = HeaderClickListener(data, handler, builder)
                headerBuilder.k = HeaderClickListener(data, handler, builder, 1)
                headerBuilder.m = R.color.andes_color_gray_solid_550
                headerBuilder.n = it.paddingStart ?: 0
                headerBuilder.o = it.paddingEnd ?: 0
                // Matching ignores case. For example, "center" gives CENTERED, while null, "left"
                // or any other value gives LEFT_ALIGN.
                headerBuilder.d = when (it.align?.uppercase()) {
                    "LEFT" -> AndesBottomSheetTitleAlignment.LEFT_ALIGN
                    "CENTER" -> AndesBottomSheetTitleAlignment.CENTERED
                    else -> AndesBottomSheetTitleAlignment.LEFT_ALIGN
                }
                headerBuilder.a = R.color.andes_color_gray_solid_900
                // Only an explicit true selects ONE_LINE; false or a missing flag gives
                // WRAP_CONTENT.
                headerBuilder.e = if(it.ellipsis == true) AndesBottomSheetTitleMode.ONE_LINE else AndesBottomSheetTitleMode.WRAP_CONTENT
            }
            bottomSheet.setHeaderData(headerBuilder.a())
            bottomSheet.setState(AndesBottomSheetState.a(data.state ?: "EXPANDED"))

            bottomSheet.setPeekHeight(data.peekHeight ?: 0)

            bottomSheet.setDismissible(data.isDismissible)

            bottomSheet.setContentBackgroundColor(R.color.andes_color_gray_solid_900)

            data.contentMargin?.let {
                // Values are uppercased first, and unknown ones fall back to DEFAULT. When
                // contentMargin is null, setContentMargin is never called.
                val margin = when (it.uppercase()) {
                    "DEFAULT" -> AndesBottomSheetContentMargin.DEFAULT
                    "NO_HORIZONTAL_MARGINS" -> AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS
                    else -> AndesBottomSheetContentMargin.DEFAULT
                }
                bottomSheet.setContentMargin(margin)
            }

            // Only the first child brick becomes content and later ones are ignored. No children,
            // or a build that returns null, leaves the content unset.
            val contentBrick = floxBrick.bricks.firstOrNull()
            contentBrick?.let {
                flox.buildBrick(it)?.let { builtView ->
                    bottomSheet.setContent(builtView)
                }
            }
        }
    }
}
