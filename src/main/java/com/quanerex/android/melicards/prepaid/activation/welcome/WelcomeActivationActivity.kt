/*
 * Shows the prepaid card welcome activation screen. onStart asks the presenter to load the screen
 * data. The WelcomeActivationContract methods then fill in the texts, the shipping info, the "not
 * received" button, and the loading and error states. Every link in the data opens through
 * DeepLinkNavigator, and finishAndOpenUrl closes this screen first. An image is fetched on demand
 * in onCreate, and fetch failures go to CrashTracker through onOnDemandFetchError.
 */
package com.quanerex.android.melicards.prepaid.activation.welcome

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.constraint.ConstraintSet
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.errors.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.activation.model.ShippingInfo
import com.quanerex.android.melicards.prepaid.activation.model.WelcomeActivationDTO
import com.quanerex.android.melicards.prepaid.commons.ondemand.CardCellBinder
import com.quanerex.android.melicards.prepaid.commons.ondemand.ImageFetcher
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.utils.DeepLinkNavigator
import kotlinx.android.synthetic.main.melicards_activity_welcome_activation.*

@SuppressLint(value = ["GoogleAppIndexingApiWarning"])
class WelcomeActivationActivity : PrepaidBaseActivity2(), WelcomeActivationContract, CardCellBinder {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_welcome_activation)
        // Plays the entering slide animation. finish plays the same slides in the opposite
        // direction, so the two calls stay paired.
        overridePendingTransition(R.anim.melicards_slide_in_from_right, R.anim.melicards_slide_out_to_left)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.melicards_primary_light)))
        supportActionBar?.setElevation(0F)
        fetchMaritalStatusImage()
    }

    private fun fetchMaritalStatusImage() {
        val imageUrl = getString(R.string.melicards_image_activation_marital_status_user_card)
        // Passes this activity, which implements CardCellBinder, so fetch failures can reach
        // onOnDemandFetchError.
        ImageFetcher.fetch(imageUrl, this)
    }

    override fun onStart() {
        super.onStart()
        (presenter as WelcomeActivationPresenter).retrieveWelcomeActivationScreen()
    }

    override fun createPresenter(): WelcomeActivationPresenter = WelcomeActivationPresenter(WelcomeActivationRepository())

    override fun getViewContract(): WelcomeActivationContract = this

    override fun showWelcomeActivation(prepaidWelcomeActivationDTO: WelcomeActivationDTO) {
        // The layout's default image stays when withIdentity is true and is swapped only when it
        // is false.
        if (!prepaidWelcomeActivationDTO.withIdentity) {
            ivWelcomeActivation.setImageResource(R.drawable.melicards_img_welcome_with_dni)
        }

        tvWelcomeText1.text = prepaidWelcomeActivationDTO.text1
        tvWelcomeText2.text = prepaidWelcomeActivationDTO.text2
        btStartWelcomeActivation.text = prepaidWelcomeActivationDTO.link.label
        // The listener captures the DTO, and openUrl ignores a null url.
        btStartWelcomeActivation.setOnClickListener { openUrl(prepaidWelcomeActivationDTO.link.url) }
    }

    override fun adjustStartButtonMargin() {
        val margin = resources.getDimension(R.dimen.melicards_welcome_start_bt_no_shipping_margin_bottom).toInt()
        // clone copies the layout's current constraints, and the old bottom constraint is cleared
        // before the button is reattached to the parent bottom with the new margin. Nothing on
        // screen changes until applyTo runs.
        ConstraintSet().apply {
            clone(constraintLayoutBackground)
            clear(btStartWelcomeActivation.id, ConstraintSet.BOTTOM)
            connect(btStartWelcomeActivation.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, margin)
            applyTo(constraintLayoutBackground)
        }
    }

    override fun showShippingInfo(shippingInfo: ShippingInfo, concatenatedShippingInfo: String) {
        val part1 = shippingInfo.part1
        tvWelcomePart1.text = part1?.text
        val spannableString = SpannableString(concatenatedShippingInfo)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                openUrl(shippingInfo.part3?.url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the underline that ClickableSpan draws by default, so only the colour
                // marks the link.
                ds.isUnderlineText = false
            }
        }

        // The link colour and click target cover the text from index part2.length to the end. For
        // example, if part2 has 9 characters and the concatenated string has 16, indices 9 to 15
        // become the link. If part2's text is null, no span is set and the whole text stays plain
        // and unclickable.
        shippingInfo.part2?.text
            ?.let {
                spannableString.setSpan(clickableSpan, it.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.ui_components_secondary_color))
                    , it.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }


        tvWelcomePart2.text = spannableString
        // Without LinkMovementMethod the ClickableSpan never receives taps. The transparent
        // highlight hides the background that would otherwise flash on press.
        tvWelcomePart2.movementMethod = LinkMovementMethod.getInstance()
        tvWelcomePart2.highlightColor = Color.TRANSPARENT
    }

    override fun showHaveNotReceivedButton(shippingInfo: ShippingInfo) {
        // Only this method makes the button visible. Its label and target both come from part3.
        btHaveNotReceivedYet.visibility = View.VISIBLE
        btHaveNotReceivedYet.text = shippingInfo.part3?.label
        btHaveNotReceivedYet.setOnClickListener { openUrl(shippingInfo.part3?.url) }
    }

    fun openUrl(url: String?) {
        // A null url does nothing. The activity class name is passed along with the intent.
        url?.let { DeepLinkNavigator.navigate(this, DeepLinkNavigator.createIntent(this, it), it, javaClass.name) }
    }

    override fun finishAndOpenUrl(url: String?) {
        // Closing first runs the reverse slide animation defined in finish, and then the new
        // destination opens.
        finish()
        url?.let { DeepLinkNavigator.navigate(this, DeepLinkNavigator.createIntent(this, it), it, javaClass.name) }
    }

    override fun setToolbarTitle(title: String?) {
        supportActionBar?.title = title
    }

    override fun setLoading(loading: Boolean) {
        frameLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showError(error: Int?) {
        // The loading frame is kept visible because it hosts the error view. The retry action
        // reruns the same screen load that onStart triggers.
        frameLoading.visibility = View.VISIBLE
        DialogUtils.showError(error, frameLoading, (presenter as WelcomeActivationPresenter)::retrieveWelcomeActivationScreen)
    }

    companion object {
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right)
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.add(ActionBarBehaviour.Builder()
            .withActionItem(ActionBarType.of("BACK"))
            .build())
    }

    override fun onOnDemandFetchError(icon: String, throwable: Throwable?) {
        // Appends the throwable message directly after the activity name. A null throwable adds
        // the text "null".
        CrashTracker.track(TrackableException("$icon failed when being fetched OnDemand in WelcomeActivationActivity${throwable?.message}"))
    }

    override fun onRetry() {

    }

    // The screen path and tracking path are fixed strings that differ in case and in the trailing
    // slash.
    override fun getScreenPath(): String = "/prepaid/activation"
    override fun getTrackingPath(): String = "/PREPAID/ACTIVATION/"

}
