/*
 * Supplies the webkit extension with one ClipboardShortcutAction and a default-constructed
 * interceptor set, both built once per configurator, so every lookup returns the same action
 * instance and its shortcut state.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.webkitExtension

import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi

class ClipboardShortcutActionConfigurator : WebkitAppExtensionConfigurator() {

    private val pageInterceptors = WebkitPageInterceptors()

    private val nativeActionList: List<PageNativeActionsApi> = listOf(ClipboardShortcutAction())

    override fun getNativeActions(): List<PageNativeActionsApi> = nativeActionList

    override fun getInterceptors(): WebkitPageInterceptors {
        return pageInterceptors
    }
}
