/*
 * Wraps one Content as the only element of a read-only list.
 */
@file:JvmName("ContentKt")

package gr.melmerix.domain.models.models_domain

fun Content.toListOfContent(): List<Content>{
    return listOf(this)
}
