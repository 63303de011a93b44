/*
 * Shows the secure contacts home: a list of sections fed by SecureContactsViewModel, a help menu
 * item and snackbar messages. On creation it sends a view track, shows progress, observes the home
 * status, forwards a data query parameter to the view model, shows a message passed in the deep
 * link and requests the sections. A Success status stores the FAQ and rebuilds the menu. Result
 * code 987 can bring a message back, and every result collapses the bottom sheet.
 */
package com.quanerex.android.da_management.features.securecontacts.home

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.google.gson.Gson
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.databinding.SecureContactsHomeBinding
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.da_management.features.securecontacts.home.adapters.SectionsAdapter
import com.quanerex.android.da_management.features.securecontacts.home.dto.FAQDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.MessageDto
import com.quanerex.android.da_management.features.securecontacts.home.viewmodel.SecureContactsViewModel
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import java.net.URLDecoder

internal class SecureContactsHomeActivity : DaBaseActivity() {

    private val binding by lazy { SecureContactsHomeBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<SecureContactsViewModel>()

    /**
     * Null until a Success status arrives; it controls whether the help item is visible.
     */
    private var faqDto: FAQDto? = null

    /**
     * Built on first access in onCreate and shares this screen's view model with the adapter.
     */
    private val lazySections: Lazy<SectionsAdapter> = lazy { SectionsAdapter(viewModel, utils) }

    private val trackDto: Lazy<TrackDto> = lazy {
        TrackDto(
            TrackIds.path,
            TrackIds.event,
            mapOf()
        )
    }

    /**
     * Opens an external URL and closes this screen.
     *
     * @param url string with the url to be opened
     */
    fun openExternalLink(url: String) {
        // If no activity can handle the URL, the screen stays open and only an error is tracked.
        try {
            startActivity(SafeIntent(this, Uri.parse(url)))
            finish()
        } catch (e: android.content.ActivityNotFoundException) {
            DaSingletonUtils.trackError("ACTIVITY_NOT_FOUND")
        }
    }

    fun resetBottomSheet() {
        binding.bottomSheet.A()
        // Collapses the sheet after A(), then refreshes its drawable state.
        binding.bottomSheet.setState(AndesBottomSheetState.COLLAPSED)
        binding.bottomSheet.refreshDrawableState()
    }

    private fun showSnackbarMessage(messageDto: MessageDto) {
        // Messages with null or empty text are dropped entirely: no track, no snackbar and no
        // reload.
        if (messageDto.isValid()) {
            messageDto.trackDto?.sendTrack(utils)

            ViewUtils.showSnackbar(
                binding.content,
                messageDto.snackbarMessage,
                messageDto.snackbarType ?: AndesSnackbarType.NEUTRAL
            )
            // Reloads the sections with the same argument that onCreate uses.
            viewModel.getSecureContactsSections(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only an OK result for request 987 reads a MessageDto, looked up in the extras under the
        // class name.
        if (requestCode == 987 && resultCode == RESULT_OK) {
            intent?.extras?.getParcelable<MessageDto>(MessageDto::class.java.name)?.let {
                showSnackbarMessage(it)
            }
        }
        // Runs for every result, including canceled ones and other request codes.
        resetBottomSheet()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let { behaviour ->
            BannerRightImageUtils.setDeferredMelidataConfiguration(behaviour)
        }
        val config = ActionBarBehaviour.Builder()
            .withActionItem(
                ActionBarType
                    .of("BACK")
                    .apply { flags = android.R.color.black }
            )
        // The action bar config has a BACK item whose flags are set to black.
        ToStringAppender.attachActionBarBehaviour(config, behaviourCollection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both -1 values are MATCH_PARENT, so the content fills the window.
        setContentView(binding.root, ViewGroup.LayoutParams(-1, -1))
        // The track is built on this first access and has an empty data map.
        trackDto.value.sendTrack(utils)
        // Progress stays visible until the observer receives its first status.
        showProgress()
        viewModel.currentHomeStatus.observe(
            this,
            SecureContactsHomeStatusHandler()
        )
        // Only the first data value is forwarded.
        intent?.data?.getQueryParameters("data")?.firstOrNull()?.let {
            viewModel.sendCallbackResponse(it)
        }

        intent?.data?.getQueryParameter("message")?.let { jsonMessage ->
            val decodedJson = URLDecoder.decode(jsonMessage, "utf-8")
            // The parameter is URL decoded and then parsed as JSON; a null result from Gson throws
            // at !!.
            showSnackbarMessage(Gson().fromJson(decodedJson, MessageDto::class.java)!!)
        }

        // When a valid message was shown just above, this becomes a second section request.
        viewModel.getSecureContactsSections(true)

        binding.secureContactsSection.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SecureContactsHomeActivity)
            adapter = lazySections.value
        }
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        super.menuInflater.inflate(R.menu.da_management_limits_help, menu)
        // The help item is hidden until a Success status has set faqDto.
        menu.findItem(R.id.da_management_limits_help_button).isVisible = faqDto != null
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        when (item.itemId) {
            R.id.da_management_limits_help_button -> {
                faqDto?.track?.sendTrack(utils)
                // Opening the link also finishes the screen when an activity handles it; super
                // still runs afterwards.
                faqDto?.link?.let { openExternalLink(it) }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.apply {
            E("")
            p(ColorDrawable(ContextCompat.getColor(this@SecureContactsHomeActivity, com.quanerex.android.andesui.R.color.andes_bg_color_secondary)))
            // The elevation is DEFAULT_VALUE, 0.
            setElevation(DEFAULT_VALUE.toFloat())
        }
    }

    /**
     * Used to handle the current home status.
     */
    private inner class SecureContactsHomeStatusHandler : Observer<SecureContactsHomeStatus> {
        override fun onChanged(value: SecureContactsHomeStatus?) {
            // Progress is hidden for every status, Loading included.
            hideProgress()
            when (value) {
                is Success -> {
                    this@SecureContactsHomeActivity.faqDto = value.faq
                    // Makes onCreateOptionsMenu run again so the help item reflects the new FAQ.
                    invalidateOptionsMenu()
                }

                is Error -> {
                    // Do nothing
                }

                is Loading -> {
                    // Do nothing
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

/**
 * A message counts as valid only with a non-empty snackbar text.
 */
private fun MessageDto.isValid(): Boolean = !snackbarMessage.isNullOrEmpty()
