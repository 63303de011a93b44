/*
 * Handles the credits_modal UI type without creating a view of its own: both build overloads
 * return null. bind casts the given view to ViewGroup. When the brick has liveData, bind observes
 * it on the activity, and a BrickBinder holding this builder, the brick and flox receives every
 * value.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks.BrickBinder
import com.quanerex.android.credits.ui_components.components.builders.ModalBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * The AndesModalBrickViewBuilder builds Andes Modal's native component.
 */
@FloxUiType(uiType = "credits_modal")
class AndesModalBrickViewBuilder(val builder: ModalBuilder = ModalBuilder()) : BrickViewBuilder {

    /**
     * Throws ClassCastException if view is not a ViewGroup. The view itself is not handed to the
     * BrickBinder, only the brick and flox are.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        (view as ViewGroup).apply {
            // A null liveData means nothing is observed. Each bind call adds another observer.
            brick.liveData?.observe(
                flox.activity,
                ModalObserver(
                    BrickBinder(
                        12,
                        this@AndesModalBrickViewBuilder,
                        brick,
                        flox
                    )
                )
            )
        }
    }

    /**
     * No view is built for this brick type, whatever state flox is in.
     */
    override fun build(flox: Flox): View? {
        return null
    }

    /**
     * Delegates to build(flox), so every brick also gets null.
     */
    override fun build(flox: Flox, brick: FloxBrick): View? = build(flox)

    /**
     * Observer that forwards every change of the FloxBrick's liveData to the given function.
     */
    internal class ModalObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }
}
