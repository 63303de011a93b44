/*
 * Supplies the remedy remote services and decides whether the split sessionless path applies,
 * based on a feature flag and the request header.
 */
package com.quanerex.android.remedies.infrastructure.source

import com.quanerex.android.remedies.infrastructure.featureflag.FeatureFlagConstants
import com.quanerex.android.remedies.infrastructure.featureflag.LocalFeatureFlags
import com.quanerex.android.remedies.remote.AuthenticatedIdentityService
import com.quanerex.android.remedies.remote.IdentityService
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class RemedyDataSource {
	/**
	 * Both services are built lazily on the first getter call and are then reused by this
	 * instance.
	 */
	private val remoteSource: AuthenticatedIdentityService by lazy {
		RemedyService()
	}

	private val remoteConfig: IdentityService by lazy {
		RemedyConfigService()
	}

	val featureFlags = LocalFeatureFlags()

	fun getRemoteSource(): AuthenticatedIdentityService {
		return  remoteSource
	}

	fun getRemoteConfig(): IdentityService {
		return remoteConfig
	}

	/**
	 * Returns true only when the flag is on, with false passed as its default, and the header
	 * holds a non-null x-transaction-id. A key mapped to null counts as missing.
	 */
	fun isSplitSessionless(header: Map<String, Any?>): Boolean {
		return FeatureFlagChecker.isFeatureEnabled(
			FeatureFlagConstants.REMEDIES_SPLIT_SESSIONLESS,
			defaultValue
		) && header["x-transaction-id"] != null
	}

	companion object {
		const val defaultValue = false
	}

}
