/*
 * Registers named factories that build this module's repository implementations, each bound to its
 * domain interface. Every factory pulls a REST client builder and a result handler from
 * NetworkModule and UtilModule. The tokenization-method and tokenize factories also read the
 * current session from SessionModule, so that module must be able to supply a session when they
 * run.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.smarttokenization.mobileactions.data.repository.EscCapRepositoryImpl
import com.quanerex.android.smarttokenization.mobileactions.data.repository.PostPaymentHandlerRepositoryImpl
import com.quanerex.android.smarttokenization.mobileactions.data.repository.SessionRepositoryImpl
import com.quanerex.android.smarttokenization.mobileactions.data.repository.TokenizationMethodRepositoryImpl2
import com.quanerex.android.smarttokenization.mobileactions.data.repository.TokenizationSecureDataRepositoryImpl
import com.quanerex.android.smarttokenization.mobileactions.data.repository.TokenizeRepositoryImpl
import com.quanerex.android.smarttokenization.mobileactions.domain.EscCapRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.PostPaymentHandlerRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.TokenizationMethodRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.TokenizationSecureDataRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.TokenizeRepository

object RepositoryModule : DependencyModule() {

    /**
     * Casts the session repository to SessionRepositoryImpl to reach getSession(), so a different
     * bound implementation would throw ClassCastException here. The whole session object is handed
     * over, as read when this lambda runs.
     */
    val tokenizationMethodRepository = factory<TokenizationMethodRepository>("tokenizationMethodRepository") {
        TokenizationMethodRepositoryImpl2(
            session = (SessionModule.sessionRepository.get() as SessionRepositoryImpl).getSession(),
            restClientBuilder = NetworkModule.restClientBuilder.get(),
            resultHandler = UtilModule.resultHandler.get()
        )
    }

    /**
     * Unlike the factory above, this passes only the sessionId and adds device info from
     * ApplicationModule. It uses the same cast as above.
     */
    val tokenizeRepository = factory<TokenizeRepository>("tokenizeRepository") {
        TokenizeRepositoryImpl(
            restClientBuilder = NetworkModule.restClientBuilder.get(),
            sessionId = (SessionModule.sessionRepository.get() as SessionRepositoryImpl).getSession().sessionId,
            device = ApplicationModule.deviceInfo.get(),
            resultHandler = UtilModule.resultHandler.get()
        )
    }

    /**
     * Registered under the name "capRepository", not the property name, so any lookup by name must
     * use that string.
     */
    val escCapRepository = factory<EscCapRepository>("capRepository") {
        EscCapRepositoryImpl(
            restClientBuilder = NetworkModule.restClientBuilder.get(),
            resultHandler = UtilModule.resultHandler.get()
        )
    }

    /**
     * Registered under the name "operationRepository", which differs from the property name.
     */
    val postPaymentHandlerRepository = factory<PostPaymentHandlerRepository>("operationRepository") {
        PostPaymentHandlerRepositoryImpl(
            restClientBuilder = NetworkModule.restClientBuilder.get(),
            resultHandler = UtilModule.resultHandler.get()
        )
    }

    /**
     * Registered as "tokenizationSecureData", without the "Repository" suffix.
     */
    val tokenizationSecureDataRepository = factory<TokenizationSecureDataRepository>("tokenizationSecureData") {
        TokenizationSecureDataRepositoryImpl(
            restClientBuilder = NetworkModule.restClientBuilder.get(),
            resultHandler = UtilModule.resultHandler.get()
        )
    }
}
