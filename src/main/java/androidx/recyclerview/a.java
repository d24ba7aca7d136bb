/*
 * Holds one shared static int array of attribute ids, listed in ascending numeric order, which
 * callers read by position.
 */
package androidx.recyclerview;

/**
 * Styleable attribute ids.
 */
public final class a {
    public static final int[] a = new int[]{
            16842948,
            16842987,
            16842993,
            2130903484,
            2130903485,
            2130903486,
            2130903487,
            2130903488,
            2130903632,
            2130903932,
            2130903977,
            2130903988
    };
}
