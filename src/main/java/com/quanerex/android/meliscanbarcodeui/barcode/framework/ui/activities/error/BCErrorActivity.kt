/*
 * Renders an error screen described by the launching intent's URI. onCreate sets the layout,
 * subscribes to the view model's screen LiveData, and then passes intent.data to loadParameters,
 * whose result the view model emits as the screen. For each emitted screen, the warning, title and
 * message views are filled and made visible only for non-null fields. Up to two AndesButtons are
 * appended for the primary and secondary actions, and their clicks go back to the view model
 * through ErrorActionClickListener. The base class's onCreate runs first and also observes the
 * deeplink and back events.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.error

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.meliscanbarcodeui.barcode.R
import com.quanerex.android.meliscanbarcodeui.barcode.databinding.ActivityErrorBinding
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.base.BCBaseAbstractActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.gson.JsonConverter
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.BCErrorViewModel

/**
 * Activity representing the error screen
 */
internal class BCErrorActivity : BCBaseAbstractActivity<BCErrorViewModel>() {

    val binding: ActivityErrorBinding by lazy {
        ActivityErrorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The observer is registered before loadParameters runs, so it receives the screen that
        // call produces. Each emission adds buttons to buttonLayout without removing earlier ones.
        viewModel.populateScreen.observe(this, { screen ->
            // Bind UI Components
            binding.apply {
                screen.warn?.let { warnText ->
                    warnTextView.text = warnText
                    warnTextView.visibility = View.VISIBLE
                }
                screen.title?.let { titleText ->
                    titleTextView.text = titleText
                    titleTextView.visibility = View.VISIBLE
                }
                screen.message?.let { messageText ->
                    messageTextView.text = messageText
                    messageTextView.visibility = View.VISIBLE
                }
                screen.action?.let { actionElement ->
                    val button = AndesButton(this@BCErrorActivity)
                    // The map lookup is case-sensitive, so a name such as "loud" misses it and
                    // falls back to LOUD, the same as a null hierarchy.
                    button.hierarchy = actionElement.hierarchy?.run {
                            hierarchyByName[this] ?: AndesButtonHierarchy.LOUD
                        } ?: AndesButtonHierarchy.LOUD

                    button.text = actionElement.label ?: getString(R.string.bc_go_home)
                    val buttonLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    buttonLayoutParams.gravity = Gravity.CENTER
                    button.layoutParams = buttonLayoutParams
                    // The margins are set on the params object already assigned to the button, so
                    // they still apply. Only the primary button gets this bottom gap before the
                    // next button.
                    val marginBetweenButtons = resources.getDimension(R.dimen.bc_margin_between_buttons).toInt()
                    buttonLayoutParams.setMargins(0, 0, 0, marginBetweenButtons)
                    // Kind 0 marks the primary action. The listener forwards the action to the
                    // view model's handleAction.
                    button.setOnClickListener(ErrorActionClickListener(this@BCErrorActivity, actionElement, 0))
                    binding.buttonLayout.addView(button)
                }
                screen.secondaryAction?.let { actionElement ->
                    val button = AndesButton(this@BCErrorActivity)
                    // A null or unmatched hierarchy name makes the secondary button TRANSPARENT.
                    button.hierarchy = actionElement.hierarchy?.run {
                        hierarchyByName[this] ?: AndesButtonHierarchy.TRANSPARENT
                    } ?: AndesButtonHierarchy.TRANSPARENT
                    button.text = actionElement.label ?: getString(R.string.bc_add_payment_method)
                    val buttonLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    buttonLayoutParams.gravity = Gravity.CENTER
                    button.layoutParams = buttonLayoutParams
                    button.setOnClickListener(ErrorActionClickListener(this@BCErrorActivity, actionElement, 1))
                    binding.buttonLayout.addView(button)
                }
            }
        })
        viewModel.loadParameters(intent.data)
    }

    /**
     * The base class calls this lazily on first access to viewModel, which its onCreate triggers.
     */
    override fun createViewModel() = BCErrorViewModel(JsonConverter())

    companion object
}
