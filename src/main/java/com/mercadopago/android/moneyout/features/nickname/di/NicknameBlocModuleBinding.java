/*
 * Exposes the five bloc factories of one NicknameBlocModule as Function1 values that take a
 * DependencyResolver. The id picks the static factory: 0 the nickname bloc, 1 check nickname
 * field, 2 save nickname, 3 nickname information, and any other id the on-back bloc.
 */
package com.mercadopago.android.moneyout.features.nickname.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class NicknameBlocModuleBinding implements Function1 {
    // Selects which bloc factory of the module this binding calls.
    public final int id;
    public final NicknameBlocModule module;

    public NicknameBlocModuleBinding(NicknameBlocModule nicknameBlocModule, int i) {
        this.id = i;
        this.module = nicknameBlocModule;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-DependencyResolver argument throws ClassCastException here, before any factory
        // runs.
        DependencyResolver resolver = (DependencyResolver) obj;
        switch (this.id) {
            case 0:
                return NicknameBlocModule.createNicknameBloc(this.module, resolver);
            case 1:
                return NicknameBlocModule.createCheckNicknameFieldBloc(this.module, resolver);
            case 2:
                return NicknameBlocModule.createSaveNicknameBloc(this.module, resolver);
            case 3:
                return NicknameBlocModule.createGetNickNameInformationBloc(this.module, resolver);
            default:
                // Ids above 3 and negative ids all land here.
                return NicknameBlocModule.createOnBackBloc(this.module, resolver);
        }
    }
}
