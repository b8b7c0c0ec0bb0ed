package gr.melmerix.data.datasource.remote.objects.models

import q2.j_2

/**
 * A single nullable name that defaults to null, so the no-argument constructor exists.
 */
data class NetKeyword(
    @j_2(name = "name")
    var name: String? = null
)
