/*
 * Holds a ButtonMapper2 and a TrackMapper passed in through its constructor; the class declares no
 * body.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

class CapCheckMapper(private val buttonMapper: ButtonMapper2, private val trackMapper: TrackMapper)
