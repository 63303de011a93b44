package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper;

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;

/**
 * Stateless: callers hold an instance and call parseHierarchy on it.
 */
public final class ButtonHierarchyMapper {

    // Falls back to LOUD when the value is not a known hierarchy.
    public AndesButtonHierarchy parseHierarchy(String str) {
        AndesButtonHierarchy andesButtonHierarchy;
        try {
            AndesButtonHierarchy.Companion aVar = AndesButtonHierarchy.Companion;
            // Null becomes an empty string, so the lookup never gets null.
            if (str == null) {
                str = "";
            }
            aVar.getClass();
            andesButtonHierarchy = aVar.fromString(str);
        } catch (Exception unused) {
            andesButtonHierarchy = AndesButtonHierarchy.LOUD;
        }
        return andesButtonHierarchy;
    }
}
