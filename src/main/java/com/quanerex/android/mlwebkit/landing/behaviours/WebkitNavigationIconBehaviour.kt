/*
 * A menu behaviour that adds a custom navigation icon item when an icon resource is supplied. The
 * icon is loaded on demand into an ImageView, and the render result then shows the item with that
 * drawable or hides it. Tapping the item enqueues a script on the linker's web view, with optional
 * extra data. Instances carry their settings only through Builder. Parcelling writes just a marker
 * int, so a restored instance is empty. onCreateOptionsMenu has to run before the render callback,
 * or there is no menu to update.
 */
package com.quanerex.android.mlwebkit.landing.behaviours

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import com.quanerex.android.on.demand.resources.core.ktx.onRender
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.mlwebkit.landing.R
import com.quanerex.android.mlwebkit.landing.interfaces.CustomNavigationIconClickDataToSend
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker
import com.quanerex.android.on.demand.resources.core.ktx.ResourceRenderResult
import com.quanerex.android.on.demand.resources.core.support.ImageLoader

/**
 * Behaviour to manage the addition and behaviour of the navigation icon rendered from the icon resource.
 */
@SuppressLint("ParcelCreator")
@androidx.annotation.Keep
internal class WebkitNavigationIconBehaviour : Behaviour {

    /**
     * Kept from onCreateOptionsMenu so the render callback can toggle and update the custom item
     * later. While it is null, that callback changes nothing.
     */
    private var menu: Menu? = null

    /**
     * Assigned in loadIconView only when an icon resource is set. It serves as a load target whose
     * drawable is copied onto the menu item, and this class never attaches it to a layout.
     */
    private lateinit var imageView: ImageView

    private var iconResource: String? = null

    private var iconClickDataToSend: CustomNavigationIconClickDataToSend? = null

    private var landingLinker: LandingStrategyLinker? = null

    constructor()

    /**
     * Used only by Builder.build. The public no-arg constructor leaves all three values null, so
     * such an instance inflates no item and sends no script.
     */
    private constructor(
        iconResource: String?,
        customIconClickDataToSend: CustomNavigationIconClickDataToSend?,
        landingLinker: LandingStrategyLinker?
    ) : this() {
        this.iconResource = iconResource
        iconClickDataToSend = customIconClickDataToSend
        this.landingLinker = landingLinker
    }

    private fun loadIconView(iconResource: String) {
        // LinearLayout.LayoutParams takes raw pixels, so the view is 48 by 48 pixels.
        imageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ICON_SIZE, ICON_SIZE)
        }
        imageView.setOnDemandImage(iconResource) { it.configureLoader() }
    }

    private fun ImageLoader.configureLoader() = apply {
        this.onRender() { renderResult: ResourceRenderResult ->
            when (renderResult) {
                is ResourceRenderResult.Success -> {
                    // On success the item is made visible and given the drawable now held by
                    // imageView. On failure it is hidden, so a broken resource leaves no empty
                    // item.
                    menu?.findItem(R.id.ui_components_webkit_navigation_custom_icon_resource)?.isVisible = true
                    setDrawableIcon()
                }
                is ResourceRenderResult.Failure -> {
                    menu?.findItem(R.id.ui_components_webkit_navigation_custom_icon_resource)?.isVisible = false
                }
            }
        }
    }

    private fun setDrawableIcon() {
        menu?.findItem(R.id.ui_components_webkit_navigation_custom_icon_resource)?.icon =
            imageView.drawable
    }

    /**
     * The menu is stored even when there is no icon resource. The custom item is inflated only
     * when iconResource is non-null.
     */
    private fun setupNavigationIcon(menu: Menu?, inflater: MenuInflater?) {
        this.menu = menu
        iconResource?.let {
            loadIconView(it)
            inflater?.inflate(R.menu.webkit_navigation_custom_icon, menu)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?): Boolean {
        // Setup is skipped while the behaviour has no activity, which leaves menu null and
        // inflates no item.
        if (activity != null) {
            setupNavigationIcon(menu, inflater)
        }
        return super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.ui_components_webkit_navigation_custom_icon_resource) {
            // The payload is empty unless the click data has a non-null data value, which goes
            // under additional_info. For example, data "x" gives {additional_info=x}.
            val dataToSend = linkedMapOf<String, Any>()
            iconClickDataToSend?.data?.let { dataToSend[ICON_CLICK_ADDITIONAL_INFO_KEY] = it }

            // Nothing is sent when there is no linker or web view. The parent's result is returned
            // whether or not this item was the one clicked.
            landingLinker?.webView?.enqueueScript(ICON_CLICK_METHOD_NAME, dataToSend)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The single int written here is read and discarded by ParcelCreator, so the two must stay in
     * step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No parcelable elements so nothing to write.
        // We create new objects to prevent undefined behaviours
        dest.writeInt(1)
    }

    /**
     * CREATOR used for deserialization.
     * No attributes are written to the parcel, so, when restoring state,
     * a new instance is created in its initial form.
     */
    @SuppressWarnings("unused")
    internal class ParcelCreator : Parcelable.Creator<WebkitNavigationIconBehaviour> {
        /**
         * Consumes the marker int and returns a bare instance, so the icon resource, click data
         * and linker are not restored.
         */
        override fun createFromParcel(parcel: Parcel): WebkitNavigationIconBehaviour {
            parcel.readInt()
            return WebkitNavigationIconBehaviour()
        }

        override fun newArray(size: Int): Array<WebkitNavigationIconBehaviour?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The mutable fields let callers set values one at a time. build passes them unchanged to the
     * private constructor.
     */
    internal data class Builder(
        var iconResource: String? = null,
        var customNavigationIconClickDataToSend: CustomNavigationIconClickDataToSend? = null,
        var landingLinker: LandingStrategyLinker? = null
    ) {
        fun build() = WebkitNavigationIconBehaviour(
            iconResource,
            customNavigationIconClickDataToSend,
            landingLinker
        )
    }

    companion object {
        private const val ICON_SIZE = 48
        private const val ICON_CLICK_METHOD_NAME = "custom_navigation_icon_clicked"
        private const val ICON_CLICK_ADDITIONAL_INFO_KEY = "additional_info"

        /**
         * JvmField exposes this as the static CREATOR field that Parcelable lookup expects. It
         * delegates to ParcelCreator.
         */
        @kotlin.jvm.JvmField
        @SuppressWarnings("Unused")
        val CREATOR: Parcelable.Creator<WebkitNavigationIconBehaviour> = ParcelCreator()
    }
}
