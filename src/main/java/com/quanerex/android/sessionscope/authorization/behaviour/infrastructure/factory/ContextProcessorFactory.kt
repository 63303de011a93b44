/*
 * Holds one SessionAuthorizationCoordinator, built with defaults unless one is supplied, which
 * BottomBarFragmentListener reads through contextProcessor.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.factory

import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business.SessionAuthorizationCoordinator

internal class ContextProcessorFactory(
    val contextProcessor: SessionAuthorizationCoordinator = SessionAuthorizationCoordinator()
) {

    companion object {

    }
}
