/*
 * Gson-mapped container for three optional scene descriptions, one per JSON key. Each scene is
 * stored once through the constructor and returned unchanged by its getter.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public final class OptionalScenesDTO {

    @SerializedName("without_money")
    private final WithoutMoneySceneDTO withoutMoneyScene;

    @SerializedName("with_money_credit_without_am")
    private final WithCreditOnlySceneDTO withCreditOnlyScene;

    @SerializedName("without_money_credit_with_am")
    private final WithCreditOnlySceneDTO withDebitOnlyScene;

    public OptionalScenesDTO(WithoutMoneySceneDTO withoutMoneyScene, WithCreditOnlySceneDTO withCreditOnlyScene, WithCreditOnlySceneDTO withDebitOnlyScene) {
        this.withoutMoneyScene = withoutMoneyScene;
        this.withCreditOnlyScene = withCreditOnlyScene;
        this.withDebitOnlyScene = withDebitOnlyScene;
    }

    public final WithCreditOnlySceneDTO getWithCreditOnlyScene() {
        return this.withCreditOnlyScene;
    }

    public final WithCreditOnlySceneDTO getWithDebitOnlyScene() {
        return this.withDebitOnlyScene;
    }

    public final WithoutMoneySceneDTO getWithoutMoneyScene() {
        return this.withoutMoneyScene;
    }
}
