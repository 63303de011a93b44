/*
 * Builds a public lookup table from each ConfigurationActionType constant's ordinal to a fixed
 * number, Primary 1 up to Transparent 5, so the slot at Loud's ordinal holds 3.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.andesModal;

public abstract class ConfigurationActionSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cardscomponents$flox$bricks$components$andesModal$ConfigurationActionType;

    static {
        // The array has one slot per enum constant, so a constant not listed here reads 0, and a
        // swallowed NoSuchFieldError likewise leaves its slot at 0.
        int[] iArr = new int[ConfigurationActionType.values().length];
        try {
            iArr[ConfigurationActionType.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConfigurationActionType.Secondary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConfigurationActionType.Loud.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConfigurationActionType.Quiet.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConfigurationActionType.Transparent.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cardscomponents$flox$bricks$components$andesModal$ConfigurationActionType = iArr;
    }
}
