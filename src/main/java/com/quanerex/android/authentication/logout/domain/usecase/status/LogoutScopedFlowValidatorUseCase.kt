package com.quanerex.android.authentication.logout.domain.usecase.status

import com.quanerex.android.authentication.domain.features.FeatureFlag
import com.quanerex.android.authentication.domain.features.isEnabled
import com.quanerex.android.authentication.logout.domain.extension.isScopedSession
import okhttp3.Response

internal class LogoutScopedFlowValidatorUseCase {

	internal suspend operator fun invoke(response: Response?): Boolean {
		// A null response is never scoped. The feature flag is only read once the session is known
		// to be scoped.
		return response?.let { it.isScopedSession() && FeatureFlag.IS_AUTH_LOGOUT_SCOPED_ENABLED.isEnabled() } ?: false
	}
}
