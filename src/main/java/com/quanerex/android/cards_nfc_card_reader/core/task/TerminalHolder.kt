package com.quanerex.android.cards_nfc_card_reader.core.task

import com.quanerex.android.cards_nfc_card_reader.core.reader.ReaderCallback

/**
 * Holds a single card terminal instance of [ReaderCallback].
 */
class TerminalHolder(val nfcCardInteractor: ReaderCallback)
