package com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.fake

import com.google.gson.JsonParser
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleSecondLevel
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.data.BottomSheetResponse
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.domain.BottomSheetTitle
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.data.FujiSDUIResponse
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.domain.ModalConfig

/**
 * Modelos fake de bottom sheet.
 */
object FakeBottomSheetResponses {

    /**
     * BottomSheet completo com todos os dados preenchidos
     */
    val completeSheet = BottomSheetResponse(
        id = "bottom_sheet_complete",
        modalConfig = ModalConfig(
            close = true,
            handle = true
        ),
        title = BottomSheetTitle(
            text = "Detalhes da transação",
            hierarchy = FujiTitleHierarchy.PAGE_TITLE,
            secondLevel = null
        ),
        horizontalPadding = true,
        content = FujiSDUIResponse(
            id = "content_1",
            type = "container",
            params = JsonParser.parseString(
                """
                {
                  "spacing": "spacing300",
                  "components": [
                    {
                      "type": "text",
                      "id": "text_1",
                      "params": {
                        "text": "Esta é uma transação de teste para o bottom sheet.",
                        "typography": "bodyMediumDefault",
                        "color": "textPrimary"
                      }
                    },
                    {
                      "type": "text",
                      "id": "text_2",
                      "params": {
                        "text": "Valor: R$ 150,00",
                        "typography": "bodyLargeEmphasis",
                        "color": "textPrimary"
                      }
                    }
                  ]
                }
                """.trimIndent()
            ).asJsonObject,
            eventData = mapOf(
                "screen" to "/wallet_home/bottom_sheet",
                "component" to "transaction_details"
            )
        ),
        eventData = mapOf(
            "sheet_id" to "bottom_sheet_complete",
            "screen" to "/wallet_home"
        )
    )

    /**
     * BottomSheet sem título
     */
    val noTitleSheet = BottomSheetResponse(
        id = "bottom_sheet_no_title",
        modalConfig = ModalConfig(
            close = true,
            handle = false
        ),
        title = null,
        horizontalPadding = false,
        content = FujiSDUIResponse(
            id = "content_2",
            type = "text",
            params = JsonParser.parseString(
                """
                {
                  "text": "Este bottom sheet não possui título.",
                  "typography": "bodyMediumDefault",
                  "color": "textPrimary"
                }
                """.trimIndent()
            ).asJsonObject,
            eventData = emptyMap()
        ),
        eventData = mapOf("sheet_id" to "bottom_sheet_no_title")
    )

    /**
     * BottomSheet com título com segundo nível
     */
    val secondLevelSheet = BottomSheetResponse(
        id = "bottom_sheet_second_level",
        modalConfig = ModalConfig(
            close = false,
            handle = true
        ),
        title = BottomSheetTitle(
            text = "Título Principal",
            hierarchy = FujiTitleHierarchy.PAGE_TITLE,
            secondLevel = FujiBottomSheetTitleSecondLevel(
                text = "Subtítulo secundário",
                type = FujiBottomSheetTitleSecondLevel.Type.LINK,
                drawerData = { }
            )
        ),
        horizontalPadding = true,
        content = FujiSDUIResponse(
            id = "content_3",
            type = "container",
            params = JsonParser.parseString(
                """
                {
                  "spacing": "spacing400",
                  "components": [
                    {
                      "type": "text",
                      "id": "description_text",
                      "params": {
                        "text": "Este bottom sheet possui título com segundo nível.",
                        "typography": "bodyMediumDefault",
                        "color": "textSecondary"
                      }
                    }
                  ]
                }
                """.trimIndent()
            ).asJsonObject,
            eventData = mapOf("component" to "second_level_example")
        ),
        eventData = mapOf(
            "sheet_id" to "bottom_sheet_second_level",
            "has_second_level" to "true"
        )
    )

    /**
     * BottomSheet com configurações mínimas
     */
    val minimalSheet = BottomSheetResponse(
        id = "bottom_sheet_minimal",
        modalConfig = null,
        title = BottomSheetTitle(
            text = "Informação",
            hierarchy = FujiTitleHierarchy.SECTION_TITLE,
            secondLevel = null
        ),
        horizontalPadding = null,
        content = FujiSDUIResponse(
            id = "content_4",
            type = "text",
            params = JsonParser.parseString(
                """
                {
                  "text": "Configuração mínima do bottom sheet.",
                  "typography": "bodySmallDefault",
                  "color": "textPrimary"
                }
                """.trimIndent()
            ).asJsonObject,
            eventData = emptyMap()
        ),
        eventData = emptyMap()
    )
}
