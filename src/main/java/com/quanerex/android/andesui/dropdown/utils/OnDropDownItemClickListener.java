/*
 * Callback that receives the clicked dropdown item together with its position.
 */
package com.quanerex.android.andesui.dropdown.utils;

import com.quanerex.android.andesui.list.utils.AndesDropDownItem;

public interface OnDropDownItemClickListener {

    void onItemClick(AndesDropDownItem dropDownItem, int position);
}
