/*
 * The detail screen for one related item, taken from the "related" parcelable argument. onCreate
 * injects dependencies, onViewCreated starts the presenter, and refresh passes the item's image,
 * texts and gallery to showDetail. Its rvRelated list stays unfilled.
 */
package tv.createl.eldf.episodes.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import org.jetbrains.anko.toast
import tv.createl.eldf.R
import tv.createl.eldf.core.exception.ErrorMessageFactory
import tv.createl.eldf.core.ui.BaseFragment
import tv.createl.eldf.core.utils.imageloader.ImageLoader
import tv.createl.eldf.episodes.presentation.model.Related
import tv.createl.eldf.episodes.presentation.presenters.RelatedPresenter
import tv.createl.eldf.episodes.presentation.views.RelatedView

/**
 * A related item's detail: image, texts and gallery.
 */
class RelatedFragment : BaseFragment(), RelatedView {

    @Inject
    lateinit var presenter: RelatedPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, so imageLoader is set before any refresh reads it.
        fragmentComponent.injectRelatedFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater?.inflate(R.layout.fragment_detail, container, false)

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun refresh() {
        // The "related" key matches the one PoiFragment puts into the bundle.
        val related = arguments.getParcelable<Related>("related")
        // Gallery taps open the media viewer through showDetail.
        showDetail(imageLoader, related.image, related.title, related.description, related.gallery)
    }

    override fun showError(exception: Exception) {
        activity?.let {
            it.toast(ErrorMessageFactory.buildMessage(it, exception))
        }
    }

    /**
     * This screen has no loading or retry UI, so these methods are empty.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showRetry() {}

    override fun hideRetry() {}
}
