package com.mercadopago.selling.navigation.presentation

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager

/**
 * Navigation of the flow's fragments in the activity's container; [onBack] runs on back from the
 * first screen.
 */
class NavigationDelegate(
    val activity: ComponentActivity,
    val context: Context,
    val supportFragmentManager: FragmentManager,
    val containerId: Int,
    val onBack: () -> Unit
)
