/*
 * Maps a button's urlType string to an effect on the given activity: finishing it, going back,
 * opening the url in a view intent narrowed by ViewUtils.restrictToPackage, or passing the request
 * on through the callback's view model. A null activity makes performAction do nothing, and only
 * the request case reads callback.
 */
package com.quanerex.android.cardsengagement.commons.model

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.flows.visaintegration.presentation.view.App2AppVerificationDelegate

class ButtonActionHandler(private val action: ButtonModel, private val callback: CardsModelMarker? = null) {

    fun performAction(activity: Activity?) {
        activity?.run {
            // Any urlType outside the companion constants, including null, falls to the else
            // branch and finishes the activity.
            when (action.urlType) {
                FINISH -> finish()
                BACK -> onBackPressed()
                URL -> {
                    Intent(Intent.ACTION_VIEW, Uri.parse(action.url)).let {
                        ViewUtils.restrictToPackage(this, it)
                        startActivity(it)
                    }
                }
                DEEPLINK -> {
                    // The result is set before finish so that the caller receives RESULT_OK once
                    // this activity closes after launching the deeplink.
                    setResult(Activity.RESULT_OK)
                    Intent(Intent.ACTION_VIEW, Uri.parse(action.url)).let {
                        ViewUtils.restrictToPackage(this, it)
                        startActivity(it)
                    }
                    finish()
                }
                REQUEST -> {
                    (callback as App2AppVerificationDelegate?)?.let {
                        // A null callback skips the request silently.
                        it.activity.viewModel.buttonRequest()
                    }
                }
                else -> finish()
            }
        }
    }

    companion object {
        const val FINISH = "finish"
        const val BACK = "back"
        const val URL = "url"
        const val DEEPLINK = "deeplink"
        const val REQUEST = "request"
    }
}
