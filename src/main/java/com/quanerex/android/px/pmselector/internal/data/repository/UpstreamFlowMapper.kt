/*
 * Converts a version-2 selector response into the compose UI model and forwards the result, acting
 * as a FlowCollector adapter between a response flow and a UI-model collector. Each emit builds
 * the whole model, covering the header, the sections with their items, and the footer, before
 * passing a single value on. If any mapping step throws, nothing is forwarded. Button and title
 * texts go through ButtonTitleMapper. Enum values are translated into the UI's own enums, and all
 * other fields are copied as they are.
 */
package com.quanerex.android.px.pmselector.internal.data.repository

import com.quanerex.android.px.pmselector.internal.domain.mapper.ButtonTitleMapper
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Action2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.ArtDefault
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Card2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Design
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.DisplayInfo2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Footer2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Header
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Item2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Section2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.SelectorV2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Text2
import com.quanerex.android.px.pmselector.internal.services.model.v2.HeaderDM
import com.quanerex.android.px.pmselector.internal.services.model.v2.SelectorV2Response
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [SelectorV2Response] to the selector UI model and passes it on to the wrapped collector.
 */
internal class UpstreamFlowMapper(
    private val upstream: FlowCollector<SelectorV2>
) : FlowCollector<SelectorV2Response> {

    /**
     * Called once per upstream response and suspends until the wrapped collector has handled the
     * mapped value.
     */
    override suspend fun emit(value: SelectorV2Response) {
        // Nullable pieces stay null in the UI model rather than being defaulted. These are the
        // section title, card, subtitles, art default and secondary button.
        val responseV2 = SelectorV2(
            Header(
                when (value.header.hierarchy) {
                    // This when has no else branch, so a new HeaderDM.Hierarchy value needs a
                    // matching branch here before the code compiles.
                    HeaderDM.Hierarchy.L0 -> Header.Hierarchy.L0
                    HeaderDM.Hierarchy.L1_BACK -> Header.Hierarchy.L1_BACK
                    HeaderDM.Hierarchy.L1_CLOSE -> Header.Hierarchy.L1_CLOSE
                },
                value.header.headerTitle,
                when (value.header.background) {
                    // DEFAULT and COMPLEX map one to one; any other background value falls through
                    // to DEFAULT. For example, COMPLEX becomes Header.Background.COMPLEX.
                    HeaderDM.Background.DEFAULT -> Header.Background.DEFAULT
                    HeaderDM.Background.COMPLEX -> Header.Background.COMPLEX
                    else -> Header.Background.DEFAULT
                },
                ButtonTitleMapper.mapTitle(value.header.title),
                value.header.horizontalPadding
            ),
            value.sections.map { s ->
                Section2(
                    s.title?.let { ButtonTitleMapper.mapTitle(it) },
                    s.items.map { item ->
                        Item2(
                            item.type,
                            item.selected,
                            item.paymentMethodId,
                            item.paymentTypeId,
                            item.issuer,
                            item.card?.let {
                                // Only the card id and last four digits reach the UI model; an
                                // item without a card gets a null Card2.
                                Card2(
                                    it.cardId,
                                    it.lastFourDigits
                                )
                            },
                            item.displayInfo.let { displayInfo ->
                                DisplayInfo2(
                                    displayInfo.title.let { title ->
                                        Text2(
                                            title.text,
                                            title.color,
                                            title.style
                                        )
                                    },
                                    displayInfo.subtitles?.map { text ->
                                        Text2(
                                            text.text,
                                            text.color,
                                            text.style,
                                        )
                                    },
                                    displayInfo.design.let { design ->
                                        Design(
                                            design.fullImageUrl,
                                            design.artDefault?.let { artDefault ->
                                                ArtDefault(
                                                    artDefault.backgroundColor,
                                                    artDefault.brandImageUrl,
                                                    artDefault.issuerImageUrl
                                                )
                                            }
                                        )
                                    }
                                )
                            },
                            item.pricing,
                            item.action.let {
                                // Target, deeplink and body are copied unchanged, so the UI
                                // receives exactly what the service sent for the tap action.
                                Action2(
                                    it.target,
                                    it.deeplink,
                                    it.body
                                )
                            }
                        )
                    }
                )
            },
            value.footer.let {
                // The primary button is always mapped. The secondary button is mapped only when
                // present, otherwise the footer holds null.
                Footer2(
                    ButtonTitleMapper.mapButton(value.footer.primaryButton),
                    value.footer.secondaryButton?.let { button ->
                        ButtonTitleMapper.mapButton(
                            button
                        )
                    }
                )
            }
        )
        // Exactly one SelectorV2 is emitted per response, and exceptions from the wrapped
        // collector propagate back to the caller of emit.
        upstream.emit(responseV2)
    }
}
