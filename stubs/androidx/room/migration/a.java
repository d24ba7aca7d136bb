// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (androidx.room.migration.a, an auto-migration spec); nothing runs it.
package androidx.room.migration;

public interface a {
}
