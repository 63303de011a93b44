/*
 * Binds values from LiveData observers onto the views of a ContingencyActivity, with each binder
 * instance fixed to one slot by its index. invoke casts the incoming value to the type that slot
 * expects and passes it to a small helper, which shows or hides the toolbar, sets a button, opens
 * a deeplink, fills a text view, colours the background or loads the image.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.contingency

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator

/**
 * Observer callbacks of [ContingencyActivity]; [caseIndex] selects which view the value is bound to.
 */
@Suppress("UNCHECKED_CAST")
class ContingencyUiBinder(
    private val activity: ContingencyActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * Indexes 0 to 7 pick a specific view, and any other index falls through to the image slot.
     * Pair type arguments are erased at runtime, so the casts only check that the value is a Pair.
     * A null value in slot 7 fails the cast to Int.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> setupToolbar(value as Pair<Boolean, String>)
            1 -> ContingencyActivity.setButtonState(
                activity.primaryButton,
                value as Button?
            )
            2 -> ContingencyActivity.setButtonState(
                activity.secondaryButton,
                value as Button?
            )
            3 -> ContingencyActivity.setButtonState(
                activity.tertiaryButton,
                value as Button?
            )
            4 -> setDeeplink(value as String?)
            5 -> setPairData(activity.descriptionView, value as Pair<Int, String>)
            6 -> setPairData(activity.labelView, value as Pair<Int, String>)
            7 -> setBackgroundColor(activity.backgroundView, value as Int)
            else -> setupImage(value as Image?)
        }
    }

    private fun setBackgroundColor(constraintView: ConstraintLayout, color: Int) =
        constraintView.setBackgroundColor(color)

    private fun setDeeplink(deeplink: String?) =
        DeeplinkNavigator.openUrlOrFinish(activity, deeplink)

    /**
     * pair.first is a View visibility constant and pair.second is the text. When the text view is
     * null, nothing is set.
     */
    private fun setPairData(textView: AndesTextView?, pair: Pair<Int, String>) = textView?.let {
        it.visibility = pair.first
        it.text = pair.second
    }

    /**
     * A null image uses INVISIBLE rather than GONE, so the image keeps its space in the layout.
     */
    private fun setupImage(image: Image?) = image?.let {
        activity.infoImage.visibility = View.VISIBLE
        loadImageInto(it, activity.infoImage)
    } ?: activity.infoImage.apply { visibility = View.INVISIBLE }

    /**
     * With no action bar nothing happens. A true first value sets the title and shows the bar, and
     * false hides it.
     */
    private fun setupToolbar(toolbarData: Pair<Boolean, String>) =
        with(activity.supportActionBar) {
            this?.let {
                if (toolbarData.first) {
                    with(it) {
                        setTitle(toolbarData.second)
                        show()
                    }
                } else {
                    it.hide()
                }
            }
        }

}
