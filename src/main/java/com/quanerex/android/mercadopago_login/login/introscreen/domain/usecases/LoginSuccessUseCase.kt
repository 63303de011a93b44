package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import android.content.Context
import android.content.Intent

/**
 * UseCase para o tratamento após um login de sucesso.
 */
class LoginSuccessUseCase(context: Context) {

  /**
   * Holds the application context rather than the given one, so this use case never keeps an
   * Activity alive.
   */
  private val appContext = context.applicationContext

  /**
   * Resultado do processamento de sucesso de login.
   */
  data class LoginSuccessResult(
    val shouldFinish: Boolean,
    val intent: Intent? = null,
    val shouldExecuteOrchestrator: Boolean = false,
    val orchestratorDeeplink: String? = null
  )

  companion object

}
