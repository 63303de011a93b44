/*
 * Uses operatorId for operator sessions when it is set, otherwise userId. A null session yields
 * null.
 */
package com.quanerex.android.authentication.devicesigning.domain.usecase

import com.quanerex.android.authentication.Session

internal class GetCurrentUserIdUseCase {
    operator fun invoke(session: Session?): String? = session
        ?.let { s -> s.takeIf(Session::isOperator)?.operatorId }
        ?: session?.userId
}
