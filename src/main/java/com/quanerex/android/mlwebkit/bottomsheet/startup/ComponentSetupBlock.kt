/*
 * Configures a ComponentSetup for the bottom sheet. It enables the component, reads the auth mode
 * from the url, and passes the native actions and any interceptors through. It then builds the
 * ComponentConfig with ComponentBuildBlock.
 */
package com.quanerex.android.mlwebkit.bottomsheet.startup

import com.quanerex.android.mlwebkit.bottomsheet.ui.BottomSheetUI
import com.quanerex.android.mlwebkit.component.auth.AuthModeEnum
import com.quanerex.android.mlwebkit.component.config.ComponentSetup
import com.quanerex.android.mlwebkit.component.config.model.ComponentConfig
import com.quanerex.android.mlwebkit.component.config.model.interceptor.InterceptorConfig
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction

internal class ComponentSetupBlock(
    private val configurator: ComponentViewConfigurator,
    private val nativeActions: List<ComponentNativeAction>,
    private val interceptorConfig: BSInterceptorConfig?,
    private val bottomSheetUI: BottomSheetUI,
) : (ComponentSetup) -> Unit {
    override fun invoke(setup: ComponentSetup) {
        setup.enabled = true
        // authMode is null when there is no url provider. A missing or unknown authentication_mode
        // falls back to NONE. The value is upper-cased first, so "none" matches NONE.
        setup.authMode = configurator.urlProvider?.let { provider ->
            provider.uri
                ?.getQueryParameter("authentication_mode")
                ?.let {
                    try {
                        AuthModeEnum.valueOf(it.uppercase())
                    } catch (e: IllegalArgumentException) {
                        // valueOf throws for unknown names, and this null lets the elvis below
                        // choose NONE.
                        null
                    }
                }
                ?: AuthModeEnum.NONE
        }

        setup.nativeActions = this.nativeActions
        // Without a BSInterceptorConfig, no interceptor config is set.
        setup.interceptorConfig = this.interceptorConfig?.let {
            InterceptorConfig.build(InterceptorSetupBlock(it))
        }
        setup.componentConfig = ComponentConfig()
            .also { ComponentBuildBlock(configurator, bottomSheetUI).invoke(it) }
    }
}
