/*
 * Helpers for the challenge flow. buildRedirectUri rewrites a challenge URL so that its nested
 * redirect deeplink carries the callback and flow id. The other methods turn content URIs into
 * display names, sizes in megabytes and multipart upload parts. getFileName supplies the part file
 * names in buildRequestParts, and getFileSizeMb feeds getTotalSizeMb.
 */
package com.quanerex.android.remedy.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.quanerex.android.remedy.core.utils.StringUtils;
import com.quanerex.android.remedy.dtos.InputStreamRequestBody;
import com.quanerex.android.remedy.models.KycData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public final class FileUtils {
    private FileUtils() {
    }

    public static Uri buildRedirectUri(String challengeUrl, KycData kycData, String flowId, String environment) {
        Uri processedChallengeUrl = Uri.parse(challengeUrl);
        // Keeps scheme, authority, path and fragment but drops every query parameter, which the
        // loop below re-adds selectively.
        Uri.Builder updatedChallengeUriBuilder = Uri.parse(processedChallengeUrl.toString()).buildUpon().clearQuery();

        for (String name : processedChallengeUrl.getQueryParameterNames()) {
            // Four names are dropped, ignoring case; getQueryParameter returns only the first
            // value, so a repeated name keeps one value.
            if (!name.equalsIgnoreCase("redirect_deeplink") && !name.equalsIgnoreCase("process_id") && !name.equalsIgnoreCase("initiative") && !name.equalsIgnoreCase("callback")) {
                updatedChallengeUriBuilder.appendQueryParameter(name, processedChallengeUrl.getQueryParameter(name));
            }
        }
        if ("mock".equalsIgnoreCase(environment)) {
            updatedChallengeUriBuilder.appendQueryParameter("mocked_flow", String.valueOf(true));
        }
        if ("iv_compliant_sandbox".equalsIgnoreCase(environment) || "iv_compliant_production".equalsIgnoreCase(environment)) {
            updatedChallengeUriBuilder.appendQueryParameter("mocked_challenge", String.valueOf(true));
        }

        // The challenge URL must carry redirect_deeplink, because Uri.parse(null) throws
        // NullPointerException.
        Uri redirectUri = Uri.parse(processedChallengeUrl.getQueryParameter("redirect_deeplink"));
        Uri.Builder builder = redirectUri.buildUpon();
        if (kycData.getCallback() != null) {
            builder.appendQueryParameter("callback", kycData.getCallback());
        }
        if (!StringUtils.isNullOrEmpty(flowId)) {
            builder.appendQueryParameter("kyc_flow_id", flowId);

        }
        updatedChallengeUriBuilder.appendQueryParameter("redirect_deeplink", builder.build().toString());
        return updatedChallengeUriBuilder.build();
    }

    public static String getFileName(ContentResolver contentResolver, Uri uri) {
        String result = "";
        // Only content URIs are queried for a display name; other schemes go straight to the path
        // fallback.
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
        }

        if (StringUtils.isNullOrEmpty(result)) {
            result = uri.getPath();
            // Fallback keeps the last path segment, so "/docs/a/b.pdf" yields "b.pdf", and a path
            // without '/' is kept whole.
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }

        return result;
    }

    public static long getFileSizeMb(ContentResolver contentResolver, Uri uri) {
        try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
            if (cursor != null) {
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                cursor.moveToFirst();
                // Sizes are in decimal megabytes and truncated: 2,500,000 bytes gives 2, and
                // anything under 1,000,000 gives 0. A null cursor or any exception gives -1.
                return cursor.getLong(sizeIndex) / 1000000L;
            }
        } catch (Exception e) {
            // Size could not be read
        }
        return -1;
    }

    public static long getTotalSizeMb(ContentResolver contentResolver, List<Uri> uris) {
        long totalSize = 0;
        for (Uri uri : uris) {
            // Each unreadable file adds -1, so a 3 MB file plus one unreadable file totals 2.
            totalSize += FileUtils.getFileSizeMb(contentResolver, uri);
        }
        return totalSize;
    }

    public static ArrayList<MultipartBody.Part> buildRequestParts(ContentResolver contentResolver, String partName, List<Uri> uriList) {
        ArrayList<MultipartBody.Part> filePartList = new ArrayList<>(uriList.size());

        for (Uri uri : uriList) {
            String mimeType = contentResolver.getType(uri);
            final MediaType mediaType = MediaType.parse(mimeType);
            InputStreamRequestBody requestBody = new InputStreamRequestBody(mediaType, contentResolver, uri);
            // Every part shares the same form field name and gets its file name from getFileName.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData(partName, FileUtils.getFileName(contentResolver, uri), requestBody);
            filePartList.add(filePart);
        }

        return filePartList;
    }
}
