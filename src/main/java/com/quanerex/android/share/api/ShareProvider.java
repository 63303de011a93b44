/*
 * Declares three ways to share content: plain text, a file typed by a MimeTypes value, and a URL.
 * Each takes the Activity to share from and a TextPair, and each returns an untyped Object.
 */
package com.quanerex.android.share.api;

import android.app.Activity;

import com.quanerex.android.share.api.models.MimeTypes;
import com.quanerex.android.share.api.models.TextPair;

public interface ShareProvider {

  Object shareText(
      String text,
      String subject,
      Activity activity,
      TextPair helpWithButtonPair
  );

  Object shareFile(
      String filePath,
      MimeTypes mimeType,
      String text,
      String subject,
      Activity activity,
      TextPair buttonTextPair
  );

  Object shareUrl(
      String url,
      String text,
      Activity activity,
      TextPair buttonTextPair
  );
}
