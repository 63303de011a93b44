package com.quanerex.android.acquisition.commons.ui

import android.os.Bundle
import androidx.annotation.CallSuper
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.quanerex.android.acquisition.commons.util.SingletonHolder
import com.quanerex.android.acquisition.commons.util.TrackingParams
import com.quanerex.android.commons.core.AbstractActivity

/**
 * Sets the global tracking param contextInfo while this activity is in foreground.
 */
open class GenericActivity : AbstractActivity() {

    private var contextInfo: TrackingParams? = null

    /**
     * Retrieving contextInfo and updating it in tracks object
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resolved only once per instance. Later onCreate and onResume calls reuse the stored
        // value.
        if (contextInfo == null) {
            contextInfo = productSpecOf(this, null).flow
        }
        updateContextInfo()
    }

    /**
     * Removes the contextInfo from the global tracks object when going to background,
     * if it is still the one of this activity.
     */
    @CallSuper
    override fun onPause() {
        super.onPause()

        // Compares by from rather than by instance, and clears the global value only when it still
        // matches this activity's. If both sides are null they match and it is cleared.
        if (contextInfo?.from == SingletonHolder.delegate?.from) {
            SingletonHolder.delegate = null
        }
    }

    /**
     * Retrieves the contextInfo and sets it in the global tracks object
     * when coming from background.
     */
    @CallSuper
    override fun onResume() {
        super.onResume()

        // The delegate is set again on every resume because onPause may have cleared it.
        if (contextInfo == null) {
            contextInfo = productSpecOf(this, null).flow
        }
        updateContextInfo()
    }

    private fun updateContextInfo() {
        SingletonHolder.delegate = contextInfo
    }
}
