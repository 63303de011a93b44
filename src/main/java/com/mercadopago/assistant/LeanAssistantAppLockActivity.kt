/*
 * Lock screen that reuses AppLockComposeActivity unchanged under an assistant class name.
 */
package com.mercadopago.assistant

import com.quanerex.android.security.security_ui.applock.presentation.activity.AppLockComposeActivity

class LeanAssistantAppLockActivity : AppLockComposeActivity()
