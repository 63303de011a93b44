/*
 * Shows and edits a nickname identified by the "id" query parameter of the launching intent's data
 * URI. onCreate wires the confirm button and text watcher to helper classes that receive this
 * activity, observes the view model's status, and passes each emitted value with this activity to
 * NicknameStateFactory. It then asks the view model for the nickname information. A modal launched
 * for result either closes the screen or triggers a save. Fields at internal visibility can be
 * reached by those helpers.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.extensions.trackScreen
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.databinding.NickNameActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.di.NicknameViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.viewmodel.UserNicknameViewModel
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.ui.R as UiR

class UserNicknameActivity : BaseActivity() {
    var pendingParams: Map<String, Any?>? = null
    private var reduceExtraData: Map<String, Any?>? = null
    internal var track: Track? = null

    /**
     * Inflated on first access without attaching to contentView; setContentView in onCreate
     * attaches the root.
     */
    internal val binding: NickNameActivityBinding by lazy {
        NickNameActivityBinding.bind(
            layoutInflater.inflate(R.layout.moneyout_activity_nick_name, contentView, false)
        )
    }

    internal var originalNickname = ""
    internal var nickname: String? = null
    internal var isSubmitting = false

    internal var nicknameId: Long? = null

    var shouldRefresh = false

    /**
     * Returns null when the intent has no data URI or the URI has no "id" parameter. The string is
     * passed to the view model and is separate from the nicknameId field.
     */
    private fun getNicknameIdFromIntent(): String? {
        return intent?.data?.getQueryParameter("id")
    }

    private val viewModelModule = NicknameViewModelModule()
    /**
     * Built from the module's factory with this activity on first access, which first happens in
     * onCreate.
     */
    internal val viewModel: UserNicknameViewModel by lazy {
        viewModelModule.userNicknameViewModel.create(this)
    }

    internal var nicknameHint = ""

    private val observerRegistry = ObserverRegistry

    // Handles the result of the confirmation modal: the secondary action closes the screen,
    // the primary one saves the nickname when no save is pending.
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            ModalCallback.SECONDARY.code -> {
                finish()
            }

            // Saves only when nicknameId is null; otherwise a primary result does nothing. The
            // save uses the current text of editName and the stored originalNickname.
            ModalCallback.PRIMARY.code -> if (nicknameId == null) {
                viewModel.saveNickname(
                    nicknameId = getNicknameIdFromIntent(),
                    nickname = binding.editName.text.toString(),
                    originalNickname = originalNickname
                )
            }
        }
    }

    private fun setupTitles() {
        // An empty title leaves only the back action item visible.
        title = ""
        // getColor with a null theme resolves the plain white background color.
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    AndesR.color.andes_bg_color_white,
                    null
                )
            )
        )
        supportActionBar?.elevation = 0f
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        (behaviourCollection.getBehaviour(MelidataBehaviour::class.java))?.let {
            // Runs only when the collection holds a MelidataBehaviour.
            BannerRightImageUtils.setDeferredMelidataConfiguration(it)
        }
        val actionBarType = ActionBarType.of("BACK").color(UiR.color.black)
        val actionBarBehaviour = ActionBarBehaviour.Builder()
            .withActionItem(actionBarType)
            .build()
        behaviourCollection.addBehaviour(actionBarBehaviour)
        // The safe call skips the scope request when no CollaboratorComponent is available.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.confirmButton.setOnClickListener(SaveNicknameClickListener(this))
        binding.editName.setTextWatcher(NicknameTextWatcher(this))
        // Back presses finish the screen directly instead of using the default handling.
        this.onBackPressedDispatcher.addCallback {
            finish()
        }
        setupTitles()
        viewModel.status.observe(
            this,
        ) {
            NicknameStateFactory.create(
                context = this,
                data = it,
            )
        }
        // Issued after the observer is attached, with the id from the intent, which may be null.
        viewModel.getNickNameInformation(nicknameId = getNicknameIdFromIntent())
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
        // Cleared on every resume, after the screen has been tracked.
        shouldRefresh = false
    }

    override fun onStart() {
        super.onStart()
        // Applied again on every start, so the action bar styling is restored when the screen
        // becomes visible again.
        setupTitles()
    }
}
