/*
 * Builds one static table indexed by CollaboratorsShieldDescriptionCases ordinal that maps three
 * constants to case numbers 1 to 3. Constants that are not listed, or that are missing at runtime,
 * keep the value 0.
 */
package com.quanerex.android.collaborators.behaviours.models;

/**
 * Maps enum constants to switch case indexes.
 */
public abstract class ShieldDescriptionSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$collaborators$behaviours$models$CollaboratorsShieldDescriptionCases;

    static {
        int[] descriptionCases = new int[CollaboratorsShieldDescriptionCases.values().length];
        try {
            descriptionCases[CollaboratorsShieldDescriptionCases.COLLABORATOR_WITHOUT_ENOUGH_PERMISSIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Here DENIED_BY_DEFAULT gets 2 and DENIED_BY_FLOW gets 3, the opposite order to
            // ShieldBehaviourSwitchMaps.
            descriptionCases[CollaboratorsShieldDescriptionCases.COLLABORATOR_DENIED_BY_DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            descriptionCases[CollaboratorsShieldDescriptionCases.COLLABORATOR_DENIED_BY_FLOW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$collaborators$behaviours$models$CollaboratorsShieldDescriptionCases = descriptionCases;
    }
}
