/*
 * MVP presenter base that holds at most one view of type T and a set of subscriptions. Callers
 * attach a view before onStart, whose check refreshes that view or throws
 * MvpViewNotAttachedException. destroy clears the view before unsubscribing the subscriptions.
 */
package tv.createl.eldf.core.ui

import tv.createl.eldf.core.utils.rx.IdentifiableCompositeSubscription

abstract class BasePresenter<T : View> {
    
    /**
     * Changed only through attachView and detachView, so null means no view is attached.
     */
    var view: T? = null
        private set

    val subscriptions = IdentifiableCompositeSubscription()

    open fun ensureViewAttached() {
        view?.refresh() ?: throw MvpViewNotAttachedException()
    }

    /**
     * Checks that a view is attached, which refreshes it.
     */
    open fun onStart() {
        ensureViewAttached()
    }

    open fun detachView() {
        view = null
    }

    open fun destroy() {
        detachView()
        subscriptions.unsubscribe()
    }

    class MvpViewNotAttachedException : RuntimeException("Please call attachView(View) before requesting data to the Presenter")

    open fun attachView(view: T) {
        this.view = view
    }

}
