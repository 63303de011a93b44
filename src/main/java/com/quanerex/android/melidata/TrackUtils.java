/*
 * Shared helpers for the tracking classes: date formatting, UTF-8 encoding, gzip compression,
 * adding the unique id to a track, and reading integer settings from a configuration map.
 */
package com.quanerex.android.melidata;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class TrackUtils {
    /**
     * SimpleDateFormat keeps internal state and isn't thread-safe, which is why transformDate is
     * synchronized on the class.
     */
    private static SimpleDateFormat DATE_FROMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    
    public static synchronized String transformDate(Date pDate) {
        // Null maps to null, so optional timestamps, such as one that was never set, can be passed
        // directly.
        if (pDate == null) {
            return null;
        }
        else {
            return DATE_FROMAT.format(pDate);            
        }
    }    
    
    public static byte[] getBytes(String pString) {
        byte[] responseBytes;
        
        try {
            responseBytes = pString.getBytes("UTF-8");            
        } catch (UnsupportedEncodingException e) {
            Log.e(MeliDataTracker.class.getSimpleName(), "Track failed. invalid encode (skipped) ", e);
            responseBytes = null;
        }
        
        return responseBytes;
    }
    
    public static byte[] compressStream(byte[] pString) {
        GZIPOutputStream gzos = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            gzos = new GZIPOutputStream(baos);
            gzos.write(pString);
            // Closing before toByteArray writes the gzip trailer; reading the buffer earlier would
            // give an incomplete stream.
            gzos.close();
            
        } catch (IOException e) {
            Log.e(MeliDataTracker.class.getSimpleName(), "Track failed, compress exception ", e);
            // Clearing gzos marks the failure, so the method returns null instead of partial
            // bytes.
            gzos = null;
        }
        
        byte[] compressedStream;
        if (gzos != null) {
            compressedStream = baos.toByteArray();
        }
        else {
            // error compressing
            compressedStream = null;
        }
        
        return compressedStream;
    } 
    
    public static void addUniqueId(Track pTrack, MeliDataTrackeable pTrackeable) {
        String uniqueId = pTrackeable.getUniqueId();
        pTrack.addUserInfo("uid", uniqueId);
    }    
    
    /**
     * Returns null when the key is absent, which matches the configure methods where null keeps
     * the current value; a present value that isn't a number makes parseInt throw
     * NumberFormatException.
     */
    public static Integer getConfiguration(Map<String, String> pParameters, String pParameterKey) {
        if (pParameters.containsKey(pParameterKey)) {
            return Integer.parseInt(pParameters.get(pParameterKey));
        }
        else {
            return null;
        }
    }
}
