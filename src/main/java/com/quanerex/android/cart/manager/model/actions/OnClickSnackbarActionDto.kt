package com.quanerex.android.cart.manager.model.actions

import com.quanerex.android.cart.manager.model.congrats.SnackbarActionDto
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Snackbar action definition.
 */
@Model
public class OnClickSnackbarActionDto(type: String, val data: SnackbarActionDto) : OnClickAction(type)
