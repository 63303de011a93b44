/*
 * Reads a JSON modal configuration from the launch URI's config query parameter, parses it with
 * Gson using snake_case field names, maps it to a modal configuration and renders it with Compose
 * through NotPermissionRestylingContent. All work happens in onCreate in this order: parse, map,
 * then setContent. The query parameter key comes from NotPermissionsActivity's companion, so both
 * activities read the same parameter. An exception thrown while parsing, mapping or calling
 * setContent finishes the activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.permissions.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mercadopago.android.digital_accounts_components.dialog.mappers.ModalConfigurationMapper
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfigurationDTO

@Suppress("SameParameterValue")
class NotPermissionRestylingActivity : ComponentActivity() {

    internal companion object

    @Suppress("NestedBlockDepth", "TooGenericExceptionCaught")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no data URI or no config parameter, nothing is rendered and finish is not called.
        intent.data?.getQueryParameter(NotPermissionsActivity.CONFIG_QUERY_PARAMETER)?.let {
            try {
                val gson =
                    GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                var dto: ModalConfigurationDTO? = null
                try {
                    // Only JsonSyntaxException is swallowed here, so malformed JSON reaches the
                    // mapper as a null dto.
                    dto = gson.fromJson(it, object : TypeToken<ModalConfigurationDTO>() {}.type)
                } catch (e: JsonSyntaxException) {
                    // Malformed configuration leaves dto as null
                }

                // When the mapper returns null, no content is set and the activity is not
                // finished.
                ModalConfigurationMapper.map(dto)?.run {
                    setContent {
                        NotPermissionRestylingContent(
                            this,
                            this@NotPermissionRestylingActivity
                        )
                    }
                }
            } catch (e: Exception) {
                finish() // Finishing activity when the configuration can't be shown
            }
        }
    }
}
