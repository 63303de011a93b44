/*
 * Declares one method that turns a DOL data string into a raw Map, leaving keys and values to
 * implementations.
 */
package com.quanerex.android.cards_nfc_card_reader.core.parser.dol;

import java.util.Map;

public interface DolTagParser {
    Map parse(String dolData);
}
