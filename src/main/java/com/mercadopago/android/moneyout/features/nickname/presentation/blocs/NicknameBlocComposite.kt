package com.mercadopago.android.moneyout.features.nickname.presentation.blocs

import com.google.android.gms.internal.mlkit_vision_face.h0
import com.mercadopago.android.moneyout.utils.baseBloc.BlocRegistry
import com.mercadopago.android.moneyout.utils.baseBloc.ReadOnlyBlocMap

class NicknameBlocComposite(
    handleCheckNicknameFieldBloc: HandleCheckNicknameFieldBloc,
    handleSaveNicknameBloc: HandleSaveNicknameBloc,
    handleGetNickNameInformationBloc: HandleGetNickNameInformationBloc,
    handledOnBackBloc: ExitModalBloc,
    handleSetCurrentNickname: HandledOnBackBloc
) : BlocRegistry() {

    /**
     * Keys are event classes, each paired with one bloc instance; the map is built once when the
     * composite is constructed.
     */
    private val composite: ReadOnlyBlocMap =
        h0.a(
            h0.d(NicknameEvent.SaveNickname::class, handleCheckNicknameFieldBloc),
            h0.d(NicknameEvent.NicknameChanged::class, handleSaveNicknameBloc),
            h0.d(NicknameEvent.ShowMessage::class, handleGetNickNameInformationBloc),
            h0.d(NicknameEvent.ExitModal::class, handledOnBackBloc),
            h0.d(NicknameEvent.ModifyNickname::class, handleSetCurrentNickname)
        )

    /**
     * Returns that same map on every read instead of building a new one.
     */
    override val baseHandlers: ReadOnlyBlocMap
        get() = composite
}
