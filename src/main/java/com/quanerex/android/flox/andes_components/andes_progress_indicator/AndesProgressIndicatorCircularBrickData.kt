/*
 * Holds optional display settings for a circular progress indicator brick and merges partial
 * updates into an existing instance. The generic update casts its argument and hands it to the
 * typed update. The typed update copies only non-null fields, so fields left null in incoming data
 * keep their current values. The nested Builder collects the same seven values and passes them to
 * the constructor.
 */
package com.quanerex.android.flox.andes_components.andes_progress_indicator

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesProgressIndicatorCircularBrickData(
    var size: String? = null,
    var tint: String? = null,
    var label: String? = null,
    var textColor: String? = null,
    var show: Boolean? = null,
    var backgroundColor: String? = null,
    var enabledClickBehind: Boolean? = null
) : Serializable, Updatable<Any> {

    override fun update(data: Any?) {
        // A null argument passes through the nullable cast, but an argument of any other type
        // throws ClassCastException.
        update(data as AndesProgressIndicatorCircularBrickData?)
    }

    /**
     * A null value can never clear a field. For example, if show is currently true, incoming show
     * = null keeps it true, while incoming show = false overwrites it.
     */
    fun update(data: AndesProgressIndicatorCircularBrickData?) {
        data?.size?.run { size = this }
        data?.tint?.run { tint = this }
        data?.label?.run { label = this }
        data?.textColor?.run { textColor = this }
        data?.show?.run { show = this }
        data?.backgroundColor?.run { backgroundColor = this }
        data?.enabledClickBehind?.run { enabledClickBehind = this }
    }

    companion object {
        const val TYPE = "andes_progress_indicator_circular"
        /**
         * Evaluates to the TYPE text with the "flox:" prefix added.
         */
        const val FLOX_TYPE = "flox:$TYPE"
    }

    data class Builder(
        var size: String? = null,
        val tint: String? = null,
        val label: String? = null,
        val textColor: String? = null,
        var show: Boolean? = null,
        val backgroundColor: String? = null,
        val enabledClickBehind: Boolean? = null
    ) {
        /**
         * The arguments are positional, so their order must match the constructor's parameter
         * order.
         */
        fun build() = AndesProgressIndicatorCircularBrickData(
            size, tint, label, textColor, show, backgroundColor, enabledClickBehind
        )
    }
}
