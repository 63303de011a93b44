package com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.domain

import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper

/**
 * Modelo de domínio do BottomSheet.
 *
 * @property id Identificador do bottom sheet.
 * @property title Dados sobre o título.
 * @property modalConfig Dados da configuração do modal.
 * @property horizontalPadding Informa ao layout se o componente possui ou não padding horizontal.
 * @property content Conteúdo com a definição do template F-SDUI.
 * @property eventData Dados customizáveis.
 * */
data class BottomSheet(
    val id: String?,
    val title: BottomSheetTitle?,
    val modalConfig: ModalConfig?,
    val horizontalPadding: Boolean?,
    val content: FujiSDUIWrapper?,
    val eventData: Map<String, Any>? = null
)
