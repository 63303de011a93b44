/*
 * Defines a client on NetworkingBase that holds a RestylingMigrationInterceptor, built by default
 * unless the caller passes one.
 */
package com.quanerex.android.meliuser.blocker.networking

import com.quanerex.android.meliuser.common.networking.NetworkingBase
import com.quanerex.android.meliuser.registration.networking.RestylingMigrationInterceptor

class RestylingMigrationNetworkClient(
    val restylingMigrationInterceptor: RestylingMigrationInterceptor = RestylingMigrationInterceptor(),
) : NetworkingBase()
