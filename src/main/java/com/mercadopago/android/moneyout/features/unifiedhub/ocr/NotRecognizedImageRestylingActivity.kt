/*
 * Compose version of the not-recognized screen: it parses the config query parameter of the
 * launching URI the same way, with snake_case keys and malformed JSON mapped from null. It then
 * renders the resulting ModalConfiguration through NotRecognizedImageContent, passing this
 * activity along.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mercadopago.android.digital_accounts_components.dialog.mappers.ModalConfigurationMapper
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfigurationDTO

class NotRecognizedImageRestylingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no URI or no config parameter, nothing is set as content and the activity stays
        // open empty.
        intent.data?.getQueryParameter("config")?.let { jsonConfig ->
            try {
                val gson: Gson = GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                // Malformed JSON is handed to the mapper as null
                val modalConfig: ModalConfigurationDTO? = try {
                    gson.fromJson(jsonConfig, object : TypeToken<ModalConfigurationDTO>() {}.type)
                } catch (e: JsonSyntaxException) {
                    null
                }

                val modalUIModel = ModalConfigurationMapper.map(modalConfig)

                // setContent is called only for a non-null model, so a null mapping also leaves
                // the activity without content.
                modalUIModel?.let { model ->
                    setContent {
                        NotRecognizedImageContent(
                            modalUIModel = model,
                            activity = this@NotRecognizedImageRestylingActivity
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception while mapping or setting content closes the activity.
                finish()
            }
        }
    }

    companion object
}
