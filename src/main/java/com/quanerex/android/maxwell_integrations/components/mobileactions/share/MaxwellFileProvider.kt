package com.quanerex.android.maxwell_integrations.components.mobileactions.share

import androidx.core.content.FileProvider

/**
 * Custom [FileProvider] for Maxwell Integrations components.
 */
class MaxwellFileProvider : FileProvider()
