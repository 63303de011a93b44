/*
 * Supplies HomeContainer with a NavigationContainerFactory built from the given context.
 */
package com.quanerex.android.wallet.home.core.di

import android.content.Context

class NavigationContainerFactoryProvider(context: Context) : HomeContainer(context) {
    override fun createBaseContainer(context: Context): BaseContainer =
        NavigationContainerFactory(context)
}
