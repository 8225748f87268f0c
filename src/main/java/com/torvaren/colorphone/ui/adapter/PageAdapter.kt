/*
 * Supplies three tabs to a view pager: all templates, photos and videos, each backed by a new
 * fragment and titled with a localized string. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
 * the page being shown reaches the resumed state.
 */
package com.torvaren.colorphone.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torvaren.colorphone.R
import com.torvaren.colorphone.ui.fragments.AllBackgroundFragment
import com.torvaren.colorphone.ui.fragments.GalleryFragment
import com.torvaren.colorphone.ui.fragments.VideoBackgroundFragment

class PageAdapter(fm: FragmentManager, private val mContext: Context) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Positions 0, 1 and 2 map to the three pages; any other position also yields the
     * all-templates page.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 ->  AllBackgroundFragment()
            1 -> GalleryFragment()
            2 -> VideoBackgroundFragment()

            else -> AllBackgroundFragment()
        }
    }

    /**
     * Positions outside 0 to 2 use the superclass title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> mContext.getString(R.string.all_templates)
            1 -> mContext.getString(R.string.photo)
            2 -> mContext.getString(R.string.video)
            else -> super.getPageTitle(position)
        }
    }

    /**
     * Must agree with the positions handled in getItem and getPageTitle.
     */
    override fun getCount(): Int {
        return 3
    }
}
