/*
 * Describes a button by action, target, style, icon and Andes hierarchy, and implements Component
 * so it can be handled as any other component.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.components

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so renderers must choose their own defaults.
 */
@Keep
@Model
@Parcelize
data class ButtonComponent(
    override val action: String?,
    override val target: String?,
    override val actionStyle: ActionComponentStyle?,
    override val icon: String?,
    val buttonHierarchy: AndesButtonHierarchy?
) : Parcelable, Component
