package com.quanerex.android.remedy.utils;

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;

/**
 * An object responsible to return the correspondent hierarchy for each button parsed from json to the right enum class
 * {@link AndesButtonHierarchy}. At the moment we have:
 * 1. button -> Map to AndesButtonHierarchy.LOUD
 * 2. border_button -> Map to AndesButtonHierarchy.QUIET
 * 3. link -> Map to AndesButtonHierarchy.TRANSPARENT
 */
public final class ButtonHierarchyMapper {
    private ButtonHierarchyMapper() {
    }

    /**
     * Returns the correspondent Hierarchy.
     *
     * @param hierarchy the button hierarchy.
     * @return the correspondent Hierarchy in a AndesHierarchy enum. LOUD is default value.
     */
    public static AndesButtonHierarchy toHierarchy(final String hierarchy) {
        // Matching is case-sensitive; null, "button" and any unknown value all map to LOUD.
        if (hierarchy != null) {
            switch (hierarchy) {
                case "border_button":
                    return AndesButtonHierarchy.QUIET;
                case "link":
                    return AndesButtonHierarchy.TRANSPARENT;
                default:
                    return AndesButtonHierarchy.LOUD;
            }
        }
        return AndesButtonHierarchy.LOUD;
    }
}
