package com.quanerex.android.andes.components.button

/** The button's colour hierarchy under the name most callers use. */
typealias AndesButtonHierarchy = AndesButtonHierarchy2

/** The button's size under the name the button and its group use. */
typealias AndesButtonSize2 = AndesButtonSize

/** The button's type under the name its style uses. */
typealias AndesButtonTypeStyle = AndesButtonType

/** The icon button's variant under the name the icon button uses. */
typealias AndesIconButtonVariant = AndesButtonVariant
