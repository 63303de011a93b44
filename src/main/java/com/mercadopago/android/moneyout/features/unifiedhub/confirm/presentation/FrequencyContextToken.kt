/*
 * Gson TypeToken subclass that supplies the FrequencyContext type to Gson at runtime.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.google.gson.reflect.TypeToken
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext

class FrequencyContextToken : TypeToken<FrequencyContext>()
