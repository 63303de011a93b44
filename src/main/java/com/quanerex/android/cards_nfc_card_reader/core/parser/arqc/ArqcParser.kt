/*
 * Declares a parser implementing ArqcResult over a CardStorage, with a CdolExtractor that defaults
 * to a new instance.
 */
package com.quanerex.android.cards_nfc_card_reader.core.parser.arqc

import com.quanerex.android.cards_nfc_card_reader.core.parser.dol.CdolExtractor
import com.quanerex.android.cards_nfc_card_reader.core.terminal.storage.CardStorage

class ArqcParser(
    private val transactionDataStorage: CardStorage,
    private val cdolExtractor: CdolExtractor = CdolExtractor()
) : ArqcResult
