@file:JvmName("ArraysKt")

package kotlin.collections

import java.io.IOException
import kotlinx.coroutines.internal.Symbol

public fun OooOO0(source: CharArray, destination: CharArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, 0, startIndex, endIndex)
}

public fun OooOO0O(source: FloatArray, destination: FloatArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun OooOO0o(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun OooOOO(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun OooOOO0(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun OooOOOO(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun OooOOOo(source: ByteArray, startIndex: Int, endIndex: Int, destination: ByteArray) {
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

public fun OooOOo(source: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, defaultsMask: Int) {
    // bit 2 of defaultsMask selects offset 0, bit 8 copies up to the end of source
    source.copyInto(
        destination,
        if ((defaultsMask and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaultsMask and 8) != 0) source.size else endIndex
    )
}

public fun OooOOo0(source: FloatArray, destination: FloatArray, destinationOffset: Int) {
    source.copyInto(destination, destinationOffset)
}

public fun OooOOoo(source: LongArray, destination: LongArray, destinationOffset: Int) {
    source.copyInto(destination, destinationOffset)
}

public fun OooOo(values: BooleanArray) {
    values.fill(false)
}

public fun OooOo0(values: IntArray, value: Int) {
    values.fill(value)
}

public fun OooOo00(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, endIndex: Int, defaultsMask: Int) {
    // bit 2 of defaultsMask selects offset 0, bit 8 copies up to the end of source
    source.copyInto(
        destination,
        if ((defaultsMask and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaultsMask and 8) != 0) source.size else endIndex
    )
}

public fun OooOo0O(values: LongArray) {
    values.fill(-9187201950435737472L)
}

public fun OooOo0o(values: Array<Any?>, symbol: Symbol) {
    values.fill(symbol)
}

@Throws(IOException::class)
public fun OooOoO(bytes: ByteArray, limit: Int): String =
    bytes.joinToString(prefix = "[", postfix = "]", limit = limit)

public fun OooOoO0(elements: Array<Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    elements.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

public fun OooOoOO(elements: Array<Any?>): String = elements.joinToString()

public fun OooOoo(values: IntArray, toIndex: Int) {
    values.sort(0, toIndex)
}

public fun OooOoo0(values: FloatArray, toIndex: Int) {
    values.sort(0, toIndex)
}

public fun OooOooO(values: LongArray, toIndex: Int) {
    values.sort(0, toIndex)
}

public fun OooOooo(values: FloatArray, toIndex: Int) {
    values.sortDescending(0, toIndex)
}

public fun Oooo000(values: IntArray, toIndex: Int) {
    values.sortDescending(0, toIndex)
}

public fun Oooo00O(values: LongArray, toIndex: Int) {
    values.sortDescending(0, toIndex)
}
