package com.mercadopago.payment.flow.fcu.module.error.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.databinding.ActivityViewErrorBinding
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.payment.flow.fcu.module.error.analytics.ErrorAnalytics
import com.mercadopago.payment.flow.fcu.module.error.presenter.ViewErrorPresenter
import com.mercadopago.payment.flow.fcu.module.error.view.ErrorView2
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParam

/**
 * The payment flow's error screen: it shows the ViewErrorModel it is started with (image, title,
 * message and up to two buttons) and lets the presenter turn each button's action into the next
 * step. Flows that need their own presenter subclass it and override createPresenter.
 */
open class ViewErrorActivity : PointMvpAbstractActivity<ErrorView2, ViewErrorPresenter>(), ErrorView2 {

    lateinit var binding: ActivityViewErrorBinding

    protected lateinit var viewErrorModel: ViewErrorModel

    protected var isIntegrationFlow: Boolean = false

    override fun getLayoutResourceId(): Int = LayoutRes.activity_view_error

    override fun getMvpView(): ErrorView2 = this

    override fun createPresenter(): ViewErrorPresenter = ViewErrorPresenter(
        ServiceLocator.resolve(FlowNavigator::class.java, null),
        ServiceLocator.resolve(FlowStateRepository::class.java, null),
        ErrorAnalytics()
    )

    override fun onBindToView(view: View) {
        binding = ActivityViewErrorBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model: ViewErrorModel? = intent.getParcelableExtra(EXTRA_VIEW_ERROR_MODEL)
        if (model == null) {
            // Nothing to show: the screen was started without its model.
            finish()
            return
        }
        viewErrorModel = model
        isIntegrationFlow = intent.getBooleanExtra(EXTRA_INTEGRATION_FLOW, false)
        setupView(model)
        if (savedInstanceState == null) {
            presenter.trackErrorView(model)
        }
    }

    override fun setupView(model: ViewErrorModel) {
        with(binding) {
            errorViewTitle.text = model.errorTitle
            errorViewMessage.text = model.errorMessage
            model.errorImage?.let { name ->
                val image = resources.getIdentifier(name, "drawable", packageName)
                if (image != 0) errorViewImage.setImageResource(image)
            }
            errorViewPrimaryButton.text = model.errorPrimaryButton.text
            errorViewPrimaryButton.setOnClickListener { onPrimaryAction(this@ViewErrorActivity) }
            val secondary = model.errorSecondaryButton
            if (secondary != null) {
                errorViewSecondaryButton.visibility = View.VISIBLE
                errorViewSecondaryButton.text = secondary.text
                errorViewSecondaryButton.setOnClickListener { onSecondaryAction(this@ViewErrorActivity) }
            } else {
                errorViewSecondaryButton.visibility = View.GONE
            }
            errorViewClose.setOnClickListener { finishView() }
        }
    }

    private fun runAction(button: ErrorScreenButton, source: View?) {
        presenter.getAction(button, isIntegrationFlow).onClick(source)
    }

    override fun finishView() {
        finish()
    }

    override fun goToConfigs() {
        launchDeepLink(Uri.parse(POINT_SETTINGS_DEEP_LINK))
        finish()
    }

    override fun goToActivitiesDeepLink(deepLink: String?) {
        deepLink?.let { launchDeepLink(Uri.parse(it)) }
        finish()
    }

    /** The card is read again on the screen before this one, so closing this one goes back to it. */
    override fun goToCardRead() {
        finish()
    }

    override fun launchDeepLink(uri: Uri) {
        startActivity(DeepLinkNavigator.buildIntent(this, uri))
    }

    override fun launchIntent(intent: Intent) {
        startActivity(intent)
    }

    /** Opens [url] in the app's web view, titled with the string [requestCode] names. */
    override fun launchDeeplinkByUrl(url: String, requestCode: Int) {
        val deepLink = DeepLinkBuilder().apply {
            schema = WEBVIEW_SCHEMA
            host = WEBVIEW_HOST
            addParam(DeepLinkParam.UrlParam, url)
            addParam(DeepLinkParam.BarTitleParam, Uri.encode(getString(requestCode)))
        }.build()
        launchDeepLink(Uri.parse(deepLink))
    }

    companion object {
        const val EXTRA_VIEW_ERROR_MODEL = "view_error_model"
        const val EXTRA_INTEGRATION_FLOW = "is_integration_flow"
        private const val POINT_SETTINGS_DEEP_LINK = "mercadopago://point_settings"
        private const val WEBVIEW_SCHEMA = "mercadopago://"
        private const val WEBVIEW_HOST = "webview/"

        /** Shows [model] on the error screen. */
        @JvmStatic
        fun start(context: Context, model: ViewErrorModel, isIntegrationFlow: Boolean) {
            context.startActivity(createIntent(context, model, isIntegrationFlow))
        }

        @JvmStatic
        fun createIntent(context: Context, model: ViewErrorModel, isIntegrationFlow: Boolean): Intent =
            Intent(context, ViewErrorActivity::class.java)
                .putExtra(EXTRA_VIEW_ERROR_MODEL, model)
                .putExtra(EXTRA_INTEGRATION_FLOW, isIntegrationFlow)

        /** Runs the primary button's action; returns Unit, as a Function0 of the action does. */
        @JvmStatic
        fun onPrimaryAction(activity: ViewErrorActivity): Any {
            activity.runAction(activity.viewErrorModel.errorPrimaryButton, activity.binding.errorViewPrimaryButton)
            return Unit
        }

        /** Runs the secondary button's action, when the screen has one; returns Unit. */
        @JvmStatic
        fun onSecondaryAction(activity: ViewErrorActivity): Any {
            activity.viewErrorModel.errorSecondaryButton?.let {
                activity.runAction(it, activity.binding.errorViewSecondaryButton)
            }
            return Unit
        }
    }
}
