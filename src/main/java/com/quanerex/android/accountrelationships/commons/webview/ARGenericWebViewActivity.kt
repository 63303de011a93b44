/*
 * Hosts a Webkit page fragment in an activity and fills in default query parameters on the
 * launching intent before that fragment is created. onCreate first rewrites intent.data through
 * applyDefaultParameters, then sets the window background and layout, and then reads the lazy
 * fragment, whose creation calls extendsPageConfig to attach the container-colour and show-modal
 * native actions. The token from getBackgroundColor feeds both the window background and
 * ContainerColorAction, so a subclass changes both by overriding one method. Entry and back
 * navigation use mirrored slide transitions.
 */
package com.quanerex.android.accountrelationships.commons.webview

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.t3
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.AccountRelationshipsAnimations
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ErrorHandlerUtils
import com.quanerex.android.accountrelationships.commons.webview.actions.ContainerColorAction
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.ShowModalAction2
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.LayoutResources
import com.quanerex.android.mlwebkit.page.ViewIdResources
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi

/**
 * This activity is just for performing convenient configuration for generic WebView
 */
open class ARGenericWebViewActivity : AbstractActivity(), WebkitPageConfigProvider {
    val errorHandlerUtils = ErrorHandlerUtils()

    /**
     * Built on first access, in onCreate's fragment transaction, so extendsPageConfig runs only
     * then and at most once per activity instance.
     */
    val webkitFragment: Lazy<WebkitPageFragment> =
        lazy(
            {
                WebkitPageFragment.get(extendsPageConfig())
            }
        )

    companion object{
        const val INITIAL_VALUE = 0
    }

    /**
     * Returns a colour token, not a colour; both callers resolve it against the current theme
     * through ColorTokenResolver.
     */
    open fun getBackgroundColor(): Int {
        return AndesColorTokens.andesColorBackgroundTertiary
    }

    override fun extendsPageConfig(): WebkitPageConfig {
        val colorTokenResolver = ColorTokenResolver.instance

        val containerColor = colorTokenResolver.getThemeAttributeData(
            context = this,
            colorToken = getBackgroundColor()
        )

        val actions: List<PageNativeActionsApi> =
            listOf(
                ContainerColorAction(containerColor),
                ShowModalAction2()
            )

        return WebkitPageConfig(pages = actions)
    }

    /**
     * Reverses the entry animation: this page slides out to the right while the previous screen
     * slides in from the left.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            AccountRelationshipsAnimations.accountrelationships_slide_in_from_left,
            AccountRelationshipsAnimations.accountrelationships_slide_out_to_right
        )
    }

    /**
     * Final, so subclasses cannot skip enabling operator support on the collaborators shield
     * behaviour; if the collection has no such behaviour, nothing is enabled.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
            ?.supportOperators(true)
        t3.a(this)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so intent.data is rewritten before any base-class setup.
        applyDefaultParameters()
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            AccountRelationshipsAnimations.accountrelationships_slide_in_from_right,
            AccountRelationshipsAnimations.accountrelationships_slide_out_to_left
        )

        val colorTokenResolver = ColorTokenResolver.instance
        val containerColor = colorTokenResolver.getThemeAttributeData(
            context = this,
            colorToken = getBackgroundColor()
        )

        window.decorView.setBackgroundColor(containerColor)
        setContentView(LayoutResources.activity_webkit_page)

        // replace removes any fragment already in the container, such as one restored after
        // recreation, before inserting the lazy one.
        val transaction = supportFragmentManager.beginTransaction()
        transaction
            .replace(
                ViewIdResources.webkit_page_container,
                webkitFragment.value
            ).commit()
    }

    /**
     * Appends key=defaultValue only when the key is missing or empty; an existing non-empty value
     * is kept, and nothing happens when the intent has no data URI. For example, data ending in
     * ?bar_color=red is left unchanged by addQueryParameter("bar_color",
     * "andes-color-transparent").
     */
    fun addQueryParameter(
        key: String,
        defaultValue: String
    ) {
        intent.data?.let { data ->

            val valueForKey = data.getQueryParameter(key)
            data
                .takeIf { valueForKey.isNullOrEmpty() }
                ?.let {
                    intent.data =
                        it
                            .buildUpon()
                            .appendQueryParameter(key, defaultValue)
                            .build()
                }
        }
    }

    /**
     * An existing value wins; otherwise the whole intent data string is used when it contains
     * /rec/universal-link; otherwise an error is reported and an empty string returned.
     */
    private fun addOrRetrieveExpectedUrl(valueForKey: String?): String {
        val expectedUrl = "/rec/universal-link"
        if (valueForKey != null) {
            return valueForKey
        }
        val dataString = nonEmptyOrNull(intent.dataString)?.takeIf { it.contains(expectedUrl) }
        if (dataString == null) {
            reportARError("Account Relationships: Empty or NULL url received for Generic WebView.")
            return ""
        }
        return dataString
    }

    open fun applyDefaultParameters() {
        // Motor de ejecución del Webkit
        addQueryParameter("webkit-engine", "2")

        // Colorea el navigation bar de la web view
        addQueryParameter("container_color", "true")

        // Si no se recibe una URL ni un universal link, a la página de webview se le envía una url vacía
        val urlKey = "url"
        val valueForKey = nonEmptyOrNull(intent.data?.getQueryParameter(urlKey))
        addQueryParameter(urlKey, addOrRetrieveExpectedUrl(valueForKey))

        // Oculto el titulo de la página
        addQueryParameter("bar_title", "")
        addQueryParameter("use_web_title", "false")

        // Cambio el estilo del botón de regreso en el Navigation Bar
        addQueryParameter("bar_left_button_style", "back")

        // Evito que el nav_bar tenga color
        addQueryParameter("bar_color", "andes-color-transparent")

        // Color del botón de regresar y del close
        addQueryParameter("bar_content_color", "andes-color-gray-900")

        // Requiere autenticación
        addQueryParameter("authentication_mode", "required")

        // Modo de validación de colaboradores
        addQueryParameter("collaborator_validation_mode", "fend")
    }
}
