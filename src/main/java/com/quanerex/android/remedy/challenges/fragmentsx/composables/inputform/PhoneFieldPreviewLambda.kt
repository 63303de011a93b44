/*
 * Builds a sample phone-number input with three country-code prefix choices and renders it with
 * InputFormTextFieldWithPrefix, wiring shared lambda instances as its callbacks.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.Prefix
import com.quanerex.android.remedy.dtos.PrefixItem

/**
 * Covers the casts below from the untyped Function2 and Function1 instances to typed function
 * types, which type erasure leaves unchecked.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PhoneFieldPreviewLambda() {
  // copy keeps every setting of this base text field and adds only the prefix.
  val baseModel = InputFormModels.createTextField(
    label = "Número de teléfono",
    keyboard = "phone"
  )

  // Add a prefix selector with a few country codes
  val phoneModelWithPrefix = baseModel.copy(
    prefix = Prefix(
      label = "Código de país",
      prefixItemList = listOf(
        PrefixItem(
          title = "+54",
          type = "AR"
        ),
        PrefixItem(
          title = "+55",
          type = "BR"
        ),
        PrefixItem(
          title = "+52",
          type = "MX"
        )
      )
    )
  )

  // remember keeps one callback instance per call site across recompositions. Instances 8 and 9
  // run the same type-checking branch, and instance 3 takes the model on blur.
  InputFormTextFieldWithPrefix(
    inputModel = phoneModelWithPrefix,
    onValueChange = remember { InputFormActionLambda(8) } as (InputModel, String) -> Unit,
    onAction = remember { InputFormActionLambda(9) } as (InputModel, String) -> Unit,
    onBlur = remember { InputFormClickLambda(3) } as (InputModel) -> Unit
  )
}
