/*
 * Callback that receives a list of items once they are ready.
 */
package com.quanerex.android.remedy.challenges.fragments;

import java.util.ArrayList;

public interface ItemsCallback {
    void onItemsReady(ArrayList arrayList);
}
