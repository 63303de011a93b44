/*
 * Turns button section data into views inside a sections container. renderButton picks a section
 * class from the button's type string and lets that class build and bind the button. The static
 * addButton inflates a wrapper layout, sizes it, paints a left-to-right gradient background,
 * applies margins and appends the result to the container. Exceptions in renderButton are caught
 * and logged, so they do not reach the caller.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cardsminicard.cardwidget.R
import com.quanerex.android.cardsminicard.cardwidget.card.MinicardActionable
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.factory.ButtonFactory
import com.quanerex.android.cardsminicard.cardwidget.models.ButtonModel
import com.quanerex.android.cardsminicard.cardwidget.models.ButtonSectionModel
import com.quanerex.android.cardsminicard.cardwidget.utils.AlphaColorHelper
import com.quanerex.android.cardsminicard.cardwidget.utils.CardViewUtils
import com.quanerex.android.cardsminicard.cardwidget.utils.MiniCardLogger
import java.util.Locale

class ButtonSectionRenderer(
    val sectionsViewContainer: LinearLayout,
    val sectionListener: MinicardActionable,
    val nfcButtonFactory: ButtonFactory = ButtonFactory()
) {
    fun renderButton(
        sectionsViewContainer: LinearLayout,
        buttonData: ButtonModel,
        buttonPosition: String,
        sectionListener: MinicardActionable,
        index: Int,
        buttonOrientation: String
    ) {

        try {
            // Only the two type strings below are handled; any other value matches no branch and
            // renders nothing, with no log.
            when (buttonData.type) {
                "standard_button" -> {
                    val section = StandardButtonSection(
                        sectionsViewContainer,
                        buttonData.value,
                        buttonPosition,
                        sectionListener,
                        index,
                        buttonOrientation
                    )
                    section.bindButtons(section.buttonModel, true, null)
                }

                "nfc_button" -> {
                    // Construction already registers the attach and window-focus listeners on the
                    // button view; observeNfcStatus then seeds the status and starts collecting,
                    // which the call chain guarantees happens after construction.
                    NfcButtonSection(
                        sectionsViewContainer,
                        buttonData.value,
                        buttonPosition,
                        sectionListener,
                        index,
                        buttonOrientation
                    ).observeNfcStatus()
                }
            }

        } catch (e: Exception) {
            // The failure is logged with the message and the model only when error logging is
            // enabled; otherwise it is silent.
            if (MiniCardLogger.isErrorLoggingEnabled()) {
                MiniCardLogger.logError("Minicard - Error populatting view Button: ${e.message}, Model: $buttonData")
            }
        }
    }

    companion object {
        @JvmStatic
        fun addButton(sectionsViewContainer: LinearLayout, buttonData: ButtonSectionModel) {
            val inflater = LayoutInflater.from(sectionsViewContainer.context)
            // orientation is compared case-insensitively and takes precedence, while
            // buttonOrientation must equal "vertical" exactly. Example: orientation "VERTICAL"
            // gives the column layout whatever buttonOrientation is; orientation "horizontal" with
            // buttonOrientation "vertical" gives the vertical row layout.
            val isVertical =
                buttonData.orientation?.lowercase(Locale.ROOT) == "vertical"

            val view = when {
                isVertical -> inflater.inflate(
                    R.layout.cardwidget_minicard_column_button,
                    sectionsViewContainer,
                    false
                )

                buttonData.buttonOrientation == "vertical" -> inflater.inflate(
                    R.layout.cardwidget_minicard_row_button_vertical,
                    sectionsViewContainer,
                    false
                )

                else -> inflater.inflate(
                    R.layout.cardwidget_minicard_row_button,
                    sectionsViewContainer,
                    false
                )
            }

            buttonData.widthSize?.let {
                CardViewUtils.matchWidthOnLayout(
                    sectionsViewContainer,
                    view,
                    it.lowercase()
                )
            }

            // height is converted with toInt and treated as dp before conversion to pixels; if the
            // view has no layoutParams, the safe call skips the assignment.
            buttonData.height?.toInt()?.let { newHeight ->
                view.layoutParams?.height =
                    CardViewUtils.dpToPx(newHeight)
            }

            // Without a shadow model the shadow gradient is still applied, with an empty start color
            val (startColor, endColor, appliedShadow) = buttonData.shadow
                ?.let { shadow ->
                    val opacity = shadow.opacity
                    // A missing opacity counts as full. Example: opacity null or 1 runs from the
                    // shadow color to the background color; opacity 0.5 drops the shadow and uses
                    // the background color at both ends.
                    if (opacity == null || opacity >= 1) {
                        Triple(
                            shadow.color,
                            buttonData.backgroundColor,
                            true
                        )
                    } else {
                        Triple(
                            buttonData.backgroundColor,
                            buttonData.backgroundColor,
                            false
                        )
                    }
                } ?: Triple(
                null,
                buttonData.backgroundColor,
                true
            )
            val safeStartColor = startColor.orEmpty()
            val safeEndColor = endColor.orEmpty()

            // Both branches draw four stops from left to right: the start color, the end color
            // twice through toOpaqueHex, then the end color once through toTransparentHex. The
            // only difference is that this branch parses the start color as given, while the other
            // passes it through toOpaqueHex.
            view.background = if (appliedShadow) {
                // Gradiente direito para determinar sombra
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor(safeStartColor),
                        Color.parseColor(AlphaColorHelper.toOpaqueHex(safeEndColor)),
                        Color.parseColor(AlphaColorHelper.toOpaqueHex(safeEndColor)),
                        Color.parseColor(AlphaColorHelper.toTransparentHex(safeEndColor)),
                    )
                )
            } else {
                // Gradiente direito padrão
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor(AlphaColorHelper.toOpaqueHex(safeStartColor)),
                        Color.parseColor(AlphaColorHelper.toOpaqueHex(safeEndColor)),
                        Color.parseColor(AlphaColorHelper.toOpaqueHex(safeEndColor)),
                        Color.parseColor(AlphaColorHelper.toTransparentHex(safeEndColor)),
                    )
                )
            }

            // When margins are present, new ConstraintLayout params with MATCH_PARENT width and
            // WRAP_CONTENT height replace the view's params, and each missing side defaults to 12.
            // Example: left 4 with the other sides null gives 4, 12, 12, 12. These values go to
            // setMargins as given, with no dpToPx.
            buttonData.margins?.let {
                val layoutParams: ViewGroup.MarginLayoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )

                val left = it.left ?: 12
                val top = it.top ?: 12
                val right = it.right ?: 12
                val bottom = it.bottom ?: 12

                layoutParams.setMargins(
                    left,
                    top,
                    right,
                    bottom
                )
                view.layoutParams = layoutParams
            }

            // addView without an index appends, so buttons appear in the order of the calls.
            sectionsViewContainer.addView(view)
        }
    }
}
