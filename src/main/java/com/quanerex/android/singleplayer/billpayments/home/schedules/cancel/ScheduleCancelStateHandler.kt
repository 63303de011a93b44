/*
 * Fills the schedule-cancel screen from a value pushed to it, with the constructor's selector
 * choosing how that value is read. Selector 0 reads a ScreenCancelSuccess, writes its texts and
 * secondary button into the activity's views, and hands the image and primary button back to
 * ScheduleCancelViewModel. Selector 1 shows and binds the sixth view as a button, and any other
 * selector loads an image into the cancel icon. The activity's view fields are cast on every call,
 * so a field that holds a different view type throws ClassCastException.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.cancel

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.ClickDispatcher
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.ScreenCancelSuccess

/**
 * Implements (Any?) -> Unit, so an instance can be passed wherever a plain one-argument callback
 * is accepted.
 */
class ScheduleCancelStateHandler(val activity: ScheduleCancelActivity, val selector: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (selector)
        {
            0 ->
            {
                // A null success is ignored and leaves the screen unchanged, while the other two
                // branches throw on null because of !!.
                val success = data as ScreenCancelSuccess?
                if (success != null) {
                    activity.supportActionBar?.p(ColorDrawable(ContextCompat.getColor(activity, R.color.billpayments_green_dark)))
                    (activity.thirdView as TextView).text = success.title
                    (activity.firstView as TextView).text = success.description
                    (activity.viewModel as ScheduleCancelViewModel).setupImage(success.image)
                    (activity.viewModel as ScheduleCancelViewModel).setupPrimaryButton(success.buttonPrimary)
                    (activity.fifthView as AndesButton).setText(success.buttonSecondary.label)
                    (activity.fifthView as AndesButton).setHierarchy(success.buttonSecondary.andesStyle)
                    (activity.fifthView as AndesButton).setOnClickListener(ScheduleCancelClickListener(activity, success, 0))
                    (activity.secondView as ImageView).setOnClickListener(ScheduleCancelClickListener(activity, success, 1))
                    (activity.viewModel as ScheduleCancelViewModel).setViewStateAsLayout()
                }
            }
            1 ->
            {
                // A null value throws NullPointerException here, and a value that is not a Button
                // fails at the cast.
                val button = (data as Button?)!!
                (activity.sixthView as AndesButton).visibility = View.VISIBLE
                (activity.sixthView as AndesButton).setText(button.label)
                (activity.sixthView as AndesButton).setHierarchy(button.andesStyle)
                (activity.sixthView as AndesButton).setOnClickListener(ClickDispatcher(activity, button, 8))
            }
            else ->
            {
                val image = (data as Image?)!!
                (activity.scheduleCancelIcon as CanvasImageView).background = null
                loadImageInto(image, activity.scheduleCancelIcon as CanvasImageView)
            }
        }
    }
}
