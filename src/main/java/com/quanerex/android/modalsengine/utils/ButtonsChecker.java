/*
 * Stateless singleton that answers whether a modal has at least one button.
 */
package com.quanerex.android.modalsengine.utils;

import com.quanerex.android.modalsengine.model.ModalsEnginePrimaryButton;
import com.quanerex.android.modalsengine.model.ModalsEngineSecondaryButton;

public final class ButtonsChecker {
    public static final ButtonsChecker INSTANCE = new ButtonsChecker();

    private ButtonsChecker() {
    }

    public static boolean hasAnyButton(ModalsEnginePrimaryButton domain, ModalsEngineSecondaryButton data) {

        // True if the primary, secondary or action button is non-null, checked in that order with
        // evaluation stopping at the first hit; both arguments must be non-null.
        return domain.getPrimaryButton() != null || data.getSecondaryButton() != null || data.getActionButton() != null;
    }
}
