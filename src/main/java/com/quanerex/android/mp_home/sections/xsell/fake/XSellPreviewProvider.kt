/*
 * Builds one sample XSellModel for Compose previews. Two SDUI text components are parsed from
 * inline JSON and turned into component models through FujiSDUIWrapper. They become the content of
 * a single item placed between a header and a footer. Everything is computed once in init and
 * exposed through the values sequence, which the preview tooling reads to render each entry.
 */
package com.quanerex.android.mp_home.sections.xsell.fake

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.facebook.common.internal.ImmutableList
import com.google.gson.JsonParser
import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper
import com.quanerex.android.mp_home.sections.xsell.domain.BackgroundModel
import com.quanerex.android.mp_home.sections.xsell.domain.FooterModel
import com.quanerex.android.mp_home.sections.xsell.domain.HeaderModel
import com.quanerex.android.mp_home.sections.xsell.domain.XSellContentModel
import com.quanerex.android.mp_home.sections.xsell.domain.XSellItemModel
import com.quanerex.android.mp_home.sections.xsell.domain.XSellModel

class XSellPreviewProvider : PreviewParameterProvider<XSellModel> {
    /**
     * This val has no initializer, so the init block must assign it exactly once, and the provider
     * keeps that same sequence for its whole lifetime.
     */
    override val values: Sequence<XSellModel>

    init {
        // Only the type and params members of this object are read later; its id field is repeated
        // as a literal in the wrapper below.
        val titleJson = JsonParser.parseString(
            "{\n" +
                    "   \"id\": \"xsell-first-item-title\",\n" +
                    "   \"type\": \"text\",\n" +
                    "   \"params\":{\n" +
                    "      \"text\":\"Recarga de celular y otros servicios\",\n" +
                    "      \"color\":\"text.link.default\",\n" +
                    "      \"style\":\"headingMedium\",\n" +
                    "      \"alignment\":\"left\"\n" +
                    "   }\n" +
                    "}"
        ).asJsonObject
        val subtitleJson = JsonParser.parseString(
            "{\n" +
                    "   \"id\": \"xsell-first-item-subtitle\",\n" +
                    "   \"type\": \"text\",\n" +
                    "   \"params\":{\n" +
                    "      \"text\":\"Recargar ->\",\n" +
                    "      \"color\":\"text.link.default\",\n" +
                    "      \"style\":\"bodySmallEmphasis\",\n" +
                    "      \"alignment\":\"left\"\n" +
                    "   }\n" +
                    "}"
        ).asJsonObject
        // The !! makes init throw if toComponentModel returns null, so a JSON type it cannot map
        // breaks the preview instead of quietly dropping the title.
        val titleModel = FujiSDUIWrapper(
            "xsell-first-item-title",
            titleJson.get("type").asString,
            titleJson.get("params"),
            null
        ).toComponentModel()!!
        val subtitleModel = FujiSDUIWrapper(
            "xsell-first-item-subtitle",
            subtitleJson.get("type").asString,
            subtitleJson.get("params"),
            null
        ).toComponentModel()!!

        // A one-element sequence, so the preview renders a single variant; the unnamed null is the
        // third XSellModel argument, passed by position between items and footer.
        values = sequenceOf(
            XSellModel(
                header = HeaderModel(
                    title = "Sugestões with one item",
                    subtitle = null
                ),
                items = ImmutableList.of(
                    XSellItemModel(
                        id = "background_example",
                        background = BackgroundModel(
                            borderColor = "odr",
                            imageUrl = "odr_image"
                        ),
                        deeplink = "app://consultar",
                        dismissContent = true,
                        content = XSellContentModel(
                            components = listOf(titleModel, subtitleModel)
                        ),
                        track = null,
                        extraData = null
                    )
                ),
                null,
                footer = FooterModel(
                    text = "Footer button",
                    deeplink = "app://consultar"
                ),
            )
        )
    }
}
