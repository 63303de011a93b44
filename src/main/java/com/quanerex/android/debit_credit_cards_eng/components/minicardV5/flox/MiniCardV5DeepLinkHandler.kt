/*
 * Turns a deep link clicked inside the mini card into the Flox event set up for it. Only the
 * four-argument overload does any work. It walks the widget's sections in order and turns each
 * section's raw map into its typed model through the view builder's parseModel. It then compares
 * the link with that model's link, and for a buttons section it does the same for each button. The
 * event of the first match is performed on the Flox instance given to the constructor.
 */
package com.quanerex.android.debit_credit_cards_eng.components.minicardV5.flox

import com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model.ButtonSectionModelV5
import com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model.HighlightedColumnModelV5
import com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model.HighlightedRowModelV5
import com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model.MiniCardV5WidgetData
import com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model.NfcButtonModelV5
import com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model.StandardButtonModelV5
import com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model.UnderlappingRowFlox
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler

/**
 * Handle deeplink clicks event here
 */
internal class MiniCardV5DeepLinkHandler(
    private val viewBuilder: MiniCardV5ViewBuilder,
    private val widgetData: MiniCardV5WidgetData,
    private val flox: Flox
) : DeepLinkHandler {

    override fun handleDeepLink(link: String?, action: String?) {
    }

    override fun handleDeepLink(link: String?, action: String?, data: Map<*, *>?) {
    }

    /**
     * target and data are not read. Each call parses every section again up to the match, so the
     * cost grows with the number of sections and buttons that come before it.
     */
    override fun handleDeepLink(link: String?, action: String?, target: String?, data: Map<*, *>?) {
        var foundEvent: FloxEvent<*>? = null
        loop@ for (section in widgetData.sections) {
            // Section types other than these four fall through without being parsed, so their
            // links can never match.
            when (section.type) {
                "highlightedrow" -> {
                    val model = viewBuilder.parseModel(
                        section.value, HighlightedRowModelV5::class.java, flox
                    )

                    // Equality is plain ==, so a null link matches a model whose link is also
                    // null.
                    if (link == model.link) {
                        foundEvent = model.event
                        // The labelled break leaves the outer section loop, so the first matching
                        // section wins even when a later one has the same link.
                        break@loop
                    }
                }
                "underlappingrow" -> {
                    val model = viewBuilder.parseModel(
                        section.value, UnderlappingRowFlox::class.java, flox
                    )

                    if (link == model.link) {
                        foundEvent = model.event
                        break@loop
                    }
                }
                "highlightedcolumn" -> {
                    val model = viewBuilder.parseModel(
                        section.value, HighlightedColumnModelV5::class.java, flox
                    )

                    if (link == model.link) {
                        foundEvent = model.event
                        break@loop
                    }
                }
                "buttons" -> {
                    val buttonsSection = viewBuilder.parseModel(
                        section.value, ButtonSectionModelV5::class.java, flox
                    )

                    for (button in buttonsSection.buttons) {
                        // A button of any other type is skipped, and the inner loop moves on to
                        // the next button.
                        when (button.type) {
                            "nfc_button" -> {
                                val model = viewBuilder.parseModel(
                                    button.value, NfcButtonModelV5::class.java, flox
                                )

                                // Branches are tried in the order configured, notConfigured,
                                // withoutNfc, and an absent state makes its branch value null.
                                // Example: if link equals notConfigured's link but not
                                // configured's, the notConfigured event is chosen and the search
                                // ends.
                                when (link) {
                                    model.semaphore.configured?.link -> {
                                        foundEvent = model.semaphore.configured?.event
                                        // break@loop here exits both the button loop and the
                                        // section loop, not just the inner one.
                                        break@loop
                                    }
                                    model.semaphore.notConfigured?.link -> {
                                        foundEvent = model.semaphore.notConfigured?.event
                                        break@loop
                                    }
                                    model.semaphore.withoutNfc?.link -> {
                                        foundEvent = model.semaphore.withoutNfc?.event
                                        break@loop
                                    }
                                }
                            }
                            "standard_button" -> {
                                val model = viewBuilder.parseModel(
                                    button.value, StandardButtonModelV5::class.java, flox
                                )

                                if (link == model.link) {
                                    foundEvent = model.event
                                    break@loop
                                }
                            }
                        }
                    }
                }
            }
        }

        // With no match, foundEvent stays null and nothing is performed. A matched state whose
        // event is null also ends without any event.
        foundEvent?.let {
            flox.performEvent(it)
        }
    }
}
