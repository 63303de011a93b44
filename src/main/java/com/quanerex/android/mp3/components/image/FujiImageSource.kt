/*
 * Describes where an image comes from: a local id, a remote url, or a named icon from a fixed set,
 * and each source also carries an optional placeholder and three optional load-stage callbacks.
 * Remote and Icon each derive a key string from their fields on every read. An icon subclass fixes
 * its own name and hands it to Icon. Icon builds the key from the prefix "fujiui-", that name and
 * the size's value, and builds a normalized id from the name alone. Custom instead takes its name
 * from the caller and uses it unchanged as its key. All properties are read-only and set at
 * construction, so the module-level default size is the only value the sources share.
 */
package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable

/**
 * Used as the default size of each fixed icon subclass and as the size Custom always has. Icon.key
 * includes size.value, so changing this value changes the key of every icon built without an
 * explicit size. It is internal, so callers outside the module can only get it by leaving out the
 * size argument.
 */
internal val defaultIconSize = FujiIconSize.SIZE_24

/**
 * A source for an image.
 *
 * Compose treats instances as unchanging, so every property stays read-only. Being sealed, a
 * `when` over the sources is exhaustive without an else branch, and adding a subclass makes such
 * a `when` fail to compile until it handles it.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System.")
@Immutable
sealed class FujiImageSource {

    /**
     * A placeholder to show in place of the image. Nullable, but every subclass defaults it to a
     * new FujiImagePlaceholder.Color(), so it is null only when a caller passes null.
     *
     * Callbacks are optional: null, every subclass's default, leaves that load stage unreported.
     * They take part in data-class equality, and lambdas compare by identity, so a fresh lambda
     * each composition makes otherwise equal sources unequal.
     */
    abstract val placeholder: FujiImagePlaceholder?

    /** Callback to be fired when the image is successfully loaded. */
    abstract val onSuccess: (() -> Unit)?

    /** Callback to be fired while the image is loading. */
    abstract val onLoading: (() -> Unit)?

    /** Callback to be fired when the image fails to load. */
    abstract val onError: (() -> Unit)?

    @Deprecated("This is deprecated. Please migrate to AndesX Design System.")
    data class Local(
        val id: Int,
        override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
        override val onSuccess: (() -> Unit)? = null,
        override val onLoading: (() -> Unit)? = null,
        override val onError: (() -> Unit)? = null
    ) : FujiImageSource()

    /**
     * Equality, hashCode and copy cover url, placeholder and the three callbacks, but not key,
     * because key is a getter and not a constructor property. Two Remote values with the same url
     * but different callback objects are therefore unequal. The url is never checked, so an empty
     * string builds fine and gives an empty key.
     */
    @Deprecated("This is deprecated. Please migrate to Canvas.")
    data class Remote(
        val url: String,
        override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
        override val onSuccess: (() -> Unit)? = null,
        override val onLoading: (() -> Unit)? = null,
        override val onError: (() -> Unit)? = null
    ) : FujiImageSource() {
        // Callers name the address url (piece FujiImageSource.47.kt); the image loader reads it as
        // the cache key.
        val key: String
            get() = url
    }

    /**
     * A named icon of the icon set, loaded by its key. Each subclass fixes the name it passes here,
     * outside its data-class constructor, so callers choose an icon by type rather than by passing
     * a string, and equals, hashCode and copy ignore the name (joined here from the numbered pieces
     * FujiImageSource.2.kt to .67.kt).
     */
    @Deprecated("This is deprecated. Use AndesIcon from AndesX Design System.")
    sealed class Icon(private val name: String) : FujiImageSource() {
        /**
         * Built again on each read, so a copy with another size gets another key. For Add() the
         * result is "fujiui-add-" followed by the value of defaultIconSize. The raw name is used
         * here, not the normalized id, so case and spaces pass through. Only Custom overrides this
         * getter.
         */
        internal open val key: String
            get() = "fujiui-$name-${size.value}"

        /**
         * The id is lowercased with the locale-independent lowercase() and stripped of plain
         * spaces only, so "Meli Plus" becomes "meliplus"; tabs and other whitespace are kept
         * (piece FujiImageSource.34.kt).
         */
        val id = name.lowercase().replace(" ", "")

        /**
         * Declared abstract so that each subclass decides where the size comes from: fixed icons
         * take it as their first constructor parameter, and Custom pins it to defaultIconSize. The
         * id is set in Icon's initializer and must depend on name alone, because a subclass has
         * not yet set size when Icon's initializer runs.
         */
        abstract val size: FujiIconSize

        /**
         * The only icon whose name comes from the caller. That private name is a constructor
         * property, so unlike the fixed icons it takes part in equals, hashCode, toString and
         * copy, and copy(name = ...) gives another key. Icon's own name is private as well, so the
         * two properties do not clash, and both hold the same string.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX Design System.")
        data class Custom constructor(
            private val name: String,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name) {

            /**
             * Declared in the body rather than the constructor, so it is excluded from equals and
             * copy and cannot be set by a caller. The key override below ignores it, so for Custom
             * the size has no effect on the key.
             */
            override val size: FujiIconSize = defaultIconSize

            /**
             * Returns the caller's name as given, with no prefix, no size and no lowercasing. For
             * example, Custom("Home Fill") has the key "Home Fill" and the id "homefill". An empty
             * name gives an empty key and an empty id.
             */
            override val key: String
                get() = name
        }

        /**
         * Activities Icon
         *
         * @param placeholder see [FujiImageSource.Network.placeholder]
         * @param onSuccess see [FujiImageSource.Asset.onSuccess]
         * @param onLoading see [FujiImageSource.Asset.onLoading]
         * @param onError see [FujiImageSource.Asset.onError]
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Activities(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "activities")

        /**
         * Add Icon
         *
         * @param placeholder see [FujiImageSource.Network.placeholder]
         * @param onSuccess see [FujiImageSource.Asset.onSuccess]
         * @param onLoading see [FujiImageSource.Asset.onLoading]
         * @param onError see [FujiImageSource.Asset.onError]
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Add(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "add")

        /**
         * AddContact Icon
         *
         * @param placeholder see [FujiImageSource.Network.placeholder]
         * @param onSuccess see [FujiImageSource.Asset.onSuccess]
         * @param onLoading see [FujiImageSource.Asset.onLoading]
         * @param onError see [FujiImageSource.Asset.onError]
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class AddContact(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "add-contact")

        /**
         * The public modifier is Kotlin's default visibility, so it changes nothing. The key is
         * "fujiui-add-coupon-" followed by size.value, and the id is "add-coupon" unchanged, since
         * the name is already lowercase and has no spaces.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class AddCoupon(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "add-coupon")

        /**
         * The name is a single lowercase word, so the id equals the name and the key is
         * "fujiui-address-" followed by size.value. Changing size through copy changes the key,
         * but the id stays the same.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Address(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "address")

        /**
         * The key is "fujiui-arrow-back-" followed by size.value. Equality looks only at the five
         * constructor properties, so two ArrowBack values with the same size and placeholder and
         * null callbacks are equal, provided their placeholders compare equal.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class ArrowBack(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "arrow-back")

        /**
         * Its name "arrow-down" differs from those of ArrowDownLeft and ArrowDownRight only by a
         * suffix. Each class still builds a distinct key, because the name appears whole between
         * the prefix and the size.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ArrowDown(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "arrow-down")

        /**
         * The key is "fujiui-arrow-down-left-" followed by size.value. The hyphens are kept in the
         * id as well, since normalization only lowercases and removes plain spaces.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ArrowDownLeft(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "arrow-down-left")

        /**
         * Same constructor shape as its siblings. The name "arrow-down-right" is the only value
         * that tells this icon apart in key and id, so two classes sharing a name string would
         * produce the same key.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ArrowDownRight(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "arrow-down-right")

        /**
         * Its name is "arrow-left", while ArrowLeftLine further down uses "arrow-left-line". The
         * keys differ because the size value follows the whole name after one more hyphen.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ArrowLeft(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "arrow-left") {
            // Replaces the generated toString. It prints the same five constructor properties that
            // the generated version would list, in declaration order. The name, id and key are not
            // printed, and the class name comes from the string literal, so renaming the class
            // without editing the literal would leave the old name in the output.
            override fun toString(): String {
                // Each callback is printed through its own toString, and an absent one prints as
                // null. ArrowLeft() therefore ends with "onSuccess=null, onLoading=null,
                // onError=null)", with the size and placeholder strings coming from those types'
                // own toString.
                return "ArrowLeft(size=$size, " +
                    "placeholder=$placeholder, " +
                    "onSuccess=$onSuccess, " +
                    "onLoading=$onLoading, " +
                    "onError=$onError)"
            }
        }

        /**
         * Built exactly like ArrowLeft apart from the name "arrow-right", which gives the key
         * "fujiui-arrow-right-" followed by size.value. It also carries its own hand-written
         * toString.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ArrowRight(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "arrow-right") {
            /**
             * Overrides the generated toString with a fixed literal prefix. Its output matches the
             * data-class format only as long as the listed fields match the constructor, so a
             * parameter added to the constructor must also be added here by hand.
             */
            override fun toString(): String {
                // The strings are concatenated with +. Compiling the templates and joins gives one
                // string, and any property that is null prints as "null".
                return "ArrowRight(size=$size, " +
                    "placeholder=$placeholder, " +
                    "onSuccess=$onSuccess, " +
                    "onLoading=$onLoading, " +
                    "onError=$onError)"
            }
        }

        /**
         * Its key is "fujiui-arrow-up-" followed by size.value. Like ArrowLeft and ArrowRight, it
         * defines toString itself instead of relying on the data-class default.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ArrowUp(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "arrow-up") {
            /**
             * Written by hand, so its output skips the inherited name and the derived id and key.
             * A log line tells arrows apart only by the literal class-name prefix.
             */
            override fun toString(): String {
                // Starts with "ArrowUp(" and lists size, placeholder and the three callbacks
                // separated by ", ". The output is the same as the generated form for this
                // constructor.
                return "ArrowUp(size=$size, " +
                    "placeholder=$placeholder, " +
                    "onSuccess=$onSuccess, " +
                    "onLoading=$onLoading, " +
                    "onError=$onError)"
            }
        }

        /**
         * Passing message by name is equivalent to passing it by position, so this deprecation
         * behaves like the others: a warning at each use, with no error.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class ArrowUpLeft(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "arrow-up-left")

        /**
         * Its key is "fujiui-arrow-up-right-" followed by size.value. The trailing comma after the
         * last constructor parameter is allowed syntax and has no effect.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class ArrowUpRight(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "arrow-up-right")

        /**
         * Its name is a two-part kebab string, so the id keeps the hyphen and the key places the
         * size value after one more hyphen.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class AutomaticPix(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "automatic-pix")

        /**
         * Its key is "fujiui-bank-slip-" followed by size.value. The name is also a prefix of no
         * other icon's name, although "new-bank-slip", "search-bank-slip" and
         * "suggested-amount-bank-slip" end with it.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class BankSlip(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "bank-slip")

        /**
         * A single-word name, so the id and name are identical. The hashCode comes from size,
         * placeholder and the three callbacks, and a lambda there hashes by identity.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Benefits(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "benefits")

        /**
         * Its key is "fujiui-bill-" followed by size.value. Equality with any other icon class is
         * false even when all five properties match, because data-class equals first checks the
         * class.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Bill(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "bill")

        /**
         * Blog.
         * @property size Size of the icon. Defaults to [defaultIconSize].
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        internal data class Blog(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "blog")

        /**
         * Business data.
         * @property size Size of the icon. Defaults to [defaultIconSize].
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        internal data class BusinessData(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "business-data")

        /**
         * Calendar.
         * @property size Size of the icon. Defaults to [defaultIconSize].
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        internal data class Calendar(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "calendar")

        /**
         * Its key is "fujiui-camera-" followed by size.value. Leaving out the placeholder argument
         * evaluates FujiImagePlaceholder.Color() again for each new instance.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Camera(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "camera")

        /**
         * Its key is "fujiui-cancel-schedule-" followed by size.value. The related icons
         * SkipSchedule and ViewSchedule use different prefixes and so do not collide with it.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CancelSchedule(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "cancel-schedule")

        /**
         * Its key is "fujiui-car-" followed by size.value. The name is short and lowercase, so
         * lowercasing it and removing spaces leave the id as "car".
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Car(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "car")

        /**
         * Its name has three hyphenated parts and is kept intact in both id and key, since only
         * plain spaces are removed.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CardPaymentProtection(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "card-payment-protection")

        /**
         * Its key is "fujiui-card-special-rates-" followed by size.value. It is separate from
         * SpecialRates, whose name lacks the "card-" prefix.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CardSpecialRates(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "card-special-rates")

        /**
         * Paired by name with CardsStroke, so the fill and stroke variants differ only in the last
         * part of the name and therefore of the key.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CardsFill(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "cards-fill")

        /**
         * Meli icon: cards-stroke.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CardsStroke(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "cards-stroke")

        /**
         * Meli icon: cash-register.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CashRegister(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "cash-register")

        /**
         * Meli icon: charge.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Charge(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "charge")

        /**
         * Its key is "fujiui-charge-point-tap-" followed by size.value. Charge uses just "charge",
         * and the extra parts keep the two keys distinct.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ChargePointTap(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "charge-point-tap")

        /**
         * Its key is "fujiui-chat-" followed by size.value. All three callbacks default to null,
         * which leaves every load stage unreported unless the caller supplies one.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Chat(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "chat")

        /**
         * Its two-part name is used verbatim in the key after "fujiui-". A copy that changes only
         * a callback keeps the same key, because key reads only name and size.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ChavePix(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "chave-pix")

        /**
         * Its key is "fujiui-chevron-down-" followed by size.value. The four chevron classes
         * differ only in the direction part of the name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ChevronDown(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "chevron-down")

        /**
         * Its key is "fujiui-chevron-left-" followed by size.value. Equality compares size,
         * placeholder and the callbacks, never the name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ChevronLeft(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "chevron-left")

        /**
         * Its key is "fujiui-chevron-right-" followed by size.value. Because the name sits outside
         * the data-class constructor, copy() cannot turn this icon into another one.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ChevronRight(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "chevron-right")

        /**
         * Its key is "fujiui-chevron-up-" followed by size.value. The trailing parameter has no
         * comma, which makes no difference to the generated members.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ChevronUp(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "chevron-up")

        /**
         * The class is named Clock, but it passes "clock-badge", so its key is
         * "fujiui-clock-badge-" followed by size.value and its id is "clock-badge". Searching for
         * "clock" by class name alone would not reveal the suffix.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Clock(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "clock-badge")

        /**
         * Its key is "fujiui-close-" followed by size.value. It is distinct from Dismiss, which
         * has its own name and so its own key.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Close(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "close")

        // Collaborators icon (deprecated)
        // Equality uses only the constructor fields, not the inherited name, and compares
        // callbacks as objects, so a fresh lambda makes two otherwise identical icons unequal.
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Collaborators(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "collaborators")

        // Connect Account icon (deprecated)
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ConnectAccount(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "connect-account")

        // Connect Open Finance icon (deprecated)
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ConnectOpenFinance(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "connect-open-finance")

        /**
         * Consultant icon.
         *
         * Data class equality includes the callbacks, which are compared by reference. A new lambda
         * on each call makes otherwise identical icons unequal.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Consultant(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "consultant")

        /** Consultor icon. */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Consultor(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "consultor")

        /** Copy icon. */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Copy(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "copy")

        /**
         * Its key is "fujiui-corporate-benefits-" followed by size.value. Benefits uses the
         * shorter name, so the two keys never coincide.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CorporateBenefits(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "corporate-benefits")

        /**
         * A single-word name. Credit, CreditManagement, CreditPix and CreditScore share the
         * leading word, but the full names and so the keys differ.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Credit(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "credit")

        /**
         * Its key is "fujiui-credit-management-" followed by size.value. The id is the same string
         * without the prefix and size.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CreditManagement(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "credit-management")

        /**
         * Its name ends in a payment-scheme word and is used unchanged. The deprecation passes
         * message by name, which behaves like the positional form.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CreditPix(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "credit-pix")

        /**
         * Its key is "fujiui-credit-score-" followed by size.value. Copy with a new size changes
         * the key, while copy with a new placeholder does not.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class CreditScore(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "credit-score")

        /**
         * Its key is "fujiui-crypto-" followed by size.value. Data-class toString prints the five
         * constructor properties and leaves out the inherited name.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Crypto(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "crypto")

        /**
         * Its key is "fujiui-debt-agreement-" followed by size.value. It defines toString itself,
         * on one line.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class DebtAgreement(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "debt-agreement") {
            // Overrides the generated toString with output of the same shape. The literal prefix
            // must be kept in step with the class name, and any added constructor property must be
            // added to the template by hand.
            override fun toString(): String {
                // Builds one template string. Null callbacks print as "null", and a set lambda
                // prints through its own toString, not its result.
                return "DebtAgreement(size=$size, placeholder=$placeholder, onSuccess=$onSuccess, onLoading=$onLoading, onError=$onError)"
            }
        }

        /**
         * Its key is "fujiui-defer-" followed by size.value. It carries a hand-written toString in
         * the same single-line style as DebtAgreement.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Defer(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "defer") {
            /**
             * Replaces the generated toString, so the inherited name, id and key stay out of the
             * printed form, just as in the default.
             */
            override fun toString(): String {
                // It lists the properties in declaration order, which matches the constructor.
                // Reordering the constructor would not reorder this text.
                return "Defer(size=$size, placeholder=$placeholder, onSuccess=$onSuccess, onLoading=$onLoading, onError=$onError)"
            }
        }

        /**
         * Its key is "fujiui-delete-" followed by size.value. The name is a single lowercase word,
         * so the id equals it.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Delete(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "delete")

        /**
         * Its key is "fujiui-delivery-" followed by size.value. It is distinct from Express and
         * Package, which have their own names.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Delivery(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "delivery")

        /**
         * Its key is "fujiui-deposit-" followed by size.value. A fresh lambda passed for onSuccess
         * on each build makes each instance unequal to the one before.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Deposit(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "deposit")

        /**
         * Its key is "fujiui-dismiss-" followed by size.value. The last constructor parameter has
         * no trailing comma, which is purely a matter of syntax.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Dismiss(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "dismiss")

        /**
         * Its key is "fujiui-donation-" followed by size.value. hashCode mixes in the placeholder,
         * so placeholders that are unequal give unequal hashes in practice.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Donation(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "donation")

        /**
         * Its key is "fujiui-download-" followed by size.value. DownloadExtract extends the name
         * with "-extract", and the following hyphen and size keep both keys unique.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Download(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "download")

        /**
         * Its key is "fujiui-download-extract-" followed by size.value. The id keeps both hyphens.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class DownloadExtract(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "download-extract")

        /**
         * Its key is "fujiui-edit-" followed by size.value. Only the size can change the key of
         * this icon, since its name is fixed in the supertype call.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Edit(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "edit")

        /**
         * Its key is "fujiui-education-" followed by size.value. Equality and copy cover the five
         * constructor parameters and nothing else.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Education(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "education")

        /**
         * Its key is "fujiui-electricity-" followed by size.value. Gas, GasKitchen and Water are
         * its sibling utility icons, each with its own name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Electricity(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "electricity")

        /**
         * Its key is "fujiui-entertainment-" followed by size.value. The trailing comma after
         * onError has no effect.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Entertainment(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "entertainment")

        /**
         * Its key is "fujiui-expand-" followed by size.value. Nothing in the class restricts size,
         * so any FujiIconSize value can go into the key.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Expand(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "expand")

        /**
         * The express icon.
         *
         * @property size The target size of the icon. Defaults to the default icon size.
         * @property placeholder The placeholder shown while the icon is loading. Defaults to
         * a color placeholder.
         * @property onSuccess A callback invoked when the icon loads successfully.
         * @property onLoading A callback invoked when the icon starts to load.
         * @property onError A callback invoked when the icon loading encounters an error.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Express(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "express")

        /**
         * An icon for a closed eye.
         *
         * @property size The target size of the icon. Defaults to the default icon size.
         * @property placeholder The placeholder shown while the icon is loading. Defaults to
         * a color placeholder.
         * @property onSuccess A callback invoked when the icon loads successfully.
         * @property onLoading A callback invoked when the icon starts to load.
         * @property onError A callback invoked when the icon loading encounters an error.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class EyeClosed(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "eye-closed")

        /**
         * An icon for an open eye.
         *
         * @property size The target size of the icon. Defaults to the default icon size.
         * @property placeholder The placeholder shown while the icon is loading. Defaults to
         * a color placeholder.
         * @property onSuccess A callback invoked when the icon loads successfully.
         * @property onLoading A callback invoked when the icon starts to load.
         * @property onError A callback invoked when the icon loading encounters an error.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class EyeOpen(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "eye-open")

        /**
         * Function0<Unit>? is the same type as (() -> Unit)?, so these overrides match the
         * abstract callbacks exactly and callers can pass ordinary lambdas. Its key is
         * "fujiui-faq-" followed by size.value.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Faq(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: Function0<Unit>? = null,
            override val onLoading: Function0<Unit>? = null,
            override val onError: Function0<Unit>? = null,
        ) : Icon(name = "faq")

        /**
         * It uses the Function0 spelling for its callbacks, like Faq. Its key is
         * "fujiui-feedback-caution-" followed by size.value.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class FeedbackCaution(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: Function0<Unit>? = null,
            override val onLoading: Function0<Unit>? = null,
            override val onError: Function0<Unit>? = null,
        ) : Icon(name = "feedback-caution")

        /**
         * Its key is "fujiui-feedback-info-" followed by size.value. It is separate from Info near
         * the end, whose name has no "feedback-" prefix.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class FeedbackInfo(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: Function0<Unit>? = null,
            override val onLoading: Function0<Unit>? = null,
            override val onError: Function0<Unit>? = null,
        ) : Icon(name = "feedback-info")

        /**
         * It uses the lambda-type spelling for its callbacks, which is equivalent to the Function0
         * spelling used by the three icons before it. Its key is "fujiui-feedback-negative-"
         * followed by size.value.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class FeedbackNegative(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "feedback-negative")

        /**
         * Its key is "fujiui-feedback-neutral-" followed by size.value. The five feedback icons
         * differ only in the part of the name after "feedback-".
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class FeedbackNeutral(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "feedback-neutral")

        /**
         * Its key is "fujiui-feedback-positive-" followed by size.value. Equal instances need
         * identical callback objects or null callbacks.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class FeedbackPositive(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "feedback-positive")

        /**
         * Its key is "fujiui-fees-and-installments-" followed by size.value. It is one of three
         * consecutive icons that write toString by hand with an expression body.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class FeesAndInstallments(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "fees-and-installments") {
            // The expression-body override gives the same string as the generated data-class
            // toString. Each part is a separate literal joined with +, and the closing ")" stands
            // alone, so a property can be added or removed one line at a time.
            override fun toString() =
                "FeesAndInstallments(" +
                    "size=$size, " +
                    "placeholder=$placeholder, " +
                    "onSuccess=$onSuccess, " +
                    "onLoading=$onLoading, " +
                    "onError=$onError" +
                    ")"
        }

        /**
         * Its key is "fujiui-filters-" followed by size.value. Its toString is hand-written in the
         * same multi-line style as FeesAndInstallments.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Filters(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "filters") {
            /**
             * Replaces the generated form. Name, id and key are absent, and the "Filters(" literal
             * has to be changed by hand if the class is renamed.
             */
            override fun toString() =
                "Filters(" +
                    "size=$size, " +
                    "placeholder=$placeholder, " +
                    "onSuccess=$onSuccess, " +
                    "onLoading=$onLoading, " +
                    "onError=$onError" +
                    ")"
        }

        /**
         * Its key is "fujiui-flashlight-" followed by size.value. It carries its own toString like
         * the two icons before it.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Flashlight(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "flashlight") {
            /**
             * Joins six literal pieces into the data-class shape. A null placeholder, possible
             * only when the caller passes null, prints as "placeholder=null".
             */
            override fun toString() =
                "Flashlight(" +
                    "size=$size, " +
                    "placeholder=$placeholder, " +
                    "onSuccess=$onSuccess, " +
                    "onLoading=$onLoading, " +
                    "onError=$onError" +
                    ")"
        }

        /**
         * Its key is "fujiui-fraud-" followed by size.value. From here the toString reverts to the
         * generated one.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Fraud(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "fraud")

        /**
         * Its key is "fujiui-gas-" followed by size.value. GasKitchen starts with the same word,
         * but its longer name keeps its key distinct.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Gas(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "gas")

        /**
         * Its key is "fujiui-gas-kitchen-" followed by size.value. The id is "gas-kitchen",
         * unchanged by normalization.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class GasKitchen(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "gas-kitchen")

        /**
         * Its key is "fujiui-gift-card-" followed by size.value. Present is a separate class with
         * its own name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class GiftCard(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "gift-card")

        /**
         * Its key is "fujiui-globe-remittances-" followed by size.value. The placeholder default
         * is evaluated per construction, not shared at class level.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class GlobeRemittances(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "globe-remittances")

        /**
         * Its key is "fujiui-health-insurance-" followed by size.value. Insurance and
         * LifeInsurance are separate names and so have separate keys.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class HealthInsurance(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "health-insurance")

        /**
         * Its key is "fujiui-help-" followed by size.value. The explicit public adds nothing to
         * Kotlin's default visibility.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Help(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "help")

        /**
         * Its key is "fujiui-home-fill-" followed by size.value. It pairs with HomeStroke, and the
         * two differ only in the final word.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class HomeFill(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "home-fill")

        /**
         * Its key is "fujiui-home-stroke-" followed by size.value. Copying between the two home
         * variants is not possible, because each class fixes its own name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class HomeStroke(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "home-stroke")

        /**
         * Represents an input data icon in the Fuji Image.
         *
         * @property size The icon size.
         * @property placeholder The optional placeholder used while loading the image.
         * @property onSuccess Optional callback invoked when the image loads successfully.
         * @property onLoading Optional callback during loading process.
         * @property onError Optional callback called if loading fails.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class InputData(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "input-data")

        /**
         * Represents an installments without fees icon in the Fuji Image.
         *
         * @property size The icon size.
         * @property placeholder The optional placeholder used while loading the image.
         * @property onSuccess Optional callback invoked when the image loads successfully.
         * @property onLoading Optional callback during loading process.
         * @property onError Optional callback called if loading fails.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class InstallmentsWithoutFees(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "installments-without-fees")

        /**
         * Represents an insurance icon in the Fuji Image.
         *
         * @property size The icon size.
         * @property placeholder The optional placeholder used while loading the image.
         * @property onSuccess Optional callback invoked when the image loads successfully.
         * @property onLoading Optional callback during loading process.
         * @property onError Optional callback called if loading fails.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Insurance(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "insurance")

        /**
         * Its key is "fujiui-investments-" followed by size.value. Three more icons extend this
         * name with a suffix, and each gets its own key.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Investments(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "investments")

        /**
         * Its key is "fujiui-investments-cdb-" followed by size.value. The suffix is already
         * lowercase, so the id equals the name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class InvestmentsCdb(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "investments-cdb")

        /**
         * Its key is "fujiui-investments-funds-" followed by size.value. Equality ignores the
         * name, but data-class equals also requires the same class, so it never equals
         * Investments.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class InvestmentsFunds(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "investments-funds")

        /**
         * Its key is "fujiui-investments-letters-" followed by size.value. The deprecation passes
         * message by name, with the default warning level.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class InvestmentsLetters(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "investments-letters")

        /**
         * Its key is "fujiui-life-insurance-" followed by size.value. Every callback is optional
         * and defaults to null.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class LifeInsurance(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "life-insurance")

        /**
         * Its key is "fujiui-limit-" followed by size.value. The name is a single word, so id and
         * name are identical.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Limit(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "limit")

        /**
         * Its key is "fujiui-lock-" followed by size.value. Unlock uses its own name, so the lock
         * and unlock keys differ.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Lock(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "lock")

        /**
         * Its key is "fujiui-logout-" followed by size.value. SwitchAccount and User are separate
         * classes with their own names.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Logout(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "logout")

        /**
         * Its name is one lowercase word with no hyphen, unlike the kebab names around it. The key
         * therefore holds that word whole between "fujiui-" and the size value, and the id equals
         * the name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MeliPlus(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "meliplus")

        /**
         * Represents the MercadoPlay icon.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MercadoPlay(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "mercado-play")

        /**
         * Represents the Metrics icon.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Metrics(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "metrics")

        /**
         * Represents the MobilePhone icon.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MobilePhone(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "mobile-phone")

        /**
         * Its key is "fujiui-money-management-" followed by size.value. It is unrelated by name to
         * MoneyOut apart from the shared first word.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MoneyManagement(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "money-management")

        /**
         * Its key is "fujiui-money-out-" followed by size.value. TransferOut is separate and has
         * its own name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MoneyOut(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "money-out")

        /**
         * Its key is "fujiui-more-fill-" followed by size.value. It pairs with MoreStroke, and
         * only the last word of the name differs.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MoreFill(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "more-fill")

        /**
         * Marked final override on four properties. A data class cannot be subclassed, so these
         * properties still behave like the plain overrides in the other icons. Its key is
         * "fujiui-more-stroke-" followed by size.value.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MoreStroke(
            override val size: FujiIconSize = defaultIconSize,
            final override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            final override val onSuccess: (() -> Unit)? = null,
            final override val onLoading: (() -> Unit)? = null,
            final override val onError: (() -> Unit)? = null
        ) : Icon(name = "more-stroke")

        /**
         * Its key is "fujiui-mp-card-" followed by size.value. It uses the same final override
         * markers as MoreStroke, while size stays a plain override.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MpCard(
            override val size: FujiIconSize = defaultIconSize,
            final override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            final override val onSuccess: (() -> Unit)? = null,
            final override val onLoading: (() -> Unit)? = null,
            final override val onError: (() -> Unit)? = null
        ) : Icon(name = "mp-card")

        /**
         * Its key is "fujiui-my-inquiries-" followed by size.value. The final override markers do
         * not change equality, copy or toString.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class MyInquiries(
            override val size: FujiIconSize = defaultIconSize,
            final override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            final override val onSuccess: (() -> Unit)? = null,
            final override val onLoading: (() -> Unit)? = null,
            final override val onError: (() -> Unit)? = null
        ) : Icon(name = "my-inquiries")

        /**
         * level = DeprecationLevel.WARNING spells out Kotlin's default, so use still only warns.
         * Its key is "fujiui-new-bank-slip-" followed by size.value.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.", level = DeprecationLevel.WARNING)
        data class NewBankSlip(
            /**
             * The size of the icon.
             */
            override val size: FujiIconSize = defaultIconSize,

            /**
             * The placeholder to use when the image is loading.
             */
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),

            /**
             * The callback to run when the image is successfully loaded.
             */
            override val onSuccess: (() -> Unit)? = null,

            /**
             * The callback to run when the image starts loading.
             */
            override val onLoading: (() -> Unit)? = null,

            /**
             * The callback to run when the image fails to load.
             */
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "new-bank-slip")

        /**
         * Its key is "fujiui-news-" followed by size.value. The KDoc on each constructor parameter
         * documents the property without changing it.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.", level = DeprecationLevel.WARNING)
        data class News(
            /**
             * The size of the icon.
             */
            override val size: FujiIconSize = defaultIconSize,

            /**
             * The placeholder to use when the image is loading.
             */
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),

            /**
             * The callback to run when the image is successfully loaded.
             */
            override val onSuccess: (() -> Unit)? = null,

            /**
             * The callback to run when the image starts loading.
             */
            override val onLoading: (() -> Unit)? = null,

            /**
             * The callback to run when the image fails to load.
             */
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "news")

        /**
         * The only icon with an icon badge: iconBadge is the second primary-constructor property,
         * so it takes part in equals, hashCode, toString and copy. Its override keyword shows that
         * it comes from IconWithIconBadge, and the key is "fujiui-nfc-" followed by size.value
         * whatever the badge.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.", level = DeprecationLevel.WARNING)
        data class Nfc(
            /**
             * The size of the icon.
             */
            override val size: FujiIconSize = defaultIconSize,

            /**
             * The badge of the icon.
             */
            override val iconBadge: Badge? = null,

            /**
             * The placeholder to use when the image is loading.
             */
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),

            /**
             * The callback to run when the image is successfully loaded.
             */
            override val onSuccess: (() -> Unit)? = null,

            /**
             * The callback to run when the image starts loading.
             */
            override val onLoading: (() -> Unit)? = null,

            /**
             * The callback to run when the image fails to load.
             */
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "nfc"), IconWithIconBadge {

            /**
             * Creates the icon without a badge.
             */
            constructor(
                size: FujiIconSize = defaultIconSize,
                placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
                onSuccess: (() -> Unit)? = null,
                onLoading: (() -> Unit)? = null,
                onError: (() -> Unit)? = null
            ) : this(size, null, placeholder, onSuccess, onLoading, onError)

            /**
             * The badge of the icon.
             */
            @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.", level = DeprecationLevel.WARNING)
            public enum class Badge {
                /**
                 * An icon that is an caution sign.
                 */
                CAUTION
            }
        }

        /**
         * Its key is "fujiui-no-income-" followed by size.value. It has no badge, unlike Nfc and
         * Notifications.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class NoIncome(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "no-income")

        /**
         * badgeNumber sits between size and placeholder, so a positional second argument is the
         * badge number, not the placeholder. It defaults to null and takes part in equality, so
         * Notifications(badgeNumber = 3) differs from Notifications(). The key ignores it and
         * stays "fujiui-notifications-" followed by size.value.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Notifications(
            override val size: FujiIconSize = defaultIconSize,
            override val badgeNumber: Int? = null,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "notifications"), IconWithNumberBadge

        /**
         * Its key is "fujiui-open-finance-" followed by size.value. ConnectOpenFinance has a
         * longer name, so the two keys differ.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class OpenFinance(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "open-finance")

        /** Overflow menu horizontal. */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class OverflowMenuHorizontal(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "overflow-menu-horizontal")

        /** Overflow menu vertical. */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class OverflowMenuVertical(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "overflow-menu-vertical")

        /** Package. */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Package(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "package")

        /**
         * Its key is "fujiui-password-" followed by size.value. Privacy and Security are separate
         * names.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Password(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "password")

        /**
         * Its key is "fujiui-pay-loan-" followed by size.value. SimulateLoan is distinct by name.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PayLoan(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "pay-loan")

        /**
         * Its key is "fujiui-pay-now-" followed by size.value. The constructor defaults match
         * those of every other fixed icon here.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PayNow(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "pay-now")

        /**
         * Its key is "fujiui-payment-default-" followed by size.value. The id keeps the hyphen,
         * since only spaces are removed.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PaymentDefault(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "payment-default")

        /**
         * Its key is "fujiui-payment-link-" followed by size.value. Equality includes the
         * callbacks, which compare by identity.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PaymentLink(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "payment-link")

        /**
         * Its key is "fujiui-payments-fill-" followed by size.value. It pairs with PaymentsStroke,
         * and the names differ in the last word only.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PaymentsFill(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "payments-fill")

        /**
         * Its key is "fujiui-payments-shortcuts-" followed by size.value. It shares the
         * "payments-" start with two other icons but differs in the rest.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PaymentsShortcuts(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "payments-shortcuts")

        // Payments Stroke
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PaymentsStroke(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "payments-stroke")

        // Performance Reports
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PerformanceReports(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "performance-reports")

        /**
         * Personal accidents icon
         *
         * @param size Size of the icon
         * @param placeholder Placeholder to display while loading
         * @param onSuccess Callback invoked when image loads successfully
         * @param onLoading Callback invoked when image starts loading
         * @param onError Callback invoked when image loading fails
         *
         *
         * Equality includes the callbacks, and lambdas compare by identity. Two instances built
         * with separate lambda literals are therefore unequal even when size and placeholder
         * match.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PersonalAccidents(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "personal-accidents")

        /**
         * Physical card icon
         *
         * @param size Size of the icon
         * @param placeholder Placeholder to display while loading
         * @param onSuccess Callback invoked when image loads successfully
         * @param onLoading Callback invoked when image starts loading
         * @param onError Callback invoked when image loading fails
         *
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PhysicalCard(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "physical-card")

        /**
         * Physical card contactless icon
         *
         * @param size Size of the icon
         * @param placeholder Placeholder to display while loading
         * @param onSuccess Callback invoked when image loads successfully
         * @param onLoading Callback invoked when image starts loading
         * @param onError Callback invoked when image loading fails
         *
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PhysicalCardContactless(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "physical-card-contactless")

        /** Pix icon */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Pix(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "pix")

        /** Pix de múltiplo icon */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PixMultiplo(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "pix-multiplo")

        /** Placeholder Image */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PlaceholderImage(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "placeholder-image")

        /**
         * Its key is "fujiui-point-" followed by size.value. PointSettings, ChargePointTap and
         * RecommendedPoint have their own longer names.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Point(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "point")

        /**
         * Its key is "fujiui-point-settings-" followed by size.value. Settings uses just
         * "settings", so the two keys differ.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PointSettings(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "point-settings")

        /**
         * Its key is "fujiui-postpaid-" followed by size.value. The one-word name means the id
         * equals the name.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Postpaid(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "postpaid")

        /**
         * Represents the "pots" icon.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Pots(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "pots")

        /**
         * Represents the "prepaid-tv" icon.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class PrepaidTv(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "prepaid-tv")

        /**
         * Represents the "present" icon.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Present(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "present")

        /**
         * Its key is "fujiui-print-" followed by size.value. Passing a placeholder overrides the
         * Color default for that instance only.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Print(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "print")

        /**
         * Its key is "fujiui-privacy-" followed by size.value. Only size and name decide the key,
         * and placeholder and callbacks never do.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Privacy(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "privacy")

        /**
         * The class name is upper case, but the name passed is lowercase, so the key is
         * "fujiui-qr-" followed by size.value and the id is "qr".
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class QR(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "qr")

        /**
         * Its key is "fujiui-recharge-" followed by size.value. The trailing onError has no comma,
         * which has no effect.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Recharge(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "recharge")

        /**
         * Its key is "fujiui-recommended-point-" followed by size.value. Point is distinct, as its
         * name lacks the first word.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class RecommendedPoint(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "recommended-point")

        /**
         * Its key is "fujiui-recurring-payment-" followed by size.value. The id is the name
         * unchanged.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class RecurringPayment(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "recurring-payment")

        /**
         * Its key is "fujiui-register-payment-in-cash-" followed by size.value. Long names pass
         * through id normalization intact, since they have no capitals or spaces.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class RegisterPaymentInCash(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "register-payment-in-cash")

        /**
         * Its key is "fujiui-report-problem-" followed by size.value. ReportsAndBilling and
         * PerformanceReports are separate names.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class ReportProblem(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "report-problem")

        /**
         * Its key is "fujiui-reports-and-billing-" followed by size.value. The public modifier
         * matches the default.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class ReportsAndBilling(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "reports-and-billing")

        /**
         * Its key is "fujiui-representatives-" followed by size.value. The callbacks default to
         * null, so no load stage is reported unless one is passed.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Representatives(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "representatives")

        /**
         * Its key is "fujiui-reseller-" followed by size.value. Copying with new callbacks keeps
         * the key unchanged.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Reseller(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "reseller")

        /**
         * Its key is "fujiui-salary-portability-" followed by size.value. Data-class toString
         * omits the name, so the class name alone identifies it in logs.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SalaryPortability(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "salary-portability")

        /**
         * Its key is "fujiui-sales-" followed by size.value. SalesChallenges extends the name, and
         * the next hyphen and size keep both keys apart.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Sales(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "sales")

        /**
         * Its key is "fujiui-sales-challenges-" followed by size.value. Equality never crosses
         * classes, even with matching properties.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class SalesChallenges(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "sales-challenges")

        /**
         * Its key is "fujiui-search-" followed by size.value. SearchBankSlip is a separate icon
         * with a longer name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Search(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "search")

        /**
         * Its key is "fujiui-search-bank-slip-" followed by size.value. It is one of four icons
         * whose names end in "bank-slip".
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SearchBankSlip(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "search-bank-slip")

        /**
         * Its key is "fujiui-security-" followed by size.value. The id equals the one-word name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Security(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "security")

        /**
         * Its key is "fujiui-selling-coach-" followed by size.value. Its defaults match those of
         * the other fixed icons.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SellingCoach(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "selling-coach")

        /**
         * Instantiates the Fuji settings icon.
         *
         * @param [size] the size to apply.
         * @param [placeholder] the placeholder to render while loading the image.
         * @param [onSuccess] the callback to execute on successfully image loaded.
         * @param [onLoading] the callback to execute while loading the image.
         * @param [onError] the callback to execute on error loading the image.
         *
         * Each instance built with the defaults gets its own Color placeholder object.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Settings(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "settings")

        /**
         * Instantiates the Fuji share icon.
         *
         * @param [size] the size to apply.
         * @param [placeholder] the placeholder to render while loading the image.
         * @param [onSuccess] the callback to execute on successfully image loaded.
         * @param [onLoading] the callback to execute while loading the image.
         * @param [onError] the callback to execute on error loading the image.
         *
         * As a data class, equality includes the callbacks, and these compare by reference, so
         * instances holding distinct lambda objects are unequal even when everything else matches.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Share(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "share")

        /**
         * Instantiates the Fuji shop icon.
         *
         * @param [size] the size to apply.
         * @param [placeholder] the placeholder to render while loading the image.
         * @param [onSuccess] the callback to execute on successfully image loaded.
         * @param [onLoading] the callback to execute while loading the image.
         * @param [onError] the callback to execute on error loading the image.
         *
         * Takes the same defaults as Share; only the icon name differs.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Shop(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "shop")

        /**
         * Its key is "fujiui-simulate-loan-" followed by size.value. Simulator is distinct by
         * name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SimulateLoan(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "simulate-loan")

        /**
         * Its key is "fujiui-simulator-" followed by size.value. A positional first argument sets
         * the size, and the rest follow in declaration order.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Simulator(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "simulator")

        /**
         * Its key is "fujiui-skip-schedule-" followed by size.value. The schedule icons differ
         * only in their first word.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SkipSchedule(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "skip-schedule")

        /**
         * Its key is "fujiui-special-rates-" followed by size.value. CardSpecialRates prefixes
         * "card-", so there is no collision.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SpecialRates(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "special-rates")

        /**
         * Its key is "fujiui-split-all-" followed by size.value. The id is "split-all".
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SplitAll(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "split-all")

        /**
         * Its key is "fujiui-statement-" followed by size.value. The single-word name needs no
         * normalization.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Statement(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "statement")

        /**
         * Its key is "fujiui-stores-and-cash-" followed by size.value. Three icons start with
         * "stores-", and each full name is unique.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class StoresAndCash(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "stores-and-cash")

        /**
         * Its key is "fujiui-stores-fill-" followed by size.value. It pairs with StoresStroke by
         * the last word.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class StoresFill(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "stores-fill")

        /**
         * Its key is "fujiui-stores-stroke-" followed by size.value. Fill and stroke variants are
         * separate classes and are never equal to each other.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class StoresStroke(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "stores-stroke")

        /**
         * Its key is "fujiui-subscription-plan-" followed by size.value. Subscriptions is a
         * separate name in the plural.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class SubscriptionPlan(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "subscription-plan")

        /**
         * Its key is "fujiui-subscriptions-" followed by size.value. The singular and plural names
         * keep the two keys apart.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Subscriptions(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "subscriptions")

        /**
         * The name is spelled "substract" in both the class and the string, so the key is
         * "fujiui-substract-" followed by size.value. A lookup under any other spelling would not
         * match.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Substract(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "substract")

        /**
         * Its key is "fujiui-suggested-amount-" followed by size.value. SuggestedAmountBankSlip
         * extends it with "-bank-slip".
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SuggestedAmount(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "suggested-amount")

        /**
         * Its key is "fujiui-suggested-amount-bank-slip-" followed by size.value. It has the
         * longest name among the bank-slip icons.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SuggestedAmountBankSlip(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "suggested-amount-bank-slip")

        /**
         * Its key is "fujiui-supermarket-" followed by size.value. The trailing parameter has no
         * comma, which has no effect.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Supermarket(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "supermarket")

        /**
         * Its key is "fujiui-switch-account-" followed by size.value. ConnectAccount has its own
         * name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class SwitchAccount(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "switch-account")

        /**
         * Its key is "fujiui-tap-to-pay-" followed by size.value. It is separate from
         * ChargePointTap by name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class TapToPay(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "tap-to-pay")

        /**
         * Its key is "fujiui-taxes-" followed by size.value. Bill and Taxes are different names
         * and so different keys.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Taxes(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "taxes")

        /**
         * Loads the icon for telecom.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Telecom(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "telecom")

        /**
         * Loads the tip icon.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Tip(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "tip")

        /**
         * Loads the icon for toll-pass.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class TollPass(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "toll-pass")

        /**
         * Its key is "fujiui-track-moving-" followed by size.value. The public modifier equals the
         * default.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class TrackMoving(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "track-moving")

        /**
         * Its key is "fujiui-transfer-in-" followed by size.value. It pairs with TransferOut, and
         * only the last word differs.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class TransferIn(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "transfer-in")

        /**
         * Its key is "fujiui-transfer-out-" followed by size.value. The in and out variants are
         * never equal, because their classes differ.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class TransferOut(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "transfer-out")

        /**
         * Its key is "fujiui-transport-" followed by size.value. Car is separate by name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Transport(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "transport")

        /**
         * Its key is "fujiui-unlock-" followed by size.value. Lock and Unlock share no name, so
         * their keys cannot collide.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Unlock(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "unlock")

        /**
         * Its key is "fujiui-user-" followed by size.value. The id equals the one-word name.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class User(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "user")

        /**
         * Its key is "fujiui-view-details-" followed by size.value. Copy keeps the name and can
         * change only the five constructor properties.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ViewDetails(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "view-details")

        /**
         * Its key is "fujiui-view-schedule-" followed by size.value. It is the third of the
         * schedule icons.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ViewSchedule(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "view-schedule")

        /**
         * Its key is "fujiui-virtual-card-" followed by size.value. PhysicalCard and MpCard are
         * separate names.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class VirtualCard(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "virtual-card")

        /**
         * Its key is "fujiui-wallet-" followed by size.value. The deprecation passes message by
         * name and keeps the default warning level.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Wallet(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "wallet")

        /**
         * Its key is "fujiui-water-" followed by size.value. Electricity and Gas are sibling
         * utility icons with their own names.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class Water(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "water")

        /**
         * Its name is one lowercase word with no hyphen, even though the class name has two
         * capitals. The key therefore joins that word to the prefix and size value without
         * internal hyphens.
         */
        @Deprecated(message = "This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class WhatsApp(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "whatsapp")

        /**
         * Represents the "yield-account" icon.
         *
         * @param size The desired size of the icon.
         * @param placeholder The placeholder to display while the image is loading.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class YieldAccount internal constructor(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "yield-account")

        /**
         * Represents the "your-information" icon.
         *
         * @param size The desired size of the icon.
         * @param placeholder The placeholder to display while the image is loading.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class YourInformation internal constructor(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "your-information")

        /**
         * Represents the "your-products" icon.
         *
         * @param size The desired size of the icon.
         * @param placeholder The placeholder to display while the image is loading.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        public data class YourProducts internal constructor(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null
        ) : Icon(name = "your-products")

        // The icons below are named by the header, list-row and modal previews of this package and
        // stand in no numbered piece; their names follow the same kebab-case rule as the rest.

        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ArrowLeftLine(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "arrow-left-line")

        /**
         * Its key is "fujiui-forward-outlined-" followed by size.value. It follows the same
         * constructor shape as the icons above.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class ForwardOutlined(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "forward-outlined")

        /**
         * Its key is "fujiui-info-" followed by size.value. FeedbackInfo uses "feedback-info", so
         * the two keys stay distinct.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Info(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "info")

        /**
         * Its key is "fujiui-plus-" followed by size.value. Add uses "add", so these two similar
         * icons have separate keys.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Plus(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "plus")

        /**
         * Its key is "fujiui-questions-outlined-" followed by size.value. Help and Faq are other
         * names for related icons.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class QuestionsOutlined(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "questions-outlined")

        /**
         * Its key is "fujiui-right-" followed by size.value. ArrowRight and ChevronRight use
         * longer names, so none of the three keys collide.
         */
        @Deprecated("This is deprecated. Please migrate to AndesX or FintechX iconography.")
        data class Right(
            override val size: FujiIconSize = defaultIconSize,
            override val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
            override val onSuccess: (() -> Unit)? = null,
            override val onLoading: (() -> Unit)? = null,
            override val onError: (() -> Unit)? = null,
        ) : Icon(name = "right")
    }
}
