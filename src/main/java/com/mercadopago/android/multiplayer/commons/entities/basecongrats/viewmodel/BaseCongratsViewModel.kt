/*
 * Subclasses BaseViewModel without adding any state or behaviour of its own.
 */
package com.mercadopago.android.multiplayer.commons.entities.basecongrats.viewmodel

import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel

class BaseCongratsViewModel : BaseViewModel()
