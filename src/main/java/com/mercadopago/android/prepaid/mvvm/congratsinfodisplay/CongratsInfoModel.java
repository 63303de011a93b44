/*
 * Holds the congrats screen's content as filled by CongratsInfoDisplayViewModel. Any field is null
 * when the source node lacks that part.
 */
package com.mercadopago.android.prepaid.mvvm.congratsinfodisplay;

import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.Content;

import java.util.ArrayList;

public class CongratsInfoModel {

    public Content titleContent;
    public Content textContent;
    public Content imageContent;
    public ArrayList<Button> buttons;
}
