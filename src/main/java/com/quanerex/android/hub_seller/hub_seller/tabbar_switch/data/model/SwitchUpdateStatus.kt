package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.model

/**
 * Enum com os possíveis status de resposta da atualização do switch.
 */
enum class SwitchUpdateStatus {
    /**
     * Operação bem sucedida.
     */
    UPDATED,

    /**
     * Operação falhou.
     */
    FAILED,
}
