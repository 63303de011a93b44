/*
 * Builds the nickname network layer in two steps: UserNicknameApi.create() supplies the API
 * object, and the public service binding wraps it. Callers only ever resolve userNicknameService.
 */
package com.mercadopago.android.moneyout.features.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.nickname.data.datasource.service.UserNicknameApi
import com.mercadopago.android.moneyout.features.nickname.data.datasource.service.UserNicknameService

object NicknameServiceModule : DependencyModule() {
    
    private val userNicknameApi = single { UserNicknameApi.create() }
    
    val userNicknameService = single { UserNicknameService(userNicknameApi.resolve()) }
}
