package com.quanerex.android.cards_nfc_card_reader.core.terminal.storage

import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.TlvTagData

/**
 * Storage para armazenar dados TLV lidos do cartão.
 */
object TlvDataStorage : CardStorage {
    
    /**
     * Shared by every caller of this singleton. Entries keep arrival order and duplicates are
     * kept.
     */
    private val tlvTagDataList = mutableListOf<TlvTagData>()
    
    /**
     * Adiciona dados TLV à lista de armazenamento.
     */
    fun addTlvTagData(tlvTagData: TlvTagData) {
        tlvTagDataList.add(tlvTagData)
    }
    
}
