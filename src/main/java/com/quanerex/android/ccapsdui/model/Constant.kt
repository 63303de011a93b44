/*
 * Declares the string keys that model classes in this module use when building maps; CopyAction,
 * for example, puts ACTION_TYPE_KEY into its trackingData. Each key is internal, so only code
 * inside this module can refer to it. Changing a value changes the key that every consumer of
 * those maps sees.
 */
package com.quanerex.android.ccapsdui.model

internal const val SIZE_KEY = "size"

internal const val ACTION_TYPE_KEY = "action_type"

internal const val ACTION_URL_KEY = "action_url"

internal const val COLOR_KEY = "color"

internal const val STYLE_KEY = "style"

internal const val WEIGHT_KEY = "weight"

internal const val TYPE_KEY = "type"

internal const val DISTRIBUTION_KEY = "distribution"

internal const val ALIGNMENT_KEY = "alignment"

internal const val AXIS_KEY = "axis"

internal const val BODY_KEY = "body"

internal const val TITLE_KEY = "title"

internal const val LABEL_KEY = "label"

internal const val HIERARCHY_KEY = "hierarchy"

internal const val ACTION_KEY = "action"

internal const val PRIMARY_KEY = "primary"

internal const val SECONDARY_KEY = "secondary"

internal const val PHRASE_KEY = "phrase"

internal const val VIEW_KEY = "view"

internal const val LOADING_TITLE_KEY = "loading title"

internal const val ICON_TYPE_KEY = "icon_type"

internal const val LINKABLE_SPANS_KEY = "linkable_spans"

internal const val SPACING_KEY = "spacing"

internal const val PADDING_KEY = "padding"

internal const val ERROR_CONTEXT_KEY = "error_context"

internal const val PROVIDE_LOADER_IF_POSSIBLE_KEY = "provide_loader_if_possible"
