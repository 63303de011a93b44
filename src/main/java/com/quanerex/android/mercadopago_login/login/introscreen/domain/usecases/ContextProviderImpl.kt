package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import android.content.Context

/**
 * Implementação concreta da interface [IntroScreenCallback] que guarda o [Context] recebido.
 */
class ContextProviderImpl(val context: Context) : IntroScreenCallback {
  /**
   * The context is stored exactly as passed, not as its application context.
   */
  companion object {}
}
