package com.quanerex.android.maxwell_integrations.components.maxwellcontext.storage

import com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.model.ScreenshotData

/**
 * Datos almacenados junto con su marca de tiempo
 */
data class StoredContext(
    val screenshotData: ScreenshotData,
    val timestamp: Long = System.currentTimeMillis()
)
