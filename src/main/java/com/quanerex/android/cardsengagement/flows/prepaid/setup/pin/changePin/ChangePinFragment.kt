/*
 * Hosts the four-digit PIN entry screen and forwards its state to the host activity. onCreate
 * reads the pin and reAuth arguments and subscribes to a text-changed topic. onActivityCreated
 * builds the view model, observes its state and chains the four digit fields so focus moves
 * forward on input and back on backspace. Each topic event sends the joined digits to the view
 * model for validation. A re-authentication result triggers either changePin or errorReAuth, and
 * renderUI relays view-model states to the ChangePinFlow host.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.business_config_ui.presentation.components.card.ClickHandler
import com.quanerex.android.cardsengagement.core.framework.sodium.SwitchInvoker
import com.quanerex.android.cardsengagement.flows.LayoutIds
import com.quanerex.android.cardsengagement.flows.ViewIds
import com.quanerex.android.cardsengagement.flows.prepaid.commons.BackspaceFocusListener
import com.quanerex.android.cardsengagement.flows.prepaid.commons.DigitTextWatcher
import com.quanerex.android.cardsengagement.flows.prepaid.core.CreatorViewModelFactory
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.Pin
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.ReAuth
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.PinState
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.ui.widgets.MeliButton

@Deprecated(message = "This class is deprecated and will be removed in future versions")
internal class ChangePinFragment : Fragment(), EventListener2 {

    /**
     * Forwards every emitted state, null included, to renderUI, which ignores null through its
     * else branch.
     */
    private val observer = Observer<PinState?> { renderUI(it) }
    /**
     * Read from the arguments in onCreate; it stays null when the argument is absent, which leaves
     * the button label unset.
     */
    private var pin: Pin? = null
    private var reAuth: ReAuth? = null
    private var listener: ChangePinFlow? = null
    private lateinit var viewModel: ChangePinViewModel

    override fun engineClass(): Class<BaseEventDispatcher<*>> {
        return BaseEventDispatcher::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The dispatcher is handed to the factory so the view model is built around it;
        // ViewModelProvider reuses an existing instance for this fragment.
        val dispatcher = SwitchInvoker(this, 5)
        val factory = CreatorViewModelFactory(dispatcher)

        viewModel =
            ViewModelProvider(this, factory).get(ChangePinViewModel::class.java)
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, observer)

        val button = view?.findViewById<MeliButton>(ViewIds.btConfirmChangePin)
        // pin was filled in onCreate, which runs before this method.
        button?.text = pin?.button?.label

        val etDigit1 = view?.findViewById<EditText>(ViewIds.etPinFirst)
        val etDigit2 = view?.findViewById<EditText>(ViewIds.etPinSecond)
        val etDigit3 = view?.findViewById<EditText>(ViewIds.etPinThird)
        val etDigit4 = view?.findViewById<EditText>(ViewIds.etPinFourth)

        etDigit1?.let {
            it.requestFocus()
            it.setSoftInputVisible(true)
            it.addTextChangedListener(DigitTextWatcher(it, etDigit2))
            // The forward and backspace links for fields two to four are set only when all three
            // fields exist.
            if (etDigit2 != null && etDigit3 != null && etDigit4 != null) {
                etDigit2.addTextChangedListener(
                    DigitTextWatcher(
                        etDigit2,
                        etDigit3
                    )
                )
                etDigit3.addTextChangedListener(
                    DigitTextWatcher(
                        etDigit3,
                        etDigit4
                    )
                )
                etDigit4.addTextChangedListener(DigitTextWatcher(etDigit4, null))
                // Backspace in a field hands focus back to the field before it; the first field
                // gets no such listener.
                etDigit2.setOnKeyListener(BackspaceFocusListener(etDigit2, it, false))
                etDigit3.setOnKeyListener(BackspaceFocusListener(etDigit3, etDigit2, false))
                etDigit4.setOnKeyListener(BackspaceFocusListener(etDigit4, etDigit3, true))
            }
        }

        button?.setOnClickListener(ClickHandler(button, this, 25))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the re-authentication request is handled; RESULT_OK runs changePin, and any other
        // result code, cancel included, runs errorReAuth.
        if (requestCode == AUTH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.changePin()
            } else {
                viewModel.errorReAuth()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ChangePinFlow, otherwise this cast throws when the
        // fragment is attached.
        listener = context as ChangePinFlow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pin = it.getParcelable(ARG_PARAM_CHANGE_PIN)
            reAuth = it.getParcelable(ARG_PARAM_REAUTH)
        }
        // Subscribing here comes before viewModel is assigned in onActivityCreated, so an event
        // arriving in between would hit the uninitialized lateinit property.
        DataDispatcher.subscribe(TOPIC_CUSTOM_TEXT_CHANGED, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.cards_engagement_flow_prepaid_change_pin_digits_fragment, container, false)
    }

    override fun onEvent(bundle: Bundle) {
        // Joins the four fields in order, so digits 1, 2, 3 and 4 give 1234; a field that is not
        // found renders as the text null.
        viewModel.validatePinDigits(
            "${view?.findViewById<EditText>(
                ViewIds.etPinFirst
            )?.text}${view?.findViewById<EditText>(
                ViewIds.etPinSecond
            )?.text}${view?.findViewById<EditText>(
                ViewIds.etPinThird
            )?.text}${view?.findViewById<EditText>(
                ViewIds.etPinFourth
            )?.text}"
        )
    }

    private fun renderUI(it: PinState?) {
        when (it) {
            is PinState.RenderChangePinScreen -> {
                // The pin comes from the state, not from the fragment's argument field.
                listener?.onRenderChangePinScreen(pin = it.changePin, reAuth = it.reAuth)
            }

            is PinState.Loading -> listener?.onLoadingState(state = it)

            is PinState.ErrorState -> listener?.onErrorState(1)

            else -> {
                // Do nothing
            }
        }
    }

    companion object {
        private const val ARG_PARAM_CHANGE_PIN = "paramChangePinScreen"
        private const val ARG_PARAM_REAUTH = "paramReAuth"
        private const val AUTH_REQUEST_CODE = 101
        private const val TOPIC_CUSTOM_TEXT_CHANGED = "cards_custom_text_changed_topic"

        @JvmStatic
        fun View.setSoftInputVisible(visible: Boolean) {
            val inputMethodManager: InputMethodManager =
                this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (visible) {
                if (this.requestFocus()) {
                    inputMethodManager.showSoftInput(
                        this,
                        0
                    )
                }
            } else {
                inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
            }
        }
    }
}
