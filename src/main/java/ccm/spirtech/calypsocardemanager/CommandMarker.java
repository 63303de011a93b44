/*
 * Empty abstract class with no members, usable only as a base type.
 */
package ccm.spirtech.calypsocardemanager;

public abstract class CommandMarker {
}
