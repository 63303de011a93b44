/*
 * Mutable holder for an options group: title, subtitle, an amount and an item list that starts
 * empty.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import java.util.ArrayList;

public final class OptionsBuilder2 {
    public final ArrayList items = new ArrayList();
    public Double amount;
    public String subtitle;
    public String title;
}
