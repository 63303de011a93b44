/*
 * Applies server-described alias screen data to an AliasActivity's views, acting as a one-argument
 * callback whose branch is fixed by the priority given at construction. Priority 0 shows a modal
 * card built from a dialog, 1 fills the toolbar, texts, buttons and text field from a screen
 * description, 2 opens a link, and 3 and every other value set the text field's state with
 * different helper values. For a screen, the text orientation is stored on the activity first so
 * the subtitle and description steps can read it back.
 */
package com.quanerex.android.singleplayer.billpayments.alias

import com.quanerex.android.andesui.modal.a
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.alias.dto.Alias
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasDialog
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasScreen
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.common.extensions.AndesButtonExtensions
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.mercadopago.android.px.core.presentation.extensions.h

/**
 * Implementing Function1 lets an instance be passed wherever an (Any?) -> Unit is expected, and
 * each instance handles only the one payload type its priority selects.
 */
class AliasScreenHandler(
    val aliasActivity: AliasActivity,
    val priority: Int
) : Function1<Any?, Unit> {
    /**
     * A null payload is ignored for priorities 0 to 2, while the remaining branches use a non-null
     * cast and throw on null or on any value that is not an AndesTextfieldState.
     */
    override fun invoke(obj: Any?) {
        when (priority) {
            0 -> {
                val aliasDialog = obj as AliasDialog?
                aliasDialog?.let {
                    val buttonGroupCreator = ModalButtonGroupFactory(aliasActivity, it, 12)
                    // The image is wrapped in a suspend lambda, so loadDialogImage runs only when
                    // that lambda is invoked, not while the content is built.
                    val content = AndesModalContent(it.title, it.description, null, null, suspend { aliasActivity.loadDialogImage(it) })
                    val cardBuilder = a.b(content)
                    cardBuilder.c(AndesModalCardContentVariation.MEDIUM_ILLUSTRATION)
                    cardBuilder.b = buttonGroupCreator
                    cardBuilder.a().t1(aliasActivity)
                }
            }
            1 -> {
                val aliasScreen = obj as AliasScreen?
                aliasScreen?.let {
                    // Only the presence of a visibility attribute is checked, and its value is
                    // never read before the toolbar setup runs.
                    it.toolbar?.attributes?.visibility?.let { _ -> onToolbarVisible(it) }
                    // This step must run before the subtitle and description steps, which read
                    // currentAlias back as the orientation to apply; a screen without
                    // textOrientation leaves the value from an earlier call in place.
                    it.textOrientation?.let { text -> aliasActivity.currentAlias = text }
                    it.title?.let { text -> aliasActivity.setToolbarTitle(text) }
                    it.subtitle?.let { text -> onSubtitle(text, aliasActivity.currentAlias) }
                    it.description?.let { text -> onPrompt(text, aliasActivity.currentAlias) }
                    // The whole screen is passed so that the footer can tell whether a secondary
                    // button also exists.
                    it.buttonPrimary?.let { button -> onFooter(it, button) }
                    it.buttonSecondary?.let { button -> onAliasCheckBox(button) }
                    it.alias?.let { alias -> onAliasChange(alias) }
                    it.input?.let { input -> onHintChange(input) }
                    it.backgroundColor?.let { color -> onBackgroundChange(color.attr) }
                }
            }
            2 -> {
                val link = obj as String?
                link?.let { DeeplinkNavigator.openUrlOrFinish(aliasActivity, it) }
            }
            3 -> {
                val aliasErrorState = obj as AndesTextfieldState
                aliasActivity.textField.state = aliasErrorState
                aliasActivity.textField.setHelper(null)
            }
            else -> {
                val aliasDefaultState = obj as AndesTextfieldState
                aliasActivity.textField.state = aliasDefaultState
                aliasActivity.textField.setHelper("")
            }
        }
    }

    private fun onToolbarVisible(aliasScreen: AliasScreen) {
        h.m(aliasActivity.backButton.value)
        aliasActivity.backButton.value.setOnClickListener(AliasBackClickListener(aliasActivity))
        aliasActivity.supportActionBar?.h()
        // The first toolbar item whose id is exactly "faq" is picked; a null or empty list, or no
        // match, leaves that view's visibility and click listener unchanged.
        val buttonList: List<Button>? = aliasScreen.toolbar?.items
        var button: Button? = null
        if (buttonList != null) {
            for (buttonType in buttonList) {
                if (buttonType.id == "faq") {
                    button = buttonType
                    break
                }
            }
        }
        button?.let {
            // 0 is View.VISIBLE.
            aliasActivity.aliasScreenView.value.visibility = 0
            aliasActivity.aliasScreenView.value.setOnClickListener(AliasButtonListener(aliasActivity, it, 2))
        }
    }

    private fun onSubtitle(text: String?, currentAlias: String?) {
        h.m(aliasActivity.progressView.value)
        aliasActivity.progressView.value.setText(text)
        ViewTextUtils.applyTextOrientation(currentAlias, aliasActivity.progressView.value)
    }

    private fun onPrompt(text: String?, currentAlias: String?) {
        h.m(aliasActivity.toolbar.value)
        aliasActivity.toolbar.value.setText(text)
        ViewTextUtils.applyTextOrientation(currentAlias, aliasActivity.toolbar.value)
    }

    private fun onBackgroundChange(attr: Int) {
        val color = AndesColorUtils.getColorFromAttr(aliasActivity, attr)
        val backgroundColor = color
        aliasActivity.helperText.value.setBackgroundColor(backgroundColor)
    }

    private fun onFooter(aliasScreen: AliasScreen, buttonPrimary: Button) {
        val hasSecondaryButton = aliasScreen.buttonSecondary != null
        // The confirm button is enabled on every screen update that carries a primary button,
        // whatever its earlier state.
        aliasActivity.confirmButton.value.isEnabled = true
        AndesButtonExtensions.bind(aliasActivity.confirmButton.value, buttonPrimary)
        aliasActivity.confirmButton.value.setOnClickListener(AliasButtonListener(aliasActivity, buttonPrimary, 1))
        // Extra margin is applied only when no secondary button exists; getDimension returns
        // pixels as a float and toInt truncates it, so 24.75 becomes 24.
        if (!hasSecondaryButton) {
            AndesButtonExtensions.setMargins(aliasActivity.confirmButton.value, 0, 0, aliasActivity.resources.getDimension(R.dimen.ui_3m).toInt(), 7)
        }
    }

    private fun onAliasCheckBox(buttonSecondary: Button) {
        AndesButtonExtensions.bind(aliasActivity.aliasLabel.value, buttonSecondary)
        aliasActivity.aliasLabel.value.setOnClickListener(AliasButtonListener(aliasActivity, buttonSecondary, 0))
    }

    private fun onAliasChange(alias: Alias) {
        aliasActivity.textField.setText(alias.alias)
        // The cursor goes to the end of the text: an alias of "abcd" puts it at 4, and a null
        // alias gives 0.
        val cursorPos: Int = alias.alias?.length ?: 0
        aliasActivity.textField.setSelection(cursorPos)
    }

    private fun onHintChange(input: Input) {
        // 0 is View.VISIBLE, so the field is shown only once a screen carrying an input arrives.
        aliasActivity.textField.visibility = 0
        aliasActivity.textField.setPlaceholder(input.hint)
        aliasActivity.textField.setCounter(input.maxLength)
        // A fresh AliasTextWatcher is created on every call that carries an input.
        aliasActivity.textField.setTextWatcher(aliasActivity.AliasTextWatcher())

        // Only read; the value is not used
        aliasActivity.textField.rightContent
    }
}
