/*
 * Wraps the ExpressApi taken from ExpressDependencies in a new ExpressRepository on each call.
 */
package com.quanerex.android.cash_rails.cashin.express

import com.quanerex.android.cash_rails.cashin.express.data.repository.ExpressRepository

object CheckCashinRepositoryProvider : () -> ExpressRepository {
    override fun invoke(): ExpressRepository {
        val expressApi = ExpressDependencies.expressApi

        return ExpressRepository(expressApi)
    }
}
