/*
 * Names the outcomes a configuration lookup can yield. Each of the eight variants wraps its own
 * model type, and because the class is sealed, a when expression can cover every variant.
 */
package com.quanerex.android.errorhandler.v2.core.experienceconfig.model

sealed class ConfigResult {
    data class Maximum(val model: MaximumModel) : ConfigResult()
    data class Minimum(val model: MinimumModel) : ConfigResult()
    data class Contingency(val model: ContingencyModel) : ConfigResult()
    data class InternalServerError(val model: InternalServerErrorModel) : ConfigResult()
    data class Unauthorized(val model: UnauthorizedModel) : ConfigResult()
    data class NotFound(val model: NotFoundModel) : ConfigResult()
    data class Forbidden(val model: ForbiddenModel) : ConfigResult()
    data class NoRetry(val model: NoRetryModel) : ConfigResult()
}
