/*
 * Holds state shared by flux commands: a tag, the interactor whose listener receives results, and
 * the network wrapper and requester id, which must be set before they are read.
 */
package com.quanerex.android.fluxclient.networking

import com.quanerex.android.fluxclient.networking.interactor.SessionFlowRequest
import com.quanerex.android.restclient.adapter.bus.tag.RequesterId

abstract class AbstractFluxCommand {
    val tag: String
    var interactor: SessionFlowRequest? = null
        internal set
    lateinit var restClientWrapper: NetworkListener
    lateinit var requesterId: RequesterId

    /**
     * The tag is the class's simple name followed by the construction time in milliseconds, so
     * commands built in the same millisecond get equal tags.
     */
    init {
        tag =
            AbstractFluxCommand::class.java.simpleName + System.currentTimeMillis()
    }
}
