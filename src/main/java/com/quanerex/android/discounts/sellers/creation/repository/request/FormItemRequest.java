/*
 * One submitted form entry: the item's id and type with its content, as serialized for the
 * request.
 */
package com.quanerex.android.discounts.sellers.creation.repository.request;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.model.form.FormItemContent;

@Model
public class FormItemRequest {
    public String id;
    public String type;
    public FormItemContent content;
}
