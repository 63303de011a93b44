package com.quanerex.android.singleplayer.billpayments.input

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.Button

/**
 * Click handler for [button]: branch 0 opens its deep link, 1 tracks the click and submits the input,
 * any other value reports an item click.
 */
class InputButtonClickListener(
    private val activity: InputActivity,
    private val button: Button,
    private val branch : Int
) : View.OnClickListener {

    /**
     * Puts the button first and always selects branch 0.
     */
    constructor(
        button: Button,
        activity: InputActivity
    ) : this(activity, button, 0)

    override fun onClick(v: View?) {
        when(branch){
            // A null deepLink throws NullPointerException here, while the other branches pass it
            // on unchecked.
            0 -> {
                (activity.viewModel as InputViewModel).clickButton(button.id, button.deepLink!!)
            }
            1 -> {
                (activity.viewModel as InputViewModel).clickButtonTrack(button.id)
                (activity.viewModel as InputViewModel).inputRequest()
            }
            else -> {
                (activity.viewModel as InputViewModel).itemClicked(button.trackId, button.deepLink)
            }
        }
    }
}
