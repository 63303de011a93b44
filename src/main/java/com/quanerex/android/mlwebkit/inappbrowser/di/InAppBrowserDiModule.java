/*
 * Holds the in-app browser dependency module, built at class load through DI.Companion.getModule
 * from a DiFactoryFunction constructed with 9.
 */
package com.quanerex.android.mlwebkit.inappbrowser.di;

import com.quanerex.android.mlwebkit.core.di.DiFactoryFunction;
import com.quanerex.android.mlwebkit.utils.di.DI;
import com.quanerex.android.mlwebkit.utils.di.FactoryModule;

public abstract class InAppBrowserDiModule {

    public static final FactoryModule inAppBrowserModule = DI.Companion.getModule(new DiFactoryFunction(9));
}
