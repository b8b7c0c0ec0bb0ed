package app.coroutines

/**
 * Creates a supervisor job without a parent.
 */
@Suppress("FunctionName")
public fun SupervisorJob(): SupervisorJobImpl = SupervisorJobImpl(null)

/**
 * Appends new element to given list.
 * If the list is null, the element itself is returned.
 * If the list holds a single element, a new list with both elements is returned.
 * If it is already a list, the same list is returned.
 *
 *  state  | new state
 * ------- + -----------------
 * null    | element
 * element | list (new list)
 * list    | list (the same list)
 */
public fun Any?.appendToList(element: Any?): Any? = when (this) {
    null -> element
    is ArrayList<*> -> {
        @Suppress("UNCHECKED_CAST")
        (this as ArrayList<Any?>).add(element)
        this
    }
    else -> ArrayList<Any?>(4).also { list ->
        list.add(this)
        list.add(element)
    }
}
