/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.quanerex.android.security_two_fa.totpinapp.webviewerror.presentation.ui.domain.featureflag;

public interface WebViewErrorFeatureFlag {
}
