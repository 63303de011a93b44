package com.quanerex.android.login.preloading.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The "actions" object of a preloading navigation step, read as part of the challenge response.
 * Nothing reads its contents, so it keeps none.
 */
@Model
class LoginPreloadingActionLinks : Serializable
