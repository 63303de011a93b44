/*
 * Mirrors attribute resource identifiers from R.attr as public static int fields so other code can
 * read them through this class, each value copied once when the class initializes.
 */
package androidx.core;

public final class AttrIds {
   public static int alpha = R.attr.alpha;
   public static int font = R.attr.font;
   public static int fontProviderAuthority = R.attr.fontProviderAuthority;
   public static int fontProviderCerts = R.attr.fontProviderCerts;
   public static int fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy;
   public static int fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout;
   public static int fontProviderPackage = R.attr.fontProviderPackage;
   public static int fontProviderQuery = R.attr.fontProviderQuery;
   public static int fontProviderSystemFontFamily = R.attr.fontProviderSystemFontFamily;
   public static int fontStyle = R.attr.fontStyle;
   public static int fontVariationSettings = R.attr.fontVariationSettings;
   public static int fontWeight = R.attr.fontWeight;
   public static int lStar = R.attr.lStar;
   public static int nestedScrollViewStyle = R.attr.nestedScrollViewStyle;
   public static int queryPatterns = R.attr.queryPatterns;
   public static int shortcutMatchRequired = R.attr.shortcutMatchRequired;
   public static int ttcIndex = R.attr.ttcIndex;

   /**
    * The fields are not final, so an assignment anywhere changes the value every later reader
    * sees; the private constructor only blocks instantiation.
    */
   private AttrIds() {
   }
}
