package com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.models

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Model for conten custom in uses of brick
 */
@Model
class CustomBrickModel : Serializable
