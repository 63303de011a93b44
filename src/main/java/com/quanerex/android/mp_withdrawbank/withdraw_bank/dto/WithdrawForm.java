/*
 * Holds a withdraw form as Gson reads it: card inputs, a CVU flag from the key is_cvu, a map of
 * named inputs, an order list of strings, a primary action and a title.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class WithdrawForm {

    private CardInputs cards;
    @SerializedName("is_cvu")
    private Boolean isCvu;
    private Map<String, ? extends Input> inputs;
    private List<String> order;
    @SerializedName("primary_action")
    private PrimaryAction primaryAction;
    private String title;

    public final CardInputs getCards() {
        return cards;
    }

    public final Boolean getIsCvu() {
        return isCvu;
    }

    /**
     * The raw Map and List getters return untyped views, so callers must cast map values to Input
     * and order entries to String.
     */
    public final Map getInputs() {
        return inputs;
    }

    public final List getOrder() {
        return order;
    }

    public final PrimaryAction getPrimaryAction() {
        return primaryAction;
    }

    public final String getTitle() {
        return title;
    }
}
