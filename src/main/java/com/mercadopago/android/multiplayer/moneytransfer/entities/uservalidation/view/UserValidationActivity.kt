/*
 * Shows the identity validation modal. On every start it styles the window, subscribes to the view
 * model's events and, when the intent carries a DynamicActionsScreen, passes it to the view model.
 * If that screen's title matches the validation title resource, it also shows loading and asks for
 * the user's validation status, whose outcome returns on the same event stream. onCreate records
 * the deep link path for tracking.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.uservalidation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_face.u0
import com.quanerex.android.andesui.R as AndesR
import com.mercadopago.android.moneyout.utils.collaboratorPermission.PermissionProvider
import com.mercadopago.android.multiplayer.commons.R as CommonsR
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.ActivityModalBinding
import com.mercadopago.android.multiplayer.commons.dto.screen.DynamicActionsScreen
import com.mercadopago.android.multiplayer.commons.tracking.kyc.KycTracking
import com.mercadopago.android.multiplayer.commons.utils.ActivityTransitions
import com.mercadopago.android.multiplayer.commons.utils.NavigationUtils
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view.ClickDispatcher
import com.mercadopago.android.multiplayer.moneytransfer.entities.uservalidation.viewmodel.UserValidationViewModel
import com.mercadopago.android.multiplayer.moneytransfer.entities.uservalidation.viewmodel.UserValidationViewModelFactory

internal class UserValidationActivity : BaseBindingActivity<UserValidationViewModel>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, which is sound only while binding is read from the
     * main thread, as the lifecycle callbacks here do.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE, BindingInflater(this))
    /**
     * onCreate casts this value to KycTracking, so the provider must yield that type or onCreate
     * throws.
     */
    private val kycTracker by lazy(PermissionProvider(18))
    /**
     * Replaced in onCreate by the intent's data path, keeping the default when the intent has no
     * data or no path; only tracking reads it.
     */
    private var redirectPath: String = DEFAULT_REDIRECT_PATH

    override fun getContentView(): View = binding.root

    fun startUserValidation() {
        val deepLink =
            Uri.parse("exampleapp://kyc/?initiative=p2p-multiplayer&callback=exampleapp://mplayer/user_identity_validated")
        // The ActivityCallback passed here has type 2, so invoking it finishes this activity.
        u0.b(
            this,
            NavigationUtils.setInternalPackage(this, Intent(Intent.ACTION_VIEW, deepLink)),
            ActivityAction(this, 0),
            ActivityCallback(this, 2)
        )
    }

    fun init() {
        binding.modalCloseRight.visibility = View.VISIBLE
        binding.modalCloseRight.setOnClickListener(ClickDispatcher(this, 3))
        showContent()
        val statusColor = ContextCompat.getColor(this, AndesR.color.andes_white)
        // Without this flag the window ignores statusBarColor, so the flag is added before the
        // white color is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusColor

        viewModel.eventLiveData.observe(this, ActivityCallback(this, 1))

        // If the extra is missing or is not a DynamicActionsScreen, setupModal is never called and
        // no status check runs.
        val screen = intent.extras?.getSerializable("screen")
        if (screen is DynamicActionsScreen) {
            viewModel.setupModal(screen)

            // The title is compared with the localized resource string, so a screen whose title
            // differs in wording or language only shows its content and skips the check.
            if (screen.title == resources.getString(CommonsR.string.multiplayer_commons_validation_title)) {
                showLoading()
                viewModel.checkUserValidationStatus()
            }
        }
    }

    override fun createViewModel(): UserValidationViewModel =
        ViewModelProvider(
            this,
            UserValidationViewModelFactory()
        ).get(UserValidationViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        redirectPath = intent.data?.path ?: DEFAULT_REDIRECT_PATH
        (kycTracker as KycTracking).track("/mplayer/kyc", mapOf("path" to redirectPath))
    }

    override fun onStart() {
        super.onStart()
        // init runs on every start and adds to this container, so it is emptied first to give each
        // pass a blank list.
        binding.actionsContainer.removeAllViews()
        init()
    }

    override fun onRetry() {
        init()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so the slide-down transition applies to the exit that
        // call starts.
        ActivityTransitions.overrideSlideDownTransition(this)
    }

    @Suppress("MagicNumber")
    private class BindingInflater(private val activity: AppCompatActivity) : () -> ActivityModalBinding {
        override fun invoke(): ActivityModalBinding =
            ActivityModalBinding.inflate(activity.layoutInflater)
    }

    companion object {
        private const val DEFAULT_REDIRECT_PATH = "/user_identity_validation_redirect"
    }
}
