/*
 * Holds the AppSignatureHelper for preloading, creating a new helper by default.
 */
package com.quanerex.android.login.preloading.domain.provider

import com.quanerex.android.login.AppSignatureHelper

internal class AppSignatureProvider(
    val appSignatureHelper: AppSignatureHelper = AppSignatureHelper()
) {

    companion object
}
