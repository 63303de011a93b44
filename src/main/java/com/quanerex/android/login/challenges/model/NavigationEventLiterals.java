/*
 * Keeps the fixed strings, flags and ints that the NavigationEvent variants Ready, Finish,
 * Navigate, ResourcesDeeplink and OpenRecaptcha draw on for toString, equals and hashCode, and
 * gives each one its own static getter. Every getter calls LiveLiteralKt.isLiveLiteralsEnabled on
 * each read. When that is off, the getter returns the plain static field. When it is on, the first
 * call builds a State from the field's current value under a fixed key and caches it in a paired
 * nullable field, and every later call returns that State's value. The static initializer seeds
 * only some fields, so the others keep Java's defaults of false and 0.
 */
package com.quanerex.android.login.challenges.model;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Compose live-literal holders for the literals used by NavigationEvent's generated members.
 * Each getter returns the stored literal, or its live-editable state when live literals are enabled.
 */
public final class NavigationEventLiterals {
   /**
    * Created in the static initializer for callers that want an instance; none of the getters read
    * it, since they are all static and use only the static fields.
    */
   @NotNull
   public static final NavigationEventLiterals INSTANCE;
   /**
    * Seeded with "Ready" and returned whole by getReadyToString, with no separate prefix, label or
    * closing pieces like the Navigate, ResourcesDeeplink and OpenRecaptcha families have.
    */
   @NotNull
   private static String readyToString;
   /**
    * Seeded with a fixed negative constant in the static initializer; getReadyHashCode returns it
    * unchanged while live literals are off, so every such read gives the same number.
    */
   private static int readyHashCode;
   /**
    * Both Ready equals flags are seeded true, so with live literals off isReadyEqualsBranch and
    * isReadyEquals each return true.
    */
   private static boolean readyEqualsBranch;
   private static boolean readyEquals;
   /**
    * Seeded with "Finish" and, like readyToString, returned as one whole piece.
    */
   @NotNull
   private static String finishToString;
   /**
    * Seeded with a constant different from readyHashCode, so with live literals off
    * getFinishHashCode and getReadyHashCode never return the same value.
    */
   private static int finishHashCode;
   private static boolean finishEqualsBranch;
   private static boolean finishEquals;
   /**
    * First of three Navigate text pieces: "Navigate(", then "uri=", then ")". Joined in that order
    * around some value they read as Navigate(uri=...); nothing in this class supplies the text
    * between the label and the closing piece.
    */
   @NotNull
   private static String navigateToStringStart;
   @NotNull
   private static String navigateUriLabel;
   @NotNull
   private static String navigateToStringEnd;
   /**
    * Both Navigate equals flags are seeded true in the static initializer.
    */
   private static boolean navigateEqualsBranch;
   private static boolean navigateEquals;
   /**
    * Seeded with 8, the only event value the static initializer sets; getNavigateEventValue
    * returns 8 while live literals are off.
    */
   private static int navigateEventValue;
   /**
    * ResourcesDeeplink pieces, seeded as "ResourcesDeeplink(", "routeId=" and ")", follow the same
    * start, label, end order as the Navigate pieces.
    */
   @NotNull
   private static String resourcesDeeplinkToStringStart;
   @NotNull
   private static String resourcesDeeplinkRouteIdLabel;
   @NotNull
   private static String resourcesDeeplinkToStringEnd;
   private static boolean resourcesDeeplinkEqualsBranch;
   private static boolean resourcesDeeplinkEquals;
   /**
    * Never assigned in the static initializer, so it stays 0; getResourcesDeeplinkEventValue
    * returns 0 with live literals off and seeds its State with 0 when they are on.
    */
   private static int resourcesDeeplinkEventValue;
   /**
    * OpenRecaptcha pieces, seeded as "OpenRecaptcha(", "serializedChallenge=" and ")", follow the
    * same start, label, end order.
    */
   @NotNull
   private static String openRecaptchaToStringStart;
   @NotNull
   private static String openRecaptchaChallengeLabel;
   @NotNull
   private static String openRecaptchaToStringEnd;
   private static boolean openRecaptchaEqualsBranch;
   private static boolean openRecaptchaEquals;
   /**
    * This field and the eleven below it are never assigned in the static initializer, so the
    * booleans stay false and the ints stay 0; their getters return those defaults with live
    * literals off and use them as the starting State value with live literals on.
    */
   private static boolean finishEqualsBranchSecond;
   private static boolean navigateEqualsBranchThird;
   private static int finishEventValue;
   private static int openRecaptchaEventValue;
   private static boolean resourcesDeeplinkEqualsBranchThird;
   private static int navigationEventValue;
   private static int readyEventValue;
   private static boolean readyEqualsBranchSecond;
   private static boolean navigateEqualsBranchSecond;
   private static boolean openRecaptchaEqualsBranchSecond;
   private static boolean openRecaptchaEqualsBranchThird;
   private static boolean resourcesDeeplinkEqualsBranchSecond;
   /**
    * This field and every State field below it start null and are filled only by their own getter,
    * on its first call made while live literals are on. Nothing here sets them back to null, so
    * once filled, that getter reads the State instead of the plain field whenever live literals
    * are on.
    */
   @Nullable
   private static State<String> navigateToStringStartState;
   @Nullable
   private static State<String> openRecaptchaToStringStartState;
   @Nullable
   private static State<String> resourcesDeeplinkToStringStartState;
   @Nullable
   private static State<String> navigateUriLabelState;
   @Nullable
   private static State<String> openRecaptchaChallengeLabelState;
   @Nullable
   private static State<String> resourcesDeeplinkRouteIdLabelState;
   @Nullable
   private static State<String> navigateToStringEndState;
   @Nullable
   private static State<String> openRecaptchaToStringEndState;
   @Nullable
   private static State<String> resourcesDeeplinkToStringEndState;
   @Nullable
   private static State<String> finishToStringState;
   @Nullable
   private static State<String> readyToStringState;
   @Nullable
   private static State<Boolean> finishEqualsBranchState;
   @Nullable
   private static State<Boolean> navigateEqualsState;
   @Nullable
   private static State<Boolean> resourcesDeeplinkEqualsBranchState;
   @Nullable
   private static State<Boolean> finishEqualsBranchSecondState;
   @Nullable
   private static State<Boolean> navigateEqualsBranchThirdState;
   @Nullable
   private static State<Boolean> finishEqualsState;
   @Nullable
   private static State<Boolean> resourcesDeeplinkEqualsState;
   @Nullable
   private static State<Boolean> navigateEqualsBranchSecondState;
   @Nullable
   private static State<Boolean> openRecaptchaEqualsBranchSecondState;
   @Nullable
   private static State<Boolean> readyEqualsBranchSecondState;
   @Nullable
   private static State<Boolean> resourcesDeeplinkEqualsBranchThirdState;
   @Nullable
   private static State<Integer> finishEventValueState;
   @Nullable
   private static State<Integer> navigationEventValueState;
   @Nullable
   private static State<Boolean> resourcesDeeplinkEqualsBranchSecondState;
   @Nullable
   private static State<Boolean> openRecaptchaEqualsBranchThirdState;
   @Nullable
   private static State<Boolean> readyEqualsState;
   @Nullable
   private static State<Integer> openRecaptchaEventValueState;
   @Nullable
   private static State<Integer> resourcesDeeplinkEventValueState;
   @Nullable
   private static State<Integer> navigateEventValueState;
   @Nullable
   private static State<Integer> readyEventValueState;
   @Nullable
   private static State<Integer> finishHashCodeState;
   @Nullable
   private static State<Boolean> navigateEqualsBranchState;
   @Nullable
   private static State<Integer> readyHashCodeState;
   @Nullable
   private static State<Boolean> openRecaptchaEqualsState;
   @Nullable
   private static State<Boolean> readyEqualsBranchState;
   @Nullable
   private static State<Boolean> openRecaptchaEqualsBranchState;

   /**
    * With live literals off this returns "Navigate("; with them on it returns the cached State's
    * value, which starts equal to the field.
    */
   @NotNull
   public static String getNavigateToStringStart() {
      String value;
      // The check runs on every call, not once, so one getter can switch between the plain field
      // and the State from call to call; a State already cached stays in its field either way.
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = navigateToStringStart;
      } else {
         State<String> state;
         // Loading the cached State and testing it for null in one expression means liveLiteral is
         // only reached while the cache is still empty; later enabled calls reuse the cached
         // State.
         if ((state = navigateToStringStartState) == null) {
            // The key identifies this literal to the live-literal runtime and no other getter in
            // this class uses it; the field's current value becomes the State's starting value.
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-Navigate$class-NavigationEvent",
               navigateToStringStart);
            // Storing the State here is what lets later calls skip liveLiteral; without it every
            // enabled read would request the State again.
            navigateToStringStartState = state;
         }

         // Returns the State's value rather than the field, so while live literals are on the text
         // follows the State, not navigateToStringStart.
         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns the "uri=" label that sits between the Navigate start and end pieces; its key carries
    * index 1, between the start piece's 0 and the end piece's 3.
    */
   @NotNull
   public static String getNavigateUriLabel() {
      String value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = navigateUriLabel;
      } else {
         State<String> state;
         if ((state = navigateUriLabelState) == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-Navigate$class-NavigationEvent",
               navigateUriLabel);
            navigateUriLabelState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns ")" for Navigate; the ResourcesDeeplink and OpenRecaptcha end pieces hold the same
    * text but sit in their own fields under their own keys, so each can be read on its own.
    */
   @NotNull
   public static String getNavigateToStringEnd() {
      String value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = navigateToStringEnd;
      } else {
         State<String> state;
         if ((state = navigateToStringEndState) == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-Navigate$class-NavigationEvent",
               navigateToStringEnd);
            navigateToStringEndState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns "Finish" from finishToString, or from its State once live literals are on and the
    * State has been created.
    */
   @NotNull
   public static String getFinishToString() {
      String value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = finishToString;
      } else {
         State<String> state;
         if ((state = finishToStringState) == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-Finish$class-NavigationEvent",
               finishToString);
            finishToStringState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns "Ready" from readyToString with live literals off; the first enabled call creates the
    * State from that value.
    */
   @NotNull
   public static String getReadyToString() {
      String value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = readyToString;
      } else {
         State<String> state;
         if ((state = readyToStringState) == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-Ready$class-NavigationEvent",
               readyToString);
            readyToStringState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns "ResourcesDeeplink(", the first of the three ResourcesDeeplink pieces, under a key
    * with index 0.
    */
   @NotNull
   public static String getResourcesDeeplinkToStringStart() {
      String value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = resourcesDeeplinkToStringStart;
      } else {
         State<String> state;
         if ((state = resourcesDeeplinkToStringStartState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "String$0$str$fun-toString$class-ResourcesDeeplink$class-NavigationEvent",
               resourcesDeeplinkToStringStart);
            resourcesDeeplinkToStringStartState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns "routeId=", the label placed after "ResourcesDeeplink(" and before ")".
    */
   @NotNull
   public static String getResourcesDeeplinkRouteIdLabel() {
      String value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = resourcesDeeplinkRouteIdLabel;
      } else {
         State<String> state;
         if ((state = resourcesDeeplinkRouteIdLabelState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "String$1$str$fun-toString$class-ResourcesDeeplink$class-NavigationEvent",
               resourcesDeeplinkRouteIdLabel);
            resourcesDeeplinkRouteIdLabelState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns ")" for ResourcesDeeplink, under a key with index 3 like the other end pieces.
    */
   @NotNull
   public static String getResourcesDeeplinkToStringEnd() {
      String value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = resourcesDeeplinkToStringEnd;
      } else {
         State<String> state;
         if ((state = resourcesDeeplinkToStringEndState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "String$3$str$fun-toString$class-ResourcesDeeplink$class-NavigationEvent",
               resourcesDeeplinkToStringEnd);
            resourcesDeeplinkToStringEndState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns "OpenRecaptcha(", the first of the three OpenRecaptcha pieces.
    */
   @NotNull
   public static String getOpenRecaptchaToStringStart() {
      String value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = openRecaptchaToStringStart;
      } else {
         State<String> state;
         if ((state = openRecaptchaToStringStartState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "String$0$str$fun-toString$class-OpenRecaptcha$class-NavigationEvent",
               openRecaptchaToStringStart);
            openRecaptchaToStringStartState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns "serializedChallenge=", the label placed after "OpenRecaptcha(" and before ")".
    */
   @NotNull
   public static String getOpenRecaptchaChallengeLabel() {
      String value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = openRecaptchaChallengeLabel;
      } else {
         State<String> state;
         if ((state = openRecaptchaChallengeLabelState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "String$1$str$fun-toString$class-OpenRecaptcha$class-NavigationEvent",
               openRecaptchaChallengeLabel);
            openRecaptchaChallengeLabelState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns ")" for OpenRecaptcha; the same text as the other end pieces, kept under a separate
    * key.
    */
   @NotNull
   public static String getOpenRecaptchaToStringEnd() {
      String value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = openRecaptchaToStringEnd;
      } else {
         State<String> state;
         if ((state = openRecaptchaToStringEndState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "String$3$str$fun-toString$class-OpenRecaptcha$class-NavigationEvent",
               openRecaptchaToStringEnd);
            openRecaptchaToStringEndState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns true with live literals off, since readyEqualsBranch is seeded true; with them on,
    * the State starts at true.
    */
   public static boolean isReadyEqualsBranch() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = readyEqualsBranch;
      } else {
         State<Boolean> state;
         if ((state = readyEqualsBranchState) == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-Ready$class-NavigationEvent",
               readyEqualsBranch);
            readyEqualsBranchState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns readyEquals, seeded true, or the State built from it once live literals are on.
    */
   public static boolean isReadyEquals() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = readyEquals;
      } else {
         State<Boolean> state;
         if ((state = readyEqualsState) == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-Ready$class-NavigationEvent",
               readyEquals);
            readyEqualsState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns true with live literals off; finishEquals is seeded true in the static initializer.
    */
   public static boolean isFinishEquals() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = finishEquals;
      } else {
         State<Boolean> state;
         if ((state = finishEqualsState) == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-Finish$class-NavigationEvent",
               finishEquals);
            finishEqualsState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns finishEqualsBranch, seeded true; it has its own key, separate from the one used for
    * isFinishEquals.
    */
   public static boolean isFinishEqualsBranch() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = finishEqualsBranch;
      } else {
         State<Boolean> state;
         if ((state = finishEqualsBranchState) == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-Finish$class-NavigationEvent",
               finishEqualsBranch);
            finishEqualsBranchState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns navigateEquals, seeded true, or its State's value when live literals are on.
    */
   public static boolean isNavigateEquals() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = navigateEquals;
      } else {
         State<Boolean> state;
         if ((state = navigateEqualsState) == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-Navigate$class-NavigationEvent",
               navigateEquals);
            navigateEqualsState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns navigateEqualsBranch, seeded true; the key names the branch rather than the method as
    * a whole.
    */
   public static boolean isNavigateEqualsBranch() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = navigateEqualsBranch;
      } else {
         State<Boolean> state;
         if ((state = navigateEqualsBranchState) == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-Navigate$class-NavigationEvent",
               navigateEqualsBranch);
            navigateEqualsBranchState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns resourcesDeeplinkEquals, seeded true, so it yields true while live literals are off.
    */
   public static boolean isResourcesDeeplinkEquals() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = resourcesDeeplinkEquals;
      } else {
         State<Boolean> state;
         if ((state = resourcesDeeplinkEqualsState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "Boolean$fun-equals$class-ResourcesDeeplink$class-NavigationEvent",
               resourcesDeeplinkEquals);
            resourcesDeeplinkEqualsState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns resourcesDeeplinkEqualsBranch, seeded true, through the same lazy State path as the
    * other flags.
    */
   public static boolean isResourcesDeeplinkEqualsBranch() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = resourcesDeeplinkEqualsBranch;
      } else {
         State<Boolean> state;
         if ((state = resourcesDeeplinkEqualsBranchState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "Boolean$branch$when$fun-equals$class-ResourcesDeeplink$class-NavigationEvent",
               resourcesDeeplinkEqualsBranch);
            resourcesDeeplinkEqualsBranchState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns openRecaptchaEquals, seeded true.
    */
   public static boolean isOpenRecaptchaEquals() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = openRecaptchaEquals;
      } else {
         State<Boolean> state;
         if ((state = openRecaptchaEqualsState) == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-OpenRecaptcha$class-NavigationEvent",
               openRecaptchaEquals);
            openRecaptchaEqualsState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns openRecaptchaEqualsBranch, seeded true.
    */
   public static boolean isOpenRecaptchaEqualsBranch() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = openRecaptchaEqualsBranch;
      } else {
         State<Boolean> state;
         if ((state = openRecaptchaEqualsBranchState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "Boolean$branch$when$fun-equals$class-OpenRecaptcha$class-NavigationEvent",
               openRecaptchaEqualsBranch);
            openRecaptchaEqualsBranchState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns false with live literals off, because finishEqualsBranchSecond is never seeded; with
    * them on, its State starts at false.
    */
   public static boolean isFinishEqualsBranchSecond() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = finishEqualsBranchSecond;
      } else {
         State<Boolean> state;
         if ((state = finishEqualsBranchSecondState) == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-Finish$class-NavigationEvent",
               finishEqualsBranchSecond);
            finishEqualsBranchSecondState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns navigateEqualsBranchSecond, which keeps its default false, so both paths start from
    * false.
    */
   public static boolean isNavigateEqualsBranchSecond() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = navigateEqualsBranchSecond;
      } else {
         State<Boolean> state;
         if ((state = navigateEqualsBranchSecondState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "Boolean$branch$when-1$fun-equals$class-Navigate$class-NavigationEvent",
               navigateEqualsBranchSecond);
            navigateEqualsBranchSecondState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns openRecaptchaEqualsBranchSecond; unseeded, so false until a State value says
    * otherwise.
    */
   public static boolean isOpenRecaptchaEqualsBranchSecond() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = openRecaptchaEqualsBranchSecond;
      } else {
         State<Boolean> state;
         if ((state = openRecaptchaEqualsBranchSecondState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "Boolean$branch$when-1$fun-equals$class-OpenRecaptcha$class-NavigationEvent",
               openRecaptchaEqualsBranchSecond);
            openRecaptchaEqualsBranchSecondState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns readyEqualsBranchSecond, which keeps its default false; unlike isReadyEqualsBranch,
    * this one does not return true.
    */
   public static boolean isReadyEqualsBranchSecond() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = readyEqualsBranchSecond;
      } else {
         State<Boolean> state;
         if ((state = readyEqualsBranchSecondState) == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-Ready$class-NavigationEvent",
               readyEqualsBranchSecond);
            readyEqualsBranchSecondState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns resourcesDeeplinkEqualsBranchSecond, unseeded and therefore false.
    */
   public static boolean isResourcesDeeplinkEqualsBranchSecond() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = resourcesDeeplinkEqualsBranchSecond;
      } else {
         State<Boolean> state;
         if ((state = resourcesDeeplinkEqualsBranchSecondState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "Boolean$branch$when-1$fun-equals$class-ResourcesDeeplink$class-NavigationEvent",
               resourcesDeeplinkEqualsBranchSecond);
            resourcesDeeplinkEqualsBranchSecondState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns navigateEqualsBranchThird, unseeded and therefore false; its key uses when-2 where
    * the second-branch getter uses when-1.
    */
   public static boolean isNavigateEqualsBranchThird() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = navigateEqualsBranchThird;
      } else {
         State<Boolean> state;
         if ((state = navigateEqualsBranchThirdState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "Boolean$branch$when-2$fun-equals$class-Navigate$class-NavigationEvent",
               navigateEqualsBranchThird);
            navigateEqualsBranchThirdState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns openRecaptchaEqualsBranchThird, which keeps its default false.
    */
   public static boolean isOpenRecaptchaEqualsBranchThird() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = openRecaptchaEqualsBranchThird;
      } else {
         State<Boolean> state;
         if ((state = openRecaptchaEqualsBranchThirdState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "Boolean$branch$when-2$fun-equals$class-OpenRecaptcha$class-NavigationEvent",
               openRecaptchaEqualsBranchThird);
            openRecaptchaEqualsBranchThirdState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns resourcesDeeplinkEqualsBranchThird, which keeps its default false.
    */
   public static boolean isResourcesDeeplinkEqualsBranchThird() {
      boolean value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = resourcesDeeplinkEqualsBranchThird;
      } else {
         State<Boolean> state;
         if ((state = resourcesDeeplinkEqualsBranchThirdState) == null) {
            state = LiveLiteralKt.liveLiteral(
               "Boolean$branch$when-2$fun-equals$class-ResourcesDeeplink$class-NavigationEvent",
               resourcesDeeplinkEqualsBranchThird);
            resourcesDeeplinkEqualsBranchThirdState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns 0 with live literals off, since finishEventValue is never seeded; with them on, the
    * State starts at 0.
    */
   public static int getFinishEventValue() {
      int value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = finishEventValue;
      } else {
         State<Integer> state;
         if ((state = finishEventValueState) == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-Finish$class-NavigationEvent", finishEventValue);
            finishEventValueState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns 8 with live literals off, the one event value the static initializer sets.
    */
   public static int getNavigateEventValue() {
      int value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = navigateEventValue;
      } else {
         State<Integer> state;
         if ((state = navigateEventValueState) == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-Navigate$class-NavigationEvent", navigateEventValue);
            navigateEventValueState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns navigationEventValue, unseeded and therefore 0; its key names only the enclosing
    * class, not a variant.
    */
   public static int getNavigationEventValue() {
      int value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = navigationEventValue;
      } else {
         State<Integer> state;
         if ((state = navigationEventValueState) == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-NavigationEvent", navigationEventValue);
            navigationEventValueState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns openRecaptchaEventValue, unseeded, so 0 unless its State says otherwise.
    */
   public static int getOpenRecaptchaEventValue() {
      int value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = openRecaptchaEventValue;
      } else {
         State<Integer> state;
         if ((state = openRecaptchaEventValueState) == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-OpenRecaptcha$class-NavigationEvent",
               openRecaptchaEventValue);
            openRecaptchaEventValueState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns readyEventValue, unseeded and therefore 0.
    */
   public static int getReadyEventValue() {
      int value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = readyEventValue;
      } else {
         State<Integer> state;
         if ((state = readyEventValueState) == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-Ready$class-NavigationEvent", readyEventValue);
            readyEventValueState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns resourcesDeeplinkEventValue, unseeded and therefore 0.
    */
   public static int getResourcesDeeplinkEventValue() {
      int value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = resourcesDeeplinkEventValue;
      } else {
         State<Integer> state;
         if ((state = resourcesDeeplinkEventValueState) == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-ResourcesDeeplink$class-NavigationEvent",
               resourcesDeeplinkEventValue);
            resourcesDeeplinkEventValueState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns the fixed Finish hash constant with live literals off; with them on, its State is
    * seeded with that constant.
    */
   public static int getFinishHashCode() {
      int value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = finishHashCode;
      } else {
         State<Integer> state;
         if ((state = finishHashCodeState) == null) {
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-Finish$class-NavigationEvent",
               finishHashCode);
            finishHashCodeState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   /**
    * Returns the fixed Ready hash constant with live literals off; with them on, its State is
    * seeded with that constant.
    */
   public static int getReadyHashCode() {
      int value;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         value = readyHashCode;
      } else {
         State<Integer> state;
         if ((state = readyHashCodeState) == null) {
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-Ready$class-NavigationEvent",
               readyHashCode);
            readyHashCodeState = state;
         }

         value = state.getValue();
      }

      return value;
   }

   static {
      // Runs once during class initialization, before any getter in this class can execute, so the
      // first liveLiteral call for a seeded field gets these values and the @NotNull string fields
      // are never read as null.
      INSTANCE = new NavigationEventLiterals();
      readyToString = "Ready";
      readyHashCode = -1874573272;
      readyEqualsBranch = true;
      readyEquals = true;
      finishToString = "Finish";
      finishHashCode = 1678306990;
      finishEqualsBranch = true;
      finishEquals = true;
      navigateToStringStart = "Navigate(";
      navigateUriLabel = "uri=";
      navigateToStringEnd = ")";
      navigateEqualsBranch = true;
      navigateEquals = true;
      // The only event value set here; every other event value field and readyEventValue keep 0.
      navigateEventValue = 8;
      resourcesDeeplinkToStringStart = "ResourcesDeeplink(";
      resourcesDeeplinkRouteIdLabel = "routeId=";
      // The three end pieces all hold ")" but live in separate fields, so each variant's closing
      // text has its own key.
      resourcesDeeplinkToStringEnd = ")";
      resourcesDeeplinkEqualsBranch = true;
      resourcesDeeplinkEquals = true;
      openRecaptchaToStringStart = "OpenRecaptcha(";
      openRecaptchaChallengeLabel = "serializedChallenge=";
      openRecaptchaToStringEnd = ")";
      openRecaptchaEqualsBranch = true;
      openRecaptchaEquals = true;
   }
}
