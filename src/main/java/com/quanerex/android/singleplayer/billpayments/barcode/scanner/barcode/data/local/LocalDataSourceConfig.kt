/*
 * Pairs Gson with the strategy whose raw JSON supplies the fallback screen.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.data.local

import com.google.gson.Gson

class LocalDataSourceConfig constructor(
    val gson: Gson,
    val localJsonSiteStrategy: LocalJsonSiteStrategy
)
