/*
 * Registers the nickname screen's blocs in a dependency module, each declared with single and
 * built from use cases that are resolved from NicknameUseCaseModule and CommonUseCasesModule. The
 * lambdas call resolve() and cast each result to the concrete type the bloc constructor expects.
 * The last registration resolves the five blocs declared before it and combines them into one
 * NicknameBlocComposite.
 */
package com.mercadopago.android.moneyout.features.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.commons.di.CommonUseCasesModule
import com.mercadopago.android.moneyout.features.commons.domain.usecases.ConfigRepositoryHolder
import com.mercadopago.android.moneyout.features.nickname.domain.usecases.SaveNicknameUseCase
import com.mercadopago.android.moneyout.features.nickname.domain.usecases.UpdateNicknameUseCase
import com.mercadopago.android.moneyout.features.nickname.domain.usecases.UserNicknameUseCase
import com.mercadopago.android.moneyout.features.nickname.presentation.blocs.ExitModalBloc
import com.mercadopago.android.moneyout.features.nickname.presentation.blocs.HandleCheckNicknameFieldBloc
import com.mercadopago.android.moneyout.features.nickname.presentation.blocs.HandleGetNickNameInformationBloc
import com.mercadopago.android.moneyout.features.nickname.presentation.blocs.HandleSaveNicknameBloc
import com.mercadopago.android.moneyout.features.nickname.presentation.blocs.HandledOnBackBloc
import com.mercadopago.android.moneyout.features.nickname.presentation.blocs.NicknameBlocComposite

class NicknameBlocModule : DependencyModule() {

    /**
     * Both references point at object modules, so every bloc below resolves its use cases from
     * those same shared modules.
     */
    private val nicknameUseCaseModule = NicknameUseCaseModule
    private val commonUseCasesModule = CommonUseCasesModule

    /**
     * The use case registered as validateNicknameRulesUseCase is cast to UpdateNicknameUseCase,
     * and the cast throws ClassCastException if the registered type differs.
     */
    val handleCheckNicknameFieldBloc = single {
        HandleCheckNicknameFieldBloc(
            nicknameUseCaseModule.validateNicknameRulesUseCase.resolve() as UpdateNicknameUseCase
        )
    }

    val handleSaveNicknameBloc = single {
        HandleSaveNicknameBloc(
            saveNicknameUseCase = nicknameUseCaseModule.saveNicknameUseCase.resolve() as SaveNicknameUseCase,
            getCrowdingTextsUseCase = commonUseCasesModule.getCrowdingTextsUseCase.resolve() as ConfigRepositoryHolder
        )
    }

    /**
     * getCrowdingTextsUseCase is resolved here and also by the save and exit registrations, so the
     * three blocs take it from the same provider.
     */
    val handleGetNickNameInformationBloc = single {
        HandleGetNickNameInformationBloc(
            nicknameUseCaseModule.getUserNicknameUseCase.resolve() as UserNicknameUseCase,
            commonUseCasesModule.getCrowdingTextsUseCase.resolve() as ConfigRepositoryHolder
        )
    }

    /**
     * This property holds an ExitModalBloc despite its name, and the composite below casts it to
     * ExitModalBloc.
     */
    val handledOnBackBloc = single {
        ExitModalBloc(
            getCrowdingTextsUseCase = commonUseCasesModule.getCrowdingTextsUseCase.resolve() as ConfigRepositoryHolder
        )
    }

    /**
     * This property holds the HandledOnBackBloc, which has no constructor dependencies.
     */
    val handleSetCurrentNickname = single<HandledOnBackBloc> { HandledOnBackBloc() }

    // Groups the nickname blocs registered above into one factory.
    val blocNicknameFactory = single {
        // Each argument is cast back to the concrete type its provider creates.
        NicknameBlocComposite(
            handleCheckNicknameFieldBloc = handleCheckNicknameFieldBloc.resolve() as HandleCheckNicknameFieldBloc,
            handleSaveNicknameBloc = handleSaveNicknameBloc.resolve() as HandleSaveNicknameBloc,
            handleGetNickNameInformationBloc = handleGetNickNameInformationBloc.resolve() as HandleGetNickNameInformationBloc,
            handledOnBackBloc = handledOnBackBloc.resolve() as ExitModalBloc,
            handleSetCurrentNickname = handleSetCurrentNickname.resolve() as HandledOnBackBloc
        )
    }

}
