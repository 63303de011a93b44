/*
 * Lets a component be shown or hidden through one boolean setter.
 */
package com.mercadopago.android.prepaid.common.interfaces;

public interface VisibilityToggle {
    void setVisible(boolean z);
}
