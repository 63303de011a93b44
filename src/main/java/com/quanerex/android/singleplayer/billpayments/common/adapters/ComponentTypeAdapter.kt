/*
 * Gson deserializer for BaseDTO values that reads the component_type string of each JSON object,
 * picks the concrete DTO class for that name and lets the deserialization context build the same
 * object as that class. GsonConfig registers it for the exact type BaseDTO, so nested values
 * declared as BaseDTO inside the chosen class come back through it, and a whole component tree is
 * built from one parse.
 */
package com.quanerex.android.singleplayer.billpayments.common.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionAliasInfo
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionInfo
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionItem
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionParameterInfo
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionPreference
import com.quanerex.android.singleplayer.billpayments.common.dto.AndesTextViewDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.AndesThumbnailDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonPanel
import com.quanerex.android.singleplayer.billpayments.common.dto.CheckboxDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Container
import com.quanerex.android.singleplayer.billpayments.common.dto.EmptyFallbackDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.FooterButtonDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.FormCheckGroupDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.FormFieldDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.FtuDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericBaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.dto.ListDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.RadioGroupDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.RowButtonDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.RowMessageDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.dto.SearchBar
import com.quanerex.android.singleplayer.billpayments.common.dto.SelectFlowCardDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.StatusViewDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.TabPanel
import com.quanerex.android.singleplayer.billpayments.common.dto.TabPanelItem
import com.quanerex.android.singleplayer.billpayments.filters.dto.FilterScreen
import com.quanerex.android.singleplayer.billpayments.home.dto.Carousel
import com.quanerex.android.singleplayer.billpayments.home.dto.RealEstatesComponent
import java.lang.reflect.Type

class ComponentTypeAdapter : JsonDeserializer<BaseDTO> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BaseDTO {
        // A non-object element makes asJsonObject throw, while a null element leaves jsonObject
        // null, so the fallback class is chosen.
        val jsonObject = json?.asJsonObject
        // A missing component_type gives null, while a JSON null or object value there makes
        // asString throw.
        val component = jsonObject?.get("component_type")?.asString
        // Names are matched exactly and case-sensitively. An unknown or missing name falls back to
        // GenericBaseDTO, and the three list item names all map to GenericListItem; for example,
        // {"component_type": "row_button"} yields RowButtonDTO.
        val dtoClass = when (component) {
            "button" -> Button::class.java
            "container" -> Container::class.java
            "tab_panel" -> TabPanel::class.java
            "tab_panel_item" -> TabPanelItem::class.java
            "button_panel" -> ButtonPanel::class.java
            "message" -> Message::class.java
            "search_bar" -> SearchBar::class.java
            "empty_fallback_view" -> EmptyFallbackDTO::class.java
            "list" -> ListDTO::class.java
            "filter_container" -> FilterScreen::class.java
            "selector" -> AdhesionPreference::class.java
            "home" -> ScreenWidgets::class.java
            "form_check_group" -> FormCheckGroupDTO::class.java
            "andes_thumbnail" -> AndesThumbnailDTO::class.java
            "andes_text_view" -> AndesTextViewDTO::class.java
            "footer_button" -> FooterButtonDTO::class.java
            "form_field_group" -> FormFieldDTO::class.java
            "form_field_check" -> CheckboxDTO::class.java
            "real_estates_component" -> RealEstatesComponent::class.java
            "adhesion_alias_info" -> AdhesionAliasInfo::class.java
            "adhesion_info" -> AdhesionInfo::class.java
            "adhesion_parameter_info" -> AdhesionParameterInfo::class.java
            "form_radio_group" -> RadioGroupDTO::class.java
            "status_view" -> StatusViewDTO::class.java
            "account_item" -> AdhesionItem::class.java
            "ftu_card" -> FtuDTO::class.java
            "generic_carousel" -> Carousel::class.java
            "activities_timeline_item", "activity_list_item", "to_pay_list_item" -> GenericListItem::class.java
            "flow_select_card" -> SelectFlowCardDTO::class.java
            "row_message" -> RowMessageDTO::class.java
            "row_button" -> RowButtonDTO::class.java
            else -> GenericBaseDTO::class.java
        }
        // The context must be non-null here. Passing a concrete class rather than BaseDTO makes
        // Gson use that class's own adapter, so this method is not re-entered for the same object,
        // while choosing BaseDTO would recurse. Field names follow the snake_case policy of the
        // Gson that owns the context.
        return context!!.deserialize(jsonObject, dtoClass)
    }
}
