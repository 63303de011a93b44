/*
 * Abstract fragment base for screens that handle review-and-confirm events; it supplies a default
 * right nav bar tap that hands this fragment to a.a.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain

import com.quanerex.android.transferscheckout.commons.fragment.BaseFragment
import com.mercadopago.android.px.configuration.ReviewAndConfirmEventHandler

abstract class ReviewAndConfirmOnePxBaseClass
    : BaseFragment(), ReviewAndConfirmEventHandler {
    /**
     * triggered when right nav bar called
     */
    override fun onRightNavBarIconTapped() {
        com.mercadopago.android.px.configuration.a.a(this)
    }
}
