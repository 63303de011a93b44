package com.quanerex.android.credits.ui_components.flox.utils

/**
 * The name the credits view builders are annotated with: the [ComponentType] that [uiType] reads
 * when a builder is registered.
 */
internal typealias FloxUiType = ComponentType
