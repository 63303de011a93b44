/*
 * Declares the operations an item list adapter offers: submitting or replacing items, adding rows,
 * filtering, per-item enabled and selection state, its dimensions, an id and a MutableLiveData
 * exposed through getLifecycle.
 */
package com.mercadopago.android.transfersdiscovery.core.common.adapter;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public interface ItemAdapter {

    Pair getDimensions();

    void submitList(List list);

    void replaceItems(int i, List list);

    void addRow(int i, String str, String str2, List list, Integer num);

    ArrayList filterItems(Object obj);

    Object getData();

    String id();

    boolean isItemEnabled(int i);

    void setSelected(String str, boolean z);

    MutableLiveData getLifecycle();
}
