/*
 * Handles the page's al_show_native_modal native action on the main context. It turns the
 * configuration argument into an ARWVModalConfiguration and loads it, with button, content and
 * builder helpers made from it, into one shared ModalConfigurator. The modal is then built against
 * the page's script bridge and shown on the hosting AbstractActivity. A parse failure is reported
 * and answered with a JS error, while any parsed configuration is answered with success.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions.showmodal

import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_common.B3
import com.quanerex.android.accountrelationships.commons.utils.reportARException
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.google.gson.Gson
import com.quanerex.android.accountrelationships.commons.components.andes.builder.ModalBuilder
import com.quanerex.android.accountrelationships.commons.webview.actions.ARModalBuilderNullInterfaceException
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator.ModalButtonsConfigurator
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator.ModalConfigurator
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator.ModalContentConfigurator
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.model.ARWVModalConfiguration
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class ShowModalAction2 : PageNativeActionsApi {

    /**
     * Holds the fragment from the last successful show, and keeps its old value when showing
     * throws or the context is not an AbstractActivity.
     */
    var modalFragment: Fragment? = null
        private set

    private val action = "al_show_native_modal"

    override fun getActionContext(): NativeActionContext = NativeActionContext.MAIN

    override fun getAction(): String = action

    /**
     * One configurator is reused across requests, so its fields are overwritten on every execute
     * before buildModal runs.
     */
    private val configurator = ModalConfigurator()

    private val gson = Gson()

    override suspend fun execute(request: NativeActionRequest, pageNativeActionApi: WebKitPageNativeActionApi) = with(pageNativeActionApi) {
        // The raw args are turned back into JSON to be parsed as a modal configuration
        val jsonElement = request.args["configuration"]
        // Null when the argument is missing, when it cannot be serialized, or when parsing yields
        // null; each of these branches reports the same error message.
        val configurationObj: ARWVModalConfiguration? = if (jsonElement != null) {
            val parsedJson: String? = Gson().toJson(jsonElement)
            if (parsedJson != null) {
                (B3.a(gson, parsedJson, ARWVModalConfiguration::class.java) as ARWVModalConfiguration?).also {
                    if (it == null) reportARError("Account Relationships: Unable to cast as an instance of ARWVModalConfiguration.")
                }
            } else {
                reportARError("Account Relationships: Unable to cast as an instance of ARWVModalConfiguration.")
                null
            }
        } else {
            reportARError("Account Relationships: Unable to cast as an instance of ARWVModalConfiguration.")
            null
        }

        configurationObj?.let { configuration ->
            val callback = pageNativeActionApi.scriptBridge
            val ctx = getContext()
            // All four fields are replaced together, so helpers built from an earlier request's
            // configuration are not mixed with this one.
            configurator.run {
                this.configuration = configuration
                buttonsConfigurator = ModalButtonsConfigurator(configuration)
                contentConfigurator = ModalContentConfigurator(configuration)
                andesModalBuilder = ModalBuilder(configuration.type)
            }
            // The modal is shown only from an AbstractActivity; an
            // ARModalBuilderNullInterfaceException from show is reported rather than propagated.
            configurator.buildModal(ctx, callback).also {
                (ctx as? AbstractActivity)?.let { activity ->
                    try {
                        modalFragment = it.show(activity)
                    } catch (e: ARModalBuilderNullInterfaceException) {
                        reportARException(e)
                    }
                } ?: reportARError("Account Relationships: could not cast context into AbstractActivity and modal could not be shown")
            }
            // Returned whenever a configuration was parsed, even if the modal was never shown.
            JsResult.success()
        } ?: JsResult.error("Invalid args received")
    }
}
