/*
 * The episode list screen. onCreate injects dependencies. onViewCreated builds an empty
 * ItemAdapter on rvEpisodes, and only after that attaches and starts the presenter. showEpisode
 * appends episodes one at a time, and the other view methods toggle the progress, retry and error
 * states. Tapping an activated episode replaces the container with a MapsFragment carrying it, on
 * the back stack; a tap on any other episode is ignored.
 */
package tv.createl.eldf.episodes.presentation.fragments

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import javax.inject.Inject
import org.jetbrains.anko.toast
import tv.createl.eldf.R
import tv.createl.eldf.core.exception.ErrorMessageFactory
import tv.createl.eldf.core.toBundle
import tv.createl.eldf.core.ui.BaseFragment
import tv.createl.eldf.core.utils.imageloader.ImageLoader
import tv.createl.eldf.core.utils.ui.DividerItemDecoration
import tv.createl.eldf.episodes.presentation.adapters.ItemAdapter
import tv.createl.eldf.episodes.presentation.model.Episode
import tv.createl.eldf.episodes.presentation.presenters.EpisodeSelectionPresenter
import tv.createl.eldf.episodes.presentation.views.EpisodeSelectionView

/**
 * The episode list; an episode that is already activated opens its map.
 */
class EpisodeSelectionFragment : BaseFragment(), EpisodeSelectionView {

    @Inject
    lateinit var presenter: EpisodeSelectionPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Built in onViewCreated. showEpisode writes into it, so a call before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ItemAdapter<Episode>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills presenter and imageLoader in onCreate, before onViewCreated reads imageLoader.
        fragmentComponent.injectEpisodeSelectionFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater?.inflate(R.layout.fragment_episode_selection, container, false)

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list starts empty and only showEpisode fills it. Titles are read with
        // currentLanguage() at bind time.
        adapter = ItemAdapter(ArrayList(), imageLoader, { it.image }, { it.title.of(currentLanguage()) }, { openEpisode(it) })
        view?.findViewById<RecyclerView>(R.id.rvEpisodes)?.apply {
            layoutManager = LinearLayoutManager(activity)
            // EpisodeListTest checks that the pixel just above the second row has the grey colour
            // this divider draws.
            addItemDecoration(DividerItemDecoration(ContextCompat.getDrawable(activity, R.drawable.divider)))
            // The qualified this is needed because inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@EpisodeSelectionFragment.adapter
        }
        // The attach comes after the adapter exists, since showEpisode writes into it.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    private fun openEpisode(episode: Episode) {
        // An episode that is not activated ignores the tap. RulesTest shows activation depends on
        // its date having passed.
        if (episode.isActivated()) {
            // replace combined with addToBackStack lets Back bring this list back.
            activity.supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.container, MapsFragment().apply { arguments = toBundle("episode" to episode) })
                    .commit()
        }
    }

    override fun refresh() {
        // The safe calls make this a no-op when the fragment is detached or the toolbar is absent.
        activity?.findViewById<TextView?>(R.id.tvToolbar)?.setText(R.string.app_name)
    }

    override fun showEpisode(episode: Episode) {
        // Appends at the end and notifies only that position. For example, the third episode goes
        // to index 2, and earlier rows are not rebound.
        adapter.items.add(episode)
        adapter.notifyItemInserted(adapter.items.size - 1)
    }

    override fun showError(exception: Exception) {
        // Shows the toast only while attached to an activity.
        activity?.let {
            it.toast(ErrorMessageFactory.buildMessage(it, exception))
        }
    }

    override fun showRetry() {
        view?.findViewById<View>(R.id.rlRetry)?.visibility = View.VISIBLE
    }

    override fun hideRetry() {
        view?.findViewById<View>(R.id.rlRetry)?.visibility = View.GONE
    }

    override fun showLoading() {
        view?.findViewById<View>(R.id.rlProgress)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<View>(R.id.rlProgress)?.visibility = View.GONE
    }
}
