/*
 * Turns a card's details into a map of tracking parameters. A null card gives an empty map, and a
 * card with a null mandatory-CVV flag gives only card_id. Otherwise four entries are produced,
 * with a missing string replaced by an empty string and a missing length by 0.
 */
package com.quanerex.android.smarttokenization.core.track.model;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Card Track Data
 * com.quanerex.android.smarttokenization.core.track.model
 */
public abstract class CardTrackData {

    @NotNull
    private static final String CARD_ID_PARAM = "card_id";
    @NotNull
    private static final String MANDATORY_CVV = "mandatory_cvv";
    @NotNull
    private static final String CARD_MODE = "card_mode";
    @NotNull
    private static final String CARD_LENGTH = "card_length";

    public static final Map toTrackMap(CardInfo2 cardInfo) {
        Map trackMap;
        if (cardInfo == null) {
            trackMap = MapsKt.emptyMap();
        } else {
            Boolean mandatoryCvv = cardInfo.getMandatoryCvv();
            // Example: an id of null, mandatory CVV true, mode "x" and length null give card_id as
            // an empty string, mandatory_cvv true, card_mode "x" and card_length 0.
            if (mandatoryCvv != null) {
                String cardId = cardInfo.getCardId();
                Pair cardIdPair = TuplesKt.to("card_id", cardId == null ? "" : cardId);
                Pair mandatoryCvvPair = TuplesKt.to("mandatory_cvv", cardInfo.getMandatoryCvv());
                String mode = cardInfo.getMode();
                Pair modePair = TuplesKt.to("card_mode", mode == null ? "" : mode);
                Integer length = cardInfo.getLength();
                trackMap = MapsKt.mapOf(cardIdPair, mandatoryCvvPair, modePair,
                        TuplesKt.to("card_length", Integer.valueOf(length == null ? 0 : length.intValue())));
            } else {
                // Without the mandatory-CVV flag, mode and length are left out even when they are
                // present.
                String cardId = cardInfo.getCardId();
                trackMap = MapsKt.mapOf(TuplesKt.to("card_id", cardId == null ? "" : cardId));
            }
        }

        return trackMap;
    }
}
