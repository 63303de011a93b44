/*
 * Builds two static lookup tables, each indexed by an enum constant's ordinal and holding a case
 * number from 1 to 3. One table is for CollaboratorsShieldDescriptionCases and the other for
 * ConfigurationMode. Both are filled once in the static initializer and read through their public
 * fields.
 */
package com.quanerex.android.collaborators.behaviours;

import com.quanerex.android.collaborators.behaviours.models.CollaboratorsShieldDescriptionCases;
import com.quanerex.android.collaborators.behaviours.models.ConfigurationMode;

/**
 * Maps enum constants to switch case indexes.
 */
public abstract class ShieldBehaviourSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$collaborators$behaviours$models$CollaboratorsShieldDescriptionCases;
    public static final int[] $SwitchMap$com$mercadolibre$android$collaborators$behaviours$models$ConfigurationMode;

    static {
        int[] descriptionCases = new int[CollaboratorsShieldDescriptionCases.values().length];
        try {
            // Each entry is set inside its own try, so a constant absent at runtime throws
            // NoSuchFieldError, leaves its slot at 0 and does not stop the remaining entries.
            descriptionCases[CollaboratorsShieldDescriptionCases.COLLABORATOR_WITHOUT_ENOUGH_PERMISSIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // In this table DENIED_BY_FLOW maps to 2 and DENIED_BY_DEFAULT maps to 3.
            descriptionCases[CollaboratorsShieldDescriptionCases.COLLABORATOR_DENIED_BY_FLOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            descriptionCases[CollaboratorsShieldDescriptionCases.COLLABORATOR_DENIED_BY_DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$collaborators$behaviours$models$CollaboratorsShieldDescriptionCases = descriptionCases;
        // Sized from values() so every ConfigurationMode ordinal has a slot; any constant not
        // listed below stays at 0.
        int[] configurationModes = new int[ConfigurationMode.values().length];
        try {
            configurationModes[ConfigurationMode.SUPPORTED_SCOPES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            configurationModes[ConfigurationMode.REQUIRED_SCOPES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            configurationModes[ConfigurationMode.SHOW_SHIELD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$collaborators$behaviours$models$ConfigurationMode = configurationModes;
    }
}
