/*
 * Binds an autocomplete text field row in a RecyclerView from an AutocompleteUi model, either in
 * full or, when a TextFieldEvent payload arrives, by changing a single attribute. A full bind
 * stores the row position in the ViewHolder and builds a suggestion delegate and a
 * SuggestionTextWatcher. Their callbacks pass a copied model with the new text to applyUpdate and
 * selectItem, and the bind then pushes every prop onto the view. The ViewHolder keeps the watcher
 * so later partial text updates can detach and reattach it.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.FocusChangeListener
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenDispatcher
import com.mercadopago.android.transfersdiscovery.core.LayoutIds
import com.mercadopago.android.transfersdiscovery.core.common.adapter.AdapterDelegate
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapterContract
import com.mercadopago.android.transfersdiscovery.core.databinding.AutocompleteItemBinding
import com.mercadopago.android.transfersdiscovery.core.domain.models.AutocompleteUi
import com.mercadopago.android.transfersdiscovery.core.domain.models.TextFieldEvent
import com.mercadopago.android.transfersdiscovery.core.presentation.delegate.AutocompleteSuggestDelegate
import com.mercadopago.android.transfersdiscovery.core.presentation.delegate.SuggestionTextWatcher

internal class AutocompleteDelegateAdapter : AdapterDelegate<AutocompleteUi>(AutocompleteUi::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.transfersdiscovery_core_item_autocomplete, parent, false)
        return ViewHolder(binding = AutocompleteItemBinding.bind(view), context = parent.context)
    }

    override fun bind(
        position: Int,
        model: AutocompleteUi,
        viewHolder: RecyclerView.ViewHolder,
        payload: ItemAdapterContract?
    ) {
        with(viewHolder as ViewHolder) {
            // A null payload, or one that is not a TextFieldEvent, falls to the else branch and
            // triggers a full bind; each event type updates only its own attribute.
            when (val event = payload as? TextFieldEvent) {
                is TextFieldEvent.AccessibilityTextChange -> binding.root.setContentDescription(
                    event.accessibilityText
                )
                is TextFieldEvent.TextChanged -> binding.root.apply {
                    // The watcher is removed before setText so the programmatic text does not come
                    // back through it as an edit. It is put back once the cursor sits at the end:
                    // "abc" gives 3, null text gives 0.
                    setTextWatcher(null)
                    setText(event.text)
                    setSelection(event.text?.length ?: 0)
                    setTextWatcher(textWatcher)
                }
                is TextFieldEvent.LabelChanged -> binding.root.setLabel(event.label)
                is TextFieldEvent.PlaceholderChanged -> binding.root.setPlaceholder(
                    event.placeholder
                )
                is TextFieldEvent.HelperTextChanged -> binding.root.setHelper(event.helperText)
                is TextFieldEvent.StateChanged -> binding.root.setState(event.state)
                else -> {
                    with(model) {
                        // Stored on the holder and also captured by the text watcher below; the
                        // lambda parameters of the same name shadow it.
                        bindPosition = position
                        // Picking a suggestion applies the chosen text with isSelected true;
                        // onTextChanged below does the same with isSelected false.
                        val onItemSelected: (Int, String) -> Unit = { bindPosition, text ->
                            applyUpdate(
                                position = bindPosition,
                                model = copy(props = props.copy(text = text)),
                                isSelected = true
                            )
                            selectItem(text)
                        }
                        // A new delegate is built on every full bind. It wires the view's show and
                        // hide calls and wraps the selection callback together with the holder.
                        suggestDelegate = AutocompleteSuggestDelegate(
                            defaultAvatar = props.defaultAvatar,
                            hideSuggestions = { binding.root.hideSuggestions() },
                            showSuggestions = { binding.root.showSuggestions() },
                            onItemSelected = ErrorScreenDispatcher(onItemSelected, viewHolder, 2)
                        )
                        // The cast is needed because a mutable nullable property cannot be
                        // smart-cast, even right after it is assigned.
                        binding.root.setSuggestionsDelegate(suggestDelegate as AutocompleteSuggestDelegate)

                        val onTextChanged: (Int, String) -> Unit = { bindPosition, text ->
                            applyUpdate(
                                position = bindPosition,
                                model = copy(props = props.copy(text = text)),
                                isSelected = false
                            )
                            selectItem(text)
                        }

                        // The watcher gets this bind's position, the model's items and the same
                        // suggestion delegate, so typed text and suggestion picks share one update
                        // path.
                        textWatcher = SuggestionTextWatcher(
                            position = bindPosition,
                            itemChangedCallBack = onTextChanged,
                            items = items,
                            suggestDelegate = suggestDelegate
                        )
                        binding.root.setContentDescription(props.accessibilityText)
                        binding.root.apply {
                            setTextWatcher(null)
                            setText(props.text)
                            setSelection(props.text?.length ?: 0)
                            setTextWatcher(textWatcher)
                        }
                        binding.root.setLabel(props.label)
                        binding.root.setPlaceholder(props.placeholder)
                        binding.root.setHelper(props.helperText)
                        binding.root.setState(props.state)
                        binding.root.setOnFocusChangeListener(FocusChangeListener(viewHolder, 2))
                    }
                }
            }
        }
    }

    internal class ViewHolder(
        val binding: AutocompleteItemBinding,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds -1 until the first full bind assigns the adapter position.
         */
        var bindPosition: Int = BASE_INDEX
        /**
         * Kept so partial TextChanged updates can reattach the same watcher after setting text.
         */
        var textWatcher: SuggestionTextWatcher? = null
        var suggestDelegate: AutocompleteSuggestDelegate? = null

        companion object {
            private const val BASE_INDEX = -1
        }
    }

}
