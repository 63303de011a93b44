/*
 * Adds one view from a list of texts to a container and spaces it by its index. Top and bottom
 * padding depend on the position, and text views also get line spacing before being passed to the
 * result callback.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cash_rails.commons.presentation.extension.setPaddingAndroid
import com.quanerex.android.ccapsdui.model.text.Text
import com.quanerex.android.congrats.CongratsResources

private class SoftDescriptorViewCallback(
    private val container: ViewGroup,
    private val index: Int,
    private val texts: List<Text>,
    private val result: Function1<AndesTextView, Unit>
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        view?.let {
            container.addView(it)
            if (index == 0) {
                it.setPaddingAndroid(top = CongratsResources.congrats_sdk_spacing_8)
            }
            // Every item except the last gets bottom padding, so with three texts lastIndex is 2
            // and only indexes 0 and 1 qualify.
            if (index < texts.lastIndex) {
                it.setPaddingAndroid(bottom = CongratsResources.congrats_sdk_spacing_2)
            }
            // Views that are not text views are still added and padded, but they never reach
            // result.
            if (it is AndesTextView) {
                it.setLineSpacing(it.resources.getDimension(CongratsResources.congrats_sdk_spacing_5), 1f)
                result(it)
            }
        }
    }
}
