/*
 * Holds an Android Context and an IntroScreenModule as two read-only properties, with no
 * behaviour.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.di

import android.content.Context

class ModuleContext(
    val context: Context,
    val commonModule: IntroScreenModule
) {

}
