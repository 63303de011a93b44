/*
 * A save-role outcome that reports whether the role name passed validation and, if not, the
 * message to show. validRoleName is a boxed Boolean, so it is null until set, and unboxing it then
 * throws.
 */
package com.quanerex.android.collaboratorsui.domain.model;

import java.io.Serializable;

public class RoleNameValidationInfo extends SaveRoleResponse implements Serializable {

    private static final long serialVersionUID = -6832157547197015603L;

    private Boolean validRoleName;

    private String errorMessage;

    public Boolean getValidRoleName() {
        return validRoleName;
    }

    public void setValidRoleName(Boolean validRoleName) {
        this.validRoleName = validRoleName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
