/*
 * Gives Gson the PillDollarMep type through a TypeToken subclass.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.google.gson.reflect.TypeToken
import com.mercadopago.android.multiplayer.commons.model.PillDollarMep

/**
 * Subclassing keeps the generic argument readable at runtime.
 */
class PillDollarMepTypeToken : TypeToken<PillDollarMep>()
