/*
 * LinearLayoutManager subclass whose only change is an override of q() that always returns true.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.recurrences

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class RecurrencesLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun q(): Boolean = true
}
