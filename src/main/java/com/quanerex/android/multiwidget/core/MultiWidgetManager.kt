/*
 * Turns a list of widget responses into bound widget views. WidgetFactory resolves each response's
 * type through the registry, constructs the view and parses the model, and bindWidget then copies
 * the ids, model and listeners onto the view and calls onBind. The suspend entry point builds on a
 * background dispatcher, binds on the main one and returns plain Views, while createWidgetViews
 * does both on the calling thread. In both paths a response whose id, view or model is missing
 * yields a null entry, so the output has one entry per response, or none when the input list is
 * null.
 */
package com.quanerex.android.multiwidget.core

import android.content.Context
import android.view.View
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.multiwidget.core.model.WidgetResponse
import com.quanerex.android.wallet.home.api.multiwidget.widget.WidgetMarker
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.sections.banking.BalanceListener
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The default factory's Gson uses underscore naming, so a model field such as componentId is read
 * from a JSON key component_id.
 */
class MultiWidgetManager(
    private val registry: WidgetPairResolver,
    private val widgetFactory: WidgetFactory = WidgetFactory(
        provider = WidgetFactoryProvider(
            gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
        )
    ),
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    // Widgets are created on the default dispatcher and bound on the main one.
    suspend fun getWidgetViewsInBackground(
        widgetsResponse: List<WidgetResponse>?,
        context: Context,
        sectionId: String?,
        eventListener: WidgetMarker? = null,
        deeplinkListener: DeepLinkHandler? = null,
        printContentListener: BalanceListener? = null,
    ): List<View?> = withContext(defaultDispatcher) {
        // A null list gives null pairs here, and the main-dispatcher block then produces an empty
        // list.
        val viewModelPairs = widgetsResponse?.map { response ->
            widgetFactory.createWidget(response, context, registry)
        }
        // Binding sets view properties and calls onBind, so this step moves back to mainDispatcher
        // after the construction work on defaultDispatcher.
        withContext(mainDispatcher) {
            buildList<View?> {
                // The componentId passed below is read from the newly built view's
                // componentIdWidget, unlike createWidgetViews, which passes response.id.
                viewModelPairs?.forEach { widgetPair ->
                    add(
                        bindWidget(
                            sectionId = sectionId,
                            componentId = widgetPair?.first?.componentIdWidget,
                            eventListener = eventListener,
                            deeplinkListener = deeplinkListener,
                            view = widgetPair?.first,
                            model = widgetPair?.second,
                            printListener = printContentListener
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs creation and binding on the caller's thread and returns a mutable list of WidgetView
     * whose null entries keep the positions of the responses.
     */
    fun createWidgetViews(
        widgetsResponse: List<WidgetResponse>?,
        context: Context,
        sectionId: String?,
        eventListener: WidgetMarker? = null,
        deeplinkListener: DeepLinkHandler? = null,
        printContentListener: BalanceListener? = null,
    ): ArrayList<WidgetView<Any>?> {
        val widgetViews: ArrayList<WidgetView<Any>?> = arrayListOf()
        widgetsResponse?.forEach { response ->
            val widgetPair = widgetFactory.createWidget(response, context, registry)
            widgetViews.add(
                bindWidget(
                    sectionId = sectionId,
                    componentId = response.id,
                    eventListener = eventListener,
                    deeplinkListener = deeplinkListener,
                    view = widgetPair?.first,
                    model = widgetPair?.second,
                    printListener = printContentListener
                )
            )
        }
        return widgetViews
    }

    /**
     * Returns the view only when componentId, view and model are all non-null. For example, a
     * response with null content gets a null model and therefore yields null even though its view
     * was constructed.
     */
    private fun bindWidget(
        sectionId: String?,
        componentId: String?,
        eventListener: WidgetMarker?,
        deeplinkListener: DeepLinkHandler?,
        view: WidgetView<Any>?,
        model: WidgetModel?,
        printListener: BalanceListener?
    ): WidgetView<Any>? {
        return if (componentId != null && view != null && model != null) {
            view.apply {
                componentIdWidget = componentId
                sectionIdWidget = sectionId
                this.model = model
                // Every bound view is made focusable.
                this.isFocusable = true
                this.eventListener = eventListener
                this.deepLinkListener = deeplinkListener
                this.printListener = printListener
                // onBind runs after every field above has been assigned, so it can read the model,
                // ids and listeners.
                onBind()
            }
        } else {
            null
        }
    }
}
