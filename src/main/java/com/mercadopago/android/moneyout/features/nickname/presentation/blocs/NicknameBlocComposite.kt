/*
 * Routes each of five NicknameEvent classes to one bloc and exposes the mapping to BlocRegistry as
 * baseHandlers. The map is built once, when the composite is constructed, and the same instance is
 * returned on every read.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation.blocs

import com.mercadopago.android.moneyout.utils.baseBloc.BlocBinding
import com.mercadopago.android.moneyout.utils.baseBloc.BlocRegistry
import com.mercadopago.android.moneyout.utils.baseBloc.ReadOnlyBlocMap

class NicknameBlocComposite(
    handleCheckNicknameFieldBloc: HandleCheckNicknameFieldBloc,
    handleSaveNicknameBloc: HandleSaveNicknameBloc,
    handleGetNickNameInformationBloc: HandleGetNickNameInformationBloc,
    handledOnBackBloc: ExitModalBloc,
    handleSetCurrentNickname: HandledOnBackBloc
) : BlocRegistry() {

    private val composite: ReadOnlyBlocMap =
        ReadOnlyBlocMap(listOf(
            BlocBinding(NicknameEvent.SaveNickname::class, handleCheckNicknameFieldBloc),
            BlocBinding(NicknameEvent.NicknameChanged::class, handleSaveNicknameBloc),
            BlocBinding(NicknameEvent.ShowMessage::class, handleGetNickNameInformationBloc),
            BlocBinding(NicknameEvent.ExitModal::class, handledOnBackBloc),
            BlocBinding(NicknameEvent.ModifyNickname::class, handleSetCurrentNickname)
        ))

    override val baseHandlers: ReadOnlyBlocMap
        get() = composite
}
