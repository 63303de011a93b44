/*
 * Nests an enum of five HTTP verbs inside an otherwise empty class.
 */
package com.quanerex.credits_sdui_engine.events.engine.request

class RequestEventPerformer {
    enum class HttpMethod {
        GET, POST, PUT, DELETE, PATCH
    }
}
