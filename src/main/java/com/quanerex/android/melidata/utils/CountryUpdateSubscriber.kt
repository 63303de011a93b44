package com.quanerex.android.melidata.utils

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber

class CountryUpdateSubscriber(private val listener: CountryUpdateListener) : Subscriber {

    companion object {
        const val COUNTRY_UPDATE_EVENT = "country_updated"
    }

    /**
     * Every event triggers the refresh. The bundle contents are never read.
     */
    override fun onEvent(bundle: Bundle) {
        listener.onCountryUpdateSuccess()
    }
}
