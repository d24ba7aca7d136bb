/*
 * Standalone helpers used across the app: LiveData observation, task logging, coroutine
 * resumption, okio byte and segment lookups, range and comparison arithmetic, duration formatting,
 * and density and theme lookups. The functions share no state and each works only on its arguments
 * and receiver, except the density helpers, which read the system display metrics. The
 * suppressions on this line let the file call internal members of kotlinx.coroutines, okio and the
 * Kotlin standard library, which several functions below rely on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE", "EQUALS_MISSING")

package com.lanberia.app.wasticker.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AnyRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import okio.SegmentedByteString
import okio.internal.HEX_DIGIT_CHARS

/**
 * Wraps the lambda in an Observer bound to owner, so LiveData delivers updates only while owner is
 * at least started and drops the observer when owner is destroyed.
 */
fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer(observer))
}

inline fun logTask(task: Task, queue: TaskQueue, message: String) {
    // "%-22s" left-justifies the message and pads it to 22 characters so task names line up in the
    // log; it is written at FINE level on TaskRunner's logger.
    TaskRunner.logger.fine("${queue.name} ${String.format("%-22s", message)}: ${task.name}")
}

/** Resumes [delegate] with the state taken from this task, inside the delegate's thread context when [undispatched]. */
fun <T> DispatchedTask<T>.resumeTask(delegate: Continuation<T>, undispatched: Boolean) {
    // takeState reads the pending state; a state carrying an exception becomes Result.failure, any
    // other becomes Result.success.
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null) {
        Result.failure<T>(exception)
    } else {
        Result.success(getSuccessfulResult<T>(state))
    }
    if (undispatched) {
        // On the undispatched path the delegate must be a DispatchedContinuation, otherwise this
        // cast throws ClassCastException.
        val dispatched = delegate as DispatchedContinuation<T>
        val continuation = dispatched.continuation
        val countOrElement = dispatched.countOrElement
        val context = continuation.context
        // Installs the continuation's thread context elements on the current thread before
        // resuming; oldValue is what has to be put back afterwards.
        val oldValue = updateThreadContext(context, countOrElement)
        // NO_THREAD_ELEMENTS means nothing was installed, so there is no undispatched completion
        // to track.
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
            continuation.updateUndispatchedCompletion(context, oldValue)
        } else {
            null
        }
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            // Runs even when the resume throws; the old context is restored unless the
            // undispatched completion reports that it will restore it itself.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        // Dispatched path: resumes directly without touching the thread context.
        delegate.resumeWith(result)
    }
}

fun byteToHex(byte: Byte) : String {
    // Takes the high nibble, then the low nibble; the mask after the shift removes sign-extension
    // bits, so byte -1 gives indices 15 and 15 and byte 0xA7 gives 10 and 7.
    return String(charArrayOf(
        HEX_DIGIT_CHARS[byte.toInt() shr 4 and 0xf],
        HEX_DIGIT_CHARS[byte.toInt() and 0xF]))
}

fun floorMod(x: Int, y: Int): Int {
    // Kotlin's % keeps the sign of x, so a negative remainder is moved into range: floorMod(-7, 3)
    // gives -1 + 3 = 2. A zero y throws ArithmeticException.
    val r = x % y
    return if (r < 0) r + y else r
}

fun Throwable.addSuppressedSafely(exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when an exception suppresses itself,
    // so the same instance is skipped.
    if (this !== exception) {
        kotlin.internal.IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}

inline fun ByteArray.rangeEquals(
    aOffset: Int,
    b: ByteArray,
    bOffset: Int,
    byteCount: Int
): Boolean {
    // No bounds check is done; the caller must ensure both ranges fit their arrays. A byteCount of
    // 0 returns true.
    for (i in 0 until byteCount) {
        if (this[i + aOffset] != b[i + bOffset]) {
            return false
        }
    }
    return true
}

inline fun SegmentedByteString.segmentIndexFor(pos: Int): Int {
    // Finds the index of the segment that holds the byte at 'pos'.
    val search = pos + 1
    // Binary search over the first segments.size entries of directory, which hold each segment's
    // cumulative end offset, for the value pos + 1.
    var lo = 0
    var hi = segments.size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val midVal = directory[mid]
        when {
            midVal < search -> lo = mid + 1
            midVal > search -> hi = mid - 1
            else -> return mid
        }
    }
    // On a miss lo is the first segment whose end offset exceeds pos + 1, and (-lo - 1).inv()
    // equals lo. With ends 3, 7, 10 and pos 5, the search for 6 ends with lo 1, the segment
    // holding bytes 3 to 6; pos 2 hits 3 exactly and returns 0.
    return (-lo - 1).inv()
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // (offset or byteCount) is negative whenever either value is, because the sign bit survives
    // the bitwise or; comparing size - offset with byteCount avoids adding offset and byteCount.
    // Example: size 10, offset 4, byteCount 7 throws since 6 < 7.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

@PublishedApi
internal fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // An inverted range throws; otherwise the value is clamped, so 15.coerceIn(0, 10) gives 10.
    if (maximumValue < minimumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun <T : Comparable<T>> compareValues(a: T?, b: T?): Int {
    // Identical references, including two nulls, compare equal; null sorts before any non-null
    // value.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1

    return a.compareTo(b)
}

fun Int.downTo(to: Int): IntProgression {
    // Counts from this down to to inclusive; the progression is empty when to is greater than
    // this.
    return IntProgression.fromClosedRange(this, to, -1)
}

fun Int.until(to: Int): IntRange {
    // to - 1 would wrap to Int.MAX_VALUE for Int.MIN_VALUE, so that case returns the empty range
    // instead.
    return if (to <= Int.MIN_VALUE) {
        IntRange.EMPTY
    } else {
        this .. (to - 1)
    }
}

fun Int.dpToPx(): Int {
    // Reads the system Resources, so any per-context configuration is ignored. Example: 16 at
    // density 2.75 gives 44.
    val density = Resources.getSystem().displayMetrics.density
    return (this * density).roundToInt()
}

fun Int.spToPx(): Int {
    // scaledDensity includes the user's font scale, so the result follows the font size setting.
    val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity
    return (this * scaledDensity).roundToInt()
}

fun Long.minLong(other: Long) = if (this > other) other else this

inline fun IntProgression.withStep(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    // Keeps the receiver's direction and replaces only the step size, so (10 downTo 0).withStep(3)
    // steps by -3.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

fun Long.formatDuration(): String {
    var nanos = this
    val value: Long
    val unit: String
    when {
        // Rounds nanoseconds half away from zero into s, ms or µs. The cut-offs at 999_500 and
        // 999_500_000 move values that would round to 1000 of a unit into the next unit, so
        // 999_600 ns gives 1 ms rather than 1000 µs.
        nanos <= -999_500_000 -> {
            value = (nanos - 500_000_000) / 1_000_000_000
            unit = " s "
        }
        nanos <= -999_500 -> {
            value = (nanos - 500_000) / 1_000_000
            unit = " ms"
        }
        nanos <= 0 -> {
            value = (nanos - 500) / 1_000
            unit = " \u00b5s"
        }
        nanos < 999_500 -> {
            value = (nanos + 500) / 1_000
            unit = " \u00b5s"
        }
        nanos < 999_500_000 -> {
            value = (nanos + 500_000) / 1_000_000
            unit = " ms"
        }
        else -> {
            value = (nanos + 500_000_000) / 1_000_000_000
            unit = " s "
        }
    }
    // Right-aligns in six characters: 1_500_000 ns gives "  2 ms" and -1_500 ns gives " -2 µs".
    return String.format("%6s", "$value${unit}")
}

fun isOneOrTwo(teacherId: Int) : Boolean {
    return teacherId == 1 || teacherId == 2
}

@ColorInt
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int
): Int {
    val typedValue = TypedValue()
    // Resolves the attribute through the theme, following references, into typedValue.
    theme.resolveAttribute(attrColor, typedValue, true)
    val arr = obtainStyledAttributes(
        typedValue.data, intArrayOf(
            attrColor
        )
    )
    // Falls back to -1, which as a ColorInt is opaque white, when the color cannot be read.
    val color = arr.getColor(0, -1)
    // Returns the TypedArray to the framework pool; it must not be read after this.
    arr.recycle()
    return color
}

@AnyRes
fun Context.resolveThemeAttr(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrRes, typedValue, true)
    // Prefers the referenced resource id; a zero id means the attribute holds an inline value, so
    // its raw data is returned.
    return if (typedValue.resourceId != 0) typedValue.resourceId else typedValue.data
}
