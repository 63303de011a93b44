/*
 * Any tapped link index leads to the same openDeepLink call.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.factories

internal class BodyLinkClickAction(private val openDeepLink: () -> Unit) : (Int) -> Unit {

    override fun invoke(linkIndex: Int) {
        openDeepLink()
    }
}
