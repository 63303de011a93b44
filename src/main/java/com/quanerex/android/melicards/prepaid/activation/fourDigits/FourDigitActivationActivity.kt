/*
 * Collects the last four digits of a card in four separate input fields and hands them to a
 * presenter for validation, showing a title, spinner, loading frame, snackbar errors or a redirect
 * as the view callbacks are invoked. The presenter is built with a new interactor and its load()
 * runs on every onStart and on each retry. setupInputWatchers wires a text watcher to every field
 * and a key listener to the last three, each given its neighbouring field. When the joined text of
 * the four fields reaches exactly four characters, onEvent asks the presenter to validate it.
 * Slide transitions run in on setup and out on finish.
 */
package com.quanerex.android.melicards.prepaid.activation.fourDigits

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.Toolbar
import android.view.View
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour.Builder as ActionBarBehaviourBuilder
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.commons.textwatchers.DigitFocusKeyListener
import com.quanerex.android.melicards.prepaid.commons.textwatchers.MeliCardsCustomTextWatcher
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.utils.DeepLinkNavigator
import com.quanerex.android.ui.widgets.MeliSnackbar
import kotlinx.android.synthetic.main.melicards_activity_four_digit_activation.*

@SuppressLint("GoogleAppIndexingApiWarning")
class FourDigitActivationActivity : PrepaidBaseActivity2(), FourDigitActivationView {

    companion object

    override fun createPresenter() = FourDigitActivationPresenter(FourDigitActivationInteractor())

    override fun getMvpView(): FourDigitActivationView = this

    override fun showTitle(title: String?) {
        tvLastFourDigitsTitle?.text = title
    }

    // Each text watcher gets its field, the following field (null for the fourth) and that
    // position's digit label; each key listener gets its field and the preceding one, with true
    // passed only for the fourth.
    override fun setupInputWatchers() {
        prepareInput()
        firstEtLastFour?.requestFocus()
        firstEtLastFour.addTextChangedListener(MeliCardsCustomTextWatcher(firstEtLastFour, secondEtLastFour, tvLastFourFirstDigit))
        secondEtLastFour.addTextChangedListener(MeliCardsCustomTextWatcher(secondEtLastFour, thirdEtLastFour, tvLastFourSecondDigit))
        thirdEtLastFour.addTextChangedListener(MeliCardsCustomTextWatcher(thirdEtLastFour, fourthEtLastFour, tvLastFourThirdDigit))
        fourthEtLastFour.addTextChangedListener(MeliCardsCustomTextWatcher(fourthEtLastFour, null, tvLastFourFourthDigit))
        secondEtLastFour?.setOnKeyListener(DigitFocusKeyListener(secondEtLastFour, firstEtLastFour, false))
        thirdEtLastFour?.setOnKeyListener(DigitFocusKeyListener(thirdEtLastFour, secondEtLastFour, false))
        fourthEtLastFour?.setOnKeyListener(DigitFocusKeyListener(fourthEtLastFour, thirdEtLastFour, true))
    }

    // Checks on every watcher event, so validation is requested only at exactly four characters;
    // with "1","2","3","" the length is 3 and nothing happens.
    fun onEvent(event: MeliCardsCustomTextWatcher.CustomTextWatcherEvent) {
        if (getLastFourDigits().length == 4) {
            (presenter as FourDigitActivationPresenter).validateLastFourDigits(getLastFourDigits())
        }
    }

    // Runs on every start, so coming back to the screen reloads the presenter's data.
    override fun onStart() {
        super.onStart()
        (presenter as FourDigitActivationPresenter).load()
    }

    // GONE rather than INVISIBLE, so the hidden spinner takes up no layout space.
    override fun showSpinner(isVisible: Boolean) {
        spinnerValidationFourDigits.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showErrorMessage(errorMessage: String) {
        showSnackbar(errorMessage)
    }

    @SuppressLint("Range")
    fun showSnackbar(errorMessage: CharSequence) {
        MeliSnackbar.make(rootContainer, errorMessage, Snackbar.LENGTH_LONG,
                2).show()
    }


    override fun openRedirectUrl(redirectUrl: String) {
        DeepLinkNavigator.navigate(this, DeepLinkNavigator.createIntent(this, redirectUrl),
                redirectUrl, javaClass.name)
    }

    // Empties the inputs and shows the loading frame, which hosts the error; retrying calls the
    // same load() as onStart.
    override fun showRetryError(retryString: Int?) {
        clearFields()
        showLoading(true)
        DialogUtils.showError(retryString, frameLoading, object : DialogUtils.ErrorRetryListener {
            override fun onRetry() {
                (presenter as FourDigitActivationPresenter).load()
            }

        })
    }

    override fun showLoading(isLoading: Boolean) {
        frameLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_four_digit_activation)
        setupToolbar()
    }

    // The current action bar is handled before the toolbar replaces it, then the new one is
    // configured.
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbarFourDigits)
        supportActionBar?.d()
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.let {
            it.c(false)
            it.b(true)
            it.a(true)
        }
        // The toolbar's navigation button closes the screen through the overridden finish().
        toolbar?.setNavigationOnClickListener {
            finish()
        }
        // Entering slides this screen in from the right.
        overridePendingTransition(R.anim.melicards_slide_in_from_right, R.anim.melicards_slide_out_to_left)
    }

    // Adds a BACK item to the action bar on top of the base class's behaviours.
    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        val behaviour = ActionBarBehaviourBuilder()
                .withActionItem(ActionBarType.of("BACK"))
                .build()
        behaviourCollection.addBehaviour(behaviour)

    }

    // Joins the fields in order; empty fields add nothing, so the length counts only typed
    // characters.
    private fun getLastFourDigits() = firstEtLastFour.text.toString() + secondEtLastFour.text.toString() + thirdEtLastFour.text.toString() + fourthEtLastFour.text.toString()

    override fun getTrackingPath(): String {
        return "/prepaid/activation/last_digits"
    }

    // Same path as getTrackingPath, uppercased with a trailing slash.
    override fun getTrackingPathUpper(): String {
        return "/PREPAID/ACTIVATION/LAST_DIGITS/"
    }

    // Informs the base class after finishing and plays the reverse slide, mirroring the entry in
    // setupToolbar.
    override fun finish() {
        super.finish()
        PrepaidBaseActivity2.onActivityFinished(this)
        overridePendingTransition(R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right)
    }

    // Resets all four inputs and returns focus to the first so the digits can be typed again from
    // the start.
    private fun clearFields() {
        firstEtLastFour?.setText("")
        secondEtLastFour?.setText("")
        thirdEtLastFour?.setText("")
        fourthEtLastFour?.setText("")
        firstEtLastFour?.requestFocus()
    }
}
