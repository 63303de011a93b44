/*
 * Pairs a button label with the target string it points to.
 */
package com.quanerex.android.wallet.home.sections.loyalty.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Action {

    public String label;

    public String target;
}
