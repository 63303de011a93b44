/*
 * Drives the screen for editing an alias: it inflates the view binding, observes the view model's
 * model state and hands each update to loadModel. Input validation results come back through
 * onResult and switch the alias button on or off. The delete menu item and the dialog buttons
 * report a tracking event. A dialog button tap is also forwarded to the view model, which
 * navigates to the next step.
 */
package com.mercadopago.android.prepaid.mvvm.datainputdisplayeditalias

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.singleplayer.prepaid.R
import com.quanerex.android.singleplayer.prepaid.databinding.EditAliasActivityBinding
import com.mercadopago.android.prepaid.common.dialogs.ButtonDialogListener
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.listeners.BooleanCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class DataInputDisplayEditAliasActivity :
    BaseActivity<DataInputDisplayEditAliasViewModel, DataInputDisplayEditAliasModel>(
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    ),
    BooleanCallback,
    ButtonDialogListener {

    /**
     * Assigned only in inflateViewBinding, and also read by
     * DataInputDisplayEditAliasButtonListener. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: EditAliasActivityBinding
    /**
     * Starts false, so onCreateOptionsMenu inflates no delete item unless this is set to true
     * before the menu is built.
     */
    private var showDeleteAction = false

    override val isContactsScreen = true

    /**
     * Handles a selected dialog button by recording its tracking action only. A tapped button,
     * handled in onButtonTapped, also triggers navigation.
     */
    override fun onButtonSelected(button: Button) {
        trackEvent(button.forceTrackAction, button.extraData)
    }

    override fun getLayoutResourceId(): Int = R.layout.prepaid_activity_edit_alias

    override fun createViewModelFactory(viewTimeMeasurer: ElapsedTimer): ViewModelClassFactory {
        return DataInputDisplayEditAliasViewModel.Factory(viewTimeMeasurer)
    }

    /**
     * Receives the validity of the alias input, so the alias button can be pressed only while the
     * current text is valid.
     */
    override fun onResult(isValid: Boolean) {
        binding.aliasButton.isEnabled = isValid
    }

    override fun inflateViewBinding(): View {
        binding = EditAliasActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is registered with this activity as lifecycle owner after the base setup in
        // super.onCreate has run.
        viewModel.modelState.observe(
            this,
            ::loadModel
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (showDeleteAction) {
            menuInflater.inflate(R.menu.prepaid_menu_action_delete, menu)
        }
        // Returning true keeps the menu shown even when nothing was inflated into it.
        return true
    }

    override fun onDismiss() {
        trackEvent("close", null)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when {
            // The delete item only tracks the event and opens the help modal. Other items fall
            // through to the base handling.
            menuItem.itemId == R.id.prepaid_menu_action_delete -> {
                trackEvent("delete", null)
                showHelpModal()
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Tracks the tap first, then lets the view model navigate using the tapped button.
     */
    override fun onButtonTapped(button: Button) {
        trackEvent(button.forceTrackAction, button.extraData)
        viewModel.onConfirmDeleteClickListener(button)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
