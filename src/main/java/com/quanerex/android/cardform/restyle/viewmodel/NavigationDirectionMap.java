/*
 * Holds a table indexed by NavigationDirection ordinal: PREVIOUS maps to 1, NEXT to 2, and any
 * other constant stays 0.
 */
package com.quanerex.android.cardform.restyle.viewmodel;

public abstract class NavigationDirectionMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cardform$restyle$viewmodel$NavigationDirection;

    static {
        int[] map = new int[NavigationDirection.values().length];
        try {
            // Catching NoSuchFieldError lets the table still load if a constant is missing at
            // runtime; that entry is simply left at 0.
            map[NavigationDirection.PREVIOUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NavigationDirection.NEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cardform$restyle$viewmodel$NavigationDirection = map;
    }
}
