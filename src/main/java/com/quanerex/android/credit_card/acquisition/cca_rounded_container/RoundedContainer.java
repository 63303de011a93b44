/*
 * Mutable holder of a raw item list, a title and a boxed count.
 */
package com.quanerex.android.credit_card.acquisition.cca_rounded_container;

import java.util.ArrayList;

public final class RoundedContainer {
    public ArrayList items;
    public String title;
    public Integer count;
}
