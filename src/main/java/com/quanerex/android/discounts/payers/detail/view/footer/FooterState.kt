/*
 * Holds the footer view and the last footer bound to it.
 */
package com.quanerex.android.discounts.payers.detail.view.footer

import com.quanerex.android.discounts.payers.detail.domain.model.Footer

internal class FooterState(val view: FooterViewImp) {

    var footer: Footer? = null

}
