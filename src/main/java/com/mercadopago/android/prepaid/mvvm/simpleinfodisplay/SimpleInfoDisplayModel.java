/*
 * Plain holder for what the info screen renders; any field stays null when the source data lacks
 * that item.
 */
package com.mercadopago.android.prepaid.mvvm.simpleinfodisplay;

import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.Content;

public class SimpleInfoDisplayModel {

    public Content titleContent;

    public Content textContent;

    public Content imageContent;

    public Button button;
}
