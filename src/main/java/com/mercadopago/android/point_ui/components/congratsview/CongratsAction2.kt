/*
 * Describes one congrats button: its title, Andes button hierarchy, an optional loading animation,
 * and a view id string that is hashed into the button id.
 */
package com.mercadopago.android.point_ui.components.congratsview

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

data class CongratsAction @JvmOverloads constructor(
    val title: String,
    val type: AndesButtonHierarchy,
    val animatedAction: AnimatedAction? = null,
    val actionViewId: String? = "default_id"
)
