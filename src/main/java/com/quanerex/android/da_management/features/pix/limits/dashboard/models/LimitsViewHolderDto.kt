package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.quanerex.android.da_management.databinding.LimitsItemBinding

/**
 * Holds the view binding together with the context, fragment manager and lifecycle
 * needed to populate it with data.
 */
data class LimitsViewHolderDto(
    val view: LimitsItemBinding,
    val context: Context,
    val supportFragmentManager: FragmentManager,
    val lifecycle: Lifecycle
)
