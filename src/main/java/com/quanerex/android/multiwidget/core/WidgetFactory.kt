/*
 * Builds one widget's view and model from a response. The registry maps the response type to a
 * class pair, the view class is constructed with the context, and the content tree is parsed into
 * the model class using a Gson adapter cached in the provider.
 */
package com.quanerex.android.multiwidget.core

import android.content.Context
import com.google.gson.TypeAdapter
import com.quanerex.android.multiwidget.core.model.WidgetResponse
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView

class WidgetFactory(private val provider: WidgetFactoryProvider) {

    @Suppress("UNCHECKED_CAST")
    fun createWidget(
        widgetResponse: WidgetResponse?,
        context: Context,
        registry: WidgetPairResolver?
    ): Pair<WidgetView<Any>?, WidgetModel?>? {
        // A null response, a null registry or an unresolved type yields null, and a null type is
        // looked up as an empty string.
        return widgetResponse?.let { response ->
            registry?.resolvePair(response.type ?: "")?.let {
                // The view is instantiated reflectively through its first constructor.
                val view = Class.forName(it.second.widgetView.name)
                    .constructors[0].newInstance(context) as? WidgetView<Any>
                val content = response.content
                val modelClass = it.second.widgetModel
                // The adapter is taken from adapterCache, or is created and stored the first time
                // a model class appears, so later responses of that class reuse it.
                val model = if (content != null && modelClass != null) {
                    (provider.adapterCache.getOrPut(modelClass) { provider.gson.getAdapter(modelClass) } as TypeAdapter<*>)
                        .fromJsonTree(content) as WidgetModel?
                } else null
                Pair(view, model)
            }
        }
    }
}
