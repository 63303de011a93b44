/*
 * Hosts a web page in a WebkitPageFragment for the under-age validation flow. onCreate paints the
 * window background, then configureWebkitParams fills defaults into the intent's data URI through
 * setIntentParam, and the fragment is attached only when that URI exists. The page engine gets its
 * extra setup from extendsPageConfig: a container-colour action and a session-less login bridge
 * interceptor. Subclasses may override configureWebkitParams, extendsPageConfig and
 * showErrorScreen.
 */
package com.quanerex.android.accountrelationships.underage.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.google.android.gms.internal.mlkit_vision_common.t3
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ErrorHandlerUtils
import com.quanerex.android.accountrelationships.commons.webview.actions.ContainerColorAction
import com.quanerex.android.accountrelationships.commons.webview.interceptors.SessionLessLoginInterceptor
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.LayoutResources
import com.quanerex.android.mlwebkit.page.ViewIdResources
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

/**
 * WebActivity base for displaying web view components in Under Age validation flow.
 */
abstract class UAAbstractWVActivity : AbstractActivity(), WebkitPageConfigProvider {
    private val errorHandler = ErrorHandlerUtils()
    /**
     * Created only on first access, so no fragment is built when onCreate finishes early because
     * data is missing.
     */
    private val webkitFragment: Lazy<WebkitPageFragment> = lazy { WebkitPageFragment() }
    /**
     * Holds a colour token, not a colour value; extendsPageConfig and onCreate each resolve it
     * against the current theme.
     */
    val backgroundColor: Int = AndesColorTokens.andesColorBackgroundTertiary

    /**
     * Configurate the activity intent to make it work as expected.
     */
    open fun configureWebkitParams() {
        setIntentParam(
            "webkit-engine",
            "2"
        )
        setIntentParam("container_color", "true")
        // Reads the page address from the incoming URI's own url query parameter; an empty value
        // counts as missing.
        val url = nonEmptyOrNull(intent.data?.getQueryParameter("url"))
        setIntentParam(
            "url",
            url ?: run {
                reportARError("Account Relationships: Empty or NULL url received for UA Abstract WebView.")
                ""
            }
        )
        setIntentParam("bar_title", "")
        setIntentParam("use_web_title", "false")
        setIntentParam("bar_left_button_style", "back")
        setIntentParam("bar_color", "andes-color-transparent")
        setIntentParam("bar_content_color", "andes-color-gray-900")
        setIntentParam("authentication_mode", "none")

        setIntentParam("collaborator_validation_mode", "fend")
    }

    override fun extendsPageConfig(): WebkitPageConfig {
        // Shadows the token field with the theme-resolved colour, so the web container matches the
        // window background set in onCreate.
        val backgroundColor =
            ColorTokenResolver.getThemeAttributeData(this, backgroundColor)
        val actions = listOf(ContainerColorAction(backgroundColor))
        val interceptors = listOf(SessionLessLoginInterceptor())

        return WebkitPageConfig(
            actions = actions,
            interceptors = WebkitPageInterceptors(
                bridge = interceptors
            )
        )
    }

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The shield behaviour may be absent from the collection; the safe call then skips it.
        val collaboratorsShieldBehaviour =
            behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java) as CollaboratorsShieldBehaviour?
        collaboratorsShieldBehaviour?.supportOperators(true)
        t3.a(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val backgroundColor =
            ColorTokenResolver.getThemeAttributeData(this, backgroundColor)
        window.decorView.setBackgroundColor(backgroundColor)
        // Runs before the fragment is attached, so the page reads the completed URI; with null
        // data every setIntentParam call does nothing.
        configureWebkitParams()
        setContentView(LayoutResources.activity_webkit_page)
        // Without a data URI there is no page to load, so the activity closes after the layout is
        // set.
        if (intent.data == null) {
            finish()
            return
        }
        supportFragmentManager.commit {
            replace(
                ViewIdResources.webkit_page_container,
                webkitFragment.value,
                null
            )
        }
    }

    fun setIntentParam(key: String, defaultValue: String) {
        intent.data?.let {
            if (it.getQueryParameter(key).isNullOrEmpty()) {
                it
            } else {
                null
            }
        }?.buildUpon()?.appendQueryParameter(key, defaultValue)?.build()?.let {
            intent.data = it
        }
    }

    open fun showErrorScreen(
        errorValue: String,
        errorStatus: Int = 500,
        eventMessage: String? = null,
        throwable: Throwable
    ) {
        // Draws the error view into the activity's root content view, over the web page.
        errorHandler.showErrorNoAction(
            content = findViewById<ViewGroup>(android.R.id.content),
            throwable = throwable,
            screenName = errorValue,
            errorStatus = errorStatus,
            eventMessage = eventMessage,
            name = "UARequiredValidationWVActivity"
        )
    }
}
