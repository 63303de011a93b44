/*
 * Carries the unique-code screen's texts and per-agency instructions from the API and turns them
 * into a UniqueCodeScreen tagged with the UNIQUE_CODE_SCREEN type.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.uniquecode;

import com.mercadopago.android.moneyin.core.domain.screens.models.UniqueCodeScreen;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UniqueCode implements Serializable {

    private Map<String, String> texts;
    private List<Instructions> codeInstructionsAgencies;

    public static final String UNIQUE_CODE_SCREEN = "UNIQUE_CODE_SCREEN";

    public Map<String, String> getTexts() {
        return texts;
    }

    public List<Instructions> getCodeInstructionsAgencies() {
        return codeInstructionsAgencies;
    }

    /**
     * Unlike the select-method conversion, nothing is defaulted here: a missing texts map or
     * instruction list reaches the model as null.
     */
    public UniqueCodeScreen toModel() {
        return new UniqueCodeScreen(UNIQUE_CODE_SCREEN, texts, codeInstructionsAgencies);
    }
}
