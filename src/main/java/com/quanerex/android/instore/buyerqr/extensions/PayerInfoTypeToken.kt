package com.quanerex.android.instore.buyerqr.extensions

import com.google.gson.reflect.TypeToken
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo

/**
 * [TypeToken] for [PayerInfo]
 */
internal class PayerInfoTypeToken : TypeToken<PayerInfo>()
