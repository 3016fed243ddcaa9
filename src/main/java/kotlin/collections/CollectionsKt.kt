/*
 * Thin top-level wrappers that expose collection extensions such as elementAt, addAll,
 * binarySearch, joinToString, single and zip as plain functions over Any?-typed collections. Each
 * delegates in one call, so behaviour on empty or out-of-range input comes from the library.
 */
@file:JvmName("CollectionsKt")

package kotlin.collections

import okio.ByteString

/**
 * Throws IndexOutOfBoundsException when index is outside the collection.
 */
public fun elementAtIndex(collection: Collection<Any?>, index: Int): Any? = collection.elementAt(index)

public fun addAllIterable(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
    collection.addAll(elements)
}

public fun addAllSequence(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
    collection.addAll(elements)
}

/**
 * The list must be sorted by ByteString order; a miss returns -(insertion point) - 1, for example
 * -3 for insertion at 2.
 */
public fun binarySearchByteStrings(list: List<ByteString>, element: ByteString): Int = list.binarySearch(element)

public fun addAllArray(collection: MutableCollection<Any?>, elements: Array<Any?>) {
    collection.addAll(elements)
}

// the collection's size, or 10 for any other iterable
public fun collectionSizeOrDefault(iterable: Iterable<Any?>): Int = if (iterable is Collection<*>) iterable.size else 10

/**
 * Returns a new list; an empty input gives an empty list.
 */
public fun dropLastOne(list: List<Any?>): List<Any?> = list.dropLast(1)

/**
 * Throws NoSuchElementException on an empty set; "first" follows the set's iteration order.
 */
public fun firstOfSet(set: Set<Any?>): Any? = set.first()

public fun firstOrNullOfSet(set: Set<Any?>): Any? = set.firstOrNull()

/**
 * The result keeps the iteration order of the first set.
 */
public fun intersectSets(set: Set<Any?>, other: Set<Any?>): Set<Any?> = set intersect other

public fun joinToStringWithDefaults(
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
    // A clear bit requires a non-null argument, or the !! throws; for example, mask 39 joins ["a",
    // "b"] as "a, b".
    return iterable.joinToString(
        if ((defaultsMask and 1) != 0) ", " else separator!!,
        if ((defaultsMask and 2) != 0) "" else prefix!!,
        if ((defaultsMask and 4) != 0) "" else postfix!!,
        -1,
        truncated,
        if ((defaultsMask and 32) != 0) null else transform
    )
}

public fun joinToBuilder(iterable: Iterable<Any?>, builder: StringBuilder, separator: String): Appendable =
    iterable.joinTo(builder, separator)

/**
 * Returns null for an empty list.
 */
public fun <T : Comparable<T>> minOrNullOfList(list: ArrayList<T>): T? = list.minOrNull()

/**
 * An empty list is left unchanged without throwing.
 */
public fun removeLastOrNullOf(list: ArrayList<Any?>) {
    list.removeLastOrNull()
}

/**
 * Throws if the collection is empty or holds more than one element.
 */
public fun singleOf(collection: Collection<Any?>): Any? = collection.single()

/**
 * Keeps only the elements for which predicate is true.
 */
public fun retainAllMatching(set: MutableSet<Any?>, predicate: (Any?) -> Boolean) {
    set.retainAll(predicate)
}

/**
 * The returned set is a separate copy, so changes to it leave the input untouched.
 */
public fun toMutableSetOf(set: Set<Any?>): MutableSet<Any?> = set.toMutableSet()

/**
 * The result has as many pairs as the shorter input: 3 and 2 elements give 2 pairs.
 */
public fun zipWithList(iterable: Iterable<Any?>, other: ArrayList<Any?>): List<Pair<Any?, Any?>> = iterable.zip(other)
