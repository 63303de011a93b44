/*
 * Wraps the cellphone validation messages. Gson reads them from the capitalised ValidationMessages
 * key, unlike the snake_case keys used elsewhere.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.ValidationMessagesCellphone

@Model
class Input(@SerializedName("ValidationMessages") val validationMessages: ValidationMessagesCellphone)
