/*
 * Gathers lookup or builder state in five public fields, set either all at once by the
 * five-argument constructor or through the rm constructor plus the chaining setters a() and b().
 * g() reads the fields back under fixed types and builds a Dm from them.
 */
package app.di.core

import app.di.logging.KoinLogger
import app.di.params.InjectionParameters
import app.di.qualifier.BeanQualifier
import app.di.scope.RootScope
import app.model.mapping.ClassNameCache
import com.google.android.gms.internal.ads.AB
import com.google.android.gms.internal.ads.Dm
import com.google.android.gms.internal.ads.LF
import com.google.android.gms.internal.ads.QA
import com.google.android.gms.internal.ads.Tp
import com.google.android.gms.internal.ads.Wp
import com.google.android.gms.internal.ads.dG
import com.google.android.gms.internal.ads.lr
import com.google.android.gms.internal.ads.rm
import com.google.android.gms.internal.ads.wo
import kotlin.reflect.KClass

// Holds either a resolution context (logger, scope, class, qualifier, parameters)
// or the state of an ad component builder; the fields are shared by both uses.
internal class ComponentBuilder : Tp {

    @JvmField
    val koin: Any?

    @JvmField
    var scope: Any? = null

    @JvmField
    var clazz: Any? = null

    @JvmField
    var ctx: Any? = null

    @JvmField
    var params: Any? = null

    @JvmField
    var debugTag: Any? = null

    constructor(koin: KoinLogger, scope: RootScope, clazz: KClass<*>, ctx: BeanQualifier?, p: InjectionParameters?) {
        this.koin = koin
        this.scope = scope
        this.clazz = clazz
        this.ctx = ctx
        this.params = p
        // Label for this lookup: if nameOf returns "Repo" and ctx is null, the text is t:'Repo' -
        // q:'null', because string concatenation writes a null as null.
        this.debugTag = "t:'" + ClassNameCache.nameOf(clazz) + "' - q:'" + ctx + "'"
    }

    constructor(koin: rm?) {
        this.koin = koin
    }

    /**
     * Stores the argument in clazz, which g() reads back as LF; b() likewise fills scope, which
     * g() reads back as dG.
     */
    override fun a(qualifier: LF?): Tp {
        this.clazz = qualifier
        return this
    }

    override fun b(beanDefinition: dG?): Tp {
        this.scope = beanDefinition
        return this
    }

    /**
     * Hands ctx, params and debugTag with their expected classes to wo.g before building, and
     * passes a fresh QA on each call; a field holding some other type throws ClassCastException.
     */
    override fun g(): Dm {
        wo.g(lr::class.java, this.ctx as lr?)
        wo.g(Wp::class.java, this.params as Wp?)
        wo.g(AB::class.java, this.debugTag as AB?)
        val ctx = this.ctx as lr?
        val params = this.params as Wp?
        val iterator = QA()
        val clazz = this.debugTag as AB?
        val beanDefinition = this.scope as dG?
        val qualifier = this.clazz as LF?
        val koin = this.koin as rm?
        return Dm(koin, ctx, params, iterator, clazz, beanDefinition, qualifier)
    }
}
