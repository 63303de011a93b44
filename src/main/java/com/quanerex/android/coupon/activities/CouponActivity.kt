/*
 * Lets a logged-in user type a coupon code, or takes one from a deep link, and hands it to
 * CouponResponseScreenActivity for verification. onCreate binds the field and button, and
 * CouponInputTextWatcher keeps the button enabled only for usable input. onResume checks login and
 * calls loadIntentData, which reads code and campaign_brand from the launching URI. When either is
 * present, it requests configuration from CouponViewModel and forwards to the response screen once
 * the coupon LiveData emits. Each resume also sends a tracking event built from these fields.
 */
package com.quanerex.android.coupon.activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.coupon.CouponIds
import com.quanerex.android.coupon.CouponLayouts
import com.quanerex.android.coupon.CouponMiscResources
import com.quanerex.android.coupon.CouponStrings
import com.quanerex.android.coupon.core.BaseMVVMActivity
import com.quanerex.android.coupon.core.BaseViewModel
import com.quanerex.android.coupon.dtos.CouponInputResponse
import com.quanerex.android.coupon.tracking.CouponTrackingHelper
import com.quanerex.android.coupon.utils.CouponStringUtils
import com.quanerex.android.coupon.viewmodel.CouponViewModel
import com.quanerex.android.coupon.viewmodel.CouponViewModelFactory
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.melidata.MeliDataTracker
import org.apache.commons.lang3.StringUtils

class CouponActivity : BaseMVVMActivity<CouponViewModel>() {

    /**
     * Bound in onCreate; CouponInputTextWatcher reads both through the activity to re-evaluate the
     * button on each edit.
     */
    var codeInput: AndesTextfield? = null
    var verifyButton: AndesButton? = null
    var customTitle: String? = null
    var isAutoSendable: Boolean = false
    /**
     * campaignBrand and couponCode stay null unless loadIntentData finds a non-empty query value;
     * they then decide whether a config request is made and which keys go into the onResume
     * tracking data.
     */
    var campaignBrand: String? = null
    var appVersion: String? = null
    var couponCode: String? = null

    /**
     * Target type for the JSON stored under the "state" key of the saved bundle.
     */
    class CouponInputState(response: CouponInputResponse)

    companion object {
        const val defaultCode = 0
    }

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(this, CouponViewModelFactory()).get(CouponViewModel::class.java)

    override fun getLayoutResourceId(): Int = CouponLayouts.coupon_activity_insert_coupon

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && savedInstanceState.containsKey("state")) {
            Gson().fromJson(
                savedInstanceState.getString("state"),
                CouponInputState::class.java
            )
        }

        if (!AuthenticationFacade.isUserLogged()) {
            redirectToLogin()
        }

        val contentRoot: ViewGroup = findViewById(CouponIds.containerInput)
        codeInput = findViewById(CouponIds.codeTextField)
        verifyButton = findViewById(CouponIds.verifyCodeButton)

        // The watcher calls back into updateVerifyButton on every text change, so the button
        // follows the current input.
        codeInput?.setTextWatcher(CouponInputTextWatcher(this))
        verifyButton?.setOnClickListener {
            val intent = SafeIntent(this, CouponResponseScreenActivity::class.java)
            intent.putExtra("COUPON_RESPONSE_SCREEN_EXTRAS_CODE", codeInput?.text)
            intent.putExtra("COUPON_EXTRAS_TITLE", customTitle)
            startActivity(intent)
        }

        val density = getResources().getDisplayMetrics().density

        // On screens with density 1.0 or lower, such as 0.75, the keyboard is requested visible
        // and the window pans instead of resizing; a density of 2.0 keeps the default mode.
        if (density <= 1) {
            getWindow()
                .setSoftInputMode(
                    (
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                            or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    )
                )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        CouponMiscResources.coupon_empty.takeIf { it != 0 }?.let { menuInflaterId ->
            menuInflater.inflate(menuInflaterId, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard for whichever view has focus when the screen is left; with no focused
        // view nothing is done.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // A logged-in user gets the form shown and the deep-link data processed; otherwise the
        // login flow is started.
        val logged: Boolean = AuthenticationFacade.isUserLogged()
        if (logged) {
            showLayoutView()
            loadIntentData()
        } else if (AuthenticationFacade.isUserLogged()) {
            loadIntentData()
        } else {
            redirectToLogin()
        }
        // Tracking runs after loadIntentData so values from the URI are included: code SAVE10 with
        // no brand gives {code=SAVE10, is_auto_sendable=false}. Since is_auto_sendable is always
        // set, the data is never empty and is always masked before being attached.
        val map = HashMap<String, String>()
        if (couponCode != null && CouponStringUtils.isNotEmpty(couponCode)) {
            map["code"] = couponCode.toString()
        }
        if ((campaignBrand) != null && CouponStringUtils.isNotEmpty(campaignBrand)) {
            map["campaign_brand"] = campaignBrand.toString()
        }
        map["is_auto_sendable"] = isAutoSendable.toString()
        val data = HashMap<String, String>()
        data.putAll(map)
        val builder = MeliDataTracker.f("/coupon/input".lowercase())
        if (!data.isEmpty()) {
            CouponTrackingHelper.maskEmailCode(data)
            builder.withData(data)
        }
        builder.send()
    }

    /**
     * Reads code and campaign_brand from the URI query and ignores empty values, so a query of
     * code=SAVE10 sets couponCode to SAVE10 and leaves campaignBrand as it was.
     */
    fun loadIntentData() {
        if (intent.data != null) {
            val data = intent.data
            if (CouponStringUtils.isNotEmpty(data?.getQueryParameter("code"))) {
                couponCode = data?.getQueryParameter("code")
            }
            if (CouponStringUtils.isNotEmpty(
                    data?.getQueryParameter("campaign_brand")
                )
            ) {
                campaignBrand =
                    data?.getQueryParameter("campaign_brand")
            }
        }
        val application: Context = this.application
        var version: String? = null
        try {
            // If the lookup throws NameNotFoundException, version and appVersion stay null, and
            // appVersion.toString() below then passes the text "null".
            version = application.applicationContext.packageManager.getPackageInfo(
                application.applicationContext.packageName, 0
            ).versionName
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        appVersion = version
        // Either value alone starts the config request; with neither, the manual entry form is
        // shown with its title.
        if (CouponStringUtils.isNotEmpty(couponCode) || CouponStringUtils.isNotEmpty(campaignBrand)) {
            showLoadingView()
            val viewModel =
                ViewModelProvider(this, CouponViewModelFactory()).get(
                    CouponViewModel::class.java
                )
            // The observer is registered before requestConfig starts. The response screen always
            // gets couponCode and customTitle. Only an auto-sendable result also carries
            // campaignBrand and the auto-send flag, which that screen passes on in its verify
            // request.
            viewModel.getCoupon().observe(this, Observer {
                val intent1 = SafeIntent(this, CouponResponseScreenActivity::class.java)
                intent1.putExtra("COUPON_RESPONSE_SCREEN_EXTRAS_CODE", couponCode)
                intent1.putExtra("COUPON_EXTRAS_TITLE", customTitle)
                if (it.getIsAutoSendable()) {
                    intent1.putExtra("COUPON_RESPONSE_SCREEN_EXTRAS_CAMPAIGN_BRAND", campaignBrand)
                    intent1.putExtra("COUPON_RESPONSE_SCREEN_EXTRAS_IS_AUTO_SENDABLE", true)
                }
                startActivity(intent1)
            })
            viewModel.requestConfig(
                couponCode,
                campaignBrand,
                MobileDeviceProfileSession.getDeviceId(this),
                "android",
                appVersion.toString()
            )
        } else {
            updateTitle()
            showLayoutView()
        }
    }

    /**
     * Uses customTitle when it is non-empty and otherwise the coupon_title_activity string;
     * nothing is set when there is no support action bar.
     */
    fun updateTitle() {
        if (CouponStringUtils.isNotEmpty(customTitle)) {
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.E(customTitle)
            }
        } else {
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.E(getString(CouponStrings.coupon_title_activity))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val gson = Gson()
        val json: String? = gson.toJson(null as Any?)
        outState.putString("state", json)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Disabling first keeps the button off when the field has no text; otherwise
        // updateVerifyButton re-evaluates the current text.
        verifyButton?.isEnabled = false
        codeInput?.text?.let { updateVerifyButton(it) }
        codeInput?.let {
            (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                0
            )
        }
        codeInput?.F0()
    }

    fun redirectToLogin() {
        // Login starts only when the coupon_start_login string parses as true, which
        // Boolean.parseBoolean accepts in any case. "TRUE" opens login and "yes" does nothing.
        if (java.lang.Boolean.parseBoolean(
                resources.getString(CouponStrings.coupon_start_login)
            )
        ) {
            val intentMe: Intent = SafeIntent(this)
            intentMe.data = Uri.parse(resources.getString(CouponStrings.coupon_login_deeplink))
            intentMe.putExtra("extra_start_intent", intentMe)
            startActivity(intentMe)
        }
    }

    fun updateVerifyButton(inputText: String) {
        // Enabled only for non-blank text of at least six characters. abc123 enables it, while
        // abc12 (five characters) and six spaces (blank) leave it disabled.
        val enable: Boolean =
            StringUtils.isNotBlank(inputText) && inputText.length >= 6L
        verifyButton?.setEnabled(enable)
    }
}
