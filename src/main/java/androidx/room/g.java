package androidx.room;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public final class g {
    /**
     * Reads the next property name.
     *
     * @param reader    The reader to use.
     * @return          The property name, never null.
     * @throws IOException If reading fails.
     */
    public static String a(final JsonReader reader) throws IOException {
        // Fails fast rather than letting a null name reach the caller's string switch.
        final String name = reader.nextName();
        Objects.requireNonNull(name);
        return name;
    }
}
