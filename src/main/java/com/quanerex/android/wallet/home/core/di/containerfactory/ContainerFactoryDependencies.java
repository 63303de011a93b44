/*
 * Groups the home and navigation container factory providers in two public mutable fields, which
 * stay null until a caller assigns them.
 */
package com.quanerex.android.wallet.home.core.di.containerfactory;

import com.quanerex.android.wallet.home.core.di.HomeContainerFactoryProvider;
import com.quanerex.android.wallet.home.core.di.NavigationContainerFactoryProvider;

public final class ContainerFactoryDependencies {
    public HomeContainerFactoryProvider homeDependencies;
    public NavigationContainerFactoryProvider navigationDependencies;
}
