@file:JvmName("CollectionsKt")

package kotlin.collections

import okio.ByteString

public fun OooO(collection: Collection<Any?>, index: Int): Any? = collection.elementAt(index)

public fun OooO0OO(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
    collection.addAll(elements)
}

public fun OooO0Oo(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
    collection.addAll(elements)
}

public fun OooO0o(list: List<ByteString>, element: ByteString): Int = list.binarySearch(element)

public fun OooO0o0(collection: MutableCollection<Any?>, elements: Array<Any?>) {
    collection.addAll(elements)
}

// the collection's size, or 10 for any other iterable
public fun OooO0oO(iterable: Iterable<Any?>): Int = if (iterable is Collection<*>) iterable.size else 10

public fun OooO0oo(list: List<Any?>): List<Any?> = list.dropLast(1)

public fun OooOO0(set: Set<Any?>): Any? = set.first()

public fun OooOO0O(set: Set<Any?>): Any? = set.firstOrNull()

public fun OooOO0o(set: Set<Any?>, other: Set<Any?>): Set<Any?> = set intersect other

public fun OooOOO(
    iterable: Iterable<Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaultsMask: Int
): String {
    // each set bit of defaultsMask selects the default value of the matching joinToString parameter;
    // limit and truncated have no parameter here, so they always take their defaults
    val truncated: CharSequence = "..."
    return iterable.joinToString(
        if ((defaultsMask and 1) != 0) ", " else separator!!,
        if ((defaultsMask and 2) != 0) "" else prefix!!,
        if ((defaultsMask and 4) != 0) "" else postfix!!,
        -1,
        truncated,
        if ((defaultsMask and 32) != 0) null else transform
    )
}

public fun OooOOO0(iterable: Iterable<Any?>, builder: StringBuilder, separator: String): Appendable =
    iterable.joinTo(builder, separator)

public fun <T : Comparable<T>> OooOOOO(list: ArrayList<T>): T? = list.minOrNull()

public fun OooOOOo(list: ArrayList<Any?>) {
    list.removeLastOrNull()
}

public fun OooOOo(collection: Collection<Any?>): Any? = collection.single()

public fun OooOOo0(set: MutableSet<Any?>, predicate: (Any?) -> Boolean) {
    set.retainAll(predicate)
}

public fun OooOOoo(set: Set<Any?>): MutableSet<Any?> = set.toMutableSet()

public fun OooOo00(iterable: Iterable<Any?>, other: ArrayList<Any?>): List<Pair<Any?, Any?>> = iterable.zip(other)
