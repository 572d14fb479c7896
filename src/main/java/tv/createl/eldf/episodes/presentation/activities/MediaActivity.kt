/*
 * A viewer for one media item. onCreate injects dependencies, attaches this activity to
 * MainPresenter as its view and starts the presenter. refresh then reads the launching intent's
 * "url" and "type" extras and either plays the URL in the VideoView or loads it into the
 * ImageView. Only the chosen view is made visible.
 */
package tv.createl.eldf.episodes.presentation.activities

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import javax.inject.Inject
import org.jetbrains.anko.toast
import tv.createl.eldf.R
import tv.createl.eldf.core.exception.ErrorMessageFactory
import tv.createl.eldf.core.ui.BaseActivity
import tv.createl.eldf.core.utils.imageloader.ImageLoader
import tv.createl.eldf.episodes.presentation.adapters.MediaType
import tv.createl.eldf.episodes.presentation.presenters.MainPresenter
import tv.createl.eldf.episodes.presentation.views.MainView

/**
 * Shows the "url" extra as an image, or plays it when the "type" extra is a video.
 */
class MediaActivity : BaseActivity(), MainView {

    @Inject lateinit var mainPresenter: MainPresenter
    @Inject lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media)
        // Injection must come before attachView and onStart, because the lateinit presenter and
        // loader throw if they are read first.
        activityComponent.inject(this)
        mainPresenter.attachView(this)
        mainPresenter.onStart()
    }

    override fun onDestroy() {
        mainPresenter.destroy()
        super.onDestroy()
    }

    override fun refresh() {
        val url = intent.getStringExtra("url")
        // MediaType.VIDEO.toString() is the enum name "VIDEO", so only that exact extra plays. A
        // missing extra, or any other value such as lower-case "video", falls through to the image
        // branch.
        if (intent.getStringExtra("type") == MediaType.VIDEO.toString()) {
            val video = findViewById<VideoView>(R.id.vvMedia)
            video.visibility = View.VISIBLE
            video.setVideoURI(Uri.parse(url))
            video.start()
        } else {
            val image = findViewById<ImageView>(R.id.ivMedia)
            image.visibility = View.VISIBLE
            // The image branch hands the URL to ImageLoader and does not check it here.
            imageLoader.loadUrl(url, image)
        }
    }

    override fun showError(exception: Exception) {
        // The error text is built by ErrorMessageFactory from the exception and shown as a toast.
        toast(ErrorMessageFactory.buildMessage(this, exception))
    }
}
