/*
 * A BoxViewUtils subclass that inflates a footer layout directly into itself.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.utils.BoxViewUtils

internal class FooterBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): BoxViewUtils(context, attrs) {

    private val footerView: View

    init {
        // With a root given and attachToRoot true, inflate returns the root, so footerView refers
        // to this FooterBoxView rather than to the inflated layout's top view.
        footerView = LayoutInflater.from(context).inflate(LayoutIds.billpayments_footer_box_view, this, true)
    }
}
