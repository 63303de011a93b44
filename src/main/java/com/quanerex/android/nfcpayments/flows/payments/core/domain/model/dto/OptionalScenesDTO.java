/*
 * Immutable holder for three optional scene payloads that Gson fills from the JSON keys named in
 * each SerializedName, with getters returning them unchanged.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public final class OptionalScenesDTO {

    /**
     * Gson leaves a field null when its key is missing, so any getter here can return null.
     */
    @SerializedName("without_money")
    private final WithoutMoneySceneDTO withoutMoneyScene;

    @SerializedName("with_money_credit_without_am")
    private final WithCreditOnlySceneDTO withCreditOnlyScene;

    /**
     * Read from the without_money_credit_with_am key and held as the same scene type as the field
     * above.
     */
    @SerializedName("without_money_credit_with_am")
    private final WithCreditOnlySceneDTO withDebitOnlyScene;

    /**
     * Stores the three scenes as given, with no null checks or copying.
     */
    public OptionalScenesDTO(final WithoutMoneySceneDTO withoutMoneyScene, final WithCreditOnlySceneDTO withCreditOnlyScene,
        final WithCreditOnlySceneDTO withDebitOnlyScene) {
        this.withoutMoneyScene = withoutMoneyScene;
        this.withCreditOnlyScene = withCreditOnlyScene;
        this.withDebitOnlyScene = withDebitOnlyScene;
    }

    public final WithoutMoneySceneDTO getWithoutMoneyScene() {
        return withoutMoneyScene;
    }

    public final WithCreditOnlySceneDTO getWithCreditOnlyScene() {
        return withCreditOnlyScene;
    }

    public final WithCreditOnlySceneDTO getWithDebitOnlyScene() {
        return withDebitOnlyScene;
    }
}
