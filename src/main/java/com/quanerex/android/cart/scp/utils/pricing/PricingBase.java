/*
 * Empty base type extended by PricingEpigraphSection and PricingLabel; it declares no members.
 */
package com.quanerex.android.cart.scp.utils.pricing;

public class PricingBase {

}
