package com.quanerex.android.mp.banking.sdui.dolarexchange.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.ButtonSimpleBackgroundTypeResponse
import com.quanerex.android.mp.network.data.model.ButtonSimpleHierarchyResponse
import com.quanerex.android.mp.network.data.model.ButtonSimpleSizeResponse
import com.quanerex.android.mp.network.data.model.ButtonSimpleWidthResponse
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Representa los datos de un botón (Button).
 *
 * @property text Texto del botón.
 * @property accessibilityText Texto alternativo para accesibilidad del botón.
 * @property disabled Indica si el botón está deshabilitado.
 * @property size Tamaño visual del botón.
 * @property width Ancho visual/lógico del botón.
 * @property hierarchy Jerarquía visual del botón.
 * @property backgroundType Tipo de fondo visual del botón.
 * @property onTap Acción a ejecutar al tocar el botón.
 * @property eventData Datos de evento asociados al botón.
 */
@Model
data class Button(
    val text: String? = null,
    val accessibilityText: String? = null,
    val disabled: Boolean? = false,
    val size: ButtonSimpleSizeResponse? = null,
    val width: ButtonSimpleWidthResponse? = null,
    val hierarchy: ButtonSimpleHierarchyResponse? = null,
    val backgroundType: ButtonSimpleBackgroundTypeResponse? = null,
    val onTap: FujiSDUIActionModel? = null,
    val eventData: Map<String, Any> = emptyMap()
)
