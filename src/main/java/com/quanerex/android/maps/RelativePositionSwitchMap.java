/*
 * Translates each RelativePosition constant's ordinal into a fixed case number: CENTER_IN_PARENT
 * gives 1, CENTER_HORIZONTAL gives 2 and every other constant 0. NoSuchFieldError is caught, so an
 * absent constant simply stays unmapped.
 */
package com.quanerex.android.maps;

public abstract class RelativePositionSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$maps$RelativePosition = new int[RelativePosition.values().length];

    static {
        try {
            $SwitchMap$com$mercadolibre$android$maps$RelativePosition[RelativePosition.CENTER_IN_PARENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$maps$RelativePosition[RelativePosition.CENTER_HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
