/*
 * Shows the activation congrats screen and routes its links and back press to URLs sent by the
 * backend. onCreate reads the deep link query parameters, passes them to u.A and u.y, and builds
 * the view model through a factory that uses those same values. onStart asks the view model for
 * data, and renderState draws one of three states: success, loading or error. A success state
 * fills texts, icons, colours and links, shows or hides the insurance block, and rewires
 * constraints through updateInsuranceLayout. It also sets backUrl, which onBackPressed reads
 * afterwards.
 */
package com.quanerex.android.acquisition.prepaid.clean.activation.ui.congrats

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.u
import com.google.android.gms.internal.mlkit_vision_common.w
import com.google.android.gms.internal.mlkit_vision_common.x
import com.google.firebase.analytics.FirebaseAnalytics
import com.quanerex.android.acquisition.commons.error.ErrorHandler
import com.quanerex.android.acquisition.commons.odr.OdrCallback
import com.quanerex.android.acquisition.commons.odr.OdrImageLoader
import com.quanerex.android.acquisition.commons.util.DeepLinkParser
import com.quanerex.android.acquisition.commons.util.PriceColorUtils
import com.quanerex.android.acquisition.prepaid.R
import com.quanerex.android.acquisition.prepaid.clean.activation.data.remote.CongratsRemoteDataSource
import com.quanerex.android.acquisition.prepaid.clean.activation.domain.congrats.CongratsActivationRepositoryImpl
import com.quanerex.android.acquisition.prepaid.clean.activation.presentation.congrats.CongratsActivationViewModel
import com.quanerex.android.acquisition.prepaid.clean.core.StateRenderer
import com.quanerex.android.acquisition.prepaid.clean.core.ViewState
import com.quanerex.android.acquisition.prepaid.commons.core.MVVMAbstractActivity
import com.quanerex.android.acquisition.prepaid.commons.core.ViewModelFactory
import com.quanerex.android.acquisition.prepaid.commons.core.di.DependencyContainer
import com.quanerex.android.acquisition.prepaid.commons.network.CongratsApi
import com.quanerex.android.acquisition.prepaid.databinding.CongratsActivationBinding
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import kotlin.math.roundToInt

class CongratsActivationActivity : MVVMAbstractActivity(), OdrCallback, StateRenderer {
    /**
     * This is set only from link2 in a success state and is never cleared. Until one arrives, back
     * press keeps the default behaviour.
     */
    private var backUrl: String? = null
    /**
     * This is built in onCreate before the view model factory runs, because the factory passes it
     * to DependencyContainer. It stays null when the intent has no data.
     */
    private var deepLink: DeepLinkParser? = null
    private var activationType: String? = null
    private var insurancePurchaseKey: String? = null
    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: CongratsActivationBinding by lazy {
        CongratsActivationBinding.inflate(layoutInflater)
    }

    private var viewModel: CongratsActivationViewModel? = null

    override fun getViewModel() = viewModel

    override fun renderState(state: ViewState) {
        when (state) {
            is CongratsSuccessState -> {
                val congratsActivationDTO = state.congratsActivationDTO
                // text2 is appended to text1 when present. For example, "Card " plus "ready" gives
                // "Card ready"; a null text2 leaves text1 alone.
                val congratsText = congratsActivationDTO.text2?.let { congratsActivationDTO.text1 + it }
                    ?: congratsActivationDTO.text1
                // A remote icon is loaded with this activity as the OdrCallback. Otherwise the
                // bundled check drawable is shown.
                congratsActivationDTO.icon?.let { congratsImage ->
                    OdrImageLoader.loadImage(congratsImage, this, binding.checkCongrats,
                    )
                } ?: binding.checkCongrats.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.prepaid_check_congrats
                    )
                )
                val color = PriceColorUtils.getBackgroundColor(congratsActivationDTO.status)
                binding.divider.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        color
                    )
                )
                val statusColor = ContextCompat.getColor(
                    this,
                    PriceColorUtils.getStatusBarColor(congratsActivationDTO.status)
                )
                val window = window
                with(window) {
                    // The window must draw system bar backgrounds for the status bar colour set
                    // next to take effect.
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    setStatusBarColor(statusColor)
                }
                binding.title.text = congratsText
                binding.subtitle.text = congratsActivationDTO.text3
                binding.footer.text = congratsActivationDTO.text4

                congratsActivationDTO.link3?.let {
                    binding.thirdLink.text = it.label
                }

                // The listener is attached even when link3 is null. In that case a tap goes to
                // openUrl with null, which logs an exception.
                binding.thirdLink.setOnClickListener { openUrl(congratsActivationDTO.link3?.url) }
                congratsActivationDTO.link?.let {
                    binding.firstLink.text = it.label
                }

                congratsActivationDTO.link2?.let {
                    binding.secondLink.text = it.label
                    // Storing link2's url is what makes back press open it instead of closing the
                    // screen.
                    backUrl = it.url
                }

                binding.firstLink.setOnClickListener { openUrl(congratsActivationDTO.link?.url) }
                binding.secondLink.setOnClickListener { openUrl(congratsActivationDTO.link2?.url) }
                congratsActivationDTO.insuranceData?.let {
                    binding.insuranceLayout.visibility = View.VISIBLE
                    val insuranceBinding = binding.insuranceContainerView

                    val insuranceImage = it.image
                    insuranceImage?.let { iconUrl ->
                        val insuranceImageCallback = InsuranceImageCallback(this)
                        OdrImageLoader.loadImage(iconUrl, insuranceImageCallback, binding.insuranceContainerView.insuranceIcon,
                    )
                    }

                    insuranceBinding.insuranceTitle.text = it.title
                    insuranceBinding.insuranceSubtitle.text = it.subtitle

                    it.link?.let { insuranceLink ->
                        insuranceBinding.insuranceLink.text = insuranceLink.label
                        insuranceBinding.insuranceLink.setOnClickListener { view ->
                            openUrl(insuranceLink.url)
                        }
                    }

                    // The dimension's pixel size is treated as a dp value and scaled by display
                    // density. For example, 16 at density 2 becomes 32.
                    val marginPixelSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        baseContext.resources.getDimensionPixelSize(
                            R.dimen.prepaid_congrats_insurance_margin_start_end).toFloat(),
                        baseContext.resources.displayMetrics).roundToInt()

                    val subtitleLayoutParam =
                        binding.subtitle.layoutParams as ViewGroup.MarginLayoutParams
                    // Only the left and right margins follow the insurance margin; top and bottom
                    // are set to zero.
                    subtitleLayoutParam.setMargins(marginPixelSize, ZERO, marginPixelSize, ZERO)
                    binding.subtitle.layoutParams = subtitleLayoutParam
                    updateInsuranceLayout(true)
                } ?: run {
                    // Without insurance data, the constraints are still rewritten so
                    // tvCongratsText2 sits right above tvCongratsText3.
                    updateInsuranceLayout(false)
                }
            }
            is CongratsLoadingState -> {
                // Only the loading flag decides visibility here; the success and error branches do
                // not hide this frame.
                binding.frameCongActivation.root.visibility = if (state.loading) View.VISIBLE else View.GONE
            }
            is CongratsErrorState -> {
                val error = state.error
                binding.frameCongActivation.errorLayout.visibility = View.VISIBLE
                ErrorHandler.handle(
                    binding.frameCongActivation.root,
                    CongratsActivationActivity::class.java.simpleName,
                    error
                ) {
                    // The retry lambda asks the view model again. Any state that results comes
                    // back through renderState.
                    viewModel?.performNetworkRequest()
                }
            }
        }
    }

    override fun getMelidataPath(): String? = null

    override fun getAnalyticsPath(): String? = null

    override fun onIconError(icon: String, throwable: Throwable?) = Unit

    override fun onRetry() = Unit

    /**
     * A null url is never opened; it is reported to CrashTracker together with this activity's
     * string form.
     */
    private fun openUrl(url: String?) {
        if (url != null) {
            x.u(this, url)
        } else {
            CrashTracker.logException(TrackableException("$this: url argument is null"))
        }
    }

    private fun updateInsuranceLayout(isInsuranceDataPresent: Boolean) {
        // The constraints are copied from the current layout, so connections not touched below
        // keep their values.
        val constraintSet = ConstraintSet().apply {
            clone(binding.congratsLayout)
        }
        if (isInsuranceDataPresent) {
            // With insurance, tvCongratsText2 is chained between prepaid_framelayout above and
            // insuranceContainer below, with a ui_3m gap on each side.
            constraintSet.connect(R.id.tvCongratsText2,
                ConstraintSet.TOP,
                R.id.prepaid_framelayout,
                ConstraintSet.BOTTOM,
                baseContext.resources.getDimensionPixelSize(R.dimen.ui_3m)
            )
            constraintSet.connect(R.id.tvCongratsText2,
                ConstraintSet.BOTTOM,
                R.id.insuranceContainer,
                ConstraintSet.TOP,
                baseContext.resources.getDimensionPixelSize(R.dimen.ui_3m)
            )
        } else {
            // Without insurance, only the bottom is linked, to tvCongratsText3 with no gap. The
            // top keeps whatever the layout already had.
            constraintSet.connect(R.id.tvCongratsText2,
                ConstraintSet.BOTTOM,
                R.id.tvCongratsText3,
                ConstraintSet.TOP,
                0,
            )
        }
        // The new connections only reach the views once they are applied.
        constraintSet.applyTo(binding.congratsLayout)
    }

    override fun onBackPressed() {
        // When a success state has supplied link2, its URL opens instead of the default back
        // navigation.
        backUrl?.let {
            openUrl(it)
        } ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The intent data is read before super.onCreate, so these fields are set before the
        // factory below runs.
        intent.data?.let { data ->
            activationType = data.getQueryParameter("type")
            insurancePurchaseKey = data.getQueryParameter("insurance_purchase_key")
            deepLink = DeepLinkParser(data)
            // The non-null assertions cannot fail, because deepLink was assigned on the line
            // above.
            val melidataData = mutableMapOf<Int, Any>(76 to deepLink!!.getFrom())
            val fabricData = mutableMapOf<String, Any>("from" to deepLink!!.getFrom())
            activationType?.let { type ->
                melidataData[20] = type
                fabricData["type"] = type
            }
            // A missing key adds no entry. An empty key records "insurance_feedback_error" and any
            // other value records "insurance_feedback_ok", in both maps.
            insurancePurchaseKey?.let { key ->
                melidataData[80] =
                    if (key.isEmpty()) "insurance_feedback_error"
            else "insurance_feedback_ok"
                fabricData["insurance_offer"] = if (key.isEmpty()) "insurance_feedback_error"
            else "insurance_feedback_ok"
            }
            u.A(this, "/PREPAID/ACTIVATION/CONGRATS/", melidataData
            )
            u.y(this, "/prepaid/activation/congrats", fabricData
            )
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.a(
            null,
            "unlock_card_request"
        )
        supportActionBar?.h()

        overridePendingTransition(
            R.anim.prepaid_slide_in_from_right,
            R.anim.prepaid_slide_out_to_left,
        )
        // The factory lambda runs only when this owner has no stored CongratsActivationViewModel.
        // A view model kept across recreation keeps the parameters it was first built with.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory {
                val congratsApi = DependencyContainer.provide(CongratsApi::class.java, deepLink)
                val remoteDataSource = CongratsRemoteDataSource(
                    DependencyContainer.provide(CongratsApi::class.java, deepLink)
                )
                CongratsActivationViewModel(
                    CongratsActivationRepositoryImpl(congratsApi, remoteDataSource),
                    activationType,
                    insurancePurchaseKey
                )
            }
        ).get(CongratsActivationViewModel::class.java)
        w.s(this, this)
    }

    override fun onStart() {
        super.onStart()
        // The request is sent again each time the activity becomes visible, so returning to it
        // refreshes the content.
        viewModel?.performNetworkRequest()
    }

    companion object {
        /**
         * This is used as the top and bottom margin of the subtitle in the insurance case.
         */
        const val ZERO = 0
    }
}
