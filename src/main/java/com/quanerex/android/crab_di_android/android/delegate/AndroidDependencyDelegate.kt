package com.quanerex.android.crab_di_android.android.delegate

import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule

/**
 * A [ViewModelDelegate] under the name some modules use.
 */
open class AndroidDependencyDelegate(
    dependencyKey: DependencyKey,
    module: DependencyModule,
) : ViewModelDelegate(dependencyKey, module)
