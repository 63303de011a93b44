/*
 * Click handler for a radiobutton list row. It marks the clicked value as selected in the shared
 * group manager under the config's groupId, then reports the manager through the config's
 * selection callback. Last, it runs the row's own click action if one is set. The manager, config,
 * value and row are fixed at construction, so each invocation repeats the same selection.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.view;

import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonGroupManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RadiobuttonClickLambda implements Function0 {
    public final int variant;
    public final RadioButtonGroupManager $radiobutton;
    public final AndesXListRadiobuttonConfig $this_radiobutton;
    public final String $value;
    public final AndesXListRadiobuttonItemConfig $row;

    public RadiobuttonClickLambda(RadioButtonGroupManager radioButtonGroupManager, AndesXListRadiobuttonConfig andesXListRadiobuttonConfig, String str, AndesXListRadiobuttonItemConfig andesXListRadiobuttonItemConfig, int variant) {
        this.variant = variant;
        this.$radiobutton = radioButtonGroupManager;
        this.$this_radiobutton = andesXListRadiobuttonConfig;
        this.$value = str;
        this.$row = andesXListRadiobuttonItemConfig;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Selection comes first, so the onSelectionChanged listener sees the manager
                    // already holding this value under groupId.
                    this.$radiobutton.selectRadioButton(this.$this_radiobutton.groupId, this.$value);
                    // The callback receives the manager itself, so it can read the current
                    // selection from it.
                    this.$this_radiobutton.onSelectionChanged.invoke(this.$radiobutton);
                    Function0 onRowClick = this.$row.onRowClick;
                    // A null onRowClick is skipped, while selection and notification still happen.
                    if (onRowClick != null) {
                        onRowClick.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.$radiobutton.selectRadioButton(this.$this_radiobutton.groupId, this.$value);
                    this.$this_radiobutton.onSelectionChanged.invoke(this.$radiobutton);
                    Function0 onRowClick = this.$row.onRowClick;
                    if (onRowClick != null) {
                        onRowClick.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
