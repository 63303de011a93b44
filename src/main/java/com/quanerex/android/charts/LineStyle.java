package com.quanerex.android.charts;

/**
 * Un estilo de línea define la manera en la cual los segmentos se dibujan.
 */
public enum LineStyle
{
    /**
     * The constants run from an unbroken line to the longest dash.
     */
    SOLID,
    DOTTED,
    DASHED,
    LONG_DASHED
}
