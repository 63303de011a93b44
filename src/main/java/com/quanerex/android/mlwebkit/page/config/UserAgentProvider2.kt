/*
 * Supplies the user agent that the app config's provider builds from an empty base string, or an
 * empty string when no provider is set.
 */
package com.quanerex.android.mlwebkit.page.config

import com.quanerex.android.mlwebkit.component.config.model.provider.UserAgentComponentProvider

class UserAgentProvider2 : UserAgentComponentProvider {

    override fun getUserAgent(): String = WebkitConfigRegistry.appConfig.userAgentProvider?.buildUserAgent("").orEmpty()
}
