/*
 * Builds a CompanionAppChecker from whatever p6.a returns for the resolver; requireNotNull throws
 * IllegalArgumentException when that value is null, so resolution fails instead of passing null
 * on.
 */
package com.quanerex.android.mp3.drawer.di

import com.google.android.gms.internal.mlkit_vision_common.p6
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp3.drawer.presentation.utils.CompanionAppChecker

internal object CompanionProviderFactory : (DependencyResolver) -> CompanionAppChecker {
    // The context obtained from the resolver is required.
    override fun invoke(factory: DependencyResolver): CompanionAppChecker = CompanionAppChecker(requireNotNull(p6.a(factory)))
}
