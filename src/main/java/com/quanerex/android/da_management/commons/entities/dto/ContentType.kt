/*
 * Names the kinds of content a server payload can carry, mapping each JSON string to a constant
 * through Gson and pairing it with an integer id. Gson matches on the serialized names, not on id
 * or the constant name. The ids are all distinct and rise in declaration order, in groups with
 * gaps between them.
 */
package com.quanerex.android.da_management.commons.entities.dto

import com.google.gson.annotations.SerializedName

enum class ContentType(val id: Int) {
    @SerializedName("title_size")
    TITLE_SIZE(49),
    @SerializedName("title")
    TITLE(50),
    @SerializedName("header")
    HEADER(51),
    /**
     * The JSON string here is subtitle, not subtitle_size, so changing the annotation to match the
     * constant name would stop payloads that send subtitle from mapping to it.
     */
    @SerializedName("subtitle")
    SUBTITLE_SIZE(52),
    @SerializedName("subtitle_badge_dot")
    SUBTITLE_BADGE_DOT(53),

    @SerializedName("title_card")
    TITLE_CARD(60),
    /**
     * CARD is read from CARD, card or card_list, but Gson writes it back out as CARD.
     */
    @SerializedName(value = "CARD", alternate = ["card", "card_list"])
    CARD(70),
    @SerializedName("list")
    LIST(71),
    @SerializedName("account_info")
    ACCOUNT_INFO(80),
    @SerializedName("dot_account_info")
    DOT_ACCOUNT_INFO(81),
    @SerializedName("card_item")
    CARD_ITEM(82),
    @SerializedName("action")
    ACTION(90),
    @SerializedName("action_link")
    ACTION_LINK(91),
    @SerializedName("card_button_action")
    CARD_BUTTON_ACTION(100),

    @SerializedName("badge")
    BADGE(110),
    @SerializedName("input_limit")
    INPUT_LIMIT(111),
    @SerializedName("divider")
    DIVIDER(120),
    @SerializedName("divider_margin")
    DIVIDER_MARGIN(130),
    @SerializedName("message")
    MESSAGE(140),
    @SerializedName("card_bottom_action")
    CARD_BOTTOM_ACTION(170),
    @SerializedName("account_info_error")
    ACCOUNT_INFO_ERROR(180),
    @SerializedName("icon_text_action")
    ICON_TEXT_ACTION(190),
    @SerializedName("input_regex_validator")
    INPUT_REGEX_VALIDATOR(200),
    @SerializedName("key_card_dynamic")
    KEY_CARD_DYNAMIC(210),
    @SerializedName("key_card_dynamic_outline")
    KEY_CARD_DYNAMIC_OUTLINE(211),
    @SerializedName("real_estate_card")
    REAL_ESTATE_CARD(220),
    @SerializedName("service_error")
    SERVICE_ERROR(230),
    @SerializedName("checkbox_text")
    CHECKBOX_TEXT(240),
    @SerializedName("spacer")
    SPACER(250),
}
