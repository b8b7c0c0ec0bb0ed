/*
 * Pairs a ResourceState with optional data or message and a consumed flag that defaults to false.
 */
package gr.melmerix.data.resourses

data class Resource<T>(
    val state: ResourceState,
    var consumed: Boolean? = false,
    val data: T? = null,
    val message: String? = null
)
