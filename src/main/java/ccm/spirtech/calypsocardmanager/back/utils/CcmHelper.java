/*
 * Process-wide helper, created once through getInstance. Its constructor records the device's
 * Android SDK level in shared preferences, and when that level differs from a previously stored
 * one it also stores the current date as yyMMdd. toTitleCase is a standalone static text utility.
 */
package ccm.spirtech.calypsocardmanager.back.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.gallavik.toolbox.spirtechmodule.utils.SharedPreferencesCache;
import com.gallavik.toolbox.spirtechmodule.utils.sDateTools;

import java.util.Date;
import java.util.Locale;

import unnamed.ToStringHelper;

public class CcmHelper
{
	public static CcmHelper instance = null;

	public final Context appContext;

	public static CcmHelper getInstance( Context appContext )
	{
		if( instance == null ) instance = new CcmHelper( appContext );

		return instance;
	}

	private CcmHelper( Context appContext )
	{
		this.appContext = appContext.getApplicationContext();

		StringBuilder sb = new StringBuilder( );
		String level = ToStringHelper.appendAndBuild( Build.VERSION.SDK_INT, "", sb )
		;

		String prevLevel = SharedPreferencesCache.getInstance( this.appContext ).getString( "a09TTGV2ZWxLZXk=", "" )
		;
		// Example: a stored "30" while running on 33 writes the date and then "33"; on first run
		// the stored value is empty, so only the level is saved.
		if( !level.toUpperCase().equals( prevLevel.toUpperCase() ) )
		{
			if( !prevLevel.equals( "" ) )
			{
				Date now = new Date();
				SharedPreferencesCache.getInstance( this.appContext ).putString(
					"a09TVXBkYXRlRGF0ZUtleQ==",
					sDateTools.format( now, "yyMMdd", Locale.FRANCE )
				);
			}

			SharedPreferencesCache.getInstance( this.appContext ).putString( "a09TTGV2ZWxLZXk=", level )
			;
		}
	}

	public static String toTitleCase( String input )
	{
		if( TextUtils.isEmpty( input ) )
		{
			return input;
		}

		char[] array = input.toCharArray();
		// Uppercase first letter.
		StringBuilder sb = new StringBuilder( );

		boolean mustUp = true;

		// A letter is uppercased only at the start or right after whitespace, and non-letters
		// leave the flag set, so "1st place" becomes "1St Place".
		for( char letter : array )
		{
			if( mustUp && Character.isLetter( letter ) )
			{
				sb.append( Character.toUpperCase( letter ) );
				mustUp = false;
			}
			else
			{
				if( Character.isWhitespace( letter ) )
				{
					mustUp = true;
				}
				sb.append( letter );
			}
		}

		return sb.toString();
	}

}
