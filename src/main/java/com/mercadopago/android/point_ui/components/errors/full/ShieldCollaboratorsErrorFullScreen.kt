/*
 * Presets ErrorFullScreenView with a fixed shield-collaborators title, subtitle and image from
 * resources, plus an empty action list so no buttons show.
 */
package com.mercadopago.android.point_ui.components.errors.full

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.errors.datamodel.ErrorDataModel

/** Shield collaborator configuration view. */
class ShieldCollaboratorsErrorFullScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ErrorFullScreenView(context, attrs) {

    init {
        // This block runs after the parent's init, so the child views already exist when the
        // errorData setter fills them.
        errorData = ErrorDataModel(
            title = context.getString(R.string.pointui_shield_collaborators_title),
            message = context.getString(R.string.pointui_shield_collaborators_subtitle),
            image = ContextCompat.getDrawable(context, R.drawable.pointui_ic_shield_collaborators)
        )
        actions = listOf()
    }
}
