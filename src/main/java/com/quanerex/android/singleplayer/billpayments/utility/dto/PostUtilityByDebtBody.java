/*
 * Smallest post body, holding just a debt id under the "debt" type tag, built through create so
 * the tag cannot vary.
 */
package com.quanerex.android.singleplayer.billpayments.utility.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
final class PostUtilityByDebtBody extends PostUtilityBody {
    private final Long debtId;

    private PostUtilityByDebtBody(final String type, final String caller, final Long debtId) {
        super(type, caller);
        this.debtId = debtId;
    }

    public static PostUtilityByDebtBody create(final Long debtId, final String caller) {
        // A null debtId is passed through as is; nothing here checks it.
        return new PostUtilityByDebtBody("debt", caller, debtId);
    }

    @Override
    public String toString() {
        return "PostUtilityByDebtBody{" +
            "debtId='" + debtId +
            "', type='" + type +
            "', caller='" + caller + '\'' +
            '}';
    }
}
