/*
 * Builds sample InputModel and Action values for an input form, with Spanish display texts and
 * fixed type keys. Each builder fills InputModel's long positional constructor with literals plus
 * a few values derived from its parameters. createFormItems chains the builders into an
 * eight-entry form. The view-type literals passed ("textfield", "dropdown", "subtitle",
 * "checkbox", "radio_button", "action_link") are the strings InputFormItem switches on. Every call
 * builds new objects, including a fresh ArrayList per model, so no two models share a list.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.DynamicConfig
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.Item
import com.quanerex.android.remedy.dtos.Replace

object InputFormModels {

    /**
     * Crea un input individual de tipo TextField básico
     */
    fun createTextField(
        label: String? = "Nombre completo",
        helperText: String? = null,
        placeholder: String? = "Juan Pérez",
        inputType: String? = "text",
        value: String? = null,
        type: String = "full_name",
        isRequired: Boolean = false,
        errorMessage: String? = if (isRequired) "Campo requerido" else null
    ): InputModel {
        // errorMessage fills two slots and !isRequired fills one. With the defaults, isRequired =
        // false gives a null error message and a true negated flag. isRequired = true gives "Campo
        // requerido" in both error slots and false in the flag.
        return InputModel(
            label, helperText, "Escribe tu nombre completo", placeholder, inputType, null, type,
            null, null, null, null, "local", true, true, null, errorMessage, value, "textfield",
            null, null, null, null, null, !isRequired, false, "", ArrayList(), errorMessage, true,
            null, null, false, false, null, null, false, null
        )
    }
    
    /**
     * Crea un input de tipo Subtitle; si es dinámico, el tipo lleva el índice y se reemplaza "#" por él
     */
    fun createSubtitle(
        title: String,
        subtitle: String? = "Por favor completa tus datos personales",
        type: String = "subtitle_personal",
        isDynamic: Boolean = false,
        dynamicIndex: Int = 1
    ): InputModel {
        // Example: isDynamic = true with dynamicIndex = 2 gives the type "subtitle_dynamic_2" and
        // a config that replaces "#" with 2. When isDynamic is false, the given type is kept,
        // dynamicIndex is ignored and the config is null.
        val resolvedType = if (isDynamic) "subtitle_dynamic_$dynamicIndex" else type
        val dynamicConfig = if (isDynamic) DynamicConfig(Replace("#", dynamicIndex), true) else null
        
        // isDynamic is also passed as its own boolean slot, right after the config.
        return InputModel(
            title, subtitle, null, null, null, null, resolvedType, null, null, null, null, null,
            null, false, null, null, null, "subtitle", null, null, null, null, null, true, false,
            "", ArrayList(), null, true, null, null, null, null, null, dynamicConfig, isDynamic, null
        )
    }
    
    /**
     * Crea un input de tipo Dropdown
     */
    fun createDropdown(
        title: String = "Tipo de documento",
        selectedValue: String? = null,
        items: List<Item> = listOf(
            Item("DNI", "dni", null),
            Item("Pasaporte", "passport", null),
            Item("CUIT/CUIL", "cuil", null)
        )
    ): InputModel {
        // selectedValue fills a value slot and its non-null check fills a boolean slot. Passing
        // "dni" gives "dni" and true, and the default null gives null and false.
        return InputModel(
            title, null, "Selecciona el tipo de documento", "Seleccionar", null, null, "document_type",
            null, null, null, null, "local", true, true, null, "Debes seleccionar un tipo de documento",
            selectedValue, "dropdown", items, null, null, null, null, selectedValue != null, false,
            "", ArrayList(), null, true, null, null, null, false, null, null, false, null
        )
    }
    
    /**
     * Crea un input de tipo Radio Button
     */
    fun createRadioButton(
        title: String,
        helperText: String?,
        isSelected: Boolean
    ): InputModel {
        // When isSelected is true, the value is "option_1", which matches the fixed type key;
        // otherwise it is null. isSelected also fills two boolean slots.
        return InputModel(
            title, helperText, null, null, null, null, "option_1", null, null, null, null, null,
            true, true, null, null, if (isSelected) "option_1" else null, "radio_button",
            null, null, null, null, null, isSelected, false, "", ArrayList(), null, true, isSelected,
            null, null, null, null, null, false, null
        )
    }
    
    /**
     * Crea un input de tipo Action Link
     */
    fun createActionLink(
        title: String,
        onClick: String = "fill_with_user_data"
    ): InputModel {
        // onClick is a string key stored in the model, not a function. The click callback itself
        // comes from InputFormItem's onActionClick.
        return InputModel(
            title, null, null, null, null, null, "action_link_fill", null, null, null, null, null,
            true, false, null, null, null, "action_link", null, null, null, null, null, true, false,
            "", ArrayList(), null, true, null, null, null, null, onClick, null, false, null
        )
    }
    
    /**
     * Crea un input de tipo Checkbox
     */
    fun createCheckbox(
        title: String,
        helperText: String?,
        isChecked: Boolean
    ): InputModel {
        // isChecked.toString() stores "true" or "false" as the text value, and the boolean itself
        // fills two other slots.
        return InputModel(
            title, helperText, null, null, null, null, "terms_accepted", null, null, null, null, "local",
            true, true, null, "Debes aceptar los términos y condiciones", isChecked.toString(), "checkbox",
            null, null, null, null, null, isChecked, false, "", ArrayList(), null, true, isChecked,
            null, null, null, null, null, false, null
        )
    }
    
    /**
     * Crea una lista completa de inputs para el formulario
     */
    fun createFormItems(): List<InputModel> {
        // No entry here passes isRequired, so every text field has a null error message. Values
        // are empty strings rather than null, and the dropdown keeps its three default items with
        // nothing selected.
        return listOf(
            createSubtitle(
                title = "Datos personales",
                type = "subtitle_personal_data"
            ),
            
            createTextField(
                label = "Nombre completo",
                value = "",
                type = "full_name"
            ),
            
            createDropdown(
                title = "Tipo de documento"
            ),
            
            createTextField(
                label = "Número de documento",
                value = "",
                type = "document_number"
            ),
            
            createSubtitle(
                title = "Datos de contacto",
                type = "subtitle_contact"
            ),
            
            createTextField(
                label = "Email",
                value = "",
                type = "email"
            ),
            
            createTextField(
                label = "Teléfono",
                value = "",
                type = "phone"
            ),
            
            createCheckbox(
                title = "Acepto los términos y condiciones",
                helperText = "He leído y acepto los términos de uso y la política de privacidad",
                isChecked = false
            )
        )
    }
    
    /**
     * Crea una lista de botones de acción
     */
    fun createContinueActions(): List<Action> {
        // Returns a new one-element list on each call, using the "loud" style and the
        // "post_challenge" key.
        return listOf(
            Action(null, "Continuar", null, null, null, "loud", "post_challenge", null, null)
        )
    }
    
    /**
     * Crea una lista de botones de acción para guardar o cancelar
     */
    fun createSaveCancelActions(): List<Action> {
        // This has the same shape as createContinueActions, with a second "quiet" entry keyed
        // "cancel". The save action comes first in the list.
        return listOf(
            Action(null, "Guardar", null, null, null, "loud", "post_challenge", null, null),
            Action(null, "Cancelar", null, null, null, "quiet", "cancel", null, null)
        )
    }
    
}
