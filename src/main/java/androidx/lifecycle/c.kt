package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

/** A [CoroutineScope] whose context is cancelled when it is closed. */
public class c(context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    /**
     * Closing cancels the whole context passed in, including its Job, so every coroutine launched
     * in this scope is cancelled.
     */
    override fun close() { coroutineContext.cancel() }
}
