/*
 * Implements ExpressCache and keeps an ExpressApi as its private data source.
 */
package com.quanerex.android.cashout.data.repositories.express

import com.quanerex.android.cashout.framework.retrofit.express.ExpressApi

class ExpressDataRepositoryImpl(private val dataSource: ExpressApi) : ExpressCache
