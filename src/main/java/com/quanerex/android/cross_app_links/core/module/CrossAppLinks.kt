package com.quanerex.android.cross_app_links.core.module

import android.content.Context
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.infrastructure.link.LinkExecutorImpl
import com.quanerex.android.cross_app_links.core.infrastructure.validator.LinkErrorHandlerImpl
import com.quanerex.android.cross_app_links.core.infrastructure.validator.LinkPolicyValidator
import com.quanerex.android.cross_app_links.core.usescase.DispatchLinkUseCase
import com.quanerex.android.cross_app_links.core.usescase.LinkStoreUseCase

/**
 * Entry point for opening cross-app links: [handleLink] validates a link against the incoming
 * link policies and opens it, or runs the fallback. The pieces come from [CrossAppLinksModule],
 * which CrossAppLinksConfigurator fills when the application starts.
 */
class CrossAppLinks private constructor(private val context: Context) {

    fun handleLink(link: AppLink) {
        provideDispatchLink(context).dispatch(link)
    }

    companion object {
        @Volatile
        private var instance: CrossAppLinks? = null

        @JvmStatic
        fun getInstance(context: Context): CrossAppLinks =
            instance ?: synchronized(this) {
                instance ?: CrossAppLinks(context.applicationContext ?: context).also { instance = it }
            }

        @JvmStatic
        fun provideDispatchLink(context: Context): DispatchLinkUseCase {
            val appContext = context.applicationContext ?: context
            val errorHandlerCreator = checkNotNull(CrossAppLinksModule.linkErrorHandlerCreator) {
                "CrossAppLinksConfigurator has not configured the link error handler"
            }
            val linkStorage = checkNotNull(CrossAppLinksModule.linkStorage) {
                "CrossAppLinksConfigurator has not configured the link storage"
            }
            return DispatchLinkUseCase(
                linkValidatorService = LinkPolicyValidator(CrossAppLinksModule.lazyInstallReferrerOne),
                linkErrorHandler = errorHandlerCreator.invoke(null) as LinkErrorHandlerImpl,
                linkExecutor = LinkExecutorImpl(appContext),
                linkStore = LinkStoreUseCase(linkStorage),
                linkTrackers = emptyList(),
            )
        }
    }
}
