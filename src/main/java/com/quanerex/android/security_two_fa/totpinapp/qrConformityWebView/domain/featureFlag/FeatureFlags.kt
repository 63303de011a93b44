/*
 * Declares an empty class whose companion object can receive extension members.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.domain.featureFlag

class FeatureFlags {
    companion object
}
