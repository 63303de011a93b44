/*
 * Wraps a LinkStorage, which DispatchLinkUseCase uses to save links that fail validation.
 */
package com.quanerex.android.cross_app_links.core.usescase

import com.quanerex.android.cross_app_links.core.domain.storage.LinkStorage

class LinkStoreUseCase(val linkStorage: LinkStorage)
