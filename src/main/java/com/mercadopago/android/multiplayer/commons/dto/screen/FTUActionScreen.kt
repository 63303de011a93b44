/*
 * A screen built from a title, a local image resource, a subtitle and actions; the title also
 * serves as navigation title, image is empty and percentage is 0.
 */
package com.mercadopago.android.multiplayer.commons.dto.screen

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class FTUActionScreen(
    title: String?,
    val imageResource: Int?,
    subtitle: String?,
    actions: List<ScreenAction>?
) : DynamicActionsScreen(title, title, "", subtitle, actions, 0)
