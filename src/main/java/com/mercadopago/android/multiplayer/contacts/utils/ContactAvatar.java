/*
 * Produces contact avatars for a user id, drawn into an ImageView, prefetched, or returned as a
 * Bitmap. Builder collects the options and hands itself to one of three static paths. All three
 * resolve the contact through a static in-memory map, which is filled from the contact DAO by
 * server id, then by local id, and which stores misses as null. The view and prefetch paths look
 * up uncached contacts through an Observable, then build an image request with the remote avatar
 * URL, an optional local path and, if enabled, a letter placeholder. The bitmap path loads
 * synchronously and falls back to a rendered placeholder.
 */
package com.mercadopago.android.multiplayer.contacts.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.quanerex.android.ui.font.Font;
import com.mercadopago.android.multiplayer.contacts.R;
import com.mercadopago.android.multiplayer.contacts.dao.ContactDao;
import com.mercadopago.android.multiplayer.contacts.model.Contact;
import com.mercadopago.design.image.loader.ImageConfigure;
import com.mercadopago.design.utils.DimensionUtils;
import com.mercadopago.design.widgets.LetterDrawable;

import fonts.typeface.assets.loader.TypefaceLoader;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class ContactAvatar implements Serializable {

    private static final long serialVersionUID = 55L;
    @SuppressLint("UseSparseArrays")
    private static final Map<String, Contact> contactCache = new HashMap<>();

    public static class Builder implements Serializable {
        private static final long serialVersionUID = 3L;
        /**
         * Both defaults are resource ids: a drawable and a dimension. drawableToBitmap resolves
         * size with getDimension.
         */
        private int defaultDrawable = R.drawable.contacts_avatar_nophoto;
        private int size = R.dimen.contacts_avatar_icon_default_width;
        private String userId;
        private String defaultName;
        /**
         * Transient, so a deserialized Builder has no context or target until setContext and load
         * supply them.
         */
        private transient Context context;
        private transient ImageView imageView;
        private boolean asCircle = true;
        private boolean useDrawableLettersAsPlaceholder = true;
        private boolean blur;
        private boolean fade;
        private boolean withBorder = false;

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressLint("ResourceType")
        public Builder setSize(int size) {
            // Zero or negative restores the default dimension resource instead of keeping the
            // previous size.
            if (size > 0) {
                this.size = size;
            } else {
                this.size = R.dimen.contacts_avatar_icon_default_width;
            }
            return this;
        }

        @SuppressLint("ResourceType")
        public Builder withPlaceholder(int defaultDrawable) {
            // Zero or negative restores the default no-photo drawable.
            if (defaultDrawable > 0) {
                this.defaultDrawable = defaultDrawable;
            } else {
                this.defaultDrawable = R.drawable.contacts_avatar_nophoto;
            }
            return this;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public Builder asCircle(boolean circle) {
            asCircle = circle;
            return this;
        }

        public Builder usePlaceholder(boolean use) {
            useDrawableLettersAsPlaceholder = use;
            return this;
        }

        public Builder blur() {
            this.blur = true;
            return this;
        }

        public Builder fade() {
            this.fade = true;
            return this;
        }

        public Builder withUserId(String id) {
            userId = id;
            return this;
        }

        public Builder withUserId(long id) {
            userId = String.valueOf(id);
            return this;
        }

        public Builder withDefaultName(String name) {
            this.defaultName = name;
            return this;
        }

        /**
         * The target must be set before loadInto, which uses it even when the id is null.
         */
        public void load(ImageView target) {
            this.imageView = target;
            loadInto(this);
        }

        /**
         * Looks up the contact and loads bitmaps on the calling thread.
         */
        public Bitmap get() {
            return getAvatarBitmap(this);
        }

        /**
         * Builds and fetches the avatar request without a target view.
         */
        public void fetch() {
            prefetchContact(this);
        }

        public Builder withBorder(boolean withBorder) {
            this.withBorder = withBorder;
            return this;
        }
    }

    /**
     * Retrieves avatar bitmap with downloaded from backend or with a random letter drawable.
     */
    public static Bitmap getAvatarBitmap(Builder builder) {
        // A null id yields null, not a placeholder bitmap.
        if (builder.userId == null) {
            return null;
        }
        String userId = builder.userId;
        String defaultName = builder.defaultName;
        int defaultDrawable = builder.defaultDrawable;
        int size = builder.size;
        Context context = builder.context;
        // Tries the remote avatar, then the contact's local avatar; only when both give null is a
        // placeholder rendered from the name.
        Bitmap loadedBitmap = loadBitmap(context, userId, size);
        return loadedBitmap == null ? renderPlaceholder(context,
                userId, defaultName, defaultDrawable, size) : loadedBitmap;
    }

    /**
     * Defers findContact until subscription, then emits one Contact, which may be null, and
     * completes; any exception is reported through onError.
     */
    private static Observable<Contact> fetchContact(final String userId) {
        return Observable.a(new Observable.OnSubscribe() {

            @Override
            public void call(Object o) {
                subscribeContact((Subscriber) o);
            }

            public void subscribeContact(Subscriber<? super Contact> sub) {
                try {
                    Contact currContact = findContact(userId);
                    sub.onNext(currContact);
                    sub.onCompleted();
                } catch (Exception e) {
                    sub.onError(e);
                }
            }
        });


    }

    private static Contact findContact(String userId) {
        // Uses containsKey, not a null check, so a cached null counts as a hit.
        if (contactCache.containsKey(userId)) {
            return contactCache.get(userId);
        }
        Contact contact = ContactDao.getInstance().getContactByMpId(userId);
        //when no contact matches the id, search for contact by localId
        if (contact == null) {
            // The same id string is tried as a local id when no server-side contact matches.
            contact = ContactDao.getInstance().getContactByLocalId(userId);
        }
        // Misses are cached as null, so an id with no contact is never looked up again while the
        // map holds it.
        contactCache.put(userId, contact);
        return contact;
    }

    private static void prefetchContact(final Builder builder) {
        final String userId = builder.userId;
        if (userId == null) {
            return;
        }
        //check if contact is in memory cache
        if (contactCache.containsKey(userId))  {
            showAvatar(builder, contactCache.get(userId));
        } else {
            fetchContact(userId).b(Schedulers.io())
                    .a(AndroidSchedulers.mainThread())
                    .a(new Action1() {
                        @Override
                        public void call(Object o) {
                            onContactLoaded((Contact) o);
                        }

                        public void onContactLoaded(Contact contact) {
                            showAvatar(builder, contact);
                        }
                    },
                            new Action1() {
                        @Override
                        public void call(Object o) {
                            onLoadError((Throwable) o);
                        }

                        // Lookup failures are ignored, so no request is made for this builder.
                        public void onLoadError(Throwable throwable) {
                            //do nothing
                        }
                    });

        }
    }

    private static void loadInto(final Builder builder) {
        final String userId = builder.userId;
        if (userId == null) {
            // With no id the default drawable is shown at once and no lookup happens.
            builder.imageView.setImageResource(builder.defaultDrawable);
            return;
        }
        //check if contact is in memory cache
        if (contactCache.containsKey(userId))  {
            // Same cache check as prefetchContact, but the result is drawn into the builder's
            // view.
            showAvatarInto(builder, contactCache.get(userId));
        } else {
            fetchContact(userId).b(Schedulers.io())
                    .a(AndroidSchedulers.mainThread())
                    .a(new Action1() {
                                   @Override
                                   public void call(Object o) {
                                       onContactLoaded((Contact) o);
                                   }

                                   public void onContactLoaded(Contact contact) {
                                       showAvatarInto(builder, contact);
                                   }
                               },
                            new Action1() {
                                @Override
                                public void call(Object o) {
                                    onLoadError((Throwable) o);
                                }

                                // On error the view keeps whatever it showed before.
                                public void onLoadError(Throwable throwable) {
                                    //do nothing
                                }
                            });

        }
    }

    private static Bitmap loadBitmapById(Context context,
                                         String avatarUrl,
                                         int avatarSize) {
        // Circle-cropped remote avatar; a null result sends loadBitmap on to the local avatar.
        return new ImageConfigure.Builder(context)
                .setUrl(avatarUrl)
                .setSize(avatarSize)
                .centerCrop()
                .asCircle()
                .build()
                .getBitmap();
    }

    private static Bitmap loadLocalBitmap(Context context,
                                         Contact contact,
                                         int avatarSize) {
        // No contact means no local avatar path, so null is returned.
        if (contact != null) {
            return new ImageConfigure.Builder(context)
                    .setUrl(contact.getLocalAvatar())
                    .setSize(avatarSize)
                    .centerCrop()
                    .asCircle()
                    .build()
                    .getBitmap();
        }
        return null;
    }

    private static Bitmap loadBitmap(Context context, String userId, int size) {
        //try to load by user id
        Bitmap avatarBitmap = loadBitmapById(context, AvatarUrls.buildUrl(userId), size);
        // Order: remote avatar by id, then the contact's local avatar, else null so
        // getAvatarBitmap renders a placeholder.
        return avatarBitmap == null ? loadLocalBitmap(context, findContact(userId), size) : avatarBitmap;
    }

    private static Bitmap renderPlaceholder(Context context, String userId, String defaultName,
                                            int defaultDrawable, int size) {
        return drawableToBitmap(context, buildPlaceholderDrawable(context, userId, defaultName,
                defaultDrawable), size);
    }

    private static Drawable buildPlaceholderDrawable(Context context, String userId, String defaultName,
                                                     int defaultDrawable) {
        // Goes through the shared cache, so a contact already found by loadBitmap is not queried
        // again.
        Contact contact = findContact(userId);
        return createLetterDrawable(context, contact, defaultName, defaultDrawable);
    }

    private static void showAvatarInto(final Builder builder, Contact contact) {
        if (builder.userId == null) {
            return;
        }
        ImageConfigure request = buildAvatarRequest(builder, contact);
        request.into(builder.imageView);
    }

    private static ImageConfigure buildAvatarRequest(final Builder builder, Contact contact) {
        final String userId = builder.userId;
        ImageConfigure.Builder builderAvatar =
                new ImageConfigure.Builder(builder.context);
        String defaultName = builder.defaultName;
        int defaultDrawable = builder.defaultDrawable;
        int size = builder.size;
        // When disabled, no placeholder is passed to the request.
        if (builder.useDrawableLettersAsPlaceholder) {
            builderAvatar.setPlaceholder(createLetterDrawable(builder.context, contact, defaultName, defaultDrawable));
        }
        // The local path is used only when the contact exists and EmailValidator.isValidPath
        // accepts its local avatar; otherwise it is null.
        final String localAvatarURL = (contact != null && EmailValidator.isValidPath(contact.getLocalAvatar())) ? contact.getLocalAvatar() : null;
        // The remote URL is built from the user id, which is also the request key; the optional
        // styling below is applied after centre-cropping.
        builderAvatar
                .setUrl(AvatarUrls.buildUrl(userId))
                .setLocalUrl(localAvatarURL)
                .setSize(size)
                .setKey(String.valueOf(userId))
                .centerCrop();
        if (builder.asCircle) {
            builderAvatar.asCircle();
        }
        if (builder.blur) {
            builderAvatar.blur();
        }
        if (builder.fade) {
            builderAvatar.fade();
        }
        if (builder.withBorder) {
            // A 1.3dp border, converted to pixels for the device density.
            builderAvatar.setBorderWidth((float)DimensionUtils.dpToPx(1.3f, builder.context));
            builderAvatar.setBorderColor(builder.context.getResources().getColor(R.color.contacts_row_image_border_gray));
        }
        return builderAvatar.build();
    }

    private static void showAvatar(final Builder builder, Contact contact) {
        if (builder.userId == null) {
            return;
        }
        ImageConfigure request = buildAvatarRequest(builder, contact);
        // fetch runs the same request as showAvatarInto but with no target view.
        request.fetch();
    }

    private static Drawable createLetterDrawable(Context context, Contact contact, String defaultContactName, int defaultDrawable) {
        final String name;
        // A found contact's full name takes precedence over defaultContactName.
        if (contact != null) {
            name = contact.getFullName();
        } else {
            name = defaultContactName;
        }

        // Empty names and names EmailValidator treats as placeholders fall back to the default
        // drawable.
        if(TextUtils.isEmpty(name) || EmailValidator.isPlaceholderName(name)) {
            return ContextCompat.getDrawable(context, defaultDrawable);
        }

        // Example: "Ana-María  O'Neil 3" becomes "AnaMaría ONeil", giving initials "AO"; a name
        // left blank after sanitising also uses the default drawable.
        String displayName = getSanitizedName(name);
        if (EmailValidator.isBlankName(displayName)) {
            return ContextCompat.getDrawable(context, defaultDrawable);
        }
        StringBuilder initials = new StringBuilder();
        initials.append(displayName.charAt(0));
        // With no space indexOf returns -1, so sIndex is 0 and only one initial is used. Trimming
        // and collapsing make sure a letter follows any space.
        int sIndex = displayName.indexOf(' ') + 1;

        if(sIndex != 0) {
            initials.append(displayName.charAt(sIndex));
        }

        // Initials are upper-cased with the default locale and drawn on the sky-blue background
        // with a light typeface.
        return LetterDrawable.builder()
            .configure()
            .setBorderWidth(3.0F)
            .setBorderColor(ContextCompat.getColor(context, R.color.contacts_av_border_avatar))
            .setTextColor(ContextCompat.getColor(context, R.color.contacts_av_border_avatar))
            .setTypeface(TypefaceLoader.load(context.getAssets(), Font.LIGHT.getFontPath()))
            .endConfig()
            .build(initials.toString().toUpperCase(Locale.getDefault()), ContextCompat.getColor(context, R.color.contacts_av_sky_blue));
    }

    public static String getSanitizedName(String name) {
        // Keeps only Unicode letters and plain spaces, so digits, punctuation and tabs are removed
        // before trimming and collapsing runs of spaces.
        String fullName = name.replaceAll("[^\\p{L} ]", "");
        fullName = fullName.trim();
        fullName = fullName.replaceAll("\\s+", " ");
        return fullName;
    }

    private static Bitmap drawableToBitmap(Context context,
                                           Drawable drawable,
                                           int circleSize) {
        // Bitmap drawables, such as a default image resource, are returned at their own size and
        // ignore circleSize.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // circleSize is a dimension resource id; the bitmap is a square of its pixel size,
        // truncated to an int.
        int width = (int) context.getResources().getDimension(circleSize);
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Entry point for the fluent options; the context goes to the new Builder.
     */
    public static Builder with(Context context) {
        return new Builder(context);
    }

}
