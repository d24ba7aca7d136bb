package androidx.room;

/**
 * Exposes the open-helper that an implementer wraps; h returns its m field.
 */
public interface k {
    androidx.sqlite.db.c b();
}
