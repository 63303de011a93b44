/*
 * Base model for a flow screen. It holds the user, navigation, tracking and interaction nodes, an
 * optional Screen, the request that led to it, and a journey id and security type. Most getters
 * are null-safe shortcuts into nested nodes: any missing link, such as no interaction node or no
 * view node, yields null instead of an exception. getViewType prefers the Screen over the
 * interaction node. Parceling covers the six object fields but not journeyId or securityType.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.android.prepaid.checkout.dtos.CongratsNode;
import com.mercadopago.android.prepaid.checkout.dtos.PreferenceNode;
import com.mercadopago.android.prepaid.common.util.StringUtils2;

import java.util.ArrayList;

@Model
public class PrepaidModel implements Parcelable {

    /**
     * Set only through setJourneyId and not written to the Parcel, so a parceled copy has it null.
     */
    private String journeyId;

    /**
     * Like journeyId, it is set through its setter and not written to the Parcel.
     */
    private String securityType;

    /**
     * Protected so subclasses can assign it directly, as NavigationResponse does when reading a
     * Parcel.
     */
    protected NavigationRequest navigationRequest;

    Screen screen;

    UserNode userNode;

    NavigationNode navigationNode;

    TrackingNode trackingNode;

    InteractionNode interactionNode;

    /**
     * Tracking node, interaction node and screen start as null.
     */
    public PrepaidModel(final NavigationNode navigationNode, final UserNode userNode) {
        this(navigationNode, userNode, null, null, null);
    }

    /**
     * Shared null guard: every view-based getter returns null when interactionNode or its view
     * node is missing.
     */
    private ViewNode getViewNode() {
        return interactionNode == null ? null : interactionNode.getViewNode();
    }

    public String getAlternativeViewType() {
        return interactionNode == null ? null : interactionNode.getAlternativeType();
    }

    /**
     * Example: when interactionNode is null, or its ViewNode is null, the result is null rather
     * than an empty list.
     */
    public ArrayList<Button> getButtonsNode() {
        final ViewNode viewNode = getViewNode();
        return viewNode == null ? null : viewNode.getButtonsView();
    }

    /**
     * A null result can mean either that navigationNode is missing or that its cache flag was
     * never set.
     */
    public Boolean getCacheFlag() {
        return navigationNode == null ? null : navigationNode.getCache();
    }

    public CongratsNode getCongratsNode() {
        final ViewNode viewNode = getViewNode();
        return viewNode == null ? null : viewNode.getCongratsNode();
    }

    public String getCurrentStep() {
        return navigationNode == null ? null : navigationNode.getCurrentStep();
    }

    public DataInputView getDataInputViewNode() {
        return getViewNode() == null ? null : getViewNode().getDataInputView();
    }

    public HelpPanel getHelpPanel() {
        return getViewNode() == null ? null : getViewNode().getHelpPanel();
    }

    public InformationView getInformationViewNode() {
        return getViewNode() == null ? null : getViewNode().getInformationView();
    }

    public InteractionNode getInteractionNode() {
        return interactionNode;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public ListView getListViewNode() {
        final ViewNode viewNode = getViewNode();
        return viewNode == null ? null : viewNode.getListView();
    }

    public MarioPanel getMarioPanel() {
        return getViewNode() == null ? null : getViewNode().getMarioPanel();
    }

    public NavigationNode getNavigationNode() {
        return navigationNode;
    }

    public NavigationRequest getNavigationRequest() {
        return navigationRequest;
    }

    public NotificationPanel getNotificationPanelNode() {
        final ViewNode viewNode = getViewNode();
        return viewNode == null ? null : viewNode.getNotificationPanel();
    }

    public PreferenceNode getPreferenceNode() {
        final ViewNode viewNode = getViewNode();
        return viewNode == null ? null : viewNode.getPreferenceNode();
    }

    public String getProviderKey() {
        return navigationNode == null ? null : navigationNode.getProviderKey();
    }

    public RedirectNode getRedirectNode() {
        return getViewNode() == null ? null : getViewNode().getRedirectNode();
    }

    public Screen getScreen() {
        return screen;
    }

    public String getSecurityType() {
        return securityType;
    }

    public TrackingNode getTrackingNode() {
        return trackingNode;
    }

    public UserNode getUserNode() {
        return userNode;
    }

    public String getVertical() {
        return navigationNode == null ? null : navigationNode.getVertical();
    }

    public String getViewId() {
        return interactionNode == null ? null : interactionNode.getId();
    }

    public String getViewTitle() {
        return interactionNode == null ? null : interactionNode.getTitle();
    }

    /**
     * The Screen wins whenever it is present. Example: a screen with view type "A" and an
     * interaction type of "B" gives "A".
     */
    public String getViewType() {
        if (null != screen) {
            return screen.getViewType();
        }
        return interactionNode == null ? null : interactionNode.getType();
    }

    /**
     * Either source of view data is enough; a Screen alone returns true.
     */
    public boolean hasCompleteDataForDisplay() {
        return interactionNode != null || screen != null;
    }

    /**
     * The match ignores case, so "FTU" and "Ftu" both count. A null or empty step, including a
     * missing navigationNode, gives false.
     */
    public boolean isCurrentStepFtu() {
        final String currentStep = getCurrentStep();
        return !StringUtils2.isNullOrEmpty(currentStep) && currentStep.equalsIgnoreCase("ftu");
    }

    /**
     * Despite the Boolean type, this never returns null. It is true when a help panel or a mario
     * panel exists in the view node.
     */
    public Boolean isHelpAvailable() {
        return getHelpPanel() != null || getMarioPanel() != null;
    }

    public void setJourneyId(final String journeyId) {
        this.journeyId = journeyId;
    }

    public void setNavigationRequest(final NavigationRequest navigationRequest) {
        this.navigationRequest = navigationRequest;
    }

    public void setSecurityType(final String securityType){

        this.securityType = securityType;
    }

    @Override
    public String toString() {
        return "PrepaidModel{" +
            "userNode:" + userNode +
            ", navigationNode:" + navigationNode +
            ", trackingNode:" + trackingNode +
            ", interactionNode:" + interactionNode +
            ", navigationRequest:" + navigationRequest +
            ", screen:" + screen +
            "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(userNode, flags);
        dest.writeParcelable(navigationNode, flags);
        dest.writeParcelable(trackingNode, flags);
        dest.writeParcelable(interactionNode, flags);
        dest.writeParcelable(navigationRequest, flags);
        dest.writeParcelable(screen, flags);
    }

    /**
     * navigationRequest, journeyId and securityType start as null; they are filled later through
     * setters or subclass code.
     */
    public PrepaidModel(final NavigationNode navigationNode,
                        final UserNode userNode,
                        final TrackingNode trackingNode,
                        final InteractionNode interactionNode,
                        Screen screen) {
        this.userNode = userNode;
        this.navigationNode = navigationNode;
        this.trackingNode = trackingNode;
        this.interactionNode = interactionNode;
        this.screen = screen;
    }

    /**
     * Reads the six objects in writeToParcel's order. Each class loader lets its nested Parcelable
     * be rebuilt, and nulls come back as null.
     */
    public PrepaidModel(final Parcel in) {
        userNode = in.readParcelable(UserNode.class.getClassLoader());
        navigationNode = in.readParcelable(NavigationNode.class.getClassLoader());
        trackingNode = in.readParcelable(TrackingNode.class.getClassLoader());
        interactionNode = in.readParcelable(InteractionNode.class.getClassLoader());
        navigationRequest = in.readParcelable(NavigationRequest.class.getClassLoader());
        screen = in.readParcelable(Screen.class.getClassLoader());
    }

    public static final Creator<PrepaidModel> CREATOR = new Creator<PrepaidModel>() {
        @Override
        public PrepaidModel createFromParcel(Parcel in) {
            return new PrepaidModel(in);
        }

        @Override
        public PrepaidModel[] newArray(int size) {
            return new PrepaidModel[size];
        }
    };
}
