/*
 * CardFormException subtype that hands its JSON error object straight to the base.
 */
package com.quanerex.android.cardform.network.exceptions

import org.json.JSONObject

class ExcludePaymentException(jsonObject: JSONObject) : CardFormException(jsonObject)
