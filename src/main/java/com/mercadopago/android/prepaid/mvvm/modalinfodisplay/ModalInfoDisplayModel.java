/*
 * Holds what the modal shows: image, title and description content plus up to two buttons; any
 * field may be null.
 */
package com.mercadopago.android.prepaid.mvvm.modalinfodisplay;

import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.Content;

public class ModalInfoDisplayModel {

    public Content imageContent;

    public Button primaryButton;

    public Button secondaryButton;

    public Content titleContent;

    public Content descriptionContent;
}
