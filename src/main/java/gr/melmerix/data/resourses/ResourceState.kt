/*
 * Three singleton states a Resource can hold: loading, error or success.
 */
package gr.melmerix.data.resourses

sealed class ResourceState {

    object LOADING : ResourceState()
    object ERROR : ResourceState()
    object SUCCESS : ResourceState()

}
