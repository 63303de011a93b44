/*
 * Shows a list of release-day options for one payment method, sends the chosen option through the
 * presenter and returns the latest pricing configuration to the caller. onCreate reads the intent
 * extras into fields, then populateViews wires the recycler and the FAQ link. A row click reaches
 * onElementClicked, which wraps the choice for presenter.putFees. The view callbacks
 * releaseDateChanged and releaseDateFailed then refresh the adapter. On back, the stored
 * pricingConfiguration is sent back as a RESULT_OK result under PAYMENT_DATA.
 */
package com.mercadopago.mpos.fcu.setting.releasedays.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.collaborators.CollaboratorScopes
import com.mercadopago.mpos.fcu.setting.releasedays.adapter.ReleaseDaysAdapter
import com.mercadopago.mpos.fcu.setting.releasedays.adapter.ReleaseDaysClickListener
import com.mercadopago.mpos.fcu.setting.releasedays.model.SelectReleaseSettingModel
import com.mercadopago.mpos.fcu.setting.releasedays.presenter.SelectReleaseSettingPresenter
import com.mercadopago.mpos.fcu.setting.releasedays.view.ReleaseDaysView
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.MoneyOptionSelected
import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.PricingConfiguration
import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.ReleaseOptionSelected
import com.mercadopago.payment.flow.fcu.databinding.SelectFeeBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.utils.StringUtils2.empty
import java.util.Locale
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

/**
 * Activity responsible for selecting an option on a recycler list.
 */
class SelectReleaseSettingActivity : PointMvpAbstractActivity<ReleaseDaysView, SelectReleaseSettingPresenter>(), ReleaseDaysView,
    ReleaseDaysClickListener {

    private var id: String? = null
    /**
     * Set only by releaseDateChanged, so it stays null until a change succeeds, and onBackPressed
     * returns it even when null.
     */
    private var pricingConfiguration: PricingConfiguration? = null
    private var paymentId: String? = null
    /**
     * populateViews attaches whatever value this holds when it runs, and the callbacks below touch
     * the adapter only when it is non-null.
     */
    var adapter: ReleaseDaysAdapter? = null
    private var faqUrl: String? = null
    private var faqText: String? = null
    private lateinit var binding: SelectFeeBinding

    override val layoutResourceId: Int
        get() = LayoutRes.activity_select_fee

    override val screenName: String
        get() {
            // Example: id "fees" gives "SETTINGS/PRICING/FEES", and a null id gives just
            // "SETTINGS/PRICING/".
            var value = id?.uppercase(Locale.getDefault())
            value = value ?: ""
            return "$SCREEN_NAME$value"
        }

    override val flowCategory: String get() = "point_payment"

    override fun createPresenter(): SelectReleaseSettingPresenter {
        // If resolving fails, the error is logged, module dependencies are registered again, home
        // navigation is started and resolve is tried once more; a second failure is not caught and
        // propagates.
        val model: SelectReleaseSettingModel = try {
            ServiceLocator.resolve(SelectReleaseSettingModel::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SelectReleaseSettingModel::class.java, null)
        }
        // Uses the same log, register, navigate and retry fallback as the model lookup above.
        val sessionInfoSource: SessionInfoSource = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        }
        return SelectReleaseSettingPresenter(model, sessionInfoSource)
    }

    override val mvpView: ReleaseDaysView
        get() = this

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // populateViews reads binding, so this must have run before it; reading the lateinit
        // earlier throws.
        binding = SelectFeeBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        intent?.apply {
            // Each absent extra falls back to String.empty instead of leaving the field unset.
            this@SelectReleaseSettingActivity.setTitle(if (this.hasExtra(TITLE)) this.getStringExtra(TITLE) else String.empty)

            this@SelectReleaseSettingActivity.id = if (this.hasExtra(ID)) this.getStringExtra(ID) else String.empty
            // paymentId is copied into the MoneyOptionSelected built on every row click.
            this@SelectReleaseSettingActivity.paymentId = if (this.hasExtra(PAYMENT_ID)) this.getStringExtra(PAYMENT_ID) else String.empty
            this@SelectReleaseSettingActivity.faqUrl = if (this.hasExtra(FAQ_URL)) this.getStringExtra(FAQ_URL) else String.empty
            this@SelectReleaseSettingActivity.faqText = if (this.hasExtra(FAQ_TEXT)) this.getStringExtra(FAQ_TEXT) else String.empty
        }
        // Runs after the extras are read, because the FAQ link uses faqText and faqUrl.
        populateViews()
    }

    private fun populateViews() {
        binding.apply {
            //recyclerview
            recyclerView.layoutManager = LinearLayoutManager(this@SelectReleaseSettingActivity)
            recyclerView.adapter = adapter

            //FAQ
            moreInfo.apply {
                text = faqText
                // Opens faqUrl in a web landing titled with the release-days string, with a null
                // URL passed as an empty string; the transition override applies to this launch.
                setOnClickListener {
                    startActivity(
                        WebkitLandingHelper.openWithCross(
                            this@SelectReleaseSettingActivity, faqUrl ?: "", getString(FcuStringIds.core_settings_release_days_title),
                        )
                    )
                    overridePendingTransition(AnimResources.core_slide_in_up, AnimResources.hold)
                }
            }
        }
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed so that it is in place when the activity
        // finishes.
        val intent = Intent()
        intent.putExtra(PAYMENT_DATA, pricingConfiguration)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onElementClicked(paymentMethodId: String, day: Int, configKey: String) {
        // A click with ("visa", 14, "key") and paymentId "p1" becomes [MoneyOptionSelected("p1",
        // [ReleaseOptionSelected("visa", 14, "key")])], so only one option is sent per request.
        var listAux = java.util.ArrayList<ReleaseOptionSelected>()
        listAux.add(ReleaseOptionSelected(paymentMethodId, day, configKey))
        var listMoneyAux = java.util.ArrayList<MoneyOptionSelected>()
        listMoneyAux.add(MoneyOptionSelected(paymentId, listAux))
        presenter.putFees(listMoneyAux)
    }

    override fun releaseDateChanged(pricingConfigurationParameter: PricingConfiguration) {
        // The adapter is updated and redrawn first, and the new configuration is then kept for the
        // back result.
        this.adapter?.apply {
            releaseDateChanged()
            notifyDataSetChanged()
        }
        this.pricingConfiguration = pricingConfigurationParameter
    }

    @SuppressLint("WrongConstant")
    override fun releaseDateFailed() {
        // setCheckedLastSpinner is called on the adapter before it is redrawn, and the stored
        // pricingConfiguration is left as it was.
        this.adapter?.apply {
            setCheckedLastSpinner()
            notifyDataSetChanged()
        }
        // The snackbar is anchored to the constraint_body view and given the negative-feedback
        // fill color from the theme.
        val snackBar = Snackbar.make(findViewById(FcuViewIds.constraint_body), getString(FcuStringIds.core_unknown_error_try_again_later), Snackbar.LENGTH_SHORT)
        snackBar.view.setBackgroundColor(
            ColorTokenResolver.getThemeAttributeData(
                this, AndesColorTokens.andesColorFeedbackFillNegativeLoud
            )
        )
        snackBar.duration = Snackbar.LENGTH_SHORT
        snackBar.show()
    }

    override fun showShield(): Boolean {
        // Returns true when the "settings_rates" collaborator scope is missing.
        return CollaboratorScopes.hasMissingScope("settings_rates")
    }

    companion object {
        /**
         * Prefixed to the uppercased id in screenName.
         */
        private const val SCREEN_NAME = "SETTINGS/PRICING/"

        /**
         * Keys of the intent extras this screen reads; PAYMENT_DATA is the key of the result it
         * returns.
         */
        const val TITLE = "TITLE"
        const val ID = "ID"
        const val PAYMENT_ID = "PAYMENT_ID"
        const val PAYMENT_DATA = "payment_data"
        const val FAQ_URL = "FAQ_URL"
        const val FAQ_TEXT = "FAQ_TEXT"
    }
}
