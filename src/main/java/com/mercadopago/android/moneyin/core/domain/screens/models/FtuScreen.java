/*
 * Screen model holding an ordered list of Section items and a text map, built once in the
 * constructor and read back through getters.
 */
package com.mercadopago.android.moneyin.core.domain.screens.models;

import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.ftu.Section;

import java.util.List;
import java.util.Map;

public class FtuScreen extends Screen {

    /**
     * Shared name constants for building or matching FtuScreen instances by name.
     */
    public static final String FTU_MAIN_SCREEN = "MAIN_FTU_SCREEN";
    public static final String FTU_CVU_SCREEN = "CVU_FTU_SCREEN";

    private final List<Section> sections;
    private final Map<String, String> texts;

    public FtuScreen(String name,
                     List<Section> sections,
                     Map<String, String> texts) {
        super(name);
        this.sections = sections;
        this.texts = texts;
    }

    public List<Section> getSections() {
        return sections;
    }

    public Map<String, String> getTexts() {
        return texts;
    }
}
