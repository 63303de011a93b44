/*
 * Holds compile-time constants shared across the amount screen package: a 50 ms input-processing
 * delay, a single-space string, event bus topic and type names, and the string keys used for
 * parsing screen data. As top-level const vals they are inlined into each Kotlin use site, so a
 * changed value reaches callers only after those callers are recompiled. The JvmName annotation
 * lets Java code reach them as static fields of ConstantKt. NOT_PROVIDED_KEY is the placeholder
 * that BaseInfo.defaultBaseInfo puts into both flow and sessionId.
 */
@file:JvmName("ConstantKt")

package com.quanerex.android.amountscreen.model

/**
 * The L suffix makes this a Long, so it can be passed where millisecond durations are typed as
 * Long without conversion.
 */
const val USER_INPUT_PROCESSING_DELAY_MS = 50L

// UI Elements
const val SPACE = " "

// Event Bus Topic and Types
const val TOPIC = "TOPIC"
/**
 * EVENT_BUS, MOBILE_ACTION, AMOUNT_SCREEN and CALLBACK_URL each hold a string equal to their own
 * identifier.
 */
const val EVENT_BUS = "EVENT_BUS"
const val MOBILE_ACTION = "MOBILE_ACTION"
const val AMOUNT_SCREEN = "AMOUNT_SCREEN"
const val CALLBACK_URL = "CALLBACK_URL"

// Keys for Parsing
const val NOT_PROVIDED_KEY = "not_provided"
/**
 * Every parsing key is a lowercase snake_case string, and renaming a value breaks matching against
 * data that still uses the old spelling.
 */
const val HEADER_KEY = "header"
const val TITLE_KEY = "title"
const val SUBTITLE_KEY = "subtitle"
const val CURRENCY_SELECTOR_KEY = "currency_selector"
const val CURRENCY_KEY = "currency"
const val LABEL_KEY = "label"
const val ICONS_KEY = "icons"
const val ICON_RESOURCE_KEY = "icon_resource"
const val INPUT_KEY = "input"
const val COLLECTOR_DETAIL_KEY = "collector_detail"
const val IS_ENABLED_KEY = "is_enabled"
const val AMOUNT_FIELD_KEY = "amount_field"
const val STRATEGY_MODEL_KEY = "strategy_model"
const val VALUE_KEY = "value"
const val RANGES_KEY = "ranges"
const val LOWER_BOUND_KEY = "lower_bound"
const val UPPER_BOUND_KEY = "upper_bound"
const val TYPE_KEY = "type"
const val BODY_KEY = "body"
const val TEXT_KEY = "text"
const val BALANCE_KEY = "balance"
const val FINANCIAL_ENTITY_KEY = "financial_entity"
const val THUMBNAIL_KEY = "thumbnail"
const val THUMBNAIL_MULTIPLE_KEY = "thumbnail_multiple"
const val COLLECTOR_NAME_KEY = "collector_name"
const val COLLECTOR_INFO_KEY = "collector_info"
const val ERROR_SCREEN_DATA_KEY = "error_screen_data"
const val PRESET_KEY = "preset"
const val OPTIONS_KEY = "options"
const val ITEMS_KEY = "items"
const val ACTION_KEY = "action"
const val ACTION_TYPE_KEY = "action_type"
const val ANIMATED_KEY = "animated"
const val ENTRY_MODE_KEY = "entry_mode"
const val PREFIX_LABEL_KEY = "prefix_label"
const val SUFFIX_KEY = "suffix"
const val HELPER_TEXT_KEY = "helper_text"
const val ADVANCE_KEY = "advance"
const val CONFIRMATION_MODAL_KEY = "confirmation_modal"
const val PRIMARY_BUTTON_MOBILE_ACTION_KEY = "primary_button_mobile_action"
const val SECONDARY_BUTTON_BEHAVIOUR_KEY = "secondary_button_behaviour"
const val ADVANCE_BEHAVIOUR_KEY = "advance_behaviour"
const val CALLBACK_URL_KEY = "callback_url"
const val BOTTOM_SHEET_KEY = "bottom_sheet"
const val ERROR_MESSAGE_KEY = "error_message"
const val AMOUNT_KEY = "amount"
const val TASK_TITLE_KEY = "task_title"
const val TASK_SUBTITLE_KEY = "task_subtitle"
const val AMOUNT_REQUIRED_KEY = "amount_required"
const val INITIAL_VALUE_KEY = "initial_value"
const val CACHE_TIMESTAMP_KEY = "cache_timestamp"
const val MIN_LIMIT_KEY = "min_limit"
const val MAX_LIMIT_KEY = "max_limit"
const val HIDE_BALANCE_KEY = "hide_balance"
const val IS_SAVE_INSTANCE_STATE_KEY = "is_save_instance_state"
const val SHOW_REGULATION_KEY = "show_regulation"
const val PLACEHOLDER_KEY = "placeholder"
const val FOOTER_KEY = "footer"
/**
 * FLOW_KEY, SESSION_ID_KEY and AMS_ID_KEY hold the same strings that BaseInfo.trackingData writes
 * as literals. Editing only one side makes the two spellings diverge.
 */
const val FLOW_KEY = "flow"
const val SESSION_ID_KEY = "session_id"
const val AMS_ID_KEY = "ams_id"
const val NUMBER_OF_DECIMALS_KEY = "number_of_decimals"
const val SHOW_CURRENCY_ISO_KEY = "show_currency_iso"
const val SELECTED_ITEM_ID_KEY = "selected_item_id"
const val BADGE_ICON_TYPE_KEY = "badge_icon_type"
const val RANGE_TYPE_KEY = "range_type"
const val COUNTRY_KEY = "country"
const val ID_KEY = "id"
const val CONFIGURATIONS_KEY = "configurations"
