/*
 * Wraps a Gson instance in its own class, adding no behavior.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.google.gson.Gson

class GsonWrapper(val gson: Gson)
