/*
 * Model type, marked for the serialization library, pairing an aid string with an Integer index.
 */
package com.mercadopago.point.pos.data;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class RecommendedIndexAid {
    private Integer index;
    private String aid;

    public RecommendedIndexAid(String aid,
            Integer index) {
        this.aid = aid;
        this.index = index;
    }
}
