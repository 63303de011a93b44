/*
 * Builds the card's sections in list order by switching on each section's type string. The types
 * handled are highlighted rows, buttons, highlighted columns and underlapping rows, and any other
 * type is skipped. For each section, the loosely typed value map is written to JSON and read back
 * into that type's model through GsonHelper. The matching renderer's view is then added to its
 * container and filled from that model. Each type runs inside its own try block, so a section that
 * fails to convert or render is only logged, and the sections after it are still drawn.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cardsminicard.cardwidget.CardWidgetLayouts
import com.quanerex.android.cardsminicard.cardwidget.CardWidgetResourceIds
import com.quanerex.android.cardsminicard.cardwidget.card.CardView
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.ButtonSectionRenderer
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.highlightedcolumn.HighlightedColumnSection
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.highlightedrow.HighlightedRowSection
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.underlappingrow.UnderlappingRowSection
import com.quanerex.android.cardsminicard.cardwidget.models.ButtonSectionModel
import com.quanerex.android.cardsminicard.cardwidget.models.HighlightedColumnModel
import com.quanerex.android.cardsminicard.cardwidget.models.HighlightedRowModel
import com.quanerex.android.cardsminicard.cardwidget.models.SectionModel
import com.quanerex.android.cardsminicard.cardwidget.models.UnderlappingRowModel
import com.quanerex.android.cardsminicard.cardwidget.utils.GsonHelper
import com.quanerex.android.cardsminicard.cardwidget.utils.MiniCardLogger

internal class SectionResolver(
    private val highlightedRowSection: HighlightedRowSection,
    private val buttonsSection: ButtonSectionRenderer,
    private val highlightedColumnSection: HighlightedColumnSection,
    private val underlappingRow: UnderlappingRowSection
) {

    /**
     * Covers the casts of section.value to a map, which cannot be checked at runtime because of
     * type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolveSections(sections: List<SectionModel>) {
        for (section in sections) {
            when (section.type) {
                "highlightedrow" -> {
                    try {
                        val gsonHelper = GsonHelper.instance
                        // The JSON round trip turns the untyped map into a typed model. A value
                        // whose shape does not match can throw during the round trip, and that is
                        // handled by this branch's catch.
                        val highlightedRowJson = gsonHelper.toJson(section.value as Map<String, Any>?)
                        val highlightedRowModel = gsonHelper.fromJson(
                            highlightedRowJson,
                            HighlightedRowModel::class.java
                        )
                        // Each highlightedrow section inflates a new row layout. The layout is
                        // inflated with attachToRoot false so that the parent's layout params
                        // apply, and it is then added to the container explicitly. bindViews is
                        // called after the add and before populate.
                        highlightedRowSection.sectionsViewContainer.let {
                            it.addView(
                                LayoutInflater.from(it.context).inflate(
                                    CardWidgetLayouts.cardwidget_minicard_row_highlighted,
                                    it,
                                    false
                                )
                            )
                            highlightedRowSection.bindViews()
                            highlightedRowSection.populate(highlightedRowModel)
                        }
                    } catch (e: Exception) {
                        // Errors are logged only when error logging is on. The log line includes
                        // the raw section, so the bad input can be seen.
                        if (MiniCardLogger.isErrorLoggingEnabled()) {
                            MiniCardLogger.logError("Minicard - Highlighted Row Section Bind Error : ${e.message}, Model: $section")
                        }
                    }
                }

                "buttons" -> {
                    try {
                        val gsonHelper = GsonHelper.instance
                        val buttonSectionJson = gsonHelper.toJson(section.value as Map<String, Any>?)
                        val buttonSectionModel = gsonHelper.fromJson(
                            buttonSectionJson,
                            ButtonSectionModel::class.java
                        )

                        // Called once for each button section, before any of its buttons are
                        // rendered.
                        buttonsSection.addButton(
                            buttonsSection.sectionsContainer,
                            buttonSectionModel
                        )
                        // Only index 0 is "first" and every later button is "second". For example,
                        // three buttons render as first, second, second. The total count is also
                        // passed to the renderer, so it can see how many buttons the section has.
                        buttonSectionModel.buttons.forEachIndexed { index, button ->
                            val buttonPosition = if (index == 0) {
                                "first"
                            } else {
                                "second"
                            }
                            // A section with no orientation renders its buttons as "horizontal".
                            // The value is the same for every button in the section.
                            val buttonOrientation = buttonSectionModel.buttonOrientation ?: "horizontal"

                            buttonsSection.renderButton(
                                buttonsSection.sectionsContainer,
                                button,
                                buttonPosition,
                                buttonsSection.sectionListener,
                                buttonSectionModel.buttons.size,
                                buttonOrientation
                            )
                        }
                    } catch (e: Exception) {
                        if (MiniCardLogger.isErrorLoggingEnabled()) {
                            MiniCardLogger.logError("Minicard - Button Section Bind Error: ${e.message}, Model: $section")
                        }
                    }
                }

                "highlightedcolumn" -> {
                    try {
                        val gsonHelper = GsonHelper.instance
                        val highlightedRowJson = gsonHelper.toJson(section.value as Map<String, Any>?)
                        val highlightedRowModel = gsonHelper.fromJson(
                            highlightedRowJson,
                            HighlightedColumnModel::class.java
                        )

                        // Unlike highlighted rows, this adds the view returned by getRootView
                        // rather than inflating a new layout each time.
                        highlightedColumnSection.sectionsContainer.addView(highlightedColumnSection.getRootView())
                        highlightedColumnSection.populate(highlightedRowModel)
                    } catch (e: Exception) {
                        if (MiniCardLogger.isErrorLoggingEnabled()) {
                            MiniCardLogger.logError("Minicard - Highlighted Column Section Bind Error : ${e.message}, Model: $section")
                        }
                    }
                }

                "underlappingrow" -> {
                    try {
                        // The section listener is expected to be a CardView that holds the
                        // underlapping container.
                        val underlappingRowContainer = (underlappingRow.sectionListener as CardView).findViewById<ConstraintLayout>(CardWidgetResourceIds.underlappingContainer)
                        // The container is made visible before the model is parsed. If parsing or
                        // populate fails after this point, the container stays visible.
                        underlappingRowContainer?.visibility = View.VISIBLE

                        val gsonHelper = GsonHelper.instance
                        val highlightedRowJson = gsonHelper.toJson(section.value as Map<String, Any>?)
                        val highlightedRowModel = gsonHelper.fromJson(
                            highlightedRowJson,
                            UnderlappingRowModel::class.java
                        )

                        // The view returned by getRootView is added to the renderer's own
                        // container, and populate is then called with the parsed model.
                        underlappingRow.sectionsViewContainer.addView(underlappingRow.getRootView())
                        underlappingRow.populate(highlightedRowModel)
                    } catch (e: Exception) {
                        if (MiniCardLogger.isErrorLoggingEnabled()) {
                            MiniCardLogger.logError("Minicard - Underlapping Row Section Bind Error : ${e.message}, Model: $section")
                        }
                    }
                }
            }
        }
    }
}
