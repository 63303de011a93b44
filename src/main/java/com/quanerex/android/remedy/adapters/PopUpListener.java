/*
 * Two callbacks: one receives a chosen PopUp object, and the other receives a selected label
 * string.
 */
package com.quanerex.android.remedy.adapters;

import com.quanerex.android.remedy.dtos.PopUp;

@SuppressWarnings("ALL")
public interface PopUpListener {

    void onPopUpSelected(PopUp popUp);

    void onLabelSelected(String Label);
}
