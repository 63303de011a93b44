/*
 * Presents NewLocationsActivity as a ScreenView. The root view is the bound map view, the back
 * handler comes from the activity's map data, and the activity's view model is the tracker. No
 * screen model is provided.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.content.Context
import android.view.View
import com.quanerex.android.singleplayer.prepaid.databinding.LocationsActivityBinding
import com.mercadopago.android.prepaid.common.interfaces.ScreenModel2
import com.mercadopago.android.prepaid.common.interfaces.ScreenView
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2
import java.lang.ref.WeakReference
import kotlin.jvm.functions.Function1

internal class LocationsViewDelegate(private val activity: NewLocationsActivity) : ScreenView {

    override val rootView: View
        get() = (activity.binding as LocationsActivityBinding).mapView

    override val backHandler: Function1<*, *>?
        get() = activity.mapData.getBackHandler()

    /**
     * A new weak reference is built on each read.
     */
    override val context: WeakReference<Context>
        get() = WeakReference(activity)

    override fun getScreenModel(): ScreenModel2? = null

    override fun getTracker(): EventTracker2 = activity.viewModel

    /**
     * The tag is ignored, so every lookup returns the binding's root.
     */
    override fun findViewByTag(tag: String?): View {
        return (activity.binding as LocationsActivityBinding).root
    }
}
