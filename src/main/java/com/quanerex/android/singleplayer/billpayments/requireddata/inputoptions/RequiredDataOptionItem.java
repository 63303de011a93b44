/*
 * An option row for the options screen. It extends ListItem with a title, subtitle and image, and
 * passes null for the other two ListItem arguments. It also carries the follow-up required-data
 * screens, the value, type and subtype that feed RequiredData, and an optional ButtonAction. When
 * that action has type MOBILE_ACTION, choosing the option runs the action instead of moving to the
 * follow-up screens. The constructor is private, and in the shown code createForTests is the only
 * way to build an instance. The fields are final and exposed only through getters.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptions;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction;
import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Model
public final class RequiredDataOptionItem extends ListItem implements Serializable {

    /**
     * Fixed so serialized option items stay readable by this class version.
     */
    private static final long serialVersionUID = 4898870390887287908L;

    /**
     * The screens passed to completeStep when the option has no mobile action.
     */
    private final List<RequiredDataScreen> requiredData;

    /**
     * value, type and subtype are copied into RequiredData.from when the option is chosen.
     */
    private final String value;

    private final String type;

    private final String subtype;

    /**
     * May be null, in which case choosing the option takes the completeStep path.
     */
    private final ButtonAction action;

    private RequiredDataOptionItem(final String title, final String subtitle,
                                   final String imageUrl,
                                   final List<RequiredDataScreen> requiredDataList,
                                   final String value, final String type, final String subtype,
                                   final ButtonAction action) {
        // The two trailing ListItem arguments are always null for option items.
        super(title, subtitle, imageUrl, null, null);
        this.requiredData = requiredDataList;
        this.value = value;
        this.type = type;
        this.subtype = subtype;
        this.action = action;
    }

    /**
     * Forwards every argument unchanged to the private constructor.
     */
    public static RequiredDataOptionItem createForTests(final String title, final String subtitle,
                                                        final String imageUrl,
                                                        final List<RequiredDataScreen> requiredDataList,
                                                        final String value, final String type,
                                                        final String subtype,
                                                        final ButtonAction action) {
        return new RequiredDataOptionItem(title, subtitle, imageUrl, requiredDataList, value,
                type, subtype, action);
    }

    public ButtonAction getAction() {
        return action;
    }

    public List<RequiredDataScreen> getRequiredData() {
        // Returned as stored, without a copy or a null check, unlike
        // InputOptionsScreen.getOptions.
        return requiredData;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @Override
    @NotNull
    public String toString() {
        // Puts the base ListItem string first, then each field of this class.
        return "RequiredDataOptionItem{" + "super=" + super.toString() +
                ", requiredData=" + requiredData + ", value=" + value + ", type=" + type +
                ", subtype=" + subtype +
                ", action=" + action +
                "'}";
    }
}
