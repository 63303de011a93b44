/*
 * Registers the Meliphone native actions and interceptors for web pages matched by the "/meli-ai"
 * path. matcher returns one UrlMatcher built once per instance, while pageConfig builds a new
 * WebkitPageConfig on each call. The actions that need the context share one weak reference, so
 * they don't keep it alive. The page gets a loaded-URL interceptor and a session-less interceptor,
 * and the other interceptor lists stay empty.
 */
package com.quanerex.android.cx.support.yoshi.meliphone

import android.content.Context
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator
import com.quanerex.android.cx.support.yoshi.util.sessionBehaviourInterceptor.SessionLessInterceptor
import com.quanerex.android.cx.support.yoshi.util.share.LoadedUrlInterceptor
import java.lang.ref.WeakReference

class CxSupportYoshiWebKitPageExtensionConfiguration(context: Context) : WebkitPageExtensionConfigurator() {

    private val extensionConfig = UrlMatcher(null, "/meli-ai")

    override fun matcher() = extensionConfig

    /**
     * NativeMeliphoneSaveContextId is the only action built without the reference, and the actions
     * reach WebkitPageConfig in the order listed.
     */
    override fun pageConfig() = WeakReference<Context>(context).let { reference ->
        WebkitPageConfig(
            listOf(
                NativeMeliphoneGetStatus(reference),
                NativeMeliphoneSaveContextId(),
                NativeMeliphoneOpenSettings(reference),
                DynamicFeatureUninstallAction(reference),
                PermissionsRequestAction(reference),
                SaveContactAction(reference),
                NativeMeliphoneGetDeviceInfo(reference),
                NativeMeliphoneRegisterCallerId(reference),
                NativeMeliphoneEndCall(reference),
                NativeMeliphoneGetCallHistory(reference),
                NativeMeliphoneCheckAvailability(reference),
                NativeMeliphoneCallTo(reference),
                NativeMeliphoneGetToken(reference)
            ),
            WebkitPageInterceptors(
                requestInterceptors = emptyList(),
                navigationInterceptors = emptyList(),
                urlInterceptors = listOf(LoadedUrlInterceptor()),
                errorInterceptors = emptyList(),
                sessionLessInterceptor = listOf(SessionLessInterceptor())
            )
        )
    }
}
