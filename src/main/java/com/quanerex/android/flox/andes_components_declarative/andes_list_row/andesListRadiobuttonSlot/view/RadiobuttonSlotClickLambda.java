/*
 * Click handler for a radiobutton slot list row. It selects its value in the shared group manager
 * under the config's groupId and passes the manager to the config's onSelectionChanged callback.
 * It then runs the row's optional click callbacks: variant 0 runs onClickRadio and then
 * onClickRow, and any other variant runs only onClickRow.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.view;

import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonGroupManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RadiobuttonSlotClickLambda implements Function0 {
    // 0: click on the radio itself, otherwise a click on the row.
    public final int variant;
    public final RadioButtonGroupManager $radiobutton;
    public final AndesXListRadiobuttonSlotConfig $this_radiobutton_slot;
    public final String $value;
    public final AndesXListRadiobuttonSlotItemConfig $row;

    public RadiobuttonSlotClickLambda(RadioButtonGroupManager radioButtonGroupManager, AndesXListRadiobuttonSlotConfig andesXListRadiobuttonSlotConfig, String str, AndesXListRadiobuttonSlotItemConfig andesXListRadiobuttonSlotItemConfig, int variant) {
        this.variant = variant;
        this.$radiobutton = radioButtonGroupManager;
        this.$this_radiobutton_slot = andesXListRadiobuttonSlotConfig;
        this.$value = str;
        this.$row = andesXListRadiobuttonSlotItemConfig;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Selection precedes the callback, so listeners read the updated state from
                    // the manager they receive.
                    this.$radiobutton.selectRadioButton(this.$this_radiobutton_slot.groupId, this.$value);
                    this.$this_radiobutton_slot.onSelectionChanged.invoke(this.$radiobutton);
                    // Each row callback may be null and is then skipped; when both are set,
                    // onClickRadio runs before onClickRow.
                    Function0 onClickRadio = this.$row.onClickRadio;
                    if (onClickRadio != null) {
                        onClickRadio.invoke();
                    }
                    Function0 onClickRow = this.$row.onClickRow;
                    if (onClickRow != null) {
                        onClickRow.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This path never touches onClickRadio, so a row click does not fire the
                    // radio's callback, though it still selects the value.
                    this.$radiobutton.selectRadioButton(this.$this_radiobutton_slot.groupId, this.$value);
                    this.$this_radiobutton_slot.onSelectionChanged.invoke(this.$radiobutton);
                    Function0 onClickRow = this.$row.onClickRow;
                    if (onClickRow != null) {
                        onClickRow.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
