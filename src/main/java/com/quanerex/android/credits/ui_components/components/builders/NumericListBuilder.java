/*
 * Holds a label, items, a unit, a ratio and a count; ratio and count are boxed, so they may be
 * null.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import java.util.ArrayList;

public final class NumericListBuilder {
    public String label;
    public ArrayList items;
    public String unit;
    public Double ratio;
    public Integer count;
}
