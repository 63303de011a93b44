/*
 * Subclasses Gson's TypeToken so that its captured type is nullable Any.
 */
package com.mercadopago.android.digital_accounts_components.utils

import com.google.gson.reflect.TypeToken

class RawRestToObjectTypeToken : TypeToken<Any?>()
