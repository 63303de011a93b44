package com.mercadopago.android.moneyout.utils.baseBloc

import com.google.android.gms.internal.mlkit_vision_face.h0

internal abstract class BlocRegistry {
    open val baseHandlers: ReadOnlyBlocMap = h0.a()
    open val mepHandlers: ReadOnlyBlocMap = h0.a()

    /**
     * Looks up the exact runtime class, so subclasses of a registered event do not match; returns
     * null when no bloc is bound.
     */
    fun findHandler(
        event: BaseBlocMarker,
        factoryType: FactoryType
    ) = when (factoryType) {
        FactoryType.MEP -> mepHandlers[event::class]
        FactoryType.BASE -> baseHandlers[event::class]
    }
}
