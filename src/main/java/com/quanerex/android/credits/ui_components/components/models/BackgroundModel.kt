/*
 * Sealed root for background models; its subclasses must be in this package and module.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
sealed class BackgroundModel
