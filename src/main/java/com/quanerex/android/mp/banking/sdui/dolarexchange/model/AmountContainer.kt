package com.quanerex.android.mp.banking.sdui.dolarexchange.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Representa un contenedor de amount (AmountContainer).
 *
 * @property id Identificador del contenedor de amount.
 * @property amount Objeto [Amount] que contiene la información del monto.
 * @property button Objeto [Button] que representa el botón asociado al contenedor.
 * @property onTap Acción a ejecutar al tocar el contenedor.
 */
@Model
data class AmountContainer(
    val id: String? = null,
    val amount: Amount? = null,
    val button: Button? = null,
    val onTap: FujiSDUIActionModel? = null
)
