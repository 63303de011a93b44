/*
 * RecyclerView adapter that shows each InputType as an AndesTagChoice tag and checks the typed
 * value against the selected type's rules. items is the shown list and sourceTypes the full one,
 * both filled by HintWidget.setHints, while HintFilter is given this adapter and holds the query.
 * A tap on a row reaches TagSelectionCallback, which updates the selected flags and
 * selectedInputType and then calls validateInput, whose outcome goes out only through
 * HintListener.
 */
package com.mercadopago.android.multiplayer.fundsmovements.widgets.hint.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.tag.AndesTagChoice
import com.quanerex.android.andesui.tag.choice.state.AndesTagChoiceState
import com.quanerex.android.andesui.tag.leftcontent.LeftContent
import com.quanerex.android.andesui.tag.leftcontent.LeftContentIcon
import com.mercadopago.android.multiplayer.commons.utils.TextUtils2
import com.mercadopago.android.multiplayer.commons.validators.CheckDigitCalculator
import com.mercadopago.android.multiplayer.commons.validators.CpfValidator
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsDrawables
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsIds
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsLayouts
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.InputIconType
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.InputType
import com.mercadopago.android.multiplayer.fundsmovements.widgets.hint.HintWidget
import com.mercadopago.android.multiplayer.fundsmovements.widgets.hint.filter.HintFilter
import com.mercadopago.android.multiplayer.fundsmovements.widgets.hint.listener.HintListener

internal class HintAdapter(private val hintWidget: HintWidget) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Set and cleared by TagSelectionCallback on tap, also cleared by HintWidget.clearSelection;
     * validateInput reads it.
     */
    var selectedInputType: InputType? = null
    var listener: HintListener? = null
    var sourceTypes: List<InputType> = arrayListOf()
    var items: MutableList<InputType> = arrayListOf()
    private val filter: HintFilter = HintFilter(this)

    /**
     * Checks run in order and stop at the first failure: missing rules, partial regex, final
     * regex, then the optional custom check; only a value passing all of them leads to
     * onTagUnselected and onSendContacts.
     */
    fun validateInput() {
        val value = filter.query
        val validation = selectedInputType?.validation
        // Covers both no selected type and a type without rules: the listener is told nothing is
        // selected and the contacts are cleared.
        if (validation == null ) {
            listener?.onTagSelected(false)
            listener?.onClearContacts()
        } else if (!TextUtils2.matchesRegex(value, validation.partialRegex.regex)) {
            // The flag passed on is the type's selected state, false when no type is held.
            listener?.onRegexError(validation.partialRegex.message, selectedInputType?.selected ?: false)
        } else if (!TextUtils2.matchesRegex(value, validation.finalRegex.regex)) {
            listener?.onRegexError(validation.finalRegex.message, selectedInputType?.selected ?: false)
        } else {
            // An absent or disabled customValidation counts as valid; when enabled, cpf and cnpj
            // get a check-digit test, a null type fails and any other type passes.
            val validCustomValidation = if (validation.customValidation?.enable == true) {
                when (selectedInputType?.type) {
                    "cpf" -> 
                        CpfValidator().isValid(value)
                    
                    "cnpj" ->  
                        CheckDigitCalculator().let {
                        // A CNPJ has 12 base digits followed by two check digits
                        val cleanedCnpj = value.replace("[^\\d]".toRegex(), "")
                        // Example: "12.345.678/0001" strips to 12 digits and fails at once; a
                        // 14-digit value is rebuilt from its first 12 digits plus the two computed
                        // check digits and must equal itself.
                        if (cleanedCnpj.length != 14) false else {
                            val firstVerificationDigit = it.computeCheckDigit(cleanedCnpj.substring(0, 12))
                            val secondVerificationDigit = it.computeCheckDigit(cleanedCnpj.substring(0, 12) + firstVerificationDigit)
                        cleanedCnpj == cleanedCnpj.substring(0, 12) + firstVerificationDigit + secondVerificationDigit
                        }
                    }

                    null -> false
                   
                    else -> true
                }
            } else {
                true
            }
            
            // The custom message is reported with true as the flag, and the early return skips
            // onSendContacts.
            if (!validCustomValidation) {
                listener?.onRegexError(validation.customValidation!!.message, true)
                
                return
            }
            
            listener?.onTagUnselected()
            listener?.onSendContacts()
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder

        val item = items[position]
        viewHolder.choice.text = item.description

        // Icon names with no mapping fall back to the phone drawable.
        val leftContentIcon = when (InputIconType.fromTypeName(item.icon)) {
            InputIconType.PHONE -> featureCanvasIcon(viewHolder.choice, FundsMovementsDrawables.funds_movements_tag_phone)
            InputIconType.CPF -> featureCanvasIconRoundedBackground(viewHolder.choice, FundsMovementsDrawables.funds_movements_tag_cpf)
            InputIconType.CNPJ -> featureCanvasIconRoundedBackground(viewHolder.choice, FundsMovementsDrawables.funds_movements_tag_cnpj)
            InputIconType.EMAIL -> featureCanvasIcon(viewHolder.choice, FundsMovementsDrawables.funds_movements_tag_email)
            else -> featureCanvasIcon(viewHolder.choice, FundsMovementsDrawables.funds_movements_tag_phone)
        }

        // Both helpers yield the drawable's full resource name, passed as the icon string.
        viewHolder.choice.leftContent = LeftContent(icon = LeftContentIcon(null, leftContentIcon))

        if (item.selected) {
            viewHolder.choice.state = AndesTagChoiceState.SELECTED
        } else {
            viewHolder.choice.state = AndesTagChoiceState.IDLE
        }

        // A fresh callback on every bind ties the row to its current item, since views are reused
        // for other positions.
        viewHolder.choice.setCallback(TagSelectionCallback(item, this))
    }

    private fun featureCanvasIcon(holderChoice: AndesTagChoice, drawableResource: Int) : String {
        return holderChoice.context.resources.getResourceName(drawableResource)
    }

    private fun featureCanvasIconRoundedBackground(holderChoice: AndesTagChoice, drawableResource: Int) : String {
        return holderChoice.context.resources.getResourceName(drawableResource)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(FundsMovementsLayouts.funds_movements_hints_row, parent, false)

        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val choice: AndesTagChoice = itemView.findViewById(FundsMovementsIds.contact_hint_tag)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
