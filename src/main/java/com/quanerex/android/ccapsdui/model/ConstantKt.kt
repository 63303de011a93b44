/*
 * Declares module-internal string constants that hold JSON field names, grouped by comments into
 * action, modal, custom UI, snackbar-like flags, common and error-context keys. Being const vals,
 * their values are inlined wherever they are used.
 */
package com.quanerex.android.ccapsdui.model

internal const val ACTION_KEY = "action"

// Button Action Type Specific
internal const val ACTION_TYPE_KEY = "action_type"
internal const val AC_ACTION_URL = "action_url"

// Button Action Type Modal Specific
internal const val AC_MESSAGE= "message"
internal const val AC_BODY= "body"
internal const val AC_IMAGE_STYLE = "image_style"
internal const val AC_HAS_THUMBNAIL = "has_thumbnail"
internal const val AC_HAS_PRIMARY_BUTTON = "has_primary_button"
internal const val AC_HAS_SECONDARY_BUTTON = "has_secondary_button"
internal const val AC_IS_DISMISSIBLE = "is_dismissible"
internal const val AC_IS_FOOTER_FIXED = "is_footer_fixed"
internal const val AC_IS_TITLE_FIXED = "is_title_fixed"

// Button Action Type CustomUI Specific
internal const val AC_CUSTOM_DATA = "custom_data"

internal const val AC_SNACKBAR_TYPE = "snackbar_type"
internal const val AC_PROVIDE_LOADER_IF_POSSIBLE = "provide_loader_if_possible"
internal const val AC_REMOVE_SCREEN_FROM_STACK = "remove_screen_from_stack"

// Commons Specific
internal const val AC_TEXT = "text"
internal const val DISTRIBUTION_KEY = "distribution"
/**
 * AC_TITLE and TITLE_KEY hold the same string "title", so both names address one JSON field;
 * changing only one makes them diverge.
 */
internal const val AC_TITLE = "title"
internal const val TITLE_KEY = "title"
/**
 * This package-level TYPE_KEY has the same value as the private TYPE_KEY in TypedJsonAdapter's
 * companion, but they are separate declarations, so editing one leaves the other unchanged.
 */
internal const val TYPE_KEY = "type"
internal const val PHRASE_KEY = "phrase"
internal const val STYLE_KEY = "style"
internal const val WEIGHT_KEY = "weight"
internal const val COLOR_KEY = "color"
internal const val LINKABLE_SPANS_KEY = "linkable_spans"
internal const val HIERARCHY_KEY = "hierarchy"
internal const val SIZE_KEY = "size"
internal const val PRIMARY_KEY = "primary"
/**
 * BODY_KEY and AC_BODY both hold "body" and so name the same JSON field.
 */
internal const val BODY_KEY = "body"
internal const val LOADING_TITLE_KEY = "loading title"
internal const val SPACING_KEY = "spacing"
internal const val ALIGNMENT_KEY = "alignment"
internal const val PADDING_KEY = "padding"
internal const val VIEW_KEY = "view"
internal const val LABEL_KEY = "label"
internal const val ICON_TYPE_KEY = "icon_type"
internal const val SECONDARY_KEY = "secondary"
internal const val AXIS_KEY = "axis"

internal const val ACTION_CONTEXT_KEY = "action_context"
/**
 * The value of AC_ERROR_CONTEXT_NUMBER is "error_context_number", with the same prefix as
 * AC_ERROR_CONTEXT_TEAM.
 */
internal const val AC_ERROR_CONTEXT_NUMBER =  "error_context_number"
internal const val AC_ERROR_CONTEXT_TEAM = "error_context_team"
