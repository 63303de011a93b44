/*
 * Closes the current page by passing the request on to the activity's back-press handling, as if
 * back were pressed.
 */
package com.mercadopago.wallet.navigation.activities

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.mlwebkit.page.navigation.CurrentPageCloser

class ActivityPageCloser(val activity: FragmentActivity) : CurrentPageCloser {
    override fun closeCurrentPage() {
        activity.onBackPressed()
    }
}
