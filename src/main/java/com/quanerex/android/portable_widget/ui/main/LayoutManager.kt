/*
 * A LinearLayoutManager built on the widget activity whose q() override always returns false.
 */
package com.quanerex.android.portable_widget.ui.main

import androidx.recyclerview.widget.LinearLayoutManager

internal class LayoutManager(activity: PortableWidgetMainActivity) : LinearLayoutManager(
    activity
) {
    override fun q(): Boolean = false
}
