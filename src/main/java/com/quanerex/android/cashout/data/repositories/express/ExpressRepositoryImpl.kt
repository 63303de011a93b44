/*
 * Module-internal ExpressRepository implementation that keeps an ExpressApi as its data source.
 */
package com.quanerex.android.cashout.data.repositories.express

import com.quanerex.android.cashout.framework.retrofit.express.ExpressApi

internal class ExpressRepositoryImpl(private val dataSource: ExpressApi) : ExpressRepository
