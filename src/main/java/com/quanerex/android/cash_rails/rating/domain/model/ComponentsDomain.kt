/*
 * Bundles the rating prompt's display content as one immutable value: text and icon strings, a
 * list of FormDomain entries, four buttons, a text field, and success and error snack bars.
 */
package com.quanerex.android.cash_rails.rating.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ComponentsDomain(
    val storeName: String,
    val iconId: String,
    val title: String,
    val selectedIcon: String,
    val unselectedIcon: String,
    val dislikeLabel: String,
    val likeLabel: String,
    val forms: List<FormDomain>,
    val sendRatingButton: ButtonDomain,
    val addCommentButton: ButtonDomain,
    val sendCommentButton: ButtonDomain,
    val discardCommentButton: ButtonDomain,
    val textField: TextFieldDomain,
    val successSnackBar: SnackBarDomain,
    val errorSnackBar: SnackBarDomain
)
