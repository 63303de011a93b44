package com.quanerex.android.flox.engine.performers.request

import com.quanerex.android.flox.engine.flox_models.Scope
import com.quanerex.android.flox.engine.performers.request.scope.FloxRequestScope

/**
 * What a request of a flox instance is made with: its id, the environment scope, the access token
 * and scope to send, and the data types its answer is read with.
 */
class RequestConfig(
    val id: String?,
    val requestScope: FloxRequestScope?,
) {
    var accessToken: String? = null
    var scope: Scope? = null
    var eventDataTypes: Map<String, Class<*>> = emptyMap()
    var brickDataTypes: Map<String, Class<*>> = emptyMap()
}
