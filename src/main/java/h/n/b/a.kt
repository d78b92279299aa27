/*
 * Copies a collection's elements into an object array, either a new one or one the caller
 * supplies. It walks the iterator rather than trusting size alone. The result ends up exactly as
 * long as the number of elements read, even when the iterator yields fewer or more elements than
 * size reported.
 */
@file:JvmName("a")

package h.n.b

/**
 * Shared zero-length result for empty input, so every empty call returns this same instance.
 */
private val a: Array<Any?> = emptyArray<Any?>()

fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0)
        return a
    val iterator = collection.iterator()
    // The reported size can be nonzero while the iterator is already exhausted, so this case is
    // checked separately.
    if (!iterator.hasNext())
        return a
    var result = arrayOfNulls<Any?>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext())
                return result
            // grow by roughly 1.5x, capped just below Int.MAX_VALUE
            var newSize = (index * 3 + 1) ushr 1
            // ushr treats the product as unsigned, so growth stays correct until 3*index passes
            // 2^32; past that, newSize falls to or below index and the cap applies.
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2)
                    throw OutOfMemoryError()
                else
                    newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Fewer elements arrived than size reported, so the copy is trimmed to the count
            // actually read.
            return result.copyOf(index)
        }
    }
}

fun a(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null)
        throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // Writing null at index 0 marks the result as empty for a caller that reads up to the
        // first null.
        if (array.size > 0) array.set(0, null)
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext())  {
        if (array.size > 0) array.set(0, null)
        return array
    }
    // A too-small array is not filled; a new one with the same component type and the reported
    // size is made by reflection.
    var result = if (array.size >= size) array else java.lang.reflect.Array.newInstance(array.javaClass.getComponentType(), size) as Array<Any?>
    var index = 0
    while (true) {
        result.set(index++, iterator.next())
        if (index >= result.size) {
            if (!iterator.hasNext())
                    return result
            // grow by roughly 1.5x, capped just below Int.MAX_VALUE
            var newSize = (index * 3 + 1).ushr(1)
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2)
                    throw OutOfMemoryError()
                else
                    newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // A null is placed after the last element only when the caller's array is still in use
            // and has room left; a replacement array is trimmed instead.
            if (result === array) {
                // caller's array was large enough: terminate with null
                result.set(index, null)
            }
            else {
                result = result.copyOf(index)
            }
            return result
        }
    }
}
