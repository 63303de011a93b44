/*
 * Exception naming a required EMV tag that was absent. The default message shows the tag's name
 * and tag value.
 */
package com.quanerex.android.cards_nfc_card_reader.core.reader.model

import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.EmvTag

class MissingTagException(
    val missingTag: EmvTag,
    override val message: String = "Required tag ${missingTag.name} (${missingTag.tag}) is missing"
) : Exception(message)
