/*
 * A LinearLayoutManager built from the main activity, with q overridden to always return false.
 */
package com.quanerex.android.portable_widget.ui.main

import androidx.recyclerview.widget.LinearLayoutManager

class PortableWidgetFooterLayoutManager(activity: PortableWidgetMainActivity) : LinearLayoutManager(activity) {
    override fun q() = false
}
