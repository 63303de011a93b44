/*
 * Lets an implementer supply its items as a raw, untyped List through getItems.
 */
package com.quanerex.android.acquisition.commons.flox;

import java.util.List;

public interface FloxItemsProvider {
    List getItems();
}
