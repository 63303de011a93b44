/*
 * Supplies SoftposCommons by constructing a new instance with no arguments, so it needs nothing
 * from the resolver or the other modules.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.SoftposCommons

internal object ValidateVersionAndroidSingle: (DependencyResolver) -> SoftposCommons {

    override fun invoke(dependencyResolver: DependencyResolver): SoftposCommons {
        return SoftposCommons()
    }
}
