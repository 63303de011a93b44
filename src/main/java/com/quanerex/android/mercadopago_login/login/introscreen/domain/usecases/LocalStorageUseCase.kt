package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

/**
 * Implementação de [IntroScreenParams] que delega operações de persistência
 * para uma implementação de [IntroScreenResult].
 *
 * @param localStorage Implementação de armazenamento local.
 */
class LocalStorageUseCase(
    private val localStorage: IntroScreenResult
) : IntroScreenParams
