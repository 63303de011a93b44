/*
 * Abstract Parcelable view state that updates a labeled switch or a split choice through two visit
 * overloads.
 */
package com.mercadopago.android.px.internal.model

import android.os.Parcelable
import com.mercadopago.android.px.internal.view.LabeledSwitch

abstract class SplitPaymentHeaderAdapterVM : Parcelable {

    abstract fun visit(labeledSwitch: LabeledSwitch?)
    abstract fun visit(userWantToSplit: Boolean)
}
