/*
 * Holds a fixed array of Android attribute resource identifiers, beginning with the platform
 * minimum width and minimum height attributes.
 */
package app.geo;

public final class AttrIds {
    public static final int[] attrIds = {
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            2130903183,
            2130903184,
            2130903185,
            2130903187,
            2130903188,
            2130903189,
            2130903327,
            2130903328,
            2130903330,
            2130903331,
            2130903333,
    };
}
