package com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.domain

/**
 * Modelo de domínio dos dados de configuração do modal.
 *
 * @property close Dados sobre a exibição do botão de fechar.
 * @property handle Dados sobre a exibição da borda superior.
 * */
data class ModalConfig(
    val close: Boolean?,
    val handle: Boolean?
)
