package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.data.BaseData

/**
 * The base behaviour of the xprod [BrickViewBuilder] hooks, which builders fall back to when they
 * override a hook.
 */
object AndesThumbnailMultipleBrickHelper {

    /**
     * Follows the brick's data while the activity lives: the first value is bound, later ones
     * update the view. When the activity is destroyed the view is unbound.
     */
    @JvmStatic
    fun <T> bindBrick(builder: BrickViewBuilder, flox: Flox, view: View, floxBrick: FloxBrick<*>) {
        val activity = flox.safeActivity ?: return
        var current: Any? = null
        floxBrick.liveData?.observe(activity, Observer<Any?> { data ->
            data ?: return@Observer
            val previous = current
            current = data
            if (previous == null) {
                builder.bindData(flox, view, data)
                builder.attachEvents(flox, view, data)
                builder.onPostBind(flox, view, data)
            } else {
                builder.update(flox, view, previous, data)
            }
        })
        activity.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                current?.let { builder.unbind(flox, view, it) }
            }
        })
    }

    @JvmStatic
    fun bind(builder: BrickViewBuilder, flox: Flox, view: View, floxBrick: FloxBrick<*>) =
        bindBrick<Any>(builder, flox, view, floxBrick)

    /** Applies the margin and visibility of the brick's data to its view. */
    @JvmStatic
    fun applyData(flox: Flox?, view: View?, data: Any?) {
        val base = data as? BaseData<*> ?: return
        view ?: return
        base.margin?.setAsMargin(view)
        base.visibility?.let { view.visibility = it.getVisibility() }
    }

    @JvmStatic
    fun setData(flox: Flox?, view: View?, data: Any?) = applyData(flox, view, data)

    /** Binds the new data again. */
    @JvmStatic
    fun updateBrick(builder: BrickViewBuilder, flox: Flox?, view: View?, data: Any?) {
        if (flox != null && view != null && data != null) builder.bindData(flox, view, data)
    }

    @JvmStatic
    fun refreshBrick(builder: BrickViewBuilder, flox: Flox?, view: View?, data: Any?) =
        updateBrick(builder, flox, view, data)

    @JvmStatic
    fun updateView(builder: BrickViewBuilder, flox: Flox?, view: View?, data: Any?) {
        if (flox != null && view != null) builder.onDataChanged(flox, view, data)
    }

    @JvmStatic
    fun onDataChanged(builder: BrickViewBuilder, flox: Flox?, view: View?, data: Any?) {
        if (flox != null && view != null) builder.refresh(flox, view, data)
    }

    /** Nothing is attached by default; builders with clickable parts attach their events. */
    @JvmStatic
    fun attachEvents(builder: BrickViewBuilder, flox: Flox?, view: View?, data: Any?) = Unit

    /** Nothing to do after binding by default. */
    @JvmStatic
    fun postBindBrick(builder: BrickViewBuilder, flox: Flox?, view: View?, data: Any?) = Unit

    /** Drops the listeners the view holds. */
    @JvmStatic
    fun unbindBrick(flox: Flox?, view: View?, data: Any?) {
        view?.setOnClickListener(null)
    }
}

/** Applies the margin and visibility of an xprod brick's data to its view. */
fun Flox.applyBaseData(view: View, data: Any?) = AndesThumbnailMultipleBrickHelper.applyData(this, view, data)
