/*
 * Wraps a RestylingMigrationNetworkClient, creating a new one when none is passed in.
 */
package com.quanerex.android.meliuser.blocker.data.source

import com.quanerex.android.meliuser.blocker.networking.RestylingMigrationNetworkClient

class AdapterHolder(
    @JvmField val adapter: RestylingMigrationNetworkClient = RestylingMigrationNetworkClient()
)
