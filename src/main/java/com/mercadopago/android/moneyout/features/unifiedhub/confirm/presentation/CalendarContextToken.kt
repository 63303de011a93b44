/*
 * Gson TypeToken subclass that gives Gson the CalendarContext type at runtime.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.google.gson.reflect.TypeToken
import com.quanerex.android.transferscheckout.commons.data.CalendarContext

class CalendarContextToken : TypeToken<CalendarContext>()
