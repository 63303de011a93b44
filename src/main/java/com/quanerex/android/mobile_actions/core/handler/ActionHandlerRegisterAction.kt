/*
 * Adapts a factory that takes only a Uri to the (Uri, Bundle?) signature; the bundle is ignored
 * and only the uri reaches the factory.
 */
package com.quanerex.android.mobile_actions.core.handler

import android.net.Uri
import android.os.Bundle

import com.quanerex.android.mobile_actions.core.base.Action

internal class ActionHandlerRegisterAction(
    private val linkableActionFactory: (Uri) -> Action<*>
) : (Uri, Bundle?) -> Action<*> {
    override fun invoke(uri: Uri, bundle: Bundle?): Action<*> {
        return linkableActionFactory(uri)
    }
}
