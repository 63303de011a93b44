/*
 * Zero-argument action bound to one AndesDropDownForm and one AndesDropdownConfiguration, with
 * mode choosing the work. Mode 0 calls onShowDropDown, mode 1 resets the form icon and notifies
 * the dismiss listener, and any other value calls onClickDropDown. The two-argument constructor
 * fixes mode at 2, so actions built with it always run onClickDropDown.
 */
package com.quanerex.android.andesui.dropdown;

import com.quanerex.android.andesui.dropdown.factory.AndesDropdownConfiguration;
import com.quanerex.android.andesui.dropdown.utils.OnDropDownDismissListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AndesDropDownFormAction implements Function0 {
    public final int mode;
    public final AndesDropdownConfiguration item;
    public final AndesDropDownForm form;

    public AndesDropDownFormAction(AndesDropDownForm andesDropDownForm, AndesDropdownConfiguration configuration) {
        this.mode = 2;
        this.item = configuration;
        this.form = andesDropDownForm;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.mode) {
            case 0: {
                AndesDropDownForm andesDropDownForm = this.form;
                AndesDropdownConfiguration configuration = this.item;
                result = AndesDropDownForm.onShowDropDown(andesDropDownForm, configuration);
                break;
            }
            case 1: {
                AndesDropDownForm.Companion companion = AndesDropDownForm.Companion;
                AndesDropDownForm andesDropDownForm = this.form;
                AndesDropdownConfiguration configuration = this.item;
                // The icon is updated before the listener runs, so a listener that reads the form
                // sees the updated icon.
                andesDropDownForm.updateIconWithDescription(configuration.icon, "andes_ui_chevron_down_24");
                OnDropDownDismissListener dismissListener = andesDropDownForm.onDropDownDismissListener;
                // The dismiss listener is optional; when it is null, only the icon changes.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                // Mode 1 has no result of its own, so it returns Unit, as a Kotlin function with
                // no value does.
                result = Unit.INSTANCE;
                break;
            }
            default: {
                AndesDropDownForm andesDropDownForm = this.form;
                AndesDropdownConfiguration configuration = this.item;
                result = AndesDropDownForm.onClickDropDown(andesDropDownForm, configuration);
                break;
            }
        }
        return result;
    }

    /**
     * Constructor with an explicit mode; any value other than 0 or 1 behaves like the two-argument
     * form.
     */
    public AndesDropDownFormAction(AndesDropDownForm andesDropDownForm, AndesDropdownConfiguration configuration, int mode) {
        this.mode = mode;
        this.form = andesDropDownForm;
        this.item = configuration;
    }
}
