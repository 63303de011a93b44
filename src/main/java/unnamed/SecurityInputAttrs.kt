/*
 * Groups the settings for a security pin input: pin count and type are required, while the
 * callback and size values default to null.
 */
package unnamed

import com.mercadopago.android.point_ui.components.securityInput.SecurityInputCallback
import com.mercadopago.android.point_ui.components.securityInput.type.SecurityInputType

data class SecurityInputAttrs(
    val pinCount: Int,
    val type: SecurityInputType,
    val pinWatcher: SecurityInputCallback? = null,
    val pinSize: Int? = null,
    val textDotSize: Float? = null,
    val separationBetweenPins: Int? = null
)
