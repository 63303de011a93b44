package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.local.storage.simpleKVS.SimpleKVS

/**
 * Implementação de [IntroScreenResult] baseada em armazenamento Simple KVS.
 */
class SimpleKvsLocalStorage(
    private val storage: SimpleKVS
) : IntroScreenResult
