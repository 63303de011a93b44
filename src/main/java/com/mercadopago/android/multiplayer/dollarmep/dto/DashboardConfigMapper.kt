/*
 * Turns a Gson JSON tree into a DashboardConfig. A RowDeserializer is registered for the TypedRow
 * type so that each field declared as TypedRow is built by that deserializer. Java callers reach
 * the function through the DashboardConfigMapper class.
 */
@file:JvmName("DashboardConfigMapper")

package com.mercadopago.android.multiplayer.dollarmep.dto

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

fun JsonElement.toDashboardConfig(): DashboardConfig = GsonBuilder()
    .registerTypeAdapter(TypedRow::class.java, RowDeserializer())
    .create()
    .fromJson(this, DashboardConfig::class.java)
