package com.mercadopago.selling.core.screenlistener

/**
 * A screen of the selling flow, as the screen listeners tell it apart.
 */
object WaitingScreen : ScreenListener
