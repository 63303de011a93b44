/*
 * Sets the OneTapFragment's navigationState from FragmentManager callbacks for the card form and
 * security code fragments.
 */
package com.mercadopago.android.px.internal.features.one_tap

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeFragment

class FragmentNavigationListener(val fragment: OneTapFragment) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun e(fm: FragmentManager, fragment: Fragment, context: Context) {
        // The parameter shadows the property, so this.fragment is the OneTapFragment; the tag test
        // runs first, and any other fragment leaves the state unchanged.
        when {
            fragment.tag == "card_form" -> this.fragment.navigationState = NavigationState.CARD_FORM
            fragment is SecurityCodeFragment -> this.fragment.navigationState = NavigationState.SECURITY_CODE
        }
    }
}
