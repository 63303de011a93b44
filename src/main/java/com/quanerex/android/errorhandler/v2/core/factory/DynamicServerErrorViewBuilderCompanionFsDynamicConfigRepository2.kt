/*
 * A no-argument factory that creates a new FsDynamicConfigRepository on every call, for use
 * wherever a provider function is expected.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.repositories.FsDynamicConfigRepository

internal object DynamicServerErrorViewBuilderCompanionFsDynamicConfigRepository2 :
    Function0<FsDynamicConfigRepository> {
    override fun invoke(): FsDynamicConfigRepository = FsDynamicConfigRepository()
}
