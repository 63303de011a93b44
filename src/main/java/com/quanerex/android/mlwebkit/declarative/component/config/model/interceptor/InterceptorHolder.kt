/*
 * Keeps one ComponentInterceptors instance and installs an error action on it as its load-finished
 * interceptor.
 */
package com.quanerex.android.mlwebkit.declarative.component.config.model.interceptor

import com.quanerex.android.advertising.adn.presentation.base.LambdaSwitch
import com.quanerex.android.mlwebkit.component.config.model.interceptor.ComponentInterceptors

internal class InterceptorHolder {
    val componentInterceptors: ComponentInterceptors = ComponentInterceptors()
    fun addErrorAction(action: LambdaSwitch) {
        // Replaces the whole list, so only the latest action stays registered.
        componentInterceptors.loadFinishedInterceptors = listOf(ErrorInterceptor(action))
    }
}
