/*
 * Turns a loosely typed form payload into the UI models a form screen renders: page props, a
 * navigation toolbar, body and footer component lists, and tracking. mapForm builds the top-level
 * FormDataUi, maps the toolbar inline, hands body and footer to mapComponents and hands tracking
 * to TrackMapperImpl. mapComponents reads each raw component's "type" entry and picks a
 * ComponentType. It then re-parses the raw map through Gson into the matching data class and
 * builds the UI model, with validations and actions mapped by the inner mappers of the injected
 * mappers. Components whose type matches nothing, or whose parse fails, are dropped from the
 * lists.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers

import android.text.InputType
import com.google.gson.Gson
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.transfersdiscovery.core.data.models.AutocompleteData
import com.mercadopago.android.transfersdiscovery.core.data.models.ButtonData
import com.mercadopago.android.transfersdiscovery.core.data.models.DropdownData
import com.mercadopago.android.transfersdiscovery.core.data.models.FormData
import com.mercadopago.android.transfersdiscovery.core.data.models.TextFieldData
import com.mercadopago.android.transfersdiscovery.core.data.models.TitleData
import com.mercadopago.android.transfersdiscovery.core.domain.models.AutocompleteUi
import com.mercadopago.android.transfersdiscovery.core.domain.models.ButtonUi
import com.mercadopago.android.transfersdiscovery.core.domain.models.DropdownUi
import com.mercadopago.android.transfersdiscovery.core.domain.models.FormDataUi
import com.mercadopago.android.transfersdiscovery.core.domain.models.ImageUi
import com.mercadopago.android.transfersdiscovery.core.domain.models.NavigationToolbarUi
import com.mercadopago.android.transfersdiscovery.core.domain.models.TextFieldUi
import com.mercadopago.android.transfersdiscovery.core.domain.models.TitleUi
import java.util.Locale

/**
 * Each injected interface is downcast to a concrete Impl, either to call it or to reach its inner
 * validation or action mapper. Wiring in any other implementation makes the cast throw
 * ClassCastException while a form is being mapped.
 */
class FormDataMapper(
    private val navigationToolbarMapper: ComponentMapper,
    private val trackMapper: TrackMapper,
    private val autocompleteMapper: AutocompleteMapper,
    private val dropdownMapper: DropdownMapper,
    private val buttonMapper: ButtonMapper,
    private val textFieldMapper: TextFieldMapper,
    private val titleMapper: TitleMapper
) : FormMapper {
    /**
     * Null sections of the payload stay null in the result, and only backgroundColor is carried
     * into the page props. Body and footer are mapped separately, so one list can be null while
     * the other has entries.
     */
    override fun mapForm(data: FormData): FormDataUi {
        return FormDataUi(
            props = data.props?.let { props ->
                FormDataUi.ConstructionProps(
                    backgroundColor = props.backgroundColor,
                )
            },
            navigationToolbar = data.navigationToolbar?.let { navigationToolbar ->
                val toolbarMapper = navigationToolbarMapper as NavigationToolbarMapperImpl
                // Constructor arguments are positional here, so their order must follow the
                // NavigationToolbarUi and nested class declarations. The back button's show flag
                // falls back to false when absent. A null entry in additionalButtons still
                // produces an AdditionalButton whose image, actions and accessibility text are all
                // null. For the image type, find keeps the first ImageUi.Type for which the i.C
                // check returns true, or null if none does.
                NavigationToolbarUi(
                    navigationToolbar.props?.let { props ->
                        NavigationToolbarUi.Props(props.backgroundColor)
                    },
                    navigationToolbar.backButton?.let { backButton ->
                        NavigationToolbarUi.BackButton(
                            backButton.show ?: false,
                            backButton.accessibilityText,
                            backButton.deeplink,
                            backButton.color,
                        )
                    },
                    navigationToolbar.title?.let { title ->
                        NavigationToolbarUi.Title(
                            title.text,
                            title.color,
                            title.accessibilityText,
                        )
                    },
                    navigationToolbar.additionalButtons?.map { button ->
                        NavigationToolbarUi.AdditionalButton(
                            button?.image?.let { image ->
                                ImageUi(
                                    image.src,
                                    ImageUi.Type.values().find { imageType ->
                                        com.quanerex.android.andes.components.moneyamount.i.C(
                                            imageType.value,
                                            Locale.ROOT,
                                            "toLowerCase(...)",
                                            image.type?.lowercase(),
                                        )
                                    },
                                    image.accessibilityText,
                                )
                            },
                            (toolbarMapper.actionMapper as ActionMapperImpl).mapActions(button?.actions),
                            button?.accessibilityText,
                        )
                    },
                )
            },
            body = mapComponents(data.body),
            footer = mapComponents(data.footer),
            track = (trackMapper as TrackMapperImpl).mapTrack(data.track),
        )
    }

    /**
     * A null list yields null rather than an empty list. Otherwise mapNotNull keeps the payload
     * order and removes entries that map to null. The result is typed List<Any>, so callers must
     * check the concrete UI class of each entry.
     */
    private fun mapComponents(components: List<Map<String, Any?>?>?): List<Any>? {
        return components?.mapNotNull { component ->
            val componentType = component?.getValue("type").toString()
            // A non-null component must contain a "type" key, because Map.getValue throws
            // NoSuchElementException outside any runCatching. A null component becomes the text
            // "null" before the lookup. The match ignores case on both sides, so "Button" and
            // "BUTTON" select the same constant. When no value matches, find returns null and the
            // else branch drops the component.
            when (ComponentType.values().find {
                componentType.lowercase() == it.value.lowercase()
            }) {
                // The branches share a pattern. The untyped map is written to JSON and read back
                // into a typed data class, which lets Gson fill nested props, items and
                // validations. For example, {"type":"button","props":{"title":"Pay"}} yields
                // ButtonData whose props.title is "Pay". Any Gson exception becomes null through
                // getOrNull, and the component is skipped.
                ComponentType.AUTOCOMPLETE -> {
                    val autocompleteData = kotlin.runCatching {
                        val gson = Gson()
                        gson.fromJson(gson.toJson(component), AutocompleteData::class.java)
                    }.getOrNull()
                    val mapper = autocompleteMapper as AutocompleteMapperImpl
                    autocompleteData?.let { data ->
                        val props = data.props
                        val state = props?.state
                        // When the state is missing, the field starts in IDLE; otherwise the raw
                        // state text goes to AndesTextfieldState.a.a. A null items list stays
                        // null. A null item still produces an AutocompleteUi.Item with null fields
                        // and, for its id, the value returned by the h.l call. The avatar type is
                        // picked the same way as the toolbar image type.
                        AutocompleteUi(
                            ComponentType.AUTOCOMPLETE,
                            AutocompleteUi.Props(
                                props?.id ?: androidx.media3.exoplayer.h.l("toString(...)"),
                                props?.accessibilityText,
                                props?.text,
                                props?.label,
                                props?.placeholder,
                                props?.helperText,
                                props?.fieldToModify,
                                if (state == null) AndesTextfieldState.IDLE else AndesTextfieldState.a.a(state),
                                props?.defaultAvatar,
                            ),
                            data.items?.map { item ->
                                AutocompleteUi.Item(
                                    item?.id ?: androidx.media3.exoplayer.h.l("toString(...)"),
                                    item?.title,
                                    item?.avatarSrc,
                                    AutocompleteUi.AvatarType.values().find { avatarType ->
                                        com.quanerex.android.andes.components.moneyamount.i.C(
                                            avatarType.value,
                                            Locale.ROOT,
                                            "toLowerCase(...)",
                                            item?.avatarType?.lowercase(),
                                        )
                                    },
                                    item?.placeholder,
                                    item?.helperText,
                                    item?.validationsId,
                                    item?.filterText,
                                    item?.maxLength,
                                    item?.showSubsidiaryNumber,
                                )
                            },
                            (mapper.validationMapper as ValidationMapperImpl).mapValidations(data.validations),
                        )
                    }
                }

                // The keyboard-type match is exact and case-sensitive. "phone" selects
                // TYPE_CLASS_PHONE, while "Phone" or a missing value gets the default flags. Those
                // default flags combine no-suggestions and sentence capitalisation with a bitwise
                // or. showCounter falls back to false. Actions and validations come from the inner
                // mappers of TextFieldMapperImpl.
                ComponentType.TEXT_FIELD -> {
                    val textFieldData = kotlin.runCatching {
                        val gson = Gson()
                        gson.fromJson(gson.toJson(component), TextFieldData::class.java)
                    }.getOrNull()
                    val mapper = textFieldMapper as TextFieldMapperImpl
                    textFieldData?.let { data ->
                        val props = data.props
                        val state = props?.state
                        TextFieldUi(
                            ComponentType.TEXT_FIELD,
                            TextFieldUi.Props(
                                props?.id ?: androidx.media3.exoplayer.h.l("toString(...)"),
                                props?.accessibilityText,
                                props?.label,
                                props?.text,
                                props?.placeholder,
                                props?.helperText,
                                if (state == null) AndesTextfieldState.IDLE else AndesTextfieldState.a.a(state),
                                // Maps the keyboard type to an Android input type
                                when (props?.keyboardType) {
                                    "phone" -> InputType.TYPE_CLASS_PHONE
                                    "email" -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                                    "number" -> InputType.TYPE_CLASS_NUMBER
                                    else -> InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                                },
                                props?.fieldState,
                                props?.showCounter ?: false,
                                props?.maxLength,
                            ),
                            (mapper.validationMapper as ValidationMapperImpl).mapValidations(data.validations),
                            (mapper.actionMapper as ActionMapperImpl).mapActions(data.actions),
                        )
                    }
                }

                ComponentType.BUTTON -> {
                    val buttonData = kotlin.runCatching {
                        val gson = Gson()
                        gson.fromJson(gson.toJson(component), ButtonData::class.java)
                    }.getOrNull()
                    // A button without a hierarchy is LOUD; any other hierarchy text is passed to
                    // AndesButtonHierarchy.a.a. Its actions go through ActionMapperImpl, reached
                    // through ButtonMapperImpl.
                    val mapper = buttonMapper as ButtonMapperImpl
                    buttonData?.let { data ->
                        val props = data.props
                        val hierarchy = props?.hierarchy
                        ButtonUi(
                            ComponentType.BUTTON,
                            ButtonUi.Props(
                                props?.id ?: androidx.media3.exoplayer.h.l("toString(...)"),
                                props?.accessibilityText,
                                props?.title,
                                if (hierarchy == null) AndesButtonHierarchy.LOUD else AndesButtonHierarchy.a.a(hierarchy),
                            ),
                            (mapper.actionMapper as ActionMapperImpl).mapActions(data.actions),
                        )
                    }
                }

                // No mapper is cast in this branch. The size is lowercased before matching, so
                // "XL" takes the "xl" branch.
                ComponentType.TITLE -> {
                    val titleData = kotlin.runCatching {
                        val gson = Gson()
                        gson.fromJson(gson.toJson(component), TitleData::class.java)
                    }.getOrNull()
                    titleData?.let { data ->
                        val props = data.props
                        TitleUi(
                            ComponentType.TITLE,
                            TitleUi.Props(
                                props?.id ?: androidx.media3.exoplayer.h.l("toString(...)"),
                                props?.accessibilityText,
                                props?.text,
                                // Unknown or missing sizes fall back to the default style
                                when (props?.size?.lowercase()) {
                                    "xs" -> AndesTextViewStyle.j.b
                                    "xl" -> AndesTextViewStyle.i.b
                                    "s" -> AndesTextViewStyle.h.b
                                    "l" -> AndesTextViewStyle.f.b
                                    else -> AndesTextViewStyle.g.b
                                },
                            ),
                        )
                    }
                }

                // Dropdown items keep only the title, avatar, placeholder, helper text and
                // validations id. Avatar types are matched the same way as for autocomplete items.
                // The validations go through ValidationMapperImpl, reached through
                // DropdownMapperImpl.
                ComponentType.DROPDOWN -> {
                    val dropdownData = kotlin.runCatching {
                        val gson = Gson()
                        gson.fromJson(gson.toJson(component), DropdownData::class.java)
                    }.getOrNull()
                    val mapper = dropdownMapper as DropdownMapperImpl
                    dropdownData?.let { data ->
                        val props = data.props
                        val state = props?.state
                        DropdownUi(
                            ComponentType.AUTOCOMPLETE,
                            DropdownUi.Props(
                                props?.id ?: androidx.media3.exoplayer.h.l("toString(...)"),
                                props?.accessibilityText,
                                props?.label,
                                props?.placeholder,
                                props?.helperText,
                                if (state == null) {
                                    AndesDropdownState.ENABLED
                                } else {
                                    // valueOf needs the upper-cased text to equal a constant name
                                    // exactly, so "enabled" becomes ENABLED. Any other text throws
                                    // IllegalArgumentException. That exception is not caught by
                                    // the runCatching above, so it leaves mapForm.
                                    AndesDropdownState.valueOf(state.uppercase(Locale.ROOT))
                                },
                                props?.fieldToModify,
                                props?.defaultPosition,
                            ),
                            data.items?.map { item ->
                                DropdownUi.Item(
                                    item?.title,
                                    item?.avatarUrl,
                                    DropdownUi.AvatarType.values().find { avatarType ->
                                        com.quanerex.android.andes.components.moneyamount.i.C(
                                            avatarType.value,
                                            Locale.ROOT,
                                            "toLowerCase(...)",
                                            item?.avatarType?.lowercase(),
                                        )
                                    },
                                    item?.placeholder,
                                    item?.helperText,
                                    item?.validationsId,
                                )
                            },
                            (mapper.validationMapper as ValidationMapperImpl).mapValidations(data.validations),
                        )
                    }
                }

                else -> null
            }
        }
    }

    companion object
}
