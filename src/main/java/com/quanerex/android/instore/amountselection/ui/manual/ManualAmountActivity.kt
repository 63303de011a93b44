/*
 * Shows a screen where the user types an amount by hand, checks it against an optional maximum and
 * hands "continue" to a presenter that answers through the AmountView2 callbacks: loading state,
 * checkout, a deep link or a tip screen. The presenter is built from the intent's data URI, the
 * session and the trackers, and it reads the store response that onCreate takes from the intent
 * extras. A feature flag picks one of two input widgets, and every later call reaches that widget
 * through the AmountInputView cast. The widget's callback is attached in onStart and removed in
 * onStop, and validateAmount keeps the continue button in step with the typed text.
 */
package com.quanerex.android.instore.amountselection.ui.manual

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.generics.ViewUtils
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.CallbackDispatcher
import com.quanerex.android.instore.R
import com.quanerex.android.instore.amountselection.ui.AmountTracker2
import com.quanerex.android.instore.amountselection.ui.AmountView2
import com.quanerex.android.instore.amountselection.ui.TextPair
import com.quanerex.android.instore.amountselection.ui.manual.widget.AmountEditText
import com.quanerex.android.instore.amountselection.ui.manual.widget.AmountInputView
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder
import com.quanerex.android.instore.core.tracking.TrackingHelper2
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.Tracker2
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity
import com.quanerex.android.instore.core.utils.ErrorPresenter2
import com.quanerex.android.instore.core.utils.StringUtils2
import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.measureflowtime.di.MeasureFlowTimeModule
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.instore.view.moneyamounteditcomponent.ui.MoneyAmountEditComponent
import com.quanerex.android.instore.view.moneyamounteditcomponent.ui.MoneyAmountEditListener
import com.quanerex.android.instore.manualamount.flag.ManualAmountFeatureFlag
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import java.math.BigDecimal

class ManualAmountActivity : BaseMvpActivity<AmountView2, ManualAmountPresenter>(), AmountView2, MoneyAmountEditListener {

	companion object {
		const val ZERO = 0
	}

	/**
	 * The views below are bound in onCreate after setContentView, so touching them before that
	 * throws an uninitialized lateinit error.
	 */
	lateinit var spinner: View
	lateinit var scrollView: View
	var storeResponse: StoreResponse? = null
	/**
	 * Stays null when the presenter has no subtitle text, which turns off the maximum check in
	 * validateAmount.
	 */
	var maxPrice: BigDecimal? = null
	lateinit var amountEditView: ConstraintLayout
	lateinit var maxPriceLabel: AndesTextView
	lateinit var continueButton: AndesButton
	lateinit var tracker: ManualTracker

	/**
	 * Assigns the tracker field as a side effect and passes the same instance to the presenter.
	 * The `!!` on intent.data throws if the activity was started without a data URI, and the
	 * "title" and "max_price" query parameters become the TextPair.
	 */
	override fun createPresenter() = run {
		val appComponent = ProviderSingleton.getProvider(this) as AppComponent
		tracker = ManualTracker()
		val sessionRepository = SessionManagerUtil.getInstance().sessionRepository as SessionRepositoryImpl
		val data = intent.data!!
		ManualAmountPresenter(
            storeResponse,
            appComponent.amountSelectionInteractor,
            sessionRepository,
            tracker,
            TextPair(data.getQueryParameter("title"), data.getQueryParameter("max_price")),
            AmountTracker2(TrackOrchestrator(arrayOf<Tracker2>(MelidataTracker2())),
				sessionRepository.orCreateSession,
				(TrackingProviderHolder.getTrackingProvider().additionalInfoHolder as TrackAdditionalInfoHolder).orCreate),
            MeasureFlowTimeModule.createMeasureFlowTimeHelper(this@ManualAmountActivity))
	}

	override fun getMvpView(): AmountView2 = this

	override fun showRequestError(throwable: RequestException) {
		ErrorPresenter2.showErrorSnackBar(findViewById<ViewGroup>(R.id.manual_price_layout), null, "ManualAmountActivity", null, null, throwable, null)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate because createPresenter passes this field to the presenter,
        // so the field is filled before the base class gets control.
        storeResponse = intent.getSerializableExtra("store_response") as StoreResponse?
		super.onCreate(savedInstanceState)
		setContentView(R.layout.instore_manual_price)

		scrollView = findViewById(R.id.manual_price_scroll_view)
		spinner = findViewById(R.id.spinner)
		val appComponent = (ProviderSingleton.getProvider(this) as AppComponent)
		// The flag object is built only on the first call and cached on appComponent, so later
		// screens reuse the same instance.
		val featureFlag = appComponent.manualAmountFlag ?: ManualAmountFeatureFlag(appComponent.featureFlagModule.appContext, FeatureFlagChecker).apply {
			appComponent.manualAmountFlag = this
		}

		// Both branches bind a widget into amountEditView and make it visible, and both must
		// implement AmountInputView, because every later call casts to that type.
		if(featureFlag.checker.isFeatureEnabled(featureFlag.context, "is_instore_new_amount_edit_component_enabled", false)) {
			amountEditView = findViewById<MoneyAmountEditComponent>(R.id.newAmountEditText)
			amountEditView.visibility = View.VISIBLE
		} else {
			amountEditView = findViewById<AmountEditText>(R.id.amount_text)
			amountEditView.visibility = View.VISIBLE
		}

		maxPriceLabel = findViewById(R.id.instore_max_price_label)
		continueButton = findViewById(R.id.ins_manual_price_continue)
		AuthenticationFacade.getAccessToken()
		// BigDecimal throws NumberFormatException if the subtitle text is not a plain number, so a
		// malformed value fails onCreate.
		maxPrice = presenter.textHolder.subtitle?.let { BigDecimal(it) }
        // The back action is set only when both the action bar component and a support action bar
        // exist, otherwise nothing happens.
        getComponent(ActionBarComponent::class.java)?.let { actionBarComponent ->
            supportActionBar?.let {
                val backAction = ActionBarType.of("BACK")
                backAction.listener = CallbackDispatcher(this, 24)
                actionBarComponent.setAction(backAction)
            }
        }
		setUpToolbarTitle()
		continueButton.setOnClickListener { presenter.clickToContinue() }
		(amountEditView as AmountInputView).setCurrency(AuthenticationFacade.getSiteId())
		getComponent(PXComponent::class.java)?.setPXLaunchListener(ManualPaymentListener(this))
	}

	/**
	 * Goes straight to the framework back handling and skips the checks in this class's
	 * onBackPressed, which calls it only after those checks pass.
	 */
	override fun showPrices() {
		super.onBackPressed()
	}

	/**
	 * Registered here and cleared in onStop, so the widget reports edits only while the screen is
	 * started.
	 */
	override fun onStart() {
		super.onStart()
		(amountEditView as AmountInputView).setCallback(this)
	}

	/**
	 * Clears the spinner and re-enables input whenever the screen loses focus, so a return to it
	 * never shows a stuck loading state.
	 */
	override fun onPause() {
		super.onPause()
		hideLoading()
	}

	override fun onResume() {
		super.onResume()
		(amountEditView as AmountInputView).focusAndShowKeyboard()
	}

	override fun onStop() {
		super.onStop()
		(amountEditView as AmountInputView).setCallback(null)
	}

	override fun showCheckout(data: CheckoutData, trackingInfo: TrackingInfo, externalConfiguration: ExternalConfiguration) {
		// The `!!` throws if the intent carried no "store_response" extra.
		TrackingHelper2.sendTrack("/instore/amount/calculator/start_checkout", TrackingInfo.getOrDefault(storeResponse!!.trackingInfo).unknownEntries)
		getComponent(PXComponent::class.java).launchLazyPaymentFlow(data, trackingInfo, externalConfiguration)
	}

	override fun showDeepLink(deepLink: String, additionalInfo: AdditionalInfo, trackingInfo: TrackingInfo) {
		val intent = SafeIntent(this, Uri.parse(deepLink))
		intent.putExtra("additional_info", additionalInfo)
		intent.putExtra("tracking_info", trackingInfo)
		startActivity(intent)
	}

	/**
	 * Disables both the input and the button while loading so no second continue can start, and
	 * hideLoading undoes each step in the same order.
	 */
	override fun showLoading() {
		spinner.visibility = View.VISIBLE
		(amountEditView as AmountInputView).disable()
		continueButton.isEnabled = false
		ViewUtils.fadeOut(scrollView)
	}

	override fun hideLoading() {
		spinner.visibility = View.GONE
		(amountEditView as AmountInputView).enable()
		continueButton.isEnabled = true
		ViewUtils.fadeIn(scrollView)
	}

	override fun showOpenAmountMessage(openAmountMessage: String) {
		maxPriceLabel.text = openAmountMessage
		maxPriceLabel.visibility = View.VISIBLE
	}

	override fun showTopMessage(message: String) {
		findViewById<AndesTextView>(R.id.instore_manual_price_info_title).apply {
			text = message
			visibility = View.VISIBLE
			setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@ManualAmountActivity, R.drawable.instore_icon_info_yellowblue_light), null, null, null)
		}
	}

	override fun showHeader(title: String?) {
		findViewById<AndesTextView>(R.id.instore_manual_price_header_title).apply {
			text = title
			visibility = View.VISIBLE
		}
	}

	override fun showEmptyState() {
	}

	override fun showTitle(title: String?) {
		supportActionBar?.title = title ?: getString(R.string.instore_manual_price_title)
	}

	override fun closeView() {
		(amountEditView as AmountInputView).playEntryAnimation()
	}

	/**
	 * With maxPrice 100, "150" disables the button and turns the label red, while "80" enables it
	 * with the gray color. Empty text only disables the button and leaves the color alone.
	 * Non-numeric text, or a null maxPrice, leaves the button enabled for any text that is not
	 * empty.
	 */
	fun validateAmount(newAmount: CharSequence) {
		val amountReceived = newAmount.isNotEmpty()
		continueButton.isEnabled = amountReceived
		if (maxPrice != null && amountReceived && StringUtils2.isNumeric(newAmount.toString())) {
			val lessAvailable = maxPrice!! >= newAmount.toString().toBigDecimal()
			continueButton.isEnabled = amountReceived && lessAvailable
			maxPriceLabel.setTextColor(ColorTokenResolver.getThemeAttributeData(this, if (lessAvailable) AndesColorTokens.andesColorGraySolid550 else AndesColorTokens.andesColorRed500))
		}
	}

	override fun showTipSelection(parcelable: StoreResponse) {
		// The same request code is checked in onActivityResult to recognise the answer from this
		// tip screen.
		startActivityForResult(SafeIntent(this, Uri.parse(getString(R.string.instore_tip_deepLink))).apply {
			putExtra("store_response", parcelable)
		}, 8293)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only these two result codes are forwarded to the caller and close this screen, so with
		// any other result the user stays here on the amount entry.
		if (8293 == requestCode && (RESULT_OK == resultCode || 666 == resultCode)) {
			setResult(resultCode, data)
			finish()
		}
	}

	/**
	 * Adds the PX and action-bar behaviours after the base class has registered its own, and
	 * returns the base result unchanged.
	 */
	override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) = super.onBehavioursCreated(behaviourCollection).also {
		behaviourCollection.addBehaviour(PXBehaviour())
		ToStringAppender.attachActionBarBehaviour(ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")), behaviourCollection)
	}

	override fun trackScreen() {
		// The path stays the same on every call, and the data comes from the presenter's store
		// tracking info, so a null store response throws here.
		MeliDataTracker.trackView(null)
			.withApplicationContext("instore")
			.setPath("/instore/amount/calculator")
			.withData(TrackingHelper2.appendTrackingData(TrackingHelper2.appendTrackingData(TrackingInfo.getOrDefault(presenter.storeResponse!!.trackingInfo).unknownEntries, true), true))
			.send()
	}

	override fun onBackPressed() {
		val request = presenter.pendingRequest
		// Back is ignored while a request is running or the presenter is busy
		if ((request == null || request.isCancelled) && !presenter.isProcessing) {
			// When back is allowed, it is tracked and then routed through the presenter's view to
			// showPrices, which runs the default back handling.
			TrackingHelper2.sendTrack("/instore/amount/calculator/back", TrackingInfo.getOrDefault(presenter.storeResponse!!.trackingInfo).unknownEntries)
			presenter.view.showPrices()
		}
	}
}
