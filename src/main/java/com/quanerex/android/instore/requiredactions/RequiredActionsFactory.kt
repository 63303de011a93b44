/*
 * Holds the Gson instance and Android Context that the required-actions dependencies are built
 * from.
 */
package com.quanerex.android.instore.requiredactions

import android.content.Context
import com.google.gson.Gson

internal class RequiredActionsFactory(val gson: Gson, val context: Context)
