package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.model.AndesListRowIndicationData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Item del Checkbox slot integrado con Andes
 * Configura un checkbox que puede incluir una indicación opcional
 * Props:
 *    contentBrickId?: String                    // ID del brick que contiene el texto principal del item
 *    onClick?: FloxEvent                        // Evento al hacer click en el item
 *    onChange?: FloxEvent                       // Evento al cambiar la selección del item
 *    enabled?: Boolean                          // Control de interactividad del checkbox
 *    divider?: Boolean                          // Indica si se muestra un divider
 *    paddingHorizontal?: String                 // Padding horizontal del item
 *    paddingVertical?: String                   // Padding vertical del item
 *    value?: String                             // Valor que representa este item
 *    indication?: AndesListRowIndicationData    // Indicación opcional
 */
@Model
data class AndesXListCheckboxSlotRowItem(
    var contentBrickId: String? = null,
    var onClick: FloxEvent<*>? = null,
    var onChange: FloxEvent<*>? = null,
    var enabled: Boolean? = null,
    var divider: Boolean? = null,
    var paddingHorizontal: String? = null,
    var paddingVertical: String? = null,
    var value: String? = null,
    var indication: AndesListRowIndicationData? = null,
) : Serializable
