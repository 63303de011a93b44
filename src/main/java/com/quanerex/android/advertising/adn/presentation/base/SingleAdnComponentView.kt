/*
 * A card view that shows one ad component, backed by a view model obtained from its hosting
 * context, which must be a ViewModelStoreOwner. On attach it subscribes to the view tree's
 * lifecycle, and it unsubscribes on detach. On each start it observes the view model's data at
 * most once and asks for cached data, and on pause it drops that observation. Actions from the
 * rendered template go through handleAction: deep links are tracked and forwarded, and requests
 * are delegated to the view model.
 */
package com.quanerex.android.advertising.adn.presentation.base

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.i4
import com.quanerex.android.dami_ui_components.utils.dpToPx
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.domain.model.Action
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.ErrorThrowable
import com.quanerex.android.advertising.adn.domain.model.init.AdnComponentData
import com.quanerex.android.advertising.adn.presentation.base.viewconfiguration.AdnPaddingType
import com.quanerex.android.advertising.adn.presentation.utils.ColorUtils

open class SingleAdnComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Created on first access, so a context that is not a ViewModelStoreOwner fails only then,
     * with a ClassCastException; views sharing one owner get the same view model instance.
     */
    internal val viewModel: AdnComponentViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[AdnComponentViewModel::class.java]
    }
    var paddingType: AdnPaddingType = AdnPaddingType.EXTERNAL
    var onErrorListener: ((ErrorThrowable) -> Unit)? = null
    var onClickListener: ((String, List<String>) -> Unit)? = null
    /**
     * One observer instance is kept so that removeObserver on detach removes exactly what was
     * added on attach.
     */
    private val lifecycleObserver = LifecycleEventObserver(::onLifecycleEvent)

    init {
        val borderWidth =
            resources.getDimension(R.dimen.advertising_adn_lib_component_rabbit_hole_banner_radius)
        // The corner radius comes from a dimension resource; applyCardStyle later replaces the
        // shape with its own model.
        radius = borderWidth
    }

    /**
     * Sets a 20dp shape, a 1dp stroke and zero elevation for a flat bordered card.
     */
    fun applyCardStyle() {
        val shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .apply { c(dpToPx(20, context).toFloat()) }
            .build()
        setShapeAppearanceModel(shapeAppearanceModel)
        strokeColor = ColorUtils.parseColor("#D0D4E6", -1)
        strokeWidth = dpToPx(1, context)
        elevation = 0f
    }

    fun sendPrints() = viewModel.sendPrintsInRabbitHoleContext()

    fun setInitComponentData(adnComponentData: AdnComponentData) {
        viewModel.setComponentData(adnComponentData)
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the view tree has no lifecycle owner, nothing is registered and no lifecycle events
        // reach this view.
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(lifecycleObserver)
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(lifecycleObserver)
    }

    private fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Any exception thrown while handling an event is caught and its result is ignored.
        runCatching {
            when (event) {
                Lifecycle.Event.ON_START -> {
                    ViewTreeLifecycleOwner.get(this)?.let {
                        // Observes only when the data has no observers, so repeated starts add at
                        // most one.
                        viewModel.data.takeIf { it.hasObservers().not() }
                            ?.observe(
                                it, Observer {
                                }
                            )
                    }
                    // Runs on every start, after the observer is in place.
                    viewModel.findDataWithCache()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    // Removes every observer tied to this owner; the next ON_START adds a new one.
                    ViewTreeLifecycleOwner.get(this)?.let {
                        viewModel.data.takeIf { it.hasObservers() }
                            ?.removeObservers(it)
                    }
                }
                else -> {
                }
            }
        }
    }

    fun handleAction(
        adnTemplate: AdnTemplate,
        action: Action?,
        trackData: List<String>?,
        actionState: (Any?) -> Unit
    ) {
        val context = context
        // A null track list becomes empty, so tracking and the click listener always receive a
        // list.
        val tracks = trackData ?: emptyList()
        val adnHash = t4.c(adnTemplate)
        // A null action, or any subtype other than these two, does nothing.
        when (action) {
            is Action.DeepLink -> {
                // The click is tracked before the listener is told, and only then is the link
                // handed on.
                viewModel.sendTrackTypeClick(tracks)
                onClickListener?.invoke(action.url, tracks)
                i4.c(context, action.url, adnHash)
            }
            is Action.Request -> {
                viewModel.performAction(action, tracks, actionState)
            }
            else -> {
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
