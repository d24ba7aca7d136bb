/*
 * Holds one mutable boolean flag, false until a caller sets it.
 */
package androidx.room;

public final class a {
    public boolean a;
}
