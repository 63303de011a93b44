/*
 * Shows a person's avatar, name, email, phone and free-text detail lines, and offers buttons to
 * dial, add a contact or write an email. createIntent wraps a UserInfo in a UserDataParcelable
 * under "user_detail", and onCreate reads it back into the userData field. The click handlers and
 * populateDetails read that field later. The call row is shown only when a phone number exists and
 * the device has telephony. onBehavioursCreated sets the tracking paths, disables the shield and
 * adds a back action.
 */
package com.mercadopago.activitiesdetail.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.mercadopago.activitiesdetail.R;
import com.mercadopago.activitiesdetail.utils.AnalyticsConfiguration;
import com.mercadopago.activitiesdetail.utils.MelidataBehaviourConfiguration;
import com.mercadopago.activitiesdetail.utils.NavigationHelper;
import com.mercadopago.activitiesdetail.utils.StringUtils;
import com.mercadopago.activitiesdetail.utils.TelephonyChecker;
import com.mercadopago.activitiesdetail.vo.UserDataParcelable;
import com.mercadopago.activitiesdetail.vo.UserInfo;
import com.mercadopago.activitycommons.dto.Avatar;
import com.mercadopago.activitycommons.images.manager.ImageManagerFactory;

public class UserDetailActivity extends AbstractActivity {
    /**
     * Set in onCreate before any listener is attached; every other method reads it, so they depend
     * on onCreate having run first.
     */
    private UserDataParcelable userData;

    /**
     * The UserInfo is wrapped so it can travel as a parcelable extra under the key that onCreate
     * reads.
     */
    public static Intent createIntent(Context context, UserInfo item) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("user_detail", new UserDataParcelable(item));
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operation_detail_activity_user_info);

        // Assumes the intent carries extras with a "user_detail" entry; the title and every shown
        // field come from it.
        userData = (UserDataParcelable) getIntent().getExtras().getParcelable("user_detail");

        setTitle(userData.title);

        NavigationComponent navigationComponent = getComponent(NavigationComponent.class);
        NavigationHelper.setNavigationStyle(navigationComponent, NavigationComponent.Style.BACK);

        SimpleDraweeView avatarView = (SimpleDraweeView) findViewById(R.id.user_info_avatar);
        TextView txtName = (TextView) findViewById(R.id.user_info_name);
        TextView txtEmail = (TextView) findViewById(R.id.user_info_email);
        TextView txtPhone = (TextView) findViewById(R.id.user_info_phone);
        ImageView imgCall = (ImageView) findViewById(R.id.user_info_image_call);
        ViewGroup lyCall = (ViewGroup) findViewById(R.id.user_info_call_lo);
        ImageView imgBook = (ImageView) findViewById(R.id.user_info_image_book);
        ImageView imgEmail = (ImageView) findViewById(R.id.user_info_image_email);

        // The image manager renders the avatar into avatarView from userData's image, initials,
        // icon and overlay type.
        Avatar avatar = new Avatar(userData.image, userData.initials, userData.icon, null, true, userData.overlayType);

        new ImageManagerFactory().create().loadAvatar(avatar, avatarView, null, this);

        txtName.setText(userData.name);
        txtEmail.setText(userData.email);
        txtPhone.setText(userData.phone);
        populateDetails();

        TelephonyChecker telephonyChecker = new TelephonyChecker();
        // An empty phone or a device without telephony hides the whole call row and attaches no
        // listener; otherwise tapping the call image opens the dialer.
        if (StringUtils.isEmpty(userData.phone) || !telephonyChecker.hasTelephony(this)) {
            lyCall.setVisibility(View.GONE);
        } else {
            imgCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialPhone();
                }
            });
        }
        setupContactButtons(imgBook, imgEmail);
    }

    /**
     * The contact button always launches the insert screen, while the email button first checks
     * that some app handles the mailto intent.
     */
    private void setupContactButtons(ImageView imgBook, ImageView imgEmail) {
        imgBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new raw contact pre-filled with the user's name and phone, with the
                // email stored as a work address.
                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, userData.email)
                        .putExtra(ContactsContract.Intents.Insert.NAME, userData.name)
                        .putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                        .putExtra(ContactsContract.Intents.Insert.PHONE, userData.phone);

                startActivity(intent);
            }
        });
        imgEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{userData.email});

                // A null result means no installed app accepts the intent, so the tap does nothing
                // instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Joins the detail lines, each followed by the platform line separator: ["Ref 12", "Paid"]
     * becomes "Ref 12\nPaid\n", with a trailing break. An empty list leaves the text empty.
     */
    private void populateDetails() {
        TextView txtDetails = (TextView) findViewById(R.id.user_info_details);

        StringBuilder result = new StringBuilder();
        for (String item : userData.getDetails()) {
            result.append(item);
            result.append(System.getProperty("line.separator"));
        }

        txtDetails.setText(result);
    }

    /**
     * Opens the dialer with the number filled in but not yet called; a phone of "123" gives the
     * URI "tel:123".
     */
    private void dialPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(String.format("%s%s", "tel:", userData.phone)));
        startActivity(intent);
    }

    @Override
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        // Both tracking configurations use the user_info path, so they report the same screen.
        behaviours.get(MelidataBehaviour.class).configure(
                new MelidataBehaviourConfiguration("/listing/activities/detail/user_info")
        );

        behaviours.get(AnalyticsBehaviour.class).configure(
                new AnalyticsConfiguration("/listing/activities/detail/user_info")
        );

        hideShield();

        ActionBarBehaviour behaviourActionBar = new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK)
                .build();

        behaviours.add(behaviourActionBar);
    }

    private void hideShield() {
        CollaboratorComponent collaboratorComponent = getComponent(CollaboratorComponent.class);
        if (collaboratorComponent != null) {
            collaboratorComponent.setShowShield(false);
        }
    }
}
