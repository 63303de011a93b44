/*
 * Declares what a Pix form field view offers: error, hint and placeholder text, reading and
 * writing its value, reset, enabling and visibility.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.model;

public interface PixFormFieldView {
  void setError(String error);

  void setHint(String hint);

  void setPlaceholder(String placeholder);

  String getValue();

  void reset();

  void setValue(String value);

  void enable();

  void disable();

  void show();

  void hide();
}
