/*
 * Turns a click on any view into a back press through the activity's OnBackPressedDispatcher,
 * ignoring the clicked view.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.activity

import android.view.View
import androidx.fragment.app.FragmentActivity

class NavigationClickListener(
    @JvmField val activity: FormActivity,
) : View.OnClickListener {
    override fun onClick(it: View) {
        (activity as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
}
