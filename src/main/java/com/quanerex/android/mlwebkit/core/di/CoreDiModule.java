/*
 * Holds the core dependency module, built once at class load by passing a CoreModuleFactories
 * instance to DI.Companion.getModule.
 */
package com.quanerex.android.mlwebkit.core.di;

import com.quanerex.android.mlwebkit.utils.di.DI;
import com.quanerex.android.mlwebkit.utils.di.FactoryModule;

public abstract class CoreDiModule {

    public static final FactoryModule coreModule = DI.Companion.getModule(new CoreModuleFactories());
}
