/*
 * Implements HomeResponseLoader with an empty body, declaring no members itself.
 */
package com.quanerex.android.wallet.home.loading.local.skeleton

class DefaultLocalSellersRepository : HomeResponseLoader
