/*
 * A CardView that also implements Viewable, so the card can run a viewability measurement session
 * tied to its screen's lifecycle. It holds the OMID client, the lifecycle stage at which the
 * session should end, and a subscriber whose events call finishSession. Both start methods forward
 * their arguments to newStartMeasurement and startMeasurement and add nothing of their own. The
 * lifecycle comes from the hosting context.
 */
package com.quanerex.android.viewability.ui.builtin

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import com.quanerex.android.viewability.sdk.OmidClient
import com.quanerex.android.viewability.sdk.model.MeasurementType
import com.quanerex.android.viewability.sdk.model.OmidParams
import com.quanerex.android.viewability.ui.event.ViewabilitySubscriber
import com.quanerex.android.viewability.ui.util.SessionLifeCycle
import com.quanerex.android.viewability.ui.util.getLifecycleOwner

/**
 * ViewableCardView is a CardView that implements Viewable, adding the connection with viewability.
 */
open class ViewableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR,
) :
    CardView(context, attrs, defStyleAttr), Viewable {

    companion object {
        // No default style attribute
        const val DEFAULT_STYLE_ATTR = 0
    }

    override var omidClient: OmidClient? = null
    /**
     * Defaults to ending the session at OnStop until a start call passes another stage.
     */
    override var onFinishLifeCycle: SessionLifeCycle = SessionLifeCycle.OnStop
    /**
     * Built on first access, so the subscriber and its reference to finishSession are created only
     * when something asks for it.
     */
    override val subscriber: ViewabilitySubscriber by lazy {
        ViewabilitySubscriber(::finishSession)
    }

    /**
     * Looked up on every call, and throws ClassCastException when neither the context nor its base
     * context is a LifecycleOwner.
     */
    override fun getLifecycle(): Lifecycle = context.getLifecycleOwner().lifecycle

    open fun newStartViewabilityMeasurement(
        omidParamsBuilder: OmidParams.OmidParamsBuilder,
        adSessionLifeCycle: SessionLifeCycle = SessionLifeCycle.OnStop,
        measurementType: MeasurementType = MeasurementType.OMID,
    ) {
        this.newStartMeasurement(
            omidParamsBuilder,
            adSessionLifeCycle,
            measurementType,
        )
    }

    open fun startViewabilityMeasurement(
        omidParamsBuilder: OmidParams.OmidParamsBuilder,
        onFinishLifeCycle: SessionLifeCycle = SessionLifeCycle.OnStop,
    ) {
        this.startMeasurement(omidParamsBuilder, onFinishLifeCycle)
    }
}
