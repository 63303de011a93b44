/*
 * Translates a hierarchy name taken from data into an Andes button style through a static lookup.
 * The private constructor leaves INSTANCE as the only instance.
 */
package com.quanerex.android.instore.buyerqr.ui;

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;

public final class ButtonHierarchyMapper {

    public static final ButtonHierarchyMapper INSTANCE = new ButtonHierarchyMapper();

    private ButtonHierarchyMapper() {
    }

    public static AndesButtonHierarchy getHierarchy(String hierarchy) {
        AndesButtonHierarchy andesButtonHierarchy = AndesButtonHierarchy.LOUD;

        // A null name or any unrecognised name yields LOUD, as do PrimaryAction and button. link
        // and PrimaryOption both give TRANSPARENT, and SecondaryAction gives QUIET. Matching is
        // case-sensitive, so primaryaction falls to the default.
        if (hierarchy != null) {
            switch (hierarchy) {
                case "link":
                    andesButtonHierarchy = AndesButtonHierarchy.TRANSPARENT;
                    break;
                case "SecondaryAction":
                    andesButtonHierarchy = AndesButtonHierarchy.QUIET;
                    break;
                case "PrimaryOption":
                    andesButtonHierarchy = AndesButtonHierarchy.TRANSPARENT;
                    break;
                case "PrimaryAction":
                case "button":
                default:
                    andesButtonHierarchy = AndesButtonHierarchy.LOUD;
                    break;
            }
        }

        return andesButtonHierarchy;
    }
}
