/*
 * Thin top-level wrappers over standard-library array operations: copyInto, fill, joinToString and
 * joinTo, and ranged sort and sortDescending, each with a fixed argument order. Each delegates in
 * a single call, so bounds checking comes from the library: out-of-range indices or a destination
 * that is too small throw IndexOutOfBoundsException, and a start greater than the end throws
 * IllegalArgumentException.
 */
@file:JvmName("ArraysKt")

package kotlin.collections

import java.io.IOException
import kotlinx.coroutines.internal.Symbol

/**
 * Writes source[startIndex, endIndex) to the front of destination; for example, start 2 and end 5
 * fill destination[0..2].
 */
public fun copyIntoCharArray(source: CharArray, destination: CharArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, 0, startIndex, endIndex)
}

/**
 * Source range [startIndex, endIndex) lands at destinationOffset; for example, offset 4, start 1
 * and end 3 copy source[1] and source[2] into destination[4] and destination[5].
 */
public fun copyIntoFloatArray(source: FloatArray, destination: FloatArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun copyIntoIntArray(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun copyIntoArray(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun copyIntoLongArray(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun copyIntoShortArray(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * The destination offset is left at 0, and destination comes last in the argument list, unlike the
 * other copy wrappers.
 */
public fun copyIntoByteArray(source: ByteArray, startIndex: Int, endIndex: Int, destination: ByteArray) {
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

/**
 * The source always starts at index 0. For example, mask 10 sets both bits and copies all of
 * source to destination[0]; with mask 0 the passed offset and endIndex are used.
 */
public fun copyIntoIntArrayWithDefaults(source: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, defaultsMask: Int) {
    // bit 2 of defaultsMask selects offset 0, bit 8 copies up to the end of source
    source.copyInto(
        destination,
        if ((defaultsMask and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaultsMask and 8) != 0) source.size else endIndex
    )
}

/**
 * Copies all of source, so destination needs at least destinationOffset + source.size slots.
 */
public fun copyWholeFloatArray(source: FloatArray, destination: FloatArray, destinationOffset: Int) {
    source.copyInto(destination, destinationOffset)
}

public fun copyWholeLongArray(source: LongArray, destination: LongArray, destinationOffset: Int) {
    source.copyInto(destination, destinationOffset)
}

public fun fillFalse(values: BooleanArray) {
    values.fill(false)
}

public fun fillIntArray(values: IntArray, value: Int) {
    values.fill(value)
}

/**
 * Same mask handling as the IntArray variant; element references are copied, not the objects they
 * point to.
 */
public fun copyIntoArrayWithDefaults(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, endIndex: Int, defaultsMask: Int) {
    // bit 2 of defaultsMask selects offset 0, bit 8 copies up to the end of source
    source.copyInto(
        destination,
        if ((defaultsMask and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaultsMask and 8) != 0) source.size else endIndex
    )
}

/**
 * Overwrites every element with the same fixed long constant.
 */
public fun fillLongArray(values: LongArray) {
    values.fill(-9187201950435737472L)
}

/**
 * Every slot ends up referring to the one Symbol instance passed in.
 */
public fun fillWithSymbol(values: Array<Any?>, symbol: Symbol) {
    values.fill(symbol)
}

/**
 * A negative limit means no truncation; otherwise elements past the limit become "...", so [1, 2,
 * 3] with limit 2 gives "[1, 2, ...]".
 */
@Throws(IOException::class)
public fun byteArrayToString(bytes: ByteArray, limit: Int): String =
    bytes.joinToString(prefix = "[", postfix = "]", limit = limit)

/**
 * Appends to the given builder; with a null transform each element is appended as text, so ["a",
 * 1] adds "<a, 1>".
 */
public fun joinToAngleBrackets(elements: Array<Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    elements.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

/**
 * Uses ", " with no brackets, so [1, null] gives "1, null".
 */
public fun arrayToString(elements: Array<Any?>): String = elements.joinToString()

/**
 * Sorts only [0, toIndex) in place and leaves later elements untouched; [3, 1, 2, 0] with toIndex
 * 3 becomes [1, 2, 3, 0].
 */
public fun sortIntArray(values: IntArray, toIndex: Int) {
    values.sort(0, toIndex)
}

public fun sortFloatArray(values: FloatArray, toIndex: Int) {
    values.sort(0, toIndex)
}

public fun sortLongArray(values: LongArray, toIndex: Int) {
    values.sort(0, toIndex)
}

/**
 * Descending counterpart, again limited to [0, toIndex).
 */
public fun sortFloatArrayDescending(values: FloatArray, toIndex: Int) {
    values.sortDescending(0, toIndex)
}

public fun sortIntArrayDescending(values: IntArray, toIndex: Int) {
    values.sortDescending(0, toIndex)
}

public fun sortLongArrayDescending(values: LongArray, toIndex: Int) {
    values.sortDescending(0, toIndex)
}
