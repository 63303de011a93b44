/*
 * Builds and binds the map-based address selector brick. It creates a full-size
 * AddressesSelectorMapView, adds child bricks to its footer, and copies AddressSelectorMapData
 * onto the header, legend, tooltip, pin, footer state, event hooks and map camera. Binding and
 * event paths cast the view and data, then hand off to BrickViewHelper, passing this builder so
 * the helper can call back into it. Each data field is applied only when non-null, so a partial
 * update leaves earlier values on the view.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.graphics.Color
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import com.quanerex.android.addresses.core.framework.flox.bricks.data.AddressSelectorMapData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.ZoomPrecision
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.addresses.core.presentation.widgets.AddressesSelectorMapView
import com.quanerex.android.addresses.core.presentation.widgets.AddressesTextView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.maps.MapPoint

@BrickBinding(
    dataType = AddressSelectorMapData::class,
    keys = [
        "address_selector_map"
    ]
)
internal class AddressSelectorMapBrickViewBuilder :
    BrickViewBuilder,
    BrickViewBuilderCallbacks {
    /**
     * The brick is ignored here; content arrives later through bind.
     */
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun build(flox: Flox): View = AddressesSelectorMapView(flox.currentContext).apply {
        layoutParams = LinearLayout.LayoutParams(
            MATCH_PARENT,
            MATCH_PARENT
        )
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val mapView = view as AddressesSelectorMapView
        // Children that fail to build come back null and are dropped; each call appends to the
        // footer container.
        brick.bricks.orEmpty()
            .mapNotNull { child -> flox.buildBrick(child) }
            .forEach { childView ->
                mapView.footerContainer.addView(childView)
            }
        BrickViewHelper.bindBrick(
            builder = this,
            flox = flox,
            view = mapView,
            brick = brick
        )
    }

    override fun handleEvent(flox: Flox, view: View, data: Any?) {
        BrickViewHelper.renderDelegate(
            builder = this,
            flox = flox,
            view = view as AddressesSelectorMapView,
            data = data as AddressSelectorMapData
        )
    }

    override fun bindView(flox: Flox, view: View, oldData: Any?, newData: Any?) {
        BrickViewHelper.applyUpdate(
            builder = this,
            flox = flox,
            view = view as AddressesSelectorMapView,
            data = oldData as AddressSelectorMapData
        )
    }

    override fun updateView(flox: Flox, view: View, data: Any?) {
        val mapView = view as AddressesSelectorMapView
        val brickData = data as AddressSelectorMapData

        // Header children are appended to the existing contents. The color string must be one
        // Color.parseColor accepts, such as "#RRGGBB", or it throws.
        brickData.header?.let { header ->
            header.bricks
                .mapNotNull { brickData -> flox.buildBrick(brickData) }
                .forEach { childView -> mapView.headerContainer.addView(childView) }
            header.padding?.setAsPadding(mapView.headerView)
            header.backgroundColor?.let { backgroundColor -> mapView.headerBackgroundColor = Color.parseColor(backgroundColor) }
        }
        brickData.legend?.let { legend -> mapView.legend = legend }
        brickData.legendTextAppearance?.let { textAppearanceName ->
            mapView.legendTextAppearance = AddressesTextView.TextAppearance.findByName(textAppearanceName)
        }
        brickData.error?.let { error -> mapView.error = error }
        // Each tooltip part falls back to the one already shown, so data with only a title keeps
        // the old text. The tooltip becomes null when both parts end up null or blank.
        mapView.tooltipData.let { currentTooltip ->
            val title = brickData.tooltipTitle ?: currentTooltip?.title
            val text = brickData.tooltipText ?: currentTooltip?.text
            mapView.tooltipData = AddressesSelectorMapView.TooltipData(title, text)
                .takeIf { !title.isNullOrBlank() || !text.isNullOrBlank() }
        }
        // onMapMoved is wrapped as a BrickActionFunction, while the other event hooks use
        // EventsInvoker with distinct index arguments.
        brickData.onMapMoved?.let { event -> mapView.onMapMoved = BrickActionFunction(event, flox) }
        brickData.onStartMovement?.let { event -> mapView.onStartMovement = EventsInvoker(event, flox, 0) }
        brickData.onFinishMovement?.let { event -> mapView.onFinishMovement = EventsInvoker(event, flox, 1) }
        // The pin image loads only when the icon has both a name and a type.
        brickData.pinIcon?.let { icon ->
            icon.name?.let { name ->
                icon.type?.loadInto(name, mapView.pin)
            }
        }
        brickData.onLoaded?.let { event -> mapView.onLoaded = EventsInvoker(event, flox, 2) }
        brickData.isFooterScrollingEnabled?.let { enabled ->
            mapView.footerScrollingEnabled = enabled
            mapView.footerSlimBar.visibility = when (enabled) {
                true -> VISIBLE
                else -> GONE
            }
        }
        // true slides the footer closed; false slides the footer behaviour to offset 0f.
        brickData.isFooterClosed?.let { closed ->
            when (closed) {
                true -> mapView.slideFooterClosed()
                else -> mapView.footerBehaviour.slideTo(0f)
            }
        }
        brickData.isHapticOnRequiredErrorEnabled
            ?.let { enabled -> mapView.hapticOnRequiredErrorEnabled = enabled }
        brickData.footerPadding?.setAsPadding(mapView.footerView)
        brickData.coordinates?.let { coordinates ->
            val point = MapPoint(
                coordinates.latitude,
                coordinates.longitude
            )
            // The zoom is first matched to an enum name ignoring case, then read as a number. For
            // example "12.5" matches no name and becomes 12.5f, while an unknown word gives null,
            // which is still passed on.
            val zoom = ZoomPrecision.values()
                .firstOrNull { it.name.equals(brickData.zoom, true) }
                ?.zoomValue ?: brickData.zoom?.toFloatOrNull()
            mapView.setMapCenterAndZoom(point, zoom)
        }

        // Style and constraints are applied last, after every field above.
        BrickViewHelper.applyStyleAndConstraints(flox, mapView, brickData)
    }
}
