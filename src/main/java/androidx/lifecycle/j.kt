/*
 * Declares an abstract coroutine scope type that adds no members of its own.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

public abstract class j : CoroutineScope
