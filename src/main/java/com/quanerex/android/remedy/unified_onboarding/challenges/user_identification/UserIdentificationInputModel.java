/*
 * Models an identification input: a free-text value plus a list of identification type items, one
 * of which is selected. The constructor selects the first item when there is one. From then on,
 * the selected item's validations and hint replace the component's own, and its value is reported
 * as the identification type. The text value is returned by getValue, getUserIdentificationNumber
 * and getOutputString alike.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.user_identification;

import com.quanerex.android.remedy.unified_onboarding.core.base.UserComponentModel;
import com.quanerex.android.remedy.unified_onboarding.core.model.ValidationModel;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue2;

import java.util.List;

public class UserIdentificationInputModel extends UserComponentModel implements OutputValue2, OutputValue {
    private String value;
    private final String helper;
    private final String hint;
    private final String errorIcon;
    private final String type;
    private final String inputType;
    private final String id;
    private final String trackId;
    private final String title;
    private final List<UserIdentificationTypeItemModel> items;
    /**
     * This is null only if items was empty and the setter was never called with a non-null item.
     * getValidations, getHint and getUserIdentificationType all depend on it.
     */
    private UserIdentificationTypeItemModel userIdentificationTypeItemSelected;

    public UserIdentificationInputModel(final String id,
                                        final String type,
                                        final String trackId,
                                        final List<ValidationModel> validations,
                                        final String title,
                                        final String inputType,
                                        final String errorIcon,
                                        final String value,
                                        final String hint,
                                        final String helper,
                                        final List<UserIdentificationTypeItemModel> items) {
        super(validations);
        this.id = id;
        this.type = type;
        this.trackId = trackId;
        this.title = title;
        this.inputType = inputType;
        this.errorIcon = errorIcon;
        this.value = value;
        this.hint = hint;
        this.helper = helper;
        this.items = items;
        // items must not be null, since isEmpty is called on it. With items [A, B], A starts as
        // the selection; with an empty list nothing is selected and the fallbacks below apply.
        if (!items.isEmpty()) {
            setUserIdentificationTypeSelected(items.get(0));
        }
    }

    /**
     * The validations come from the selected type item. The constructor's validations are used
     * only when nothing is selected, so changing the selection changes which rules apply to the
     * same value.
     */
    @Override
    public List<ValidationModel> getValidations() {
        if (userIdentificationTypeItemSelected != null) {
            return userIdentificationTypeItemSelected.getValidations();
        }
        return validations;
    }

    public String getErrorIcon() {
        return errorIcon;
    }

    public String getHelper() {
        return helper;
    }

    /**
     * The hint follows the same fallback as getValidations: the selected item's hint, otherwise
     * the constructor's hint.
     */
    public String getHint() {
        return userIdentificationTypeItemSelected == null ? hint : userIdentificationTypeItemSelected.hint;
    }

    public String getInputType() {
        return inputType;
    }

    public String getType() {
        return type;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getTitle() {
        return title;
    }

    public List<UserIdentificationTypeItemModel> getItems() {
        return items;
    }

    /**
     * This returns the selected item's value, not its label. It dereferences the selection
     * directly, so it throws NullPointerException when nothing is selected.
     */
    public String getUserIdentificationType() {
        return userIdentificationTypeItemSelected.value;
    }

    /**
     * This returns the same field as getValue and getOutputString.
     */
    public String getUserIdentificationNumber() {
        return value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public UserIdentificationTypeItemModel getUserIdentificationTypeSelected() {
        return userIdentificationTypeItemSelected;
    }

    /**
     * Because the method is final, the constructor's call to it always runs this body. Passing
     * null makes getHint and getValidations fall back and makes getUserIdentificationType throw.
     */
    public final void setUserIdentificationTypeSelected(final UserIdentificationTypeItemModel userIdentificationTypeItemModel) {
        this.userIdentificationTypeItemSelected = userIdentificationTypeItemModel;
    }

    /**
     * The output is only the text value; the selected type is read separately through
     * getUserIdentificationType.
     */
    @Override
    public String getOutputString() {
        return value;
    }
}
