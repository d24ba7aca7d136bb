// Stands in for Timber's tree under the short name that the app's Java code logs through
// (timber.log.a, its tree a.a_5); hands each call on to timber.log.Timber.
package timber.log;

public final class a {
    public static final b a_5 = new b();

    private a() {
    }

    public static final class b {
        /** Timber.d */
        public void a(String message) {
            Timber.d(message);
        }

        /** Timber.w */
        public void b(String message) {
            Timber.w(message);
        }

        /** Timber.e */
        public void c(Throwable t, String message) {
            Timber.e(t, message);
        }
    }
}
