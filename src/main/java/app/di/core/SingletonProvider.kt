/*
 * Keeps the first instance that Provider.create returns and hands it back on each later resolve.
 */
package app.di.core

import app.di.mapping.DefinitionEntry

internal class SingletonProvider<T>(beanDefinition: DefinitionEntry) :
    Provider<T>(beanDefinition) {
    private var instance: T? = null


    override fun resolve(resolutionContext: ComponentBuilder): T {
        // The null check and the creation share one lock, so threads racing on the first call
        // create a single instance.
        synchronized(this) {
            if (this.instance == null) {
                this.instance = this.create(resolutionContext)
            }
        }

        val wrapper = this.instance
        // A create that yields null is not stored, so this call throws and the next call tries
        // again.
        if (wrapper == null) {
            val message = "Single instance created couldn\'t return value".toString()
            throw IllegalStateException(message)
        } else {
            return wrapper
        }
    }


    /**
     * Returns the stored instance if there is one, and only falls back to Provider.create when
     * nothing is stored yet.
     */
    override fun create(resolutionContext: ComponentBuilder): T {
        val wrapper = this.instance
        return wrapper ?: super.create(resolutionContext)
    }
}
