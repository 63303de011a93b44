/*
 * Fetches the initial container config and turns it into one of two results: a redirect or the
 * configured info.
 */
package com.quanerex.android.cash_rails.tab.domain

import com.quanerex.android.cash_rails.tab.domain.model.container.ContainerConfigured
import com.quanerex.android.cash_rails.tab.domain.model.container.ContainerRequest
import com.quanerex.android.cash_rails.tab.domain.model.container.ContainerResult
import com.quanerex.android.cash_rails.tab.domain.model.container.ContainerUrl
import com.quanerex.android.cash_rails.tab.domain.repository.CodeStatusRepository

internal suspend fun getInitialConfig(
    repository: CodeStatusRepository,
    containerRequestDomain: ContainerRequest
): ContainerResult =
    repository.getInitialConfig(containerRequestDomain).let { info ->
        val url = info.redirect.url
        // A non-empty redirect URL takes priority and yields only ContainerUrl. An empty URL
        // yields ContainerConfigured, which wraps the whole info.
        if (url.isNotEmpty()) ContainerUrl(url) else ContainerConfigured(info)
    }
