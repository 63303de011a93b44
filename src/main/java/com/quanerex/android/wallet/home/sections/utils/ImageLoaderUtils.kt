package com.quanerex.android.wallet.home.sections.utils

import com.quanerex.android.on.demand.resources.core.support.ImageLoader

/**
 * The lazy value is computed once per process. Later reads reuse that first result.
 */
private val enabledFlag = lazy { QuestionnaireUtils.isUserInGroupB("OD_IMAGE_LOADER") }

// Reads the flag so that the lazy value gets evaluated.
@Suppress("UNUSED_VARIABLE")
internal fun ImageLoader.initialize() {
    val enabled = enabledFlag.value
}
