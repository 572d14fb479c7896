/*
 * Supplies a fixed set of tutorial pages to a pager. Each position gets a new TutorialPageFragment
 * whose "step" argument holds that position.
 */
package tv.createl.eldf.tutorial.presentation.adapters

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import tv.createl.eldf.tutorial.presentation.fragments.TutorialPageFragment

class TutorialStatePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val fragments: List<Fragment> = ArrayList()

    override fun getItem(position: Int): Fragment {
        val target = TutorialPageFragment()
        Bundle().let {
            it.putInt("step", position)
            target.arguments = it
        }
        return target
    }

    /**
     * This count must match the steps 0 to 3 that TutorialPageFragment.showStep handles; a higher
     * position would match no branch and leave its page with the layout's default content.
     */
    override fun getCount(): Int = 4

}
