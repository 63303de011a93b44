package com.mercadopago.selling.navigation.di

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager

/**
 * What the selling navigation is built with: the hosting activity and its fragment container, and
 * what to run when the flow is closed or goes back from its first screen.
 */
class NavigationParams(
    val activity: ComponentActivity,
    val context: Context,
    val fragmentManager: FragmentManager,
    val containerId: Int,
    val onClose: () -> Unit,
    val onBack: () -> Unit
)
