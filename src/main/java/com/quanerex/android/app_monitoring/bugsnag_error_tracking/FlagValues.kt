package com.quanerex.android.app_monitoring.bugsnag_error_tracking

import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.FeatureFlags
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.FlagValueReader

/**
 * The values this flag carries, lower-cased, as the installed flag provider gives them. A
 * provider that holds no values gives none.
 */
internal fun AMFlags.getValue(): List<String> =
    (FeatureFlags.provider as? FlagValueReader)?.values(this)?.map { it.lowercase() } ?: emptyList()
