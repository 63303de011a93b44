/*
 * Loads dynamic account data for the card id, flow, journey and template read from the launching
 * deeplink's query parameters, and reacts to each status the view model emits by invoking its
 * actionHandler. The account card adapter and the extra card adapter both receive
 * navigateWithDeeplink as their click callback. That callback tracks the event, saves the deeplink
 * with this screen's id, and starts the target screen for a result. When the target returns result
 * code REFRESH_FLAG, this screen closes too.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.ui.R
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.commons.viewModels.RecentViewModel
import com.mercadopago.android.moneyout.databinding.DynamicAccountBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di.DynamicViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.ProfileBannerAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.AccountAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.ExtraAccountCardAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.ProfileInformationAdapter

class DynamicAccountActivity : BaseActivity() {

    internal val binding: DynamicAccountBinding by lazy { DynamicAccountBinding.inflate(layoutInflater) }
    internal val viewModelModule = DynamicViewModelModule()
    /**
     * Created by the module on first access, which is the observe call in onCreate.
     */
    internal val viewModel by lazy { viewModelModule createViewModel this }
    private val recentViewModel: RecentViewModel by viewModels()
    internal val transferCardAdapter = AccountAdapter(::navigateWithDeeplink)
    internal val headerAdapter = ProfileInformationAdapter()
    internal val loadingAdapter = ProfileBannerAdapter()
    internal val extraAccountCardAdapter = ExtraAccountCardAdapter(::navigateWithDeeplink)
    private val tracker by lazy {
        DynamicTracker()
    }
    /**
     * Returns null when the activity has no intent data or no id parameter; the value is used both
     * as the card id and when saving recent input.
     */
    private fun deeplinkId(): String? = intent?.data?.getQueryParameter(QUERY_PARAM_ID)
    companion object {
        private const val QUERY_PARAM_ID = "id"
        // Compared with the result code returned by screens opened through a deeplink; any other
        // code leaves this screen open.
        private const val REFRESH_FLAG = 7
    }
    /**
     * Runs on every resume, so the empty title, white background and zero elevation are restored
     * after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        title = ""
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(resources.getColor(R.color.white, null))
        )
        supportActionBar?.elevation = 0f
    }

    /**
     * Each step is conditional or additive: Melidata is configured only if that behaviour exists,
     * and the withdraw scope is requested only if a collaborator component is available.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let { melidataBehaviour ->
            BannerRightImageUtils.setDeferredMelidataConfiguration(melidataBehaviour)
        }
        ActionBarType.of("BACK").color(R.color.black).let {
            val builder = ActionBarBehaviour.Builder().withActionItem(it)
            val behaviour = builder.build()
            behaviourCollection.addBehaviour(behaviour)
        }
        getComponent(CollaboratorComponent::class.java)?.apply {
            requiredScopes(
                "withdraw"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.status.observe(this) {
            it.actionHandler()
        }
        // A missing flow_id or journey-id becomes an empty string, while a missing id or
        // template_id stays null.
        viewModel.getDynamicData(
            cardId = deeplinkId(),
            flowId = intent.data?.getQueryParameter("flow_id") ?: "",
            journeyId = intent.data?.getQueryParameter("journey-id") ?: "",
            templateId = intent.data?.getQueryParameter("template_id")
        )
    }

    /**
     * Resolves a theme attribute to a colour for this activity; nothing changes when there is no
     * action bar.
     */
    fun setActionBarColor(colorAttr: Int) {
        supportActionBar?.apply {
            val color = ColorTokenResolver.getThemeAttributeData(this@DynamicAccountActivity, colorAttr)
            setBackgroundDrawable(ColorDrawable(color))
        }
        supportActionBar?.apply {
            elevation = 0F
        }
    }

    private fun navigateWithDeeplink(deeplink: String?, track: Track?) {
        track?.let {
            trackEvent(track)
        }
        // ifEmpty turns an empty deeplink into null, so both null and "" skip saving and
        // launching, though tracking above still runs.
        deeplink?.ifEmpty { null }?.let { uri ->
            recentViewModel.saveUserInput(uri, deeplinkId())
            val intent = createDeeplinkIntent(this, uri)
            resultLauncher.launch(intent)
        }
    }
    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { activityResult ->
            if (activityResult.resultCode == REFRESH_FLAG) {
                // Closes this screen when the opened screen asks for a refresh.
                finish()
            }
        }
    )
}
