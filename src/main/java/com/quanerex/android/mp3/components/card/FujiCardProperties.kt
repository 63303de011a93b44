package com.quanerex.android.mp3.components.card

/**
 * estilos de card propiedades
 *
 * @property type                 Tipo de tarjeta.
 * @property fullWidth            Bandera para determinar si la tarjeta debe ocupar todo el ancho disponible en pantalla.
 * @property onClick              callback al hacer clic en la tarjeta
 */
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiCardProperties constructor(
    val type: FujiCardType,
    val fullWidth: Boolean = true,
    val onClick: (() -> Unit)? = null
)
