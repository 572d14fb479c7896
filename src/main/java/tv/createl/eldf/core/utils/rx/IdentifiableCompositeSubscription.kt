package tv.createl.eldf.core.utils.rx

import java.util.ArrayList
import java.util.HashMap
import rx.Subscription
import rx.exceptions.Exceptions

/**
 * IdentifiableCompositeSubscription lets you group multiple identified subscriptions and unsubscribe them all in one go.
 */
class IdentifiableCompositeSubscription : Subscription {

    @Volatile
    private var unsubscribed: Boolean = false
    private val subscriptions = HashMap<String, Subscription>()

    override fun isUnsubscribed(): Boolean {
        return unsubscribed
    }

    /**
     * Adds a new [Subscription] to this `IdentifiableCompositeSubscription` if the
     * `IdentifiableCompositeSubscription` is not yet unsubscribed. If the `IdentifiableCompositeSubscription` *is*
     * unsubscribed, `add` will indicate this by explicitly unsubscribing the new `Subscription` as well.
     *
     * @param key          - the unique id for the subscription.
     * @param s - the [Subscription] to add
     */
    fun add(key: String, s: Subscription) {
        // An already-unsubscribed subscription is ignored rather than stored.
        if (s.isUnsubscribed)
            return

        // Double-checked so the common case skips the lock; once unsubscribed, the new
        // subscription is unsubscribed immediately.
        if (!unsubscribed) {
            synchronized(this) {
                if (!unsubscribed) {
                    // Reusing a key unsubscribes and replaces the subscription previously stored
                    // under it.
                    remove(key)
                    subscriptions.put(key, s)
                    return
                }
            }
        }
        s.unsubscribe()
    }

    /**
     * Removes a subscription from this subscription if the subscription exists and unsubscribes it.
     *
     * @param key - the unique id to find the subscription.
     */
    fun remove(key: String) {
        if (unsubscribed)
            return

        synchronized(this) {
            if (!unsubscribed) {
                val subscription = subscriptions[key]
                if (subscription != null && !subscription.isUnsubscribed)
                    subscription.unsubscribe()

                subscriptions.remove(key)
            }
        }
    }

    /**
     * Unsubscribes any subscriptions that are currently part of this `IdentifiableCompositeSubscription`. This method is
     * thread-safe.
     */
    override fun unsubscribe() {
        if (unsubscribed) {
            return
        }
        synchronized(this) {
            if (unsubscribed) {
                return
            }
            // Only the first caller proceeds; after this flag is set, add and remove leave the map
            // untouched, so iterating it outside the lock does not race with them.
            unsubscribed = true
        }
        // Every subscription is unsubscribed even if some throw; the collected errors are rethrown
        // together at the end.
        var es: MutableList<Throwable>? = null
        subscriptions.forEach { (_, subscription) ->
            try {
                subscription.unsubscribe()
            } catch (e: Throwable) {
                if (es == null) {
                    es = ArrayList<Throwable>()
                }
                es!!.add(e)
            }
        }
        Exceptions.throwIfAny(es)
    }
}
