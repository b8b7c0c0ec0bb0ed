/*
 * Caches each KClass's JVM class name in a process-wide concurrent map, computing it on first
 * lookup.
 */
package app.model.mapping

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val cache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getClassName(): String {
    return cache.getOrPut(this) {
        this.java.name
    }
}
