/*
 * Sends money transfer analytics to MeliDataTracker under the fixed application context
 * "moneytransfer". trackPath sends an event, while trackWithFragment sends a view, optionally with
 * fragment data. The instance method track and trackPathOnly both end in trackWithFragment, so
 * they produce views rather than events.
 */
package com.mercadopago.android.multiplayer.commons.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.mpcontacts.core.network.dto.ContactType
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.utils.TextUtils2
import com.mercadopago.android.multiplayer.commons.utils.TextValidator
import java.util.HashMap

/**
 * Base class for the tracks of the money transfer flow.
 */
abstract class MoneyTransferTracker {

    companion object {
        const val DEFAULT_CONTEXT = "moneytransfer"
        /**
         * Yields "phone" whenever TextValidator accepts the value and "email" in every other case,
         * including values that fail the email check.
         */
        fun resolveContactType(value: String): String =
                when {
                    TextValidator.isValid(value) -> "phone"
                    TextUtils2.isValidEmail(value) -> "email"
                    else -> "email"
                }

        fun isLocalContact(user: User) = user.contactType == ContactType.LOCAL_CONTACT

        @JvmStatic
        @JvmOverloads
        internal fun trackPath(
            tracker: MoneyTransferTracker,
            path: String,
            data: Map<String, Any?> = HashMap()
        ) {
            // Builds and sends an event, not a view, with the given data or an empty map.
            MeliDataTracker.trackEvent(null)
                .withApplicationContext(DEFAULT_CONTEXT)
                .setPath(path)
                .withData(data)
                .send()
        }

        /**
         * The entries are tracked with empty map
         */

        internal fun trackPathOnly(tracker: MoneyTransferTracker, path: String) {
            tracker.track(path, HashMap())
        }


        @JvmStatic
        @JvmOverloads
        internal fun trackWithFragment(
            tracker: MoneyTransferTracker,
            path: String,
            data: Map<String, Any?> = HashMap(),
            fragment : String? = null
        ) {
            val melidataViewEvent = MeliDataTracker.trackView(null)
                .withApplicationContext(DEFAULT_CONTEXT)
                .setPath(path)
                .withData(data)
            // Fragment data is attached only when a fragment is given; with null the view is sent
            // without it.
            fragment?.let {
                melidataViewEvent.withFragmentData(it)
            }
            melidataViewEvent.send()
        }
    }

    /**
     * Sends a view with no fragment data.
     */
    fun track(path: String, data: Map<String, Any?>) {
        trackWithFragment(this, path, data)
    }

}
