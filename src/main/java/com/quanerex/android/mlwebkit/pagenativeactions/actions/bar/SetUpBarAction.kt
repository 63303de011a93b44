/*
 * Applies a page-native "setup_bar" request to the toolbar and status bar by reading optional
 * arguments into BarParams and passing each one to its own setter. runSetup first requires the
 * toolbar API, UI configuration API and activity, then runs title, bar colour, status bar colour,
 * elevation, left button, right icon and content colour in that fixed order. The first failing
 * step stops the rest, and any changes already made stay applied. A SetUpBarActionException
 * becomes a JS error carrying its own message, and any other exception becomes the generic colour
 * error.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.bar

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.action.api.WebKitScriptBridge
import com.quanerex.android.mlwebkit.core.action.api.WebViewApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.R
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ToolBarApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.UiConfigurationNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags
import com.quanerex.android.mlwebkit.pagenativeactions.utils.StatusBarContrastHelper
import com.quanerex.android.mlwebkit.utils.extensions.isHexColor
import com.quanerex.android.mlwebkit.utils.ui.ColorResolver
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action

/**
 * Action to setup a toolbar.
 */
class SetUpBarAction : PageNativeActionsApi {

    /**
     * Action name that page requests use to select this handler; it is registered for the PAGE
     * context only.
     */
    override fun getAction(): String = "setup_bar"
    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    /**
     * The cast sits outside runSetup's try block, so an api that is not a
     * WebKitPageNativeActionApi throws a ClassCastException to the caller instead of producing a
     * JsResult.
     */
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        return runSetup(request, api as WebKitPageNativeActionApi)
    }

    /**
     * Returns success only when every step that has an argument finishes without throwing; steps
     * whose argument is absent do nothing.
     */
    internal suspend fun runSetup(request: NativeActionRequest, api: WebKitPageNativeActionApi): JsResult {
        /**
         * List of params expected:
         *
         * bar_left_button_style
         * bar_right_button_icon
         * bar_right_button_srlabel
         * bar_title
         *      If use_web_title is true and no params title is provided, use the web page title, else use the params title.
         *      If neither use_web_title nor a params title is received it does nothing.
         * bar_color
         * bar_content_color
         * bar_elevation
         * status_bar_color
         */
        val barParams = BarParams(request.args)

        val toolBarApi = api.toolBarApi
        val activity = api.activity
        val uiConfigurationApi = api.uiConfigurationApi

        // All three dependencies are checked before any UI change, so a missing one returns the
        // toolbar tag error and leaves the bar untouched.
        if (toolBarApi == null ||
            uiConfigurationApi == null ||
            activity == null
        ) {
            return JsResult.error(NativeApiTags.webKitToolbarApiTag)
        }

        try {
            setupTitle(api.titleProvider, toolBarApi, barParams)
            setBarColor(activity, toolBarApi, barParams)
            setStatusBarColor(activity, uiConfigurationApi, barParams)
            setElevation(activity, toolBarApi, barParams)
            setLeftButtonStyle(toolBarApi, barParams)
            setupRightButtonIcon(activity, toolBarApi, api.scriptBridge, barParams)
            setContentColor(activity, toolBarApi, barParams)
        } catch (sbae: SetUpBarActionException) {
            return JsResult.error(sbae.message)
        } catch (e: Exception) {
            return JsResult.error(COLOR_ERROR)
        }

        return JsResult.success()
    }

    /**
     * Null or empty values skip the step; hex strings go to the toolbar as text, and other strings
     * must resolve to a colour int.
     */
    private fun setBarColor(activity: FragmentActivity, toolBarApi: ToolBarApi, barParams: BarParams) {
        barParams.barColor?.takeIf { it.isNotEmpty() }?.let { color ->
            if (color.isHexColor()) {
                toolBarApi.toolbar.setBackground(color)
            } else {
                // When a non-hex name resolves to null, the Elvis branch throws the colour error.
                ColorResolver.resolveColor(activity, color)?.let {
                    toolBarApi.toolbar.setBackgroundColor(it)
                } ?: throw SetUpBarActionException(COLOR_ERROR)
            }
        }
    }

    /**
     * Same hex-or-named flow as setBarColor, applied to the toolbar content; it runs last, after
     * the right icon has been set up.
     */
    private fun setContentColor(activity: FragmentActivity, toolBarApi: ToolBarApi, barParams: BarParams) {
        barParams.barContentColor?.takeIf { it.isNotEmpty() }?.let { color ->
            if (color.isHexColor()) {
                toolBarApi.setContentColor(color)
            } else {
                ColorResolver.resolveColor(activity, color)?.let {
                    toolBarApi.setContentColor(it)
                } ?: throw SetUpBarActionException(COLOR_ERROR)
            }
        }
    }

    /**
     * Any non-null value sets an elevation, and an empty string counts as a value here.
     */
    private fun setElevation(activity: FragmentActivity, toolBarApi: ToolBarApi, barParams: BarParams) {
        barParams.barElevation
            ?.let {
                val elevation = activity.resources.getDimension(R.dimen.webkit_page_native_actions_toolbar_elevation)
                // Only "none" gives 0; "default" and every other string, such as "high", use the
                // module's elevation dimension.
                when (barParams.barElevation) {
                    "none" -> toolBarApi.setElevation(0F)
                    "default" -> toolBarApi.setElevation(elevation)
                    else -> toolBarApi.setElevation(elevation)
                }
            }
    }

    /**
     * A null style leaves the navigation button as it is; other styles are mapped to a toolbar
     * Action first.
     */
    private fun setLeftButtonStyle(toolBarApi: ToolBarApi, barParams: BarParams) {
        val leftButtonStyle = barParams.leftButtonStyle ?: return
        val action = LeftButtonStyleMapper.resolveAction(leftButtonStyle)

        if (action != Action.DRAWER) {
            // If the toolbar API has no activity, the mapped action is silently skipped and no
            // error is raised.
            toolBarApi.activity?.let {
                toolBarApi.toolbar.setNavigationAction(it, action)
            }
        } else {
            // DRAWER is rejected with the original style string in the message, for example "The
            // option 'x' is not available for setup."
            throw SetUpBarActionException(
                "The option '%s' is not available for setup.".format(leftButtonStyle)
            )
        }
    }

    private fun setStatusBarColor(
        activity: FragmentActivity,
        uIConfigurationApi: UiConfigurationNativeApi,
        barParams: BarParams
    ) {
        // Null or empty values skip the step, and non-hex names that fail to resolve throw the
        // colour error.
        barParams.statusBarColor?.takeIf { it.isNotEmpty() }?.let { color ->
            if (color.isHexColor()) {
                // Hex values go through the UI configuration helper, while resolved names set the
                // window colour directly and then update the status bar contrast.
                UiConfigurationNativeApi.setStatusBarHexColor(activity, color)
            } else {
                ColorResolver.resolveColor(activity, color)?.let {
                    activity.window.statusBarColor = it
                    StatusBarContrastHelper.updateStatusBarContrast(activity)
                } ?: throw SetUpBarActionException(COLOR_ERROR)
            }
        }
    }

    private suspend fun setupRightButtonIcon(
        activity: FragmentActivity,
        toolBarApi: ToolBarApi,
        bridge: WebKitScriptBridge,
        barParams: BarParams
    ) {
        // A null or empty icon skips the button setup, even when a label is present.
        val rightButtonIcon = barParams.rightButtonIcon?.takeIf { it.isNotEmpty() }
            ?: return

        val rightButtonSRLabel = barParams.rightButtonSRLabel
        // The label may be null; the toolbar API reports through its Boolean result whether the
        // icon resource was found and applied.
        val result = toolBarApi.setRightButtonIcon(rightButtonIcon, rightButtonSRLabel, activity, bridge)

        if (!result) {
            throw SetUpBarActionException("ODR resource not found, check if exists or is valid.")
        }
    }

    /**
     * Outcomes: no title with use_web_title absent or false does nothing; use_web_title true with
     * a null or empty title loads the page title; any non-null title otherwise is set, even an
     * empty one when use_web_title is absent or false.
     */
    private suspend fun setupTitle(titleProvider: WebViewApi, toolBarApi: ToolBarApi, barParams: BarParams) {
        if (barParams.title == null && barParams.useWebTitle == null) {
            return
        }

        if (barParams.title == null && barParams.useWebTitle == false) {
            return
        }

        // For example, use_web_title=true with bar_title="" suspends on the web view's title,
        // while bar_title="Home" shows "Home".
        if (barParams.useWebTitle == true) {
            if (barParams.title.isNullOrEmpty()) {
                toolBarApi.toolbar.setTitle(titleProvider.getWebTitleAsync())
            } else {
                toolBarApi.toolbar.setTitle(barParams.title)
            }
        } else {
            toolBarApi.toolbar.setTitle(barParams.title)
        }
    }

    /**
     * Wraps the request arguments so that each key is read through an args delegate typed by its
     * property; missing keys come back as null.
     */
    private class BarParams(
        val args: ActionArgs
    ) {
        val useWebTitle: Boolean? by args.createAction(USE_WEB_TITLE)
        val barColor: String? by args.createAction(BAR_COLOR)
        val barContentColor: String? by args.createAction(BAR_CONTENT_COLOR)
        val barElevation: String? by args.createAction(BAR_ELEVATION)
        val leftButtonStyle: String? by args.createAction(BAR_LEFT_BUTTON_STYLE)
        val statusBarColor: String? by args.createAction(STATUS_BAR_COLOR)
        val rightButtonIcon: String? by args.createAction(BAR_RIGHT_BUTTON_ICON)
        val rightButtonSRLabel: String? by args.createAction(BAR_RIGHT_BUTTON_SRLABEL)

        /**
         * Computed again on every access through a local delegate, so each read in setupTitle
         * fetches and filters the argument afresh.
         */
        val title: String?
            get() {
                val value: String? by args.createAction(BAR_TITLE)
                // Removes every "null" substring from the received title.
                return value?.replace("null", "")
            }

        companion object {
            private const val BAR_TITLE = "bar_title"
            private const val USE_WEB_TITLE = "use_web_title"
            private const val BAR_COLOR = "bar_color"
            private const val BAR_CONTENT_COLOR = "bar_content_color"
            private const val BAR_ELEVATION = "bar_elevation"
            private const val BAR_LEFT_BUTTON_STYLE = "bar_left_button_style"
            private const val STATUS_BAR_COLOR = "status_bar_color"
            private const val BAR_RIGHT_BUTTON_ICON = "bar_right_button_icon"
            private const val BAR_RIGHT_BUTTON_SRLABEL = "bar_right_button_srlabel"
        }
    }

    companion object {
        /**
         * Shared message for colour names that cannot be resolved and for unexpected exceptions
         * caught in runSetup.
         */
        private const val COLOR_ERROR =
            "The 'color' must be a string in hexadecimal format RRGGBB or a valid Andes UI Color."
    }

    /**
     * Carries the user-facing message that runSetup places in JsResult.error.
     */
    internal class SetUpBarActionException(
        message: String
    ) : Exception(message)
}
