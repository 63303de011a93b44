/*
 * Supplies HomeContainer with a HomeContainerFactory2 built from the given context.
 */
package com.quanerex.android.wallet.home.core.di

import android.content.Context

class HomeContainerFactoryProvider(context: Context) : HomeContainer(context) {
    override fun createBaseContainer(context: Context): BaseContainer =
        HomeContainerFactory2(context)
}
