/*
 * Builds and shows a user-details bottom sheet when a web page calls this page-scoped native
 * action, using the request's "configuration" argument. First, execute turns that argument back
 * into a JSON string with Gson and passes it to B3.a to get an ARWVBSUserDetailsConfiguration. If
 * that gives null, it reports an error and returns an error result. Otherwise, when the context is
 * a UserDetailsActionHandler, it creates an AndesBottomSheet and fills a BottomSheetComponent's
 * user-details view from the configuration. It then adds the sheet to the page container, expands
 * it and listens for its events.
 */
package com.quanerex.android.accountrelationships.commons.bsuserdetails.webview.actions.showbottomsheet

import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_common.B3
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.google.firebase.perf.config.u
import com.google.gson.Gson
import com.dalleza.android.carddrawer.model.CallbackDispatcher
import com.quanerex.android.accountrelationships.commons.bsuserdetails.ui.components.BottomSheetComponent
import com.quanerex.android.accountrelationships.commons.bsuserdetails.webview.actions.UserDetailsActionHandler
import com.quanerex.android.accountrelationships.commons.bsuserdetails.webview.actions.model.ARWVBSUserDetailsConfiguration
import com.quanerex.android.accountrelationships.underage.ui.webview.UAChallengeWVActivity
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.page.ViewIdResources
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * bottomSheet starts as the constructor argument and is replaced by the new sheet on each execute
 * that reaches the sheet-building branch.
 */
class ShowBottomSheetNativeAction(var bottomSheet: AndesBottomSheet? = null) : PageNativeActionsApi {

    /**
     * This action name is how the web page asks for this handler, and getActionContext limits it
     * to page context.
     */
    override fun getAction(): String = "ar_show_user_details_bottom_sheet"
    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE
    private val gson = Gson()

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any? {
        val pageNativeActionsApi = api as WebKitPageNativeActionApi
        // The argument map is serialized to a JSON string before B3.a gets it; if the
        // "configuration" key is absent, the chain short-circuits and configuration stays null.
        val configuration = request.args["configuration"]
            ?.let { Gson().toJson(it) }
            ?.let { B3.a(gson, it, ARWVBSUserDetailsConfiguration::class.java) as ARWVBSUserDetailsConfiguration? }
        // The null check only reports the error; the return below handles the same case by
        // answering "Invalid args received".
        if (configuration == null) {
            reportARError("Account Relationships: Unable to cast as an instance of ARWVBSUserDetailsConfiguration.")
        }
        return if (configuration != null) {
            val javascriptApi = pageNativeActionsApi.javascriptApi
            val context = pageNativeActionsApi.getContext()
            // The safe cast means a context that is not a UserDetailsActionHandler shows nothing
            // and only reports an error, yet the method still returns JsResult.success.
            val handler = context as? UserDetailsActionHandler
            if (handler != null) {
                val sheet = AndesBottomSheet(context)
                bottomSheet = sheet
                val container: ViewGroup =
                    (handler as UAChallengeWVActivity).findViewById<ViewGroup>(ViewIdResources.webkit_page_container)
                // CallbackDispatcher gets the configuration and the page's JavaScript API, so the
                // sheet's callbacks can reach the web page.
                val component = BottomSheetComponent(context, sheet, CallbackDispatcher(configuration, javascriptApi, 1))
                val userDetailsView = component.userDetailsView
                userDetailsView.setupContent(configuration.content.title, configuration.content.userData)
                configuration.actions.forEach { action ->
                    // Every action is applied to the same button of the content view
                    val binding = userDetailsView.binding
                    binding.button.text = action.title
                    val hierarchy = AndesButtonHierarchy.fromString(action.hierarchy)
                    val button = binding.button
                    button.hierarchy = hierarchy
                    u.v(AndesButtonSize.Companion, action.size, button)
                }
                // Content is attached and the sheet configured before it is added to the container
                // and expanded, so the sheet already holds its view when it opens.
                component.attachContent()
                component.configureSheet()
                container.addView(sheet)
                sheet.expand()
                // The listener gets the same JavaScript API, so sheet events can be sent back to
                // the page.
                sheet.setBottomSheetListener(BottomSheetActionListener(javascriptApi))
            } else {
                reportARError("Account Relationships: cannot cast to ARBSUserDetailsActionHandler.")
            }
            JsResult.success()
        } else JsResult.error("Invalid args received")
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
