/*
 * Callback with a single method that receives the Checkbox whose state changed.
 */
package com.quanerex.android.remedy.adapters;

import com.quanerex.android.remedy.dtos.Checkbox;

public interface CheckboxListener {

    void onCheckboxChanged(final Checkbox checkbox);
}
