/*
 * Implements WebViewErrorFeatureFlag over a TotpFeatureFlagToggles checker, which defaults to a
 * NoOpTotpFeatureFlagChecker when none is passed, and declares nothing else but an empty companion
 * object.
 */
package com.quanerex.android.security_two_fa.totpinapp.webviewerror.presentation.ui.domain.featureflag

import com.quanerex.android.security_two_fa.totpinapp.domain.featureflag.NoOpTotpFeatureFlagChecker
import com.quanerex.android.security_two_fa.totpinapp.domain.featureflag.TotpFeatureFlagToggles

/**
 * Bridges [WebViewErrorFeatureFlag] with the client's [TotpFeatureFlagToggles].
 */
internal class FeatureFlagGate(
    private val featureFlagChecker: TotpFeatureFlagToggles = NoOpTotpFeatureFlagChecker()
) : WebViewErrorFeatureFlag {

    companion object
}
