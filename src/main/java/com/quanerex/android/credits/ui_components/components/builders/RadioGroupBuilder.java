package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign;
import com.quanerex.android.andesui.radiobuttongroup.distribution.AndesRadioButtonGroupDistribution;

import java.util.List;
import java.util.Map;

/**
 * The builder class to set the RadioGroup component model.
 */
public final class RadioGroupBuilder {

    /**
     * Null until set, while align and distribution start at LEFT and VERTICAL.
     */
    public String label;

    /**
     * The align of each radio button {@link AndesRadioButtonAlign}.
     */
    public AndesRadioButtonAlign align = AndesRadioButtonAlign.LEFT;

    /**
     * The distribution {@link AndesRadioButtonGroupDistribution}.
     */
    public AndesRadioButtonGroupDistribution distribution = AndesRadioButtonGroupDistribution.VERTICAL;

    /**
     * The radio group items.
     */
    public List items;

    /**
     * The selected item index, -1 when nothing is selected.
     */
    public int selectedIndex = -1;

    /**
     * Raw map of extra values; null until assigned.
     */
    public Map extras;
}
