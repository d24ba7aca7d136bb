package androidx.lifecycle

import kotlin.reflect.KClass

/**
 * A [Lazy] that creates the [ViewModel] on first access from the [ViewModelStore] and
 * [ViewModelProvider.Factory] returned by the producers, and caches it afterwards.
 */
public class b0<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() {
            val viewModel = cached
            // The producers run only while nothing is cached, so the store and factory are fetched
            // at most once per successful access.
            return if (viewModel == null) {
                val factory = factoryProducer()
                val store = storeProducer()
                ViewModelProvider(
                    store,
                    factory
                ).get(viewModelClass.java).also {
                    // Caching the result means later reads skip the provider lookup and keep
                    // returning this same instance.
                    cached = it
                }
            } else {
                viewModel
            }
        }

    /**
     * This is true only after value has been read at least once; it never triggers creation
     * itself.
     */
    override fun isInitialized(): Boolean = cached != null
}
