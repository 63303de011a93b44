/*
 * Adds an optional list of actions to the base screen and passes the other five values unchanged
 * to Screen's constructor.
 */
package com.mercadopago.android.multiplayer.commons.dto.screen

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
open class DynamicActionsScreen (
    navigationTitle: String?,
    title: String?,
    image: String?,
    subtitle: String?,
    val actions: List<ScreenAction>?,
    percentageCollected: Int?
) : Screen(navigationTitle, title, image, subtitle, percentageCollected)
