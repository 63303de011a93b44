/*
 * Registers the clipboard shortcut as this web extension's only native action, with an empty
 * interceptor set, so pages can call it by its action name.
 */
package com.quanerex.android.transfers_components.clipboard_ui.webkitExtension

import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi

internal class ClipboardShortcutActionConfigurator : WebkitAppExtensionConfigurator() {

    override fun getNativeActions(): List<PageNativeActionsApi> = listOf(ClipboardShortcutAction())

    override fun getInterceptors(): WebkitPageInterceptors = WebkitPageInterceptors()
}
