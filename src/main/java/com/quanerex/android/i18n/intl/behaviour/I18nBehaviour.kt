/*
 * Behaviour that hands its superclass a base context already wrapped by I18nContextUtils, so later
 * setup sees the wrapped context.
 */
package com.quanerex.android.i18n.intl.behaviour

import android.content.Context
import android.os.Parcelable
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.i18n.intl.utils.I18nContextUtils

class I18nBehaviour : Behaviour(), Parcelable {
    override fun attachBaseContext(context: Context): Context {
        return super.attachBaseContext(I18nContextUtils.wrapContext(context))
    }
}
