/*
 * Congrats data source that carries a Gson instance, which callers use for JSON serialization.
 */
package com.quanerex.android.instore.selling.pdv.congrats.data.repository

import com.google.gson.Gson

class GsonCongratsSerializer(val gson: Gson) : CongratsDataSource
