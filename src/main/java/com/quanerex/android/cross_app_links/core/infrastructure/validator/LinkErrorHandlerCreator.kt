package com.quanerex.android.cross_app_links.core.infrastructure.validator

import android.content.Context

/**
 * Creates the module's link error handler: invoked (the argument is ignored), it constructs a
 * [LinkErrorHandlerImpl] bound to [context] that sends the user to the target app's store page,
 * market:// first and the web store page without a store app. CrossAppLinksConfigurator sets it as
 * CrossAppLinksModule.linkErrorHandlerCreator; ContextAction's action 2 hands its work here.
 */
class LinkErrorHandlerCreator(
    private val context: Context,
) : (Any?) -> Any {

    // This only constructs the handler and returns it as the lambda's result.
    override fun invoke(it: Any?): Any = LinkErrorHandlerImpl(
        context,
        "market://details?id=",
        "https://play.google.com/store/apps/details?id=",
    )
}
