/*
 * Holds the server-described layout of the add-bank-account form, filled by Gson. It includes the
 * input definitions keyed by name, the order in which to show them, the title, the primary action,
 * the bank and holder card layouts, and a flag read from is_cvu.
 */
package com.mercadopago.withdraw.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Este modelo contiene toda la configuracion necesaria pra montar la creada cuenta bancaria
 */
public class AddBankAccountDetails {

    private Map<String, ? extends Input> inputs;

    @SerializedName("is_cvu")
    private Boolean isCvu;

    @SerializedName("primary_action")
    private PrimaryAction primaryAction;

    private List<String> order;

    private String title;

    private Cards cards;

    public Map<String, ? extends Input> getInputs() {
        return inputs;
    }

    public List<String> getOrder() {
        return order;
    }

    public PrimaryAction getPrimaryAction() {
        return primaryAction;
    }

    public String getTitle() {
        return title;
    }

    public Cards getCards() {
        return cards;
    }

    public Boolean getCvu() {
        return isCvu;
    }
}
