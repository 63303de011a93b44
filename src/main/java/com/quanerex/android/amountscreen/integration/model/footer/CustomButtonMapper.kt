/*
 * Builds a UI button from a CustomButton, copying label and hierarchy, converting the action
 * through mapToAction and always using the large size; JvmName makes the Java-facing class
 * CustomButtonKt.
 */
@file:JvmName("CustomButtonKt")

package com.quanerex.android.amountscreen.integration.model.footer

import com.quanerex.android.amountscreen.integration.model.mapToAction
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.ccapsdui.model.button.Button

fun CustomButton.mapToButton(): Button =
    Button(
        action = mapToAction(this.action),
        label = this.label,
        size = AndesButtonSize.LARGE,
        hierarchy = this.hierarchy
    )
