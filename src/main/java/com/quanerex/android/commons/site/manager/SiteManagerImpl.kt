/*
 * SiteManager implementation that takes a SiteSetterDataSource and declares no members.
 */
package com.quanerex.android.commons.site.manager

import com.quanerex.android.commons.api.site.manager.SiteManager
import com.quanerex.android.commons.site.SiteSetterDataSource

class SiteManagerImpl(setterDataSource: SiteSetterDataSource): SiteManager {
}
