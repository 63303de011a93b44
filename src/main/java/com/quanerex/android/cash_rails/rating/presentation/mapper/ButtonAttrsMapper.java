package com.quanerex.android.cash_rails.rating.presentation.mapper;

import com.quanerex.android.cash_rails.rating.domain.model.ButtonDomain;
import com.quanerex.android.cash_rails.rating.presentation.model.AndesButtonAttrs;

/**
 * Mapper utility for converting ButtonDomain objects to AndesButtonAttrs.
 * Provides static methods to handle the transformation between different button representations.
 */

public final class ButtonAttrsMapper {
    /**
     * Copies five values in constructor order: action, target, accessibility text, type, icon. A
     * null buttonDomain throws NullPointerException.
     */
    public static AndesButtonAttrs toAndesButtonAttrs(ButtonDomain buttonDomain) {
        return new AndesButtonAttrs(buttonDomain.getAction(),
                buttonDomain.getTarget(),
                buttonDomain.getAccessibilityText(),
                buttonDomain.getType(),
                buttonDomain.getIcon());
    }
}
