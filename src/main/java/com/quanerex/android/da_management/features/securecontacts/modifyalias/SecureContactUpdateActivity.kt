/*
 * Screen for editing a secure contact's alias. It reads the alias, contact id and alias name from
 * query parameters of the launching URI, and sends a fixed screen track once per onCreate. On
 * every resume it asks the view model for the modify-alias view. The view model's LiveData drive
 * the screen: each status emission rebuilds the options menu, and the button state enables or
 * disables the binding's button. The help menu item shows only while faq is set; tapping it sends
 * the faq track, opens its link and closes this screen.
 */
package com.quanerex.android.da_management.features.securecontacts.modifyalias

import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.google.gson.Gson
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.da_management.DaManagementIds
import com.quanerex.android.da_management.MenuIds
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.databinding.SecureContactUpdateBinding
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.Alias
import com.quanerex.android.da_management.features.securecontacts.home.dto.CallbackResponse
import com.quanerex.android.da_management.features.securecontacts.home.dto.FAQDto
import com.quanerex.android.da_management.features.securecontacts.modifyalias.viewmodel.SecureContactsModifyAliasViewModel
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import java.net.URLDecoder

class SecureContactUpdateActivity : DaBaseActivity() {

    var accountAlias: Alias? = null
    var contactId: String? = null
    var aliasName : String? = null

    private val binding: SecureContactUpdateBinding by lazy {
        SecureContactUpdateBinding.inflate(layoutInflater)
    }
    var faq: FAQDto? = null
    private val viewModel: SecureContactsModifyAliasViewModel by viewModels()
    /**
     * Empty string when the intent has no data or no "source" parameter. It is passed to
     * getModifyAliasView on each resume.
     */
    private val source by lazy {
        intent?.data?.getQueryParameter("source").orEmpty()
    }
    private val track by lazy {
        TrackDto(path = "/da_management/secure_contacts/modify_alias")
    }

    /**
     * A MelidataBehaviour, if one is present, goes to BannerRightImageUtils first. Then an
     * action-bar builder with the close action is handed, together with the collection, to
     * ToStringAppender.attachActionBarBehaviour.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let {
            BannerRightImageUtils.setDeferredMelidataConfiguration(it)
        }
        val leftButton = ActionBarBehaviour.Builder()
            .withActionItem(closeAction()) as ActionBarBehaviour.Builder
        ToStringAppender.attachActionBarBehaviour(leftButton, behaviourCollection)

    }

    /**
     * The "BACK" action item, with its flags field set to the black color resource id.
     */
    private fun closeAction() = ActionBarType.of("BACK").apply {
        flags = android.R.color.black
    }


    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            binding.rootView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        track.sendTrack(trackContext)
        // Both observers are bound to this activity's lifecycle, so they are called only while it
        // is at least started.
        viewModel.status.observe(this, Observer(::commandStatus))
        viewModel.buttonState.observe(this, Observer(::buttonState))

        val uri = intent?.data
        if (uri != null) {
            // An empty "data" value sets accountAlias to null. A non-empty value is parsed with
            // Gson as a CallbackResponse, and its account.alias is kept. If the parameter is
            // absent, accountAlias keeps its current value.
            uri.getQueryParameter("data")?.let {
                accountAlias = if (it.isNotEmpty()) {
                    Gson().fromJson(it, CallbackResponse::class.java).account.alias
                } else {
                    null
                }
            }
        }
        if (uri != null) {
            uri.getQueryParameter("contactId")?.let {
                // This decodes as UTF-8 on top of getQueryParameter's own decoding. For example,
                // "%2520" becomes "%20" and then a space.
                contactId = URLDecoder.decode(it, "utf-8")
            }
        }

        if (uri != null) {
            uri.getQueryParameter("alias")?.let {
                aliasName = URLDecoder.decode(it, "utf-8")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.da_management_limits_help, menu)
        // Visibility is rechecked each time invalidateOptionsMenu makes this method run again.
        menu?.findItem(DaManagementIds.da_management_limits_help_button)?.isVisible = faq != null
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == DaManagementIds.da_management_limits_help_button) {
            faq?.track?.sendTrack(trackContext)
            // finish runs only if startActivity returns normally. If no activity can handle the
            // link, the failure is logged and this screen stays open.
            faq?.link?.let {
                try {
                    startActivity(SafeIntent(this, Uri.parse(it)))
                    finish()
                } catch (e: ActivityNotFoundException) {
                    DaSingletonUtils.log("ACTIVITY_NOT_FOUND")
                }
            }
        }
        // super is called whether or not the help item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The title is cleared, the background set to white and elevation removed, and this is
        // redone on every resume.
        supportActionBar?.apply {
            title = ""
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@SecureContactUpdateActivity, ColorResources.andes_white)))
            elevation = 0f
        }
        onScreenResume()
    }

    /**
     * Runs on each resume: it focuses the alias field, asks for the soft keyboard implicitly, then
     * reloads the view with the current source.
     */
    private fun onScreenResume() {
        binding.apply {
            alias.requestFocus()
            with(alias) {
                ((context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                )) as InputMethodManager).showSoftInput(
                    this, InputMethodManager.SHOW_IMPLICIT
                )
            }
        }
        viewModel.getModifyAliasView(source)
    }

    /**
     * The status value itself is not read. Each emission only invalidates the menu, so
     * onCreateOptionsMenu reruns and refreshes the help item's visibility.
     */
    private fun commandStatus(status: Any?) {
        invalidateOptionsMenu()
    }

    /**
     * Mirrors the view model's button state directly onto the button.
     */
    private fun buttonState(isEnabled: Boolean) {
        binding.button.isEnabled = isEnabled
    }

}
