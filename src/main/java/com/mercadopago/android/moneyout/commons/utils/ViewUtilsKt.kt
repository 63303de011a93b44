package com.mercadopago.android.moneyout.commons.utils

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.mercadopago.android.digital_accounts_components.utils.loadDrawableFromUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds a hash map only with non null values.
 *
 *
 * @param errorClass value to be put or removed
 * @param errorMethod value to be put or removed
 * @param errorBloc value to be put or removed
 * @param errorEvent value to be put or removed
 *
 * @return the hash map built.
 */
internal fun buildErrorMap(
    errorClass: String? = null,
    errorMethod: String? = null,
    errorBloc: String? = null,
    errorEvent: String? = null
): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    map.putOrRemove("error_class", errorClass)
    map.putOrRemove("error_fragment", null)
    map.putOrRemove("error_method", errorMethod)
    map.putOrRemove("error_bloc", errorBloc)
    map.putOrRemove("error_event", errorEvent)

    return map
}

/**
 * Creates an intent to call a implicit deeplink.
 *
 *
 * @param deeplink to be called in the intent
 *
 * @return an intent to call a implicit deeplink.
 */
internal fun Context.createDeeplinkIntent(deeplink: String): Intent {
    return Intent(Intent.ACTION_VIEW).apply {
        setPackage(this@createDeeplinkIntent.packageName)
        data = Uri.parse(deeplink)
    }
}

internal fun View.hideKeyboard(context: AppCompatActivity) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(applicationWindowToken, 0)
}

internal fun ImageView.setImageFromUrl(url: String?) {
    if (url == null) {
        return
    }
    ImageLoaderProvider.create().withName(url).into(this)
}

internal fun trackException(
    exception: Exception,
    errorBloc: String?,
    viewModel: String
) {
    val map = HashMap<String, Any?>()
    map.putOrRemove("process_name", "bloc_exception_monitoring")
    map.putOrRemove("error_bloc", errorBloc)
    map.putOrRemove("error_view_model", viewModel)

    AppMonitoring.errorTracking.addCustomError(
        exception,
        map
    )
}

internal fun HashMap<String, Any?>.putOrRemove(key: String, value: Any?) {
    when {
        value == null -> remove(key)
        else -> put(key, value)
    }
}

internal suspend fun urlToDrawable(context: Context, url: String?): Drawable? {
    return if (url != null) {
        runCatching {
            withContext(Dispatchers.IO) {
                loadDrawableFromUrl(url)
            }
        }.getOrNull()
    } else {
        null
    }
}
