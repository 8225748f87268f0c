/*
 * Feeds ViewPager2 with pages from a two-entry list holding the call-theme and my-design
 * fragments. Building the list reads both lazy properties, so both fragments are created with the
 * adapter. The page count comes from the constructor.
 */
package com.torvaren.colorphone.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvaren.colorphone.base.BaseFragment
import com.torvaren.colorphone.ui.fragments.CallThemeFragment
import com.torvaren.colorphone.ui.fragments.MyDesignFragment

class ViewPagerFragmentAdapter(
    owner: FragmentActivity,
    private val numberPage: Int
): FragmentStateAdapter(owner){
    val callThemeFragment: CallThemeFragment by lazy { CallThemeFragment.instance() }
    private val myDesignFragment : MyDesignFragment by lazy{ MyDesignFragment.instance() }
    val fragments: List<BaseFragment<out ViewBinding>> = listOf(
        callThemeFragment,
        myDesignFragment,
    )

    override fun getItemCount(): Int = numberPage

    override fun createFragment(position: Int): Fragment {
        // Position 0 gets the first fragment. Every other position, including any past 1 when
        // numberPage exceeds 2, gets the same second instance.
        return if (position == 0) fragments[0] else fragments[1]
    }
}
