/*
 * Finds which element of a mini card widget owns an incoming deep link and runs that element's
 * Flox event. Only the four-argument overload does any work. It walks the widget's sections in
 * order and turns each untyped section map into a typed model through the builder's parseData. It
 * then compares that model's link with the incoming one. The search stops at the first match, and
 * any event is performed once, after the loop ends.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler

class MiniCardV5DeepLinkHandler(
    @JvmField val builder: MiniCardV5ViewBuilder,
    @JvmField val widgetData: MiniCardV5WidgetData,
    @JvmField val flox: Flox
) : DeepLinkHandler {
    /**
     * The two shorter overloads return at once, so a link routed through them never reaches the
     * section search.
     */
    override fun handleDeepLink(link: String?, id: String?) = Unit

    override fun handleDeepLink(link: String?, id: String?, openCardsDataMap: Map<*, *>?) = Unit

    /**
     * Neither secureCardsDataMap nor openCardsDataMap is read; only link and the widget's own
     * sections decide the result.
     */
    override fun handleDeepLink(link: String?, id: String?, secureCardsDataMap: String?, openCardsDataMap: Map<*, *>?) {
        var event: FloxEvent<Any>? = null
        // Stops at the first element whose link matches, even if it carries no event.
        sectionLoop@ for (section in widgetData.sections) {
            // Sections are parsed again on every call; a section whose type matches none of the
            // four strings is skipped.
            when (section.type) {
                "highlightedcolumn" -> {
                    val column = builder.parseData(section.value, HighlightedColumnModelV5::class.java, flox)
                    if (column.link == link) {
                        event = column.event
                        break@sectionLoop
                    }
                }

                "buttons" -> {
                    for (buttonV5 in builder.parseData(section.value, ButtonSectionModelV5::class.java, flox).buttons) {
                        val type = buttonV5.type
                        // The three semaphore states are checked in a fixed order: configured,
                        // then notConfigured, then withoutNfc. An absent state has a null link, so
                        // a null incoming link matches the first absent state and ends the search
                        // with no event.
                        if (type == "nfc_button") {
                            val nfcButton = builder.parseData(buttonV5.value, NfcButtonModelV5::class.java, flox)
                            if (link == nfcButton.semaphore.configured?.link) {
                                nfcButton.semaphore.configured?.let { event = it.event }
                                break@sectionLoop
                            }
                            if (link == nfcButton.semaphore.notConfigured?.link) {
                                nfcButton.semaphore.notConfigured?.let { event = it.event }
                                break@sectionLoop
                            }
                            if (link == nfcButton.semaphore.withoutNfc?.link) {
                                nfcButton.semaphore.withoutNfc?.let { event = it.event }
                                break@sectionLoop
                            }
                        } else if (type == "standard_button") {
                            val standardButton = builder.parseData(buttonV5.value, StandardButtonModelV5::class.java, flox)
                            if (standardButton.link == link) {
                                event = standardButton.event
                                break@sectionLoop
                            }
                        }
                    }
                }

                "highlightedrow" -> {
                    val row = builder.parseData(section.value, HighlightedRowModelV5::class.java, flox)
                    if (row.link == link) {
                        event = row.event
                        break@sectionLoop
                    }
                }

                "underlappingrow" -> {
                    val underlappingRow = builder.parseData(section.value, UnderlappingRowFlox::class.java, flox)
                    if (underlappingRow.link == link) {
                        event = underlappingRow.event
                        break@sectionLoop
                    }
                }

                else -> Unit
            }
        }

        // If nothing matched, or the match carried no event, nothing is performed.
        event?.let { flox.performEvent(it) }
    }
}
