/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package ccm.spirtech.calypsocardemanager;

public class LegacyPlaceholderC
{}
