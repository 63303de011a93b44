/*
 * Maps a section's type string to a Component class, creates it by reflection and inflates its
 * view under the given parent, so callers receive a component whose getView is already set.
 */
package com.quanerex.android.mgm.seller.presentation.common.component;

import android.view.ViewGroup;

import com.quanerex.android.mgm.seller.core.dto.Section;

import java.util.HashMap;

/**
 * Factory para crear {@link Component}
 */

public final class ComponentFactory {

    private static final String LINK_COMPONENT_TYPE = "link";
    private static final String TECHNICAL_SPEC_COMPONENT_TYPE = "technical_spec";
    private static final String REWARD_COMPONENT_TYPE = "chip";
    private static final String PARAGRAPH_COMPONENT_TYPE = "description";
    private static final String SUBTITLE_COMPONENT_TYPE = "subtitle";
    private static final String TITLE_COMPONENT_TYPE = "title";


    /**
     * Keys are the type strings sections carry. Each registered class needs a public no-argument
     * constructor for newInstance.
     */
    private static final HashMap<String, Class<? extends Component>> COMPONENT_REGISTRY;

    static {
        COMPONENT_REGISTRY = new HashMap<>();
        COMPONENT_REGISTRY.put(REWARD_COMPONENT_TYPE, RewardComponent.class);
        COMPONENT_REGISTRY.put(TITLE_COMPONENT_TYPE, TitleComponent.class);
        COMPONENT_REGISTRY.put(SUBTITLE_COMPONENT_TYPE, SubtitleComponent.class);
        COMPONENT_REGISTRY.put(PARAGRAPH_COMPONENT_TYPE, ParagraphComponent.class);
        COMPONENT_REGISTRY.put(TECHNICAL_SPEC_COMPONENT_TYPE, TechnicalSpecComponent.class);
        COMPONENT_REGISTRY.put(LINK_COMPONENT_TYPE, LinkComponent.class);

    }

    private ComponentFactory() {
    }

    /**
     * Reads only the section's type and binds no data, so the caller must still call setDetails. A
     * null section throws before any lookup.
     */
    public static Component createComponent(final Section section, final ViewGroup parentView) {
        return createComponent(section.getType(), parentView);
    }

    private static Component createComponent(final String type, final ViewGroup parent) {
        //Chequea si el tipo es uno de los definidos para componentes, en caso de que NO sea se usa el tipo por defecto de párrafo
        String usedType = COMPONENT_REGISTRY.containsKey(type) ? type : PARAGRAPH_COMPONENT_TYPE;

        // For example, a type of "banner" or null misses the registry, so usedType becomes
        // "description" and the lookup yields ParagraphComponent.class. The lookup therefore
        // always finds a class.
        Class<? extends Component> clazz = COMPONENT_REGISTRY.get(usedType);

        // Any exception from instantiation or inflation is swallowed and null is returned, so
        // callers must check the result.
        try {
            Component component = clazz.newInstance();
            component.onCreateView(parent);

            return component;
        } catch (Exception e) {
        }

        return null;
    }
}
