/*
 * Fails on null or empty text and passes on anything else, including whitespace-only text such as
 * " ".
 */
package com.quanerex.android.registration.core.model.constraints;

import android.text.TextUtils;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class RequiredConstraint extends Constraint implements Serializable {
    private static final long serialVersionUID = -1748635900612693812L;


    public RequiredConstraint(String errorMessage, String type, Boolean required) {
        super(errorMessage, type, required);
    }

    @Override
    public boolean validate(String text){
        return !TextUtils.isEmpty(text);
    }
}
