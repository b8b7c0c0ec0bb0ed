package app.network.json

import P4.l_2
import Z3.B_2
import Z3.w_2
import n4.f_2
import q2.o_2
import q2.u_2

internal class JsonRequestBodyConverter<T> internal constructor(private val serializer: o_2<T>) :
    l_2<T, B_2> {

    companion object {
        /**
         * Parsed once and shared by every body this converter builds, so all bodies are labelled
         * as UTF-8 JSON.
         */
        private val MEDIA_TYPE: w_2 = w_2.a_2.a("application/json; charset=UTF-8")
    }

    override fun a(value: T): B_2 {
        val buffer = f_2()
        val writer = u_2(buffer)
        serializer.b(writer, value)
        val content = buffer.m(buffer.b)
        return B_2(MEDIA_TYPE, content)
    }
}
