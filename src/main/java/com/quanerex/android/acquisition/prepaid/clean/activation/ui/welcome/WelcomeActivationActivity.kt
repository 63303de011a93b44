/*
 * Drives the prepaid activation welcome screen. onCreate parses the deep-link parameters, inflates
 * the layout, loads the welcome image, and builds the repository and view model. onStart then asks
 * the view model to run its network request. Results arrive in render as ViewState objects, and
 * render switches on their concrete type and writes to the shared binding. Taps, links and finish
 * paths lead to openUrl or to an ACTION_VIEW intent, and image or URL failures are reported to
 * CrashTracker.
 */
package com.quanerex.android.acquisition.prepaid.clean.activation.ui.welcome

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.u
import com.google.android.gms.internal.mlkit_vision_common.w
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour.Builder as NormalActionBarBuilder
import com.quanerex.android.acquisition.commons.error.ErrorHandler
import com.quanerex.android.acquisition.commons.flox.components.linearButton.LinearButtonUtils
import com.quanerex.android.acquisition.commons.odr.OdrCallback
import com.quanerex.android.acquisition.commons.odr.OdrImageLoader
import com.quanerex.android.acquisition.commons.util.DeepLinkParser
import com.quanerex.android.acquisition.prepaid.R
import com.quanerex.android.acquisition.prepaid.clean.activation.data.remote.RemoteWelcomeActivationService
import com.quanerex.android.acquisition.prepaid.clean.activation.domain.welcome.WelcomeActivationRepositoryImpl
import com.quanerex.android.acquisition.prepaid.clean.activation.presentation.welcome.WelcomeActivationViewModel
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.StateRenderer
import com.quanerex.android.acquisition.prepaid.clean.core.ViewState
import com.quanerex.android.acquisition.prepaid.commons.core.MVVMAbstractActivity
import com.quanerex.android.acquisition.prepaid.commons.core.di.DependencyContainerHolder
import com.quanerex.android.acquisition.prepaid.commons.network.CongratsApi
import com.quanerex.android.acquisition.prepaid.databinding.ActivityWelcomeActivationBinding
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException

class WelcomeActivationActivity : MVVMAbstractActivity(), OdrCallback, StateRenderer {

    /**
     * Stays null until onCreate builds it, so onStart, the error retry and getViewModel all use
     * safe calls.
     */
    private var viewModel: WelcomeActivationViewModel? = null
    /**
     * Set only when the launching intent carries a data URI. Otherwise it stays null, and null is
     * passed to each dependency lookup.
     */
    private var uriParams: DeepLinkParser? = null

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later render call
     * works on that same view tree.
     */
    val binding by lazy {
        ActivityWelcomeActivationBinding.inflate(layoutInflater)
    }

    override fun getMelidataPath(): String? = null
    override fun getAnalyticsPath(): String? = null
    override fun onRetry() {}
    override fun getViewModel(): MVVMAbstractViewModelClean? = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the origin is already parsed when the dependency lookups
        // below receive uriParams. An intent without data skips both tracking calls.
        intent.data?.let { uri ->
            uriParams = DeepLinkParser(uri)
            u.A(this, "/PREPAID/ACTIVATION/", mapOf(76 to uriParams!!.origin()))
            u.y(this, "/prepaid/activation", mapOf("from" to uriParams!!.origin()), 14)
        }

        super.onCreate(savedInstanceState)
        setContentView(
            binding.root,
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        overridePendingTransition(R.anim.prepaid_slide_in_from_right, R.anim.prepaid_slide_out_to_left)

        supportActionBar?.p(ColorDrawable(ContextCompat.getColor(this, R.color.andes_blue_mp_500)))
        supportActionBar?.w(0f)

        // Only the without-identity image is loaded here, and the with-identity variant is
        // preloaded. render swaps in the with-identity image later when the loaded data reports
        // withIdentity as false.
        OdrImageLoader.loadImage(
            requestType = "prepaid_img_welcome_without_dni",
            callback = this,
            imageView = binding.ivWelcomeActivation
        )
        OdrImageLoader.preload(idType = "prepaid_img_welcome_with_dni", context = this)

        val repository = WelcomeActivationRepositoryImpl(
            DependencyContainerHolder.get(CongratsApi::class.java, uriParams),
            remoteService = RemoteWelcomeActivationService(DependencyContainerHolder.get(CongratsApi::class.java, uriParams))
        )
        viewModel = WelcomeActivationViewModel(repository = repository)

        w.s(this, this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from other screens, so the welcome data is
        // requested again each time the activity becomes visible.
        viewModel?.also { it.performNetworkRequest() }
    }

    override fun render(state: ViewState) {
        when (state) {
            is WelcomeLoadingState -> {
                // true shows the loading frame. false uses GONE, which removes the frame from
                // layout instead of just hiding it.
                val flagLoading = state.value
                binding.frameWelcome.frameLoading.visibility = if (flagLoading) View.VISIBLE else View.GONE
            }
            is WelcomeLoaded -> {
                val welcomeDto = state.value
                // When withIdentity is false, the with-identity image is requested into the same
                // ImageView and WelcomeImageFetchCallback receives the result. Otherwise the image
                // loaded in onCreate is made visible.
                if (!welcomeDto.withIdentity) {
                    OdrImageLoader.loadImage(
                        requestType = "prepaid_img_welcome_with_dni",
                        callback = WelcomeImageFetchCallback(binding),
                        imageView = binding.ivWelcomeActivation
                    )
                } else {
                    binding.ivWelcomeActivation.visibility = View.VISIBLE
                }
                binding.tvWelcomeTitle.text = welcomeDto.title
                binding.tvWelcomeText2.text = welcomeDto.text2
                binding.btnWelcome.text = welcomeDto.link.label
                // fallback is read at tap time, and a null value ends in openUrl's crash log
                // instead of navigation.
                binding.btnWelcome.setOnClickListener { openUrl(welcomeDto.link.action.fallback) }
            }
            is ErrorState -> {
                val error = state.value
                binding.frameWelcome.frameLoading.visibility = View.VISIBLE
                // The retry lambda calls performNetworkRequest again, so a successful retry flows
                // back through render like the first request.
                ErrorHandler.show(
                    anchor = binding.frameWelcome.root,
                    className = "WelcomeActivationActivity",
                    throwable = error
                ) { viewModel?.performNetworkRequest() }
            }
            is OpenUrlState -> {
                val url = state.value
                openUrl(url)
            }
            is FinishState -> {
                val url = state.value
                // finish() only marks the activity to close, so the intent below is still started
                // from this context. A null url just closes the screen.
                finish()
                if (url != null) {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    x.B(this, intent)
                    val className = WelcomeActivationActivity::class.java.name
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // When no installed app handles the URI, the url and class name are logged
                        // instead of letting the exception crash the screen.
                        CrashTracker.logException(TrackableException("Activity from url: $url not found in $className"))
                    }
                }
            }
            is PrepaidLayoutState -> {
                val screenHeight = resources.getDimension(R.dimen.prepaid_welcome_prepaid_draw_screen).toInt()

                ConstraintSet().apply {
                    i(binding.rootLayout)
                    h(binding.btnWelcome.id, 4)
                    l(binding.btnWelcome.id, 4, 0, 4, screenHeight)
                    b(binding.rootLayout)
                }
            }
            is ShippingInfoState -> {
                val shippingDto = state.value
                val text = state.text
                binding.tvPart1.text = shippingDto.part1?.text
                // The spans start at part2Text.length and run to the end of text. For example,
                // with a 3-character part2 and a 10-character text, characters 3 to 9 become
                // linked and accent-coloured. If part2 text is null, no span is added and the
                // string is shown plain.
                val spannableString = SpannableString(text)
                val clickableSpan = ShippingLinkSpan(this, shippingDto)
                shippingDto.part2?.text?.let { part2Text ->
                    spannableString.setSpan(
                        clickableSpan,
                        part2Text.length,
                        spannableString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this, R.color.andes_accent_color_500)),
                        part2Text.length,
                        spannableString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.tvPart2.text = spannableString
                // The movement method lets the span set on tvPart2 react to taps. The transparent
                // highlight hides the default pressed colour.
                binding.tvPart2.movementMethod = LinkMovementMethod.getInstance()
                binding.tvPart2.highlightColor = Color.TRANSPARENT
            }
            is ButtonState -> {
                val shippingDto = state.value
                binding.btnPart3.visibility = View.VISIBLE
                binding.btnPart3.text = shippingDto.part3?.label
                // A missing part3 or action leaves fallback null, and openUrl then only logs it.
                binding.btnPart3.setOnClickListener {
                    openUrl(shippingDto.part3?.action?.fallback)
                }
            }
            is TitleState -> {
                val title = state.value
                supportActionBar?.E(title)
            }
        }
    }

    /**
     * Non-null urls are passed to x.u. A null url only produces a crash report tagged with this
     * activity's toString.
     */
    fun openUrl(url: String?) {
        if (url != null) {
            x.u(this, url, null, 6)
        } else {
            CrashTracker.logException(TrackableException("$this: url argument is null"))
        }
    }

    /**
     * Reached only for loads that used this activity as callback, which here is the
     * without-identity image. The message is appended with no separator and reads "null" when
     * error is null.
     */
    override fun onIconFetchError(icon: String, error: Throwable?) {
        CrashTracker.logException(TrackableException("$icon failed when being fetched OnDemand in WelcomeActivationActivity${error?.message}"))
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // BACK is the only action item configured, and the same builder is passed as both of the
        // first two arguments.
        val navigationBehaviour = NormalActionBarBuilder().withActionItem(ActionBarType.of("BACK")) as NormalActionBarBuilder
        LinearButtonUtils.attachActionBar(navigationBehaviour, navigationBehaviour, behaviourCollection)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
