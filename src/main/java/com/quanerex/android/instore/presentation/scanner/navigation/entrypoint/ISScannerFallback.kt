package com.quanerex.android.instore.presentation.scanner.navigation.entrypoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Motivo pelo qual o fallback foi sinalizado.
 */
@Parcelize
data class ISScannerFallback(
    val reason: String? = null,
) : Parcelable
