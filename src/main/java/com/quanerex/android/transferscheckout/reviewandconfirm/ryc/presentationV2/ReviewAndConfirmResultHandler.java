/*
 * Handles the result of a launched activity for a review-and-confirm screen by reading calendar
 * and frequency data from the returned intent's URI and storing it in the screen's view model.
 * caseId picks which fragment type the shared fragment reference is cast to: 0 means
 * ReviewAndConfirmFragmentV2, and any other value means ReviewAndConfirmFragmentV3. Both branches
 * do the same steps in the same order. They read the "calendar" query parameter, decode it and
 * parse it with Gson into a CalendarContext, then do the same for "frequency" into a
 * FrequencyContext. They save whatever parsed, then call triggerFetchScreen. Parse failures are
 * wrapped in Either.Right and then dropped, so bad or missing data only skips the matching save.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.internal.mlkit_vision_common.V2;
import com.quanerex.android.transferscheckout.commons.utils.QueryParamCodecKt;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.quanerex.android.transferscheckout.commons.data.CalendarContext;
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext;
import com.quanerex.android.transferscheckout.commons.utils.Either;
import com.quanerex.android.transferscheckout.commons.utils.QueryUtils;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmOnePxBaseClass;

import kotlin.NoWhenBranchMatchedException;

/**
 * One callback class serves two fragment types, so the caller must pair each caseId with a
 * fragment of the matching class.
 */
public final class ReviewAndConfirmResultHandler implements ActivityResultCallback {
    /**
     * Set once in the constructor. 0 selects the V2 branch of onActivityResult, and every other
     * int selects the V3 branch.
     */
    public final int caseId;
    /**
     * Held as the base type and cast to the concrete fragment class only inside the branch that
     * caseId chooses.
     */
    public final ReviewAndConfirmOnePxBaseClass fragment;

    /**
     * The fragment comes first and the case selector second, which is the reverse of the field
     * order.
     */
    public ReviewAndConfirmResultHandler(ReviewAndConfirmOnePxBaseClass reviewAndConfirmOnePxBaseClass, int i) {
        this.caseId = i;
        this.fragment = reviewAndConfirmOnePxBaseClass;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Declared outside the switch and shared by both branches. It stays null unless a
        // frequency parse produces an Either.Left, and the null means no frequency is saved.
        Object frequencyValue = null;
        int i = this.caseId;
        ReviewAndConfirmOnePxBaseClass reviewAndConfirmOnePxBaseClass = this.fragment;
        // The callback receives an untyped Object, so a value that is not an ActivityResult throws
        // ClassCastException here.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                // Only result codes 33 and 44 are handled. Any other code, including a cancelled
                // result, returns at the end of this case without touching the view model.
                if (activityResult.getResultCode() == 33 || activityResult.getResultCode() == 44) {
                    Intent data = activityResult.getData();
                    // Precondition: with caseId 0 the fragment must be a
                    // ReviewAndConfirmFragmentV2, or this cast throws ClassCastException.
                    ReviewAndConfirmFragmentV2 reviewAndConfirmFragmentV2 = (ReviewAndConfirmFragmentV2) reviewAndConfirmOnePxBaseClass;
                    // Calendar and frequency come back as JSON query parameters of the result URI
                    QueryUtils accessibilityUtils = reviewAndConfirmFragmentV2.getViewModel().getAccessibilityUtils();
                    // A result with no intent gives a null URI rather than failing at this point.
                    Uri data2 = data != null ? data.getData() : null;
                    // Dereferences the utils object so that a null value throws
                    // NullPointerException, even though the parse below is a static call that does
                    // not use it.
                    accessibilityUtils.getClass();
                    String str = (String) QueryUtils.parseQueryParams(data2).get("calendar");
                    Either either;
                    // A missing "calendar" key leaves either null, which later counts as "no
                    // calendar" and not as an error.
                    if (str != null) {
                        // The raw parameter is decoded before parsing; a null decode result also
                        // counts as an absent calendar.
                        String calendarJson = QueryParamCodecKt.decodeQueryParam(str);
                        if (calendarJson != null) {
                            // An empty decoded string is turned into an error result instead of
                            // being handed to Gson.
                            if (calendarJson.length() == 0) {
                                NullPointerException emptyException = new NullPointerException("The receiver object for String?.jsonToObject is null or empty.");
                                either = new Either.Right(emptyException);
                            } else {
                                try {
                                    // The anonymous TypeToken subclass gives Gson the target type
                                    // CalendarContext for deserialisation.
                                    Object parsed = QueryParamCodecKt.queryParamGson().fromJson(calendarJson, new TypeToken<CalendarContext>() {
                                    }.getType());
                                    either = new Either.Left(parsed);
                                } catch (JsonSyntaxException e) {
                                    String message = new StringBuilder("").append(e.getMessage()).append(". ").append(e.getStackTrace()).toString();
                                    // The error is rebuilt as a new exception of the same type
                                    // with a composed message, then kept only as the Right value.
                                    either = new Either.Right(new JsonSyntaxException(message));
                                } catch (JsonParseException e) {
                                    String message = new StringBuilder("").append(e.getMessage()).append(". ").append(e.getStackTrace()).toString();
                                    either = new Either.Right(new JsonParseException(message));
                                }
                            }
                        } else {
                            either = null;
                        }
                    } else {
                        either = null;
                    }
                    Object calendarValue;
                    // Either.Left holds the successfully parsed object; its left field is the
                    // value to use.
                    if (either instanceof Either.Left) {
                        calendarValue = ((Either.Left) either).left;
                    } else {
                        // Right results and null are both mapped to no value. Any other non-null
                        // Either subtype is unexpected, so the code throws instead of guessing.
                        if (!(either instanceof Either.Right) && either != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        calendarValue = null;
                    }
                    CalendarContext calendarContext = (CalendarContext) calendarValue;
                    // The date is saved only when parsing succeeded. If it failed, the view model
                    // keeps its earlier date.
                    if (calendarContext != null) {
                        reviewAndConfirmFragmentV2.getViewModel().saveDate(calendarContext.getDate());
                    }
                    // Frequency is read from the same result URI again, independently of the
                    // calendar. A bad calendar parameter does not stop a good frequency from being
                    // saved.
                    QueryUtils accessibilityUtils2 = reviewAndConfirmFragmentV2.getViewModel().getAccessibilityUtils();
                    Uri data2Frequency = data != null ? data.getData() : null;
                    accessibilityUtils2.getClass();
                    String str2 = (String) QueryUtils.parseQueryParams(data2Frequency).get("frequency");
                    Either either2;
                    if (str2 != null) {
                        String frequencyJson = QueryParamCodecKt.decodeQueryParam(str2);
                        if (frequencyJson != null) {
                            if (frequencyJson.length() == 0) {
                                NullPointerException emptyException = new NullPointerException("The receiver object for String?.jsonToObject is null or empty.");
                                either2 = new Either.Right(emptyException);
                            } else {
                                try {
                                    Object parsed = QueryParamCodecKt.queryParamGson().fromJson(frequencyJson, new TypeToken<FrequencyContext>() {
                                    }.getType());
                                    either2 = new Either.Left(parsed);
                                } catch (JsonSyntaxException e) {
                                    String message = new StringBuilder("").append(e.getMessage()).append(". ").append(e.getStackTrace()).toString();
                                    either2 = new Either.Right(new JsonSyntaxException(message));
                                } catch (JsonParseException e) {
                                    String message = new StringBuilder("").append(e.getMessage()).append(". ").append(e.getStackTrace()).toString();
                                    either2 = new Either.Right(new JsonParseException(message));
                                }
                            }
                        } else {
                            either2 = null;
                        }
                    } else {
                        either2 = null;
                    }
                    // If the result is Right or null, frequencyValue keeps its initial null and
                    // the saves below are skipped.
                    if (either2 instanceof Either.Left) {
                        frequencyValue = ((Either.Left) either2).left;
                    } else if (!(either2 instanceof Either.Right) && either2 != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FrequencyContext frequencyContext = (FrequencyContext) frequencyValue;
                    if (frequencyContext != null) {
                        // Both frequency and recurrence limit come from one FrequencyContext, so
                        // they are always saved together and in this order.
                        reviewAndConfirmFragmentV2.getViewModel().saveFrequency(frequencyContext.getFrequency());
                        reviewAndConfirmFragmentV2.getViewModel().saveRecurrenceLimit(frequencyContext.getRecurrenceLimit());
                    }
                    // Runs for every handled result code even if neither parameter parsed. For
                    // example, a URI with only a valid "frequency" skips saveDate, saves frequency
                    // and limit, then still refreshes the screen.
                    reviewAndConfirmFragmentV2.getViewModel().triggerFetchScreen();
                    return;
                }
                return;
            // Every caseId other than 0 comes here. For example, caseId 1 or -1 both treat the
            // fragment as ReviewAndConfirmFragmentV3.
            default:
                if (activityResult.getResultCode() == 33 || activityResult.getResultCode() == 44) {
                    Intent data3 = activityResult.getData();
                    // Precondition: for non-zero caseId the fragment must be a
                    // ReviewAndConfirmFragmentV3, or this cast throws ClassCastException.
                    ReviewAndConfirmFragmentV3 reviewAndConfirmFragmentV3 = (ReviewAndConfirmFragmentV3) reviewAndConfirmOnePxBaseClass;
                    QueryUtils accessibilityUtils3 = reviewAndConfirmFragmentV3.getViewModel().getAccessibilityUtils();
                    Uri data4 = data3 != null ? data3.getData() : null;
                    accessibilityUtils3.getClass();
                    // Same calendar lookup as the V2 branch, but results go to the V3 fragment's
                    // view model.
                    String str3 = (String) QueryUtils.parseQueryParams(data4).get("calendar");
                    Either either3;
                    if (str3 != null) {
                        String calendarJson = QueryParamCodecKt.decodeQueryParam(str3);
                        if (calendarJson != null) {
                            // As in the other branch, an empty decoded value becomes an error
                            // result and is later ignored.
                            if (calendarJson.length() == 0) {
                                NullPointerException emptyException = new NullPointerException("The receiver object for String?.jsonToObject is null or empty.");
                                either3 = new Either.Right(emptyException);
                            } else {
                                try {
                                    Object parsed = QueryParamCodecKt.queryParamGson().fromJson(calendarJson, new TypeToken<CalendarContext>() {
                                    }.getType());
                                    either3 = new Either.Left(parsed);
                                } catch (JsonSyntaxException e) {
                                    String message = new StringBuilder("").append(e.getMessage()).append(". ").append(e.getStackTrace()).toString();
                                    either3 = new Either.Right(new JsonSyntaxException(message));
                                } catch (JsonParseException e) {
                                    String message = new StringBuilder("").append(e.getMessage()).append(". ").append(e.getStackTrace()).toString();
                                    either3 = new Either.Right(new JsonParseException(message));
                                }
                            }
                        } else {
                            either3 = null;
                        }
                    } else {
                        either3 = null;
                    }
                    Object calendarValue;
                    if (either3 instanceof Either.Left) {
                        calendarValue = ((Either.Left) either3).left;
                    } else {
                        if (!(either3 instanceof Either.Right) && either3 != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        calendarValue = null;
                    }
                    CalendarContext calendarContext = (CalendarContext) calendarValue;
                    if (calendarContext != null) {
                        // A missing or unparsable calendar leaves the V3 view model's saved date
                        // unchanged.
                        reviewAndConfirmFragmentV3.getViewModel().saveDate(calendarContext.getDate());
                    }
                    QueryUtils accessibilityUtils4 = reviewAndConfirmFragmentV3.getViewModel().getAccessibilityUtils();
                    Uri data4Frequency = data3 != null ? data3.getData() : null;
                    accessibilityUtils4.getClass();
                    // The frequency key is looked up on a freshly read copy of the same intent
                    // URI.
                    String str4 = (String) QueryUtils.parseQueryParams(data4Frequency).get("frequency");
                    Either either4;
                    if (str4 != null) {
                        String frequencyJson = QueryParamCodecKt.decodeQueryParam(str4);
                        if (frequencyJson != null) {
                            if (frequencyJson.length() == 0) {
                                NullPointerException emptyException = new NullPointerException("The receiver object for String?.jsonToObject is null or empty.");
                                either4 = new Either.Right(emptyException);
                            } else {
                                try {
                                    Object parsed = QueryParamCodecKt.queryParamGson().fromJson(frequencyJson, new TypeToken<FrequencyContext>() {
                                    }.getType());
                                    either4 = new Either.Left(parsed);
                                } catch (JsonSyntaxException e) {
                                    String message = new StringBuilder("").append(e.getMessage()).append(". ").append(e.getStackTrace()).toString();
                                    either4 = new Either.Right(new JsonSyntaxException(message));
                                } catch (JsonParseException e) {
                                    String message = new StringBuilder("").append(e.getMessage()).append(". ").append(e.getStackTrace()).toString();
                                    either4 = new Either.Right(new JsonParseException(message));
                                }
                            }
                        } else {
                            either4 = null;
                        }
                    } else {
                        either4 = null;
                    }
                    // This reuses the shared frequencyValue, which is still null on entry because
                    // only one switch branch runs per call.
                    if (either4 instanceof Either.Left) {
                        frequencyValue = ((Either.Left) either4).left;
                    } else if (!(either4 instanceof Either.Right) && either4 != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FrequencyContext frequencyContext2 = (FrequencyContext) frequencyValue;
                    if (frequencyContext2 != null) {
                        // Frequency is saved before recurrence limit, matching the V2 branch.
                        reviewAndConfirmFragmentV3.getViewModel().saveFrequency(frequencyContext2.getFrequency());
                        reviewAndConfirmFragmentV3.getViewModel().saveRecurrenceLimit(frequencyContext2.getRecurrenceLimit());
                    }
                    // The screen fetch is triggered after all saves, so it sees any updated date
                    // and frequency values.
                    reviewAndConfirmFragmentV3.getViewModel().triggerFetchScreen();
                    return;
                }
                // Unhandled result codes end the callback with no side effects.
                return;
        }
    }
}
