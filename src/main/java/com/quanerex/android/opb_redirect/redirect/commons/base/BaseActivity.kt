/*
 * Base activity that makes each subclass supply a screen name and sends view-tracking events under
 * that name.
 */
package com.quanerex.android.opb_redirect.redirect.commons.base

import android.view.View
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.opb_redirect.redirect.commons.tracker.TrackDto
import com.mercadopago.android.digital_accounts_components.utils.e
import com.mercadopago.android.digital_accounts_components.utils.f
import java.util.HashMap

abstract class BaseActivity : AbstractActivity() {

    open var view: View? = null
    abstract fun getScreenName(): String

    /**
     * Evaluates f.a and keeps the result of e.a(), only on the first trackView call.
     */
    private val analytics by lazy {

        f.a
        e.a()
    }

    /**
     * The screen name becomes the track path.
     */
    fun trackView(data: HashMap<String, String>) {
        TrackDto(getScreenName(), TrackDto.TrackActionType.VIEW, data).sendTrack(analytics)
    }
}
