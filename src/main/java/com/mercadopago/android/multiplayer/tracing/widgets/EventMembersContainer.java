/*
 * A LinearLayout that inflates a member-list layout into itself and holds three groups of members,
 * paid, pending and rejected, each with its own views, list and text. The three setters only store
 * lists and texts in public fields, and the shown code never binds them to views.
 * setPendingMembersText writes straight into text views, so those view fields must be assigned
 * before it is called.
 */
package com.mercadopago.android.multiplayer.tracing.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.android.multiplayer.tracing.Layouts;
import com.mercadopago.android.multiplayer.tracing.listeners.EventMemberListener;
import com.mercadopago.android.multiplayer.tracing.model.EventMember;

import java.util.List;

public class EventMembersContainer extends LinearLayout {

    /**
     * None of these view references are assigned in this class, so they stay null until set from
     * outside.
     */
    public LinearLayout payedContainer;
    public RecyclerView payedRecyclerView;
    public TextView payedMembersTitle;
    public RelativeLayout pendingMembersHeader;
    public TextView pendingMembersTitle;
    public TextView pendingMembersSubtitle;
    public LinearLayout pendingContainer;
    public RecyclerView pendingRecyclerView;
    public LinearLayout rejectedContainer;
    public RecyclerView rejectedRecyclerView;
    public TextView rejectedMembersTitle;

    public String payedMembersText;
    public String pendingMembersText;
    public String pendingMembersLabel;
    public String rejectedMembersText;

    /**
     * Raw List fields; the setters store the caller's list itself, so later changes to that list
     * show up here.
     */
    public List payedMembers;
    public List pendingMembers;
    public List rejectedMembers;

    public EventMemberListener memberListener;

    /**
     * Unlike the two constructors below, this one does not inflate the layout, so a view built
     * this way starts with no children.
     */
    public EventMembersContainer(Context context) {
        super(context);
    }

    public EventMembersContainer(Context context,
        AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(Layouts.tracing_event_member_list_container, this);
    }

    public EventMembersContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(Layouts.tracing_event_member_list_container, this);
    }

    public void setEventPayedMembers(List<EventMember> eventMembers,
        String payedMembersText) {
        payedMembers = eventMembers;
        this.payedMembersText = payedMembersText;
    }

    /**
     * The label and the list text are stored in separate fields and are not pushed into
     * pendingMembersTitle or pendingMembersSubtitle.
     */
    public void setEventPendingMembers(List<EventMember> eventMembers, String label,
        String listOfMembersText) {
        pendingMembers = eventMembers;
        pendingMembersLabel = label;
        pendingMembersText = listOfMembersText;
    }

    public void setEventRejectedMembers(List<EventMember> eventMembers,
        String rejectedMembersText) {
        rejectedMembers = eventMembers;
        this.rejectedMembersText = rejectedMembersText;
    }

    /**
     * The first argument goes to the subtitle view and the second to the title; it throws
     * NullPointerException if either view field is still null.
     */
    public void setPendingMembersText(String pendingMembersHeaderTitleText,
        String pendingMembersTitleText) {
        pendingMembersSubtitle.setText(pendingMembersHeaderTitleText);
        pendingMembersTitle.setText(pendingMembersTitleText);
    }

    public void setupAccessibilityHeading(View view) {
        // setAccessibilityHeading exists only from API 28, so on older devices the view is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setAccessibilityHeading(true);
        }
    }

}
