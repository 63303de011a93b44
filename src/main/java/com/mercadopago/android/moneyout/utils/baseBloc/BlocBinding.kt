/*
 * Pairs one event class with the bloc that handles it.
 */
package com.mercadopago.android.moneyout.utils.baseBloc

import kotlin.reflect.KClass

class BlocBinding(val event: KClass<out BaseBlocMarker>, val baseBloc: BaseBloc)
