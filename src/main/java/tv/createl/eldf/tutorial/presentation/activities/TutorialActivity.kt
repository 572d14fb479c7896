/*
 * Hosts the swipeable tutorial: after injection it attaches itself to the presenter and starts it,
 * and refresh, part of the view contract, builds the pager, the tab strip and the page
 * transformer. Reaching the fourth page expands the go button. Either that button or backing out
 * of the first page stores a flag marking the tutorial as done and closes the screen.
 */
package tv.createl.eldf.tutorial.presentation.activities

import android.os.Bundle
import android.support.v4.view.ViewPager
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_tutorial.*
import org.jetbrains.anko.toast
import tv.createl.eldf.R
import tv.createl.eldf.core.collapse
import tv.createl.eldf.core.exception.ErrorMessageFactory
import tv.createl.eldf.core.expand
import tv.createl.eldf.core.navigation.Navigator
import tv.createl.eldf.core.preferences.SharedPref
import tv.createl.eldf.core.ui.BaseActivity
import tv.createl.eldf.core.utils.ui.ZoomOutPageTransformer
import tv.createl.eldf.tutorial.presentation.adapters.TutorialStatePagerAdapter
import tv.createl.eldf.tutorial.presentation.presenters.TutorialPresenter
import tv.createl.eldf.tutorial.presentation.views.TutorialView

class TutorialActivity : BaseActivity(), TutorialView {
    @Inject
    lateinit var tutorialPresenter: TutorialPresenter

    @Inject
    lateinit var navigator: Navigator

    /**
     * Read and written through the SharedPref delegate created with false; set to true both by the
     * go button and by backing out of the first page.
     */
    var tutorial: Boolean by SharedPref(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so it is in effect when the window and layout
        // are created.
        setTheme(R.style.AppTheme_NoBar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        activityComponent.inject(this)

        // The view is attached before onStart so any callbacks the presenter makes while starting
        // reach this activity.
        tutorialPresenter.attachView(this)
        tutorialPresenter.onStart()
    }

    override fun onDestroy() {
        tutorialPresenter.destroy()
        super.onDestroy()
    }

    override fun refresh() {
        if (vpTutorial != null) {
            vpTutorial.adapter = TutorialStatePagerAdapter(supportFragmentManager)
            vpTutorial.setPageTransformer(true, ZoomOutPageTransformer())
            tlTutorial.setupWithViewPager(vpTutorial, true)

            if (tvGoBtn != null) {
                // Calls the base back handler directly, which skips the page-by-page override
                // below and leaves at once.
                tvGoBtn.setOnClickListener { tutorial = true; super.onBackPressed() }
            }

            vpTutorial.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    if (tvGoBtn != null) {
                        // Index 3 is the fourth page, where the button expands; moving from there
                        // to, say, page 2 collapses it again.
                        if (position == 3) {
                            tvGoBtn.expand()
                        } else {
                            tvGoBtn.collapse()
                        }
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    override fun onBackPressed() {
        if (vpTutorial != null && vpTutorial.currentItem > 0) {
            // For example, on page 2 back moves to page 1; only on page 0, or with no pager, does
            // it mark the tutorial done and close.
            vpTutorial.currentItem = (vpTutorial.currentItem - 1)
        } else {
            tutorial = true
            super.onBackPressed()
        }
    }

    override fun showError(exception: Exception) {
        toast(ErrorMessageFactory.buildMessage(this, exception))
    }
}
