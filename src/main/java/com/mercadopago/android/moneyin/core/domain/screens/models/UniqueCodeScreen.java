/*
 * Screen model pairing a text map with a list of Instructions held under codeInstructionsAgencies;
 * both are stored by reference at construction and returned unchanged.
 */
package com.mercadopago.android.moneyin.core.domain.screens.models;

import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.uniquecode.Instructions;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UniqueCodeScreen extends Screen implements Serializable {

    private final Map<String, String> texts;
    /**
     * Kept in the order the caller supplied, since the constructor stores the list itself rather
     * than a copy.
     */
    private final List<Instructions> codeInstructionsAgencies;

    public UniqueCodeScreen(String name,
                            Map<String, String> texts,
                            List<Instructions> codeInstructionsAgencies) {
        super(name);
        this.texts = texts;
        this.codeInstructionsAgencies = codeInstructionsAgencies;
    }

    public List<Instructions> getCodeInstructionsAgencies() {
        return codeInstructionsAgencies;
    }

    public Map<String, String> getTexts() {
        return texts;
    }
}
