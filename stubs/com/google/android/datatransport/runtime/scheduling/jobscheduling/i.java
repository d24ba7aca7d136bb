// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.android.datatransport.runtime.scheduling.jobscheduling.i, a scheduler holding an event store c); nothing runs it.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.k;

public final class i {
    public k c;
}
