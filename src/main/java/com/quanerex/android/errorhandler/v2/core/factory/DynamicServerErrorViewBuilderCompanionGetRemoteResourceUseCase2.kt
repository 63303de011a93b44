/*
 * A no-argument factory that returns a new GetRemoteResourceUseCase each time it is invoked, for
 * use as a provider function.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import com.quanerex.android.errorhandler.v2.core.model.GetRemoteResourceUseCase

internal object DynamicServerErrorViewBuilderCompanionGetRemoteResourceUseCase2 :
    Function0<GetRemoteResourceUseCase> {
    override fun invoke(): GetRemoteResourceUseCase = GetRemoteResourceUseCase()
}
