/*
 * Shared plumbing that brick view builders delegate to. bindBrick tags the view, subscribes a
 * LastUpdateObserver to the brick's live data and renders the initial data through the builder's
 * handleEvent. Later values reach the builder's bindView through that observer.
 * applyStyleAndConstraints applies the form constraints, visibility, background, shadow, corner
 * radius and spacing carried by the data.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.V3
import com.quanerex.android.addresses.core.R
import com.quanerex.android.addresses.core.framework.flox.bricks.data.FloxColor
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.BrickConstraints
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstrainedData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintSet
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.FormDefaults
import com.quanerex.android.addresses.core.presentation.widgets.FormInput
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import kotlin.jvm.internal.Ref

object BrickViewHelper {

    @Suppress("UNCHECKED_CAST")
    fun renderDelegate(
        builder: BrickViewBuilderCallbacks<*, *>,
        flox: Flox,
        view: View,
        data: Any
    ) {
        // The unchecked cast accepts any builder, so the view and data must match the builder's
        // own type parameters. The data is passed both as data and as state.
        val viewBuilderCallbacks = builder as BrickViewBuilderCallbacks<View, Any>
        viewBuilderCallbacks.bindView(flox, view, data, data)
    }

    @Suppress("UNCHECKED_CAST")
    fun bindBrick(
        builder: BrickViewBuilderCallbacks<*, *>,
        flox: Flox,
        view: View,
        brick: FloxBrick<*>
    ) {
        // The tag is set before the null-data return, so a brick without data is still tagged.
        view.tag = BrickTags.recognizableTag(brick.id)
        val data = brick.data ?: return

        // The observer ignores the value delivered while the brick is being bound
        val skipFirst = Ref.BooleanRef()
        // The flag stays true across observe and handleEvent, so the observer drops a value
        // delivered during subscription. Resetting it afterwards means that if no value came, the
        // first later change is still applied.
        skipFirst.element = true
        brick.liveData?.observe(flox.activity, LastUpdateObserver(skipFirst, builder, flox, view))
        (builder as BrickViewBuilderCallbacks<View, Any>).handleEvent(flox, view, data)
        skipFirst.element = false
    }

    @Suppress("UNCHECKED_CAST")
    fun applyUpdate(builder: BrickViewBuilderCallbacks<*, *>, flox: Flox, view: View, data: Any) {
        (builder as BrickViewBuilderCallbacks<View, Any>).updateView(flox, view, data)
    }

    fun applyStyleAndConstraints(flox: Flox, view: View, data: Any?) {
        if (data is ConstrainedData && view is FormInput) {
            data.constraints?.let { model ->

                val immediate = model.immediateConstraints?.mapNotNull { V3.e(it) }
                val triggered = model.triggeredConstraints?.mapNotNull { V3.e(it) }

                view.constraints = ConstraintSet(
                    immediate,
                    triggered,
                    model.tracking
                )

                // Error messages from FormDefaults take precedence; without them, the view keeps
                // its own.
                val errorMessages = FormDefaults.formData?.errorMessages ?: view.errorMessages

                view.errorMessages = errorMessages
            }
        }

        if (data is BrickConstraints) {
            data.run {
                visibility?.also {
                    view.visibility = it.androidVisibility
                }

                var backgroundColor: Int? = null

                // The color is resolved first because the shadow and radius steps below reuse it.
                backgroundColor = data.backgroundColor?.let { color ->
                    FloxColor.parseColor(flox.currentContext, color)
                }

                // Elevation becomes 10 or 0. A shadowed view always ends up with a background
                // color: the brick's, else the current ColorDrawable color, else white.
                data.useShadow?.also {
                    val ELEVATION = 10F
                    val ELEVATION_ZERO = 0F
                    view.elevation = if (it) ELEVATION else ELEVATION_ZERO

                    if (backgroundColor == null) {
                        backgroundColor = ((view.background as? ColorDrawable)?.color) ?: Color.WHITE
                    }
                }

                backgroundColor?.let {
                    view.setBackgroundColor(it)
                }

                data.backgroundRadius?.also { radius ->
                    val radiusValue = radius.toFloat()
                    try {
                        // Replacing the background discards the color set above, so the color is
                        // painted again onto the new drawable below, or transparent when there is
                        // none. Only a GradientDrawable gets the corner radius.
                        view.setBackgroundResource(R.drawable.addresses_generic_background)
                    } catch (e: Exception) {
                        ToStringAppender.reportException(e, "Could not set background resource")
                    }
                    val drawable = view.background
                    val colorValue = backgroundColor ?: Color.TRANSPARENT
                    val isGradient = drawable is GradientDrawable
                    if (isGradient) {
                        (drawable as GradientDrawable).cornerRadius = radiusValue
                    }
                    if (drawable is ShapeDrawable) {
                        drawable.paint.color = colorValue
                    } else if (isGradient) {
                        (drawable as GradientDrawable).setColor(colorValue)
                    } else if (drawable is ColorDrawable) {
                        drawable.color = colorValue
                    }
                }

                spacing?.setAsMargin(view)
            }
        }
    }
}
