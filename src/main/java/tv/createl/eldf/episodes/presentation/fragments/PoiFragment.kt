/*
 * The detail screen for one point of interest, taken from the "poi" parcelable argument. onCreate
 * injects dependencies and onViewCreated starts the presenter. refresh fills the shared detail
 * layout through showDetail and adds the related items list. Tapping a related item replaces the
 * container with a RelatedFragment carrying that item, on the back stack. The loading and retry
 * methods do nothing.
 */
package tv.createl.eldf.episodes.presentation.fragments

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import org.jetbrains.anko.toast
import tv.createl.eldf.R
import tv.createl.eldf.core.exception.ErrorMessageFactory
import tv.createl.eldf.core.toBundle
import tv.createl.eldf.core.ui.BaseFragment
import tv.createl.eldf.core.utils.imageloader.ImageLoader
import tv.createl.eldf.episodes.presentation.adapters.ItemAdapter
import tv.createl.eldf.episodes.presentation.model.Poi
import tv.createl.eldf.episodes.presentation.presenters.PoiPresenter
import tv.createl.eldf.episodes.presentation.views.PoiView

/**
 * A POI's detail: image, texts, gallery and related items; a related item opens its own screen.
 */
class PoiFragment : BaseFragment(), PoiView {

    @Inject
    lateinit var presenter: PoiPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent.injectPoiFragment(this)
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
        // Reads the argument afresh on every refresh. The "poi" key must match the key used when
        // the bundle was built.
        val poi = arguments.getParcelable<Poi>("poi")
        showDetail(imageLoader, poi.image, poi.title, poi.description, poi.gallery)
        view?.findViewById<RecyclerView>(R.id.rvRelated)?.apply {
            layoutManager = LinearLayoutManager(activity)
            // A new adapter is set on every refresh. Each row shows the related item's thumbnail
            // and its title in the current language.
            adapter = ItemAdapter(poi.related.toMutableList(), imageLoader, { it.thumbnail }, { it.title.of(currentLanguage()) }) {
                // Each tap pushes a new RelatedFragment, and Back returns to this POI.
                activity.supportFragmentManager.beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.container, RelatedFragment().apply { arguments = toBundle("related" to it) })
                        .commit()
            }
        }
    }

    override fun showError(exception: Exception) {
        activity?.let {
            it.toast(ErrorMessageFactory.buildMessage(it, exception))
        }
    }

    /**
     * This screen has no loading or retry UI, so these four methods are empty.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showRetry() {}

    override fun hideRetry() {}
}
