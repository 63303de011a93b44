/*
 * Runs the screen for editing a CVU alias: it collects the current alias and CVU from an AliasDto
 * extra or the launch URI, passes them to CvuAliasViewModel and asks it for view data. Three
 * LiveData streams from the view model (update result, save enablement, validation result) drive
 * the alias text field's state, its helper text and the message banner. Every state change goes
 * through setFieldState, which recomputes the helper text via updateHelper. Leaving the screen, by
 * back press or after a successful update, sets RESULT_CANCELED with a CVU_REQUEST_CODE extra.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.attachActionBarBehaviour
import com.quanerex.android.action.bar.i
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.R as andesR
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.setDeferredMelidataConfiguration
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.da_management.commons.trackScreen
import com.quanerex.android.da_management.commons.ui.activities.ActivityMenuItemListener
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import com.quanerex.android.da_management.databinding.ActivityEditAliasBinding
import com.quanerex.android.da_management.features.mla.cvu.model.AliasDto
import com.quanerex.android.da_management.features.mla.cvu.model.IconDto
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto
import com.quanerex.android.da_management.features.mla.cvu_alias.viewmodel.CvuAliasViewModel
import com.quanerex.android.da_management.features.mlm.clabe.model.MessageDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.R
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class EditAliasActivity : DaBaseActivity() {

    private val screenPath = "/account_fund/mi_cvu/edit_alias"
    private val binding by lazy { ActivityEditAliasBinding.inflate(layoutInflater) }
    /**
     * The view model is constructed directly, so each activity instance gets its own.
     */
    private val viewModel by lazy { CvuAliasViewModel() }
    /**
     * Holds the badge description from the last failed validation; updateHelper shows it and a
     * successful validation without a description falls back to it.
     */
    private var helperText: String = ""
    private var icon: IconDto? = null
    /**
     * Read lazily from the "flow_id" extra and null when absent; passed to the view model in
     * onCreate.
     */
    private val flowId by lazy { intent.getStringExtra("flow_id") }
    /**
     * Captured in onCreateOptionsMenu; setupNavBarItems adds nothing while it is still null.
     */
    private var menu: Menu? = null

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.apply {
            setDeferredMelidataConfiguration()
        }
        // Builds the action bar behaviour with a "BACK" entry and attaches it to the behaviour
        // collection.
        val actionBarBehaviourBuilder = ActionBarBehaviour.Builder().b(
            i.a(
                "BACK"
            ).apply { b = android.R.color.black }
        )
        actionBarBehaviourBuilder.attachActionBarBehaviour(behaviourCollection)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        trackScreen(screenPath, getTracker(), TrackDto.TrackActionType.VIEW, null)

        // Observers use this activity as lifecycle owner, so handlers only receive values while it
        // is started.
        viewModel.cvuAliasStatus.observe(
            this,
            Observer { result -> handleUpdate(result) }
        )

        viewModel.enableSaveButton.observe(
            this,
            Observer { result -> handleEnableUi(result) }
        )

        viewModel.validationStatus.observe(
            this,
            Observer { result -> handleValidateStatus(result) }
        )

        viewModel.setFlowId(flowId)

        binding.aliasTextField.setTextWatcher(AliasInputWatcher(this))

        loadIntentData()

        // Hides the soft keyboard when an input method is active; if nothing has focus, the window
        // token passed is null.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isAcceptingText) {
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    /**
     * Returning true lets the menu be shown; items are added to the stored reference later.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: empty title, white background and no shadow.
        supportActionBar?.apply {
            title = ""
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this@EditAliasActivity,
                        andesR.color.andes_bg_color_white
                    )
                )
            )
            elevation = 0f
        }
    }

    /**
     * Only options with both an icon and a type are added. Drawables load on the calling
     * coroutine's context, while menu changes switch to the main thread. An IOException skips only
     * that option and the loop continues.
     */
    private suspend fun setupNavBarItems(options: List<NavbarButtonDto>) {
        for (option in options) {
            if (option.icon != null && option.type != null) {
                try {
                    val drawable =
                        DrawableLoader.loadDrawable(option.icon, resources.displayMetrics)

                    withContext(Dispatchers.Main) {
                        menu?.run {
                            // Falls back to the help-button string when the option has no
                            // accessibility label; the item is shown in the bar if there is room.
                            add(option.accessibility ?: getString(R.string.da_components_help_button))
                                ?.setIcon(drawable)
                                ?.setOnMenuItemClickListener(ActivityMenuItemListener(this@EditAliasActivity, option))
                                ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                        }
                    }
                } catch (e: IOException) {
                    DaSingletonUtils.logError("Error to set drawable in EditAliasActivity MLA")
                }
            }
        }
    }

    /**
     * Order matters: the AliasDto extra is applied only when both its cvu and alias are non-empty,
     * then non-empty URI query parameters override each value separately. For example, an extra
     * with alias "a" plus a URI with ?alias=b leaves "b" as the current alias. getViewData runs
     * after all values are set.
     */
    private fun loadIntentData() {
        // Set alias and cvu if present
        (intent.extras?.get(AliasDto::class.java.getName()) as AliasDto?)?.let { aliasDto ->
            if (aliasDto.cvu?.isNotEmpty() == true && aliasDto.alias?.isNotEmpty() == true) {
                viewModel.setCurrentUserAlias(aliasDto.alias!!)
                viewModel.setCvu(aliasDto.cvu)
            }
        }

        // Set current alias
        intent.data?.run {
            val currentAlias = getQueryParameter(PARAM_CURRENT_ALIAS.lowercase())
            if (currentAlias?.isNotEmpty() == true) {
                viewModel.setCurrentUserAlias(currentAlias)
            }
        }

        // Set cvu
        intent.data?.run {
            val cvu = getQueryParameter(PARAM_CVU.lowercase())
            if (cvu?.isNotEmpty() == true) {
                viewModel.setCvu(cvu)
            }
        }

        viewModel.getViewData()
    }

    private fun handleUpdate(result: State<Any?>) {
        when (result) {
            is Success -> {
                // A successful update leaves through onBackPressed, so the caller receives the
                // same cancelled result as a manual back press.
                onBackPressed()
            }
            is Loading -> {
                setFieldState(AndesTextfieldState.DISABLED)
            }
            is Error -> {
                setFieldState(AndesTextfieldState.ERROR)
            }
            else -> { /* do nothing */ }
        }
    }

    /**
     * true enables the helper view and sets IDLE. false disables the helper and sets DISABLED.
     * null leaves the helper enabled (isEnable ?: true) but still disables the field.
     */
    private fun handleEnableUi(isEnable: Boolean?) {
        if (isEnable == true) {
            binding.apply {
                aliasHelperTextView.isEnabled = true
            }
            setFieldState(AndesTextfieldState.IDLE)
        } else {
            binding.aliasHelperTextView.isEnabled = isEnable ?: true
            setFieldState(AndesTextfieldState.DISABLED)
        }
    }

    /**
     * Anything other than Loading or a response with success true, including a null result or null
     * data, is treated as an error.
     */
    private fun handleValidateStatus(result: State<HelperResponse?>?) {
        if (result is Loading) {
            binding.apply {
                andesMessage.isVisible = false
            }
            setFieldState(AndesTextfieldState.DISABLED)
        } else if (result?.data?.success == true) {
            binding.andesMessage.isVisible = false
            setFieldState(AndesTextfieldState.SUCCESS)
            // Overwrites the helper text that setFieldState just set through updateHelper.
            binding.aliasTextField.setHelper(result.data.description ?: helperText)
            binding.aliasHelperTextView.isEnabled = true
        } else {
            setFieldState(AndesTextfieldState.ERROR)
            // helperText is updated after the state change, so the new badge text appears only on
            // a later updateHelper call with error = true.
            if (result?.data?.badge != null && !TextUtils.isEmpty(result.data.badge.description)) {
                helperText = result.data.badge.description
            }
        }
    }

    private fun setFieldState(state: AndesTextfieldState) {
        binding.aliasTextField.state = state
        // Every state except DISABLED shows the clear button; DISABLED shows the indeterminate
        // indicator.
        binding.aliasTextField.rightContent = if (state != AndesTextfieldState.DISABLED) {
            AndesTextfieldRightContent.CLEAR
        } else {
            AndesTextfieldRightContent.INDETERMINATE
        }
        updateHelper()
    }

    /**
     * In the ERROR state the helper stays empty unless error is true; in every other state it
     * shows helperText.
     */
    internal fun updateHelper(error: Boolean = false) {
        binding.aliasTextField.setHelper(
            if (binding.aliasTextField.state == AndesTextfieldState.ERROR) {
                if (error) helperText else ""
            } else {
                helperText
            }
        )
    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        // Sets the CVU_REQUEST_CODE extra before the result is set; the dispatcher then performs
        // the actual back navigation.
        returnIntent.putExtra(CVU_REQUEST_CODE_ALIAS, VALIDATE_CVU_MODULE)
        setResult(Activity.RESULT_CANCELED, returnIntent)
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {

        /**
         * A null message leaves the banner untouched. The message@ label separates the MessageDto
         * receiver from the banner receiver. Hierarchy and type are each set from the enum's name,
         * and only when they are non-null.
         */
        internal fun bindMessage(binding: ActivityEditAliasBinding, message: MessageDto?) {
            message?.run message@{
                binding.andesMessage.run {
                    this.isVisible = true
                    setTitle(this@message.title)
                    setBody(this@message.text)
                    this@message.hierarchy?.run {
                        setHierarchy(AndesMessageHierarchy.Companion.a(this.name))
                    }
                    this@message.andesType?.run {
                        setType(AndesMessageType.Companion.a(this.name))
                    }
                }
            }
        }

        /**
         * Keys are lowercased at lookup, so the URI must use "alias" and "cvu".
         */
        private const val PARAM_CURRENT_ALIAS = "ALIAS"
        private const val PARAM_CVU = "CVU"
        private const val CVU_REQUEST_CODE_ALIAS = "CVU_REQUEST_CODE"
        private const val VALIDATE_CVU_MODULE = 987
    }
}
