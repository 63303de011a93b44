/*
 * Contract that a dropdown type implements. setup receives the list, a position, a search box, a
 * title and a width; the other methods set an anchor view, register show and dismiss callbacks,
 * attach to a parent view and dismiss.
 */
package com.quanerex.android.andesui.dropdown.type;

import android.content.Context;
import android.view.View;

import com.quanerex.android.andesui.floatingmenu.width.AndesFloatingMenuWidth;
import com.quanerex.android.andesui.list.AndesList;
import com.quanerex.android.andesui.searchbox.AndesSearchbox;

import kotlin.jvm.functions.Function0;

/**
 * Defines handler for managing type of DropDown
 */
public interface AndesDropDownTypeHandler {

    void setup(Context context,
               AndesList andesListDataSource,
               int position,
               AndesSearchbox andesSearchbox,
               String title,
               AndesFloatingMenuWidth fullPixelWidth);

    void setAnchor(View anchorView);

    void setOnShowCallback(Function0 callback);

    void setOnDismissCallback(Function0 callback);

    void attachTo(View parent);

    void dismiss();
}
