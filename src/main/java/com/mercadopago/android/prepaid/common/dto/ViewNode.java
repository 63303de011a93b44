/*
 * Parcelable, and nothing here rejects a null part. Each single part goes through writeParcelable
 * and readParcelable, and the button list goes through writeTypedList and createTypedArrayList,
 * all in one fixed sequence that both directions must follow. Button, ListView and the other part
 * types have no import, so they resolve to classes of this package, not to Android widgets.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.android.prepaid.checkout.dtos.CongratsNode;
import com.mercadopago.android.prepaid.checkout.dtos.PreferenceNode;

import java.util.ArrayList;

/**
 * Container of all possible views, panels and buttons of a step, together with the preference,
 * congrats and redirect nodes.
 */
@Model
public class ViewNode implements Parcelable {
    /**
     * Android calls this creator to rebuild a ViewNode from a Parcel and to make arrays of them.
     */
    public static final Parcelable.Creator<ViewNode> CREATOR = new Parcelable.Creator<ViewNode>() {
        @Override
        public ViewNode createFromParcel(Parcel source) {
            return new ViewNode(source);
        }

        @Override
        public ViewNode[] newArray(int size) {
            return new ViewNode[size];
        }
    };
    private final InformationView informationView;
    private final DataInputView dataInputView;
    private final HelpPanel helpPanel;
    private final MarioPanel marioPanel;
    private final ListView listView;
    private final NotificationPanel notificationPanel;
    /**
     * The only list field; its elements are parceled without class names, unlike the other parts.
     */
    private final ArrayList<Button> buttonsView;
    private final PreferenceNode preferenceNode;
    private final CongratsNode congratsNode;
    private final RedirectNode redirectNode;

    /**
     * Stores every part as given; the button list is kept by reference, not copied.
     */
    public ViewNode(
        final InformationView informationView, final DataInputView dataInputView,
        final HelpPanel helpPanel, final MarioPanel marioPanel,
        final ListView listView, final NotificationPanel notificationPanel,
        final ArrayList<Button> buttonsView, final PreferenceNode preferenceNode,
        final CongratsNode congratsNode, final RedirectNode redirectNode) {
        this.informationView = informationView;
        this.dataInputView = dataInputView;
        this.helpPanel = helpPanel;
        this.marioPanel = marioPanel;
        this.listView = listView;
        this.notificationPanel = notificationPanel;
        this.buttonsView = buttonsView;
        this.preferenceNode = preferenceNode;
        this.congratsNode = congratsNode;
        this.redirectNode = redirectNode;
    }

    public ArrayList<Button> getButtonsView() {
        return buttonsView;
    }

    public CongratsNode getCongratsNode() {
        return congratsNode;
    }

    public DataInputView getDataInputView() {
        return dataInputView;
    }

    public HelpPanel getHelpPanel() {
        return helpPanel;
    }

    public InformationView getInformationView() {
        return informationView;
    }

    public ListView getListView() {
        return listView;
    }

    public MarioPanel getMarioPanel() {
        return marioPanel;
    }

    public NotificationPanel getNotificationPanel() {
        return notificationPanel;
    }

    public PreferenceNode getPreferenceNode() {
        return preferenceNode;
    }

    public RedirectNode getRedirectNode() {
        return redirectNode;
    }

    @Override
    public String toString() {
        return "ViewNode{"
            + "informationView=" + informationView
            + ", dataInputView=" + dataInputView
            + ", helpPanel=" + helpPanel
            + ", marioPanel=" + marioPanel
            + ", listView=" + listView
            + ", notificationPanel=" + notificationPanel
            + ", buttonsView=" + buttonsView
            + ", preferenceNode=" + preferenceNode
            + ", congratsNode=" + congratsNode
            + ", redirectNode=" + redirectNode
            + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each part's class name, or a null marker, before its data and
        // passes flags on. Moving or inserting a write without the matching change in the Parcel
        // constructor makes every later read misread the bytes.
        dest.writeParcelable(informationView, flags);
        dest.writeParcelable(dataInputView, flags);
        dest.writeParcelable(helpPanel, flags);
        dest.writeParcelable(marioPanel, flags);
        dest.writeParcelable(listView, flags);
        dest.writeParcelable(notificationPanel, flags);
        // writeTypedList writes the size and then each element's data only, so the reading side
        // must name Button.CREATOR itself.
        dest.writeTypedList(buttonsView);
        dest.writeParcelable(preferenceNode, flags);
        dest.writeParcelable(congratsNode, flags);
        dest.writeParcelable(redirectNode, flags);
    }

    public ViewNode(Parcel in) {
        // readParcelable uses the stored class name and the given class loader to find each part's
        // creator, and returns null for a part that was written as null.
        informationView = in.readParcelable(InformationView.class.getClassLoader());
        dataInputView = in.readParcelable(DataInputView.class.getClassLoader());
        helpPanel = in.readParcelable(HelpPanel.class.getClassLoader());
        marioPanel = in.readParcelable(MarioPanel.class.getClassLoader());
        listView = in.readParcelable(ListView.class.getClassLoader());
        notificationPanel = in.readParcelable(NotificationPanel.class.getClassLoader());
        // Every element is rebuilt by Button.CREATOR, matching writeTypedList above; this read
        // must stay between the notification panel and the preference node.
        buttonsView = in.createTypedArrayList(Button.CREATOR);
        preferenceNode = in.readParcelable(PreferenceNode.class.getClassLoader());
        congratsNode = in.readParcelable(CongratsNode.class.getClassLoader());
        redirectNode = in.readParcelable(RedirectNode.class.getClassLoader());
    }
}
