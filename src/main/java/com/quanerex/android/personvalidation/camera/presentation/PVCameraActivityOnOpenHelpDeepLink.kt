/*
 * Forwards the asset name and deep link unchanged to onOpenHelpDeepLink.
 */
package com.quanerex.android.personvalidation.camera.presentation

internal fun PVCameraActivity._onOpenHelpDeepLink(assetName: String, deepLink: String) {
    onOpenHelpDeepLink(assetName, deepLink)
}
