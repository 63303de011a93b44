/*
 * Base RecyclerView holder that puts marker values into its views and wires server-described
 * events to click listeners, action dispatch, congrats callbacks and data requests. bindValue
 * picks the target view through getView, which subclasses may override, and formats the value
 * according to the marker's kind. bindEvents must run before anything reads tracker, because it is
 * the only place here that assigns that lateinit field. An on_load event builds a GenericAction
 * with buildActions and dispatches it at once. buildActions hands this holder to a set of helper
 * objects and takes the screen model from actionsInterface.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.E0
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.commons.utils.logging.Log
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.CallbackAction2
import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.CaseDispatchFunction
import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.ChannelDataValue
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.Marker
import com.mercadopago.android.prepaid.common.dto.TimerValue
import com.mercadopago.android.prepaid.common.dto.ValidableValue
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2

abstract class BaseViewHolder2(
    itemView: View,
    val actionsInterface: ScreenActions
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Assigned only by bindEvents, once per call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: EventTracker2

    /**
     * Hook with an empty default body, so holders that don't care about visibility need not
     * override it.
     */
    open fun onVisibilityChanged(visibile: Boolean) {
    }

    /**
     * Only ValidableValue, TimerValue and ChannelDataValue markers reach a view; any other kind is
     * only logged. pattern is read only for timers, and valueToBind only for channel data.
     */
    open fun bindValue(
        action: String?,
        value: Marker,
        pattern: String? = null,
        valueToBind: String? = null
    ) {
        when (value) {
            is ValidableValue -> E0.b(getView(action), value.value)
            is TimerValue -> {
                val time = value.currentValue
                var text: String? = null
                // Negative durations skip formatting and leave text null, so they never reach the
                // formatter. Example: currentValue 90000 with pattern mm:ss formats to 01:30, and
                // a null pattern is passed on as an empty one.
                if (time >= 0L) {
                    text = try {
                        org.apache.commons.lang3.time.DurationFormatUtils.formatDuration(time, pattern ?: "")
                    } catch (e: IllegalArgumentException) {
                        // Invalid pattern: format with the empty one instead
                        Log.d("DateParserUtils")
                        org.apache.commons.lang3.time.DurationFormatUtils.formatDuration(time, "")
                    }
                }
                E0.b(getView(action), text)
            }
            is ChannelDataValue -> {
                // The channel entry is looked up by valueToBind; a null key or a missing entry
                // passes null.
                E0.b(getView(action), valueToBind?.let {
                    value.channelData?.get(it)?.value
                })
            }
            else -> Log.errorWithTag("BaseViewHolder")
        }
    }

    /**
     * Each helper receives this holder, so the built action can reach back into its views. marker
     * defaults to null, which is what the on_load path passes.
     */
    private fun buildActions(action: Action, marker: Marker? = null): GenericAction {
        return GenericAction.Builder(
            action
        ).apply {
            popup = HolderViewDelegate(this@BaseViewHolder2)
            context = HolderContextProvider(this@BaseViewHolder2)
            channel = HolderValueProvider(marker, action, this@BaseViewHolder2)
            setMaxBrightness = HolderActionBinding(marker, this@BaseViewHolder2, action)
            submit = HolderBinding(this@BaseViewHolder2)
            enable = HolderHandle(this@BaseViewHolder2)
            permission = HolderVisibilityToggle(this@BaseViewHolder2)
            screenLock = HolderValueUpdater(this@BaseViewHolder2)
            mapCard = actionsInterface.getScreenModel()
        }.build()
    }

    /**
     * The default ignores the tag and returns the whole row; holders with several target views
     * override this to resolve the tag.
     */
    open fun getView(tag: String?): View {
        return itemView
    }

    fun bindEvents(events:List<Event>, view: View, data: Map<String, Any>?) {
        // Each call replaces the tracker with a fresh instance.
        tracker = TrackingEventListener()
        events.forEach {
            // Event types other than the four handled below are ignored without logging.
            when (it.type) {
                "click" -> view.setOnClickListener(EventClickListener(it, this, data))
                "on_load" -> {
                    // on_load tracking fires during binding itself, before any user action.
                    it.tracking?.let { tracking -> tracker.trackEvent(tracking, data) }
                    ActionDispatcher.dispatch(buildActions(it.action))
                }
                "on_bucket_change" -> {
                    actionsInterface.showCongrats(it.targetId, CallbackAction2(this, it, 20))
                }
                "data_emission" -> {
                    // A data_emission event without a targetId is dropped entirely, including its
                    // tracking.
                    it.targetId?.let { targetId ->
                        actionsInterface.requestData(
                            targetId,
                            CaseDispatchFunction(this, it, 3)
                        )
                        it.tracking?.let { tracking -> tracker.trackEvent(tracking, data) }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    abstract fun bind(data: Any?, indicatorAction: ProgressIndicatorAction)

}
