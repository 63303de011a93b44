package com.mercadopago.selling.navigation.presentation

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager

/**
 * The navigation presenter that shows the flow's screens as fragments in the activity's container;
 * [onClose] runs when the flow is closed.
 */
class FragmentNavigationPresenter(
    val activity: ComponentActivity,
    val context: Context,
    val fragmentManager: FragmentManager,
    val containerId: Int,
    val onClose: () -> Unit
) : NavigationPresenter
