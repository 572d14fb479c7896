/*
 * Shows one tutorial step. After the fragment is injected in onCreate and its view is inflated, it
 * reads the "step" argument set by TutorialStatePagerAdapter and fills in the title, description
 * and image. refresh repeats that fill, and showError turns an exception into a toast.
 */
package tv.createl.eldf.tutorial.presentation.fragments

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_tutorial_page.*

import org.jetbrains.anko.toast

import tv.createl.eldf.R
import tv.createl.eldf.core.exception.ErrorMessageFactory
import tv.createl.eldf.core.ui.BaseFragment
import tv.createl.eldf.core.utils.imageloader.ImageLoader

class TutorialPageFragment : BaseFragment() {

    @Inject lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated calls showStep, because imageLoader is
        // lateinit and reading it sooner would throw.
        fragmentComponent.injectTutorialPageFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater?.inflate(2130968630, container, false)

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showStep()
    }

    fun showStep() {
        // With no arguments nothing is filled in. getInt returns 0 when "step" is absent, so such
        // a bundle shows the first step.
        arguments?.apply {
            when(getInt("step")) {
                0 -> {
                    tvStepTitle?.text = getString(2131230808)
                    tvStepDescription?.text = getString(2131230807)
                    // The drawable is resolved against the host activity, so this relies on the
                    // fragment being attached.
                    imageLoader.loadDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.bitmap_1),
                        ivStepImage)

                    ivStepImage.tag = "animate"
                }
                1 -> {
                    tvStepTitle?.text = getString(2131230810)
                    tvStepDescription?.text = getString(2131230809)
                    imageLoader.loadDrawable(
                        ContextCompat.getDrawable(activity, 2130837592),
                        ivStepImage)

                    ivStepImage.tag = "animate"
                }
                2 -> {
                    tvStepTitle?.text = getString(2131230812)
                    tvStepDescription?.text = getString(2131230811)
                    imageLoader.loadDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.bitmap_3),
                        ivStepImage)

                    ivStepImage.tag = "animate"
                }
                3 -> {
                    tvStepTitle?.text = getString(2131230814)
                    tvStepDescription?.text = getString(2131230813)
                    imageLoader.loadDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.bitmap_4),
                        ivStepImage)

                    ivStepImage.tag = "animate"
                }
            }
        }
    }

    /**
     * Re-applies the current step to the existing views, so it depends on onCreateView having
     * already run.
     */
    override fun refresh() = showStep()

    override fun showError(exception: Exception) {
        // With no attached activity the error is dropped and not shown.
        activity?.apply {
            toast(ErrorMessageFactory.buildMessage(this, exception))
        }
    }
}
