/*
 * Empty serializable @Model class, paired with CustomBrickBuilder in CreditDetailsActivity's brick
 * model map.
 */
package com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public final class CustomBrickModel implements Serializable {
}
