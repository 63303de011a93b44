/*
 * Exposes, only within this module, the containers a screen offers for placing content: list, app
 * bar, collapsing header and two bottom areas.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout

internal interface AnchorsViewProvider {
    val anchorsBottomView: ViewGroup
    val listChildView: ViewGroup
    val appBarLayout: AppBarLayout
    val headerCollapsingView: LinearLayout
    val fixedBottomView: FrameLayout
}
