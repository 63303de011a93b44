/*
 * Implements ExpressApi around a private CashoutOrderApi, declaring no members of its own.
 */
package com.quanerex.android.cashout.framework.retrofit.express

import com.quanerex.android.cashout.framework.retrofit.CashoutOrderApi

class ExpressRepository(private val api : CashoutOrderApi) : ExpressApi{

}
