/*
 * Holds a fixed, ordered list of eight card-reader asset names: a waiting-for-card variant and a
 * hold-card variant for each of top, middle, bottom and generic.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.utils.assets;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SoftposAssets {

    /**
     * Positional lookups depend on this order, with the four waiting names first and the four hold
     * names after them.
     */
    public static final List CARD_READER_ASSET_NAMES = CollectionsKt.listOf(
            "softpos_card_reader_top_waiting_for_card",
            "softpos_card_reader_middle_waiting_for_card",
            "softpos_card_reader_bottom_waiting_for_card",
            "softpos_card_reader_generic_waiting_for_card",
            "softpos_card_reader_top_hold_card",
            "softpos_card_reader_middle_hold_card",
            "softpos_card_reader_bottom_hold_card",
            "softpos_card_reader_generic_hold_card");
}
