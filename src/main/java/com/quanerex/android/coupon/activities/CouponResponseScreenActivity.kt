/*
 * Shows the outcome of verifying a coupon code that CouponActivity passes in through intent
 * extras, together with a title, the auto-send flag and the campaign brand. On a first creation
 * with a code, onCreate asks CouponResponseScreenViewModel to verify it and binds the response
 * when the coupon LiveData emits. After recreation it rebinds the response saved under "state"
 * instead. bindResponse fills the image, title, subtitle and up to three deeplink buttons from the
 * response content, then sends a tracking event whose path depends on the response status.
 */
package com.quanerex.android.coupon.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.coupon.CouponIds
import com.quanerex.android.coupon.CouponLayouts
import com.quanerex.android.coupon.CouponMiscResources
import com.quanerex.android.coupon.CouponStrings
import com.quanerex.android.coupon.core.BaseMVVMActivity
import com.quanerex.android.coupon.core.BaseViewModel
import com.quanerex.android.coupon.dtos.ActionButton
import com.quanerex.android.coupon.dtos.CouponBodyParams
import com.quanerex.android.coupon.dtos.CouponResponse
import com.quanerex.android.coupon.tracking.CouponTrackingHelper
import com.quanerex.android.coupon.utils.CouponResourceListener
import com.quanerex.android.coupon.utils.CouponStringUtils
import com.quanerex.android.coupon.viewmodel.CouponResponseScreenViewModel
import com.quanerex.android.coupon.viewmodel.CouponResponseScreenViewModelFactory
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.melidata.MeliDataTracker

class CouponResponseScreenActivity : BaseMVVMActivity<CouponResponseScreenViewModel>() {

    var titleView: AndesTextView? = null
    var subtitleView: AndesTextView? = null
    var tycButton: AndesButton? = null
    var primaryButton: AndesButton? = null
    var secondaryButton: AndesButton? = null
    var couponResponse: CouponResponse? = null
    var imageView: ImageView? = null
    /**
     * Holds the last response so onSaveInstanceState can store it and a recreated screen can
     * rebind it without verifying again.
     */
    var savedState: CouponResponseState? = null
    var extraTitle: String? = null
    var couponCode: String? = null
    var appVersion: String? = null

    /**
     * Wrapper serialized with Gson under the "state" key of the saved bundle.
     */
    class CouponResponseState(val response: CouponResponse)

    companion object {
        const val defaultCode = 0
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(this, CouponResponseScreenViewModelFactory()).get(CouponResponseScreenViewModel::class.java)
    }

    override fun getLayoutResourceId(): Int = CouponLayouts.coupon_activity_response

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            if (savedInstanceState.containsKey("state")) {
                savedState = Gson().fromJson(
                    savedInstanceState.getString("state"),
                    CouponResponseState::class.java
                )
            }
        }
        // Title passed by CouponActivity; missing extras leave it null.
        intent.extras?.let { bundle ->
            extraTitle = bundle.getString("COUPON_EXTRAS_TITLE")
        }
        imageView = findViewById(CouponIds.imageResponse)
        titleView = findViewById(CouponIds.title)
        subtitleView = findViewById(CouponIds.subtitle)
        tycButton = findViewById(CouponIds.termsLink)
        primaryButton = findViewById(CouponIds.actionPrimary)
        secondaryButton = findViewById(CouponIds.actionSecondary)
        val contentRoot = findViewById<ViewGroup>(CouponIds.containerResponse)
        // Falls back to the coupon_title_activity string when no non-empty title was passed.
        if (CouponStringUtils.isNotEmpty(extraTitle)) {
            actionBar?.title = extraTitle
        } else {
            actionBar?.title = getString(CouponStrings.coupon_title_activity)
        }
        val density = resources.displayMetrics.density
        // At density 1.5 or lower the image is hidden and bindResponse then skips loading it; at
        // density 2.0 it stays as laid out.
        if (density <= 1.5) {
            imageView?.visibility = View.GONE
        }

        // A missing code extra becomes an empty string, which sends the screen down the no-request
        // branch below.
        couponCode = intent.extras?.getString("COUPON_RESPONSE_SCREEN_EXTRAS_CODE").orEmpty()
        val application = this.application
        var version: String? = null
        try {
            version = application.applicationContext.packageManager.getPackageInfo(application.applicationContext.packageName, 0).versionName
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        appVersion = version

        // Verification runs only on a first creation with a code. A restored screen rebinds
        // savedState, and with neither, the layout is shown with nothing bound.
        if (savedState == null && CouponStringUtils.isNotEmpty(couponCode)) {
            showLoadingView()
            val viewModel = ViewModelProvider(this, CouponResponseScreenViewModelFactory()).get(CouponResponseScreenViewModel::class.java)
            viewModel.getCoupon().observe(this, Observer {
                // savedState is set before binding, so a screen recreated after the response
                // arrived restores it instead of verifying again.
                savedState = CouponResponseState(it)
                showLayoutView()
                bindResponse(it)
            })
            // The auto-send flag defaults to false without extras. The brand is an empty string
            // only when there are no extras at all; getString gives null when extras exist without
            // that key.
            viewModel.verifyCode(
                couponCode.orEmpty(),
                MobileDeviceProfileSession.getDeviceId(this),
                "android",
                appVersion.orEmpty(),
                CouponBodyParams(
                    intent.extras?.getBoolean("COUPON_RESPONSE_SCREEN_EXTRAS_IS_AUTO_SENDABLE") ?: false,
                    if (intent.extras != null) intent.extras!!.getString("COUPON_RESPONSE_SCREEN_EXTRAS_CAMPAIGN_BRAND") else ""
                )
            )
        } else {
            showLayoutView()
            savedState?.let {
                bindResponse(it.response)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        CouponMiscResources.coupon_empty.takeIf { it != 0 }?.let { menuInflaterId ->
            menuInflater.inflate(menuInflaterId, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current savedState as JSON for onCreate to read back.
        outState.putString("state", Gson().toJson(savedState))
        super.onSaveInstanceState(outState)
    }

    @Suppress("MagicNumber")
    fun bindResponse(couponResponse: CouponResponse) {
        this.couponResponse = couponResponse
        // A response without content binds nothing and sends no tracking event.
        couponResponse.content?.let { content ->
            content.asset?.let { asset ->
                if (CouponStringUtils.isNotEmpty(asset.type) &&
                    asset.type == "image"
                ) {
                    val url: String = asset.value
                    // return@let leaves only the asset block. A hidden image view or an empty url
                    // skips the image, while the title, subtitle, buttons and tracking still run.
                    if (imageView != null &&
                        imageView?.visibility == View.GONE ||
                        !CouponStringUtils.isNotEmpty(url)
                    ) {
                        return@let
                    }
                    imageView?.visibility = View.VISIBLE
                    if (imageView != null) {
                        val loader = com.quanerex.android.on.demand.resources.core.b.c()
                        loader.g(url)
                        loader.f(CouponResourceListener())
                        loader.c(imageView!!)
                    }
                }
            }
            val title = content.title
            // Title and subtitle are shown only for non-empty text; otherwise each view keeps its
            // layout visibility.
            if (titleView != null && title != null && title != "") {
                titleView?.visibility = View.VISIBLE
                titleView?.text = title
            }
            val subtitle = content.subtitle
            if (subtitleView != null && subtitle != null && subtitle != "") {
                subtitleView?.visibility = View.VISIBLE
                subtitleView?.text = subtitle
            }
            // Each button is shown only when the response defines it.
            bindButton(primaryButton, content.primaryButton)
            bindButton(secondaryButton, content.secondaryButton)
            bindButton(tycButton, content.tycButton)
            // Event data from the response is copied, and the copy is masked by
            // CouponTrackingHelper before being attached. With no event data, the event is sent
            // without data on the path from getTrackingPath.
            val data = HashMap<String, String?>()
            val path = getTrackingPath()
            if (content.eventData != null) {
                data.putAll(content.eventData)
            }
            val copyOfData = HashMap<String, String?>()
            copyOfData.putAll(data)
            val builder = MeliDataTracker.f(path.lowercase())
            if (!copyOfData.isEmpty()) {
                CouponTrackingHelper.maskEmailCode(copyOfData)
                builder.withData(copyOfData)
            }
            builder.send()
        }
    }

    /**
     * Only a status of exactly success maps to /coupon/success; any other status, a null one, or
     * no response yet gives /coupon/error.
     */
    fun getTrackingPath(): String {
        return if (CouponStringUtils.isNotEmpty(couponResponse?.status) && couponResponse?.status == "success") {
            "/coupon/success"
        } else "/coupon/error"
    }

    /**
     * A null actionButton leaves the button as laid out. A click builds a SafeIntent for the
     * parsed deeplink and starts it; an action without a deeplink makes the click do nothing.
     */
    fun bindButton(button: AndesButton?, actionButton: ActionButton?) {
        if (actionButton != null) {
            button!!.visibility = View.VISIBLE
            button.text = actionButton.text
            button.setOnClickListener {
                actionButton.deeplink?.let { deeplink ->
                    val intentMe: Intent = SafeIntent(
                        this@CouponResponseScreenActivity,
                        Uri.parse(deeplink)
                    )
                    startActivity(intentMe)
                }
            }
        }
    }
}
