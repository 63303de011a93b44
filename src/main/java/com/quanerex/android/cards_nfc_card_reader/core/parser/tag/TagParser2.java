/*
 * Declares a parser that builds a TlvTagData from an integer tag, its value bytes and a tag-type
 * byte array.
 */
package com.quanerex.android.cards_nfc_card_reader.core.parser.tag;

import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.TlvTagData;

public interface TagParser2 {
    TlvTagData parse(int tag, byte[] value, byte[] tagType);
}
