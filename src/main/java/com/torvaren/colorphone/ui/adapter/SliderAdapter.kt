/*
 * Supplies the onboarding pager's pages: each page inflates item_onboard and fills a picture, a
 * heading image and a description text for its position. Three arrays run in parallel, indexed by
 * position: two fixed image arrays with three entries each, and the descriptions passed in. The
 * page count comes from the descriptions, so they must hold at most three entries.
 */
package com.torvaren.colorphone.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.torvaren.colorphone.R

class SliderAdapter(private var context: Context ,private var slideDescItem: Array<String>) : PagerAdapter() {

    private var slideImage = intArrayOf(R.drawable.intro1,
        R.drawable.intro2,R.drawable.intro3)
    private  var slideImageText = intArrayOf(R.drawable.img_texthead_1,
        R.drawable.img_texthead_2,R.drawable.img_texthead_3)

    private var layoutInflater: LayoutInflater? = null

    override fun getCount(): Int {
        return slideDescItem.size
    }

    /**
     * The inflated page view is itself the key object returned by instantiateItem, so identity
     * comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The inflater is fetched again on every page, not cached.
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater!!.inflate(R.layout.item_onboard, container, false)
        val slideImageView = view.findViewById(R.id.slide_img) as ImageView
        val slideHead = view.findViewById(R.id.slide_heading) as ImageView
        val slideDescView = view.findViewById(R.id.slide_descs) as TextView
        Glide.with(context).load(slideImage[position]).into(slideImageView)
        Glide.with(context).load(slideImageText[position]).into(slideHead)
        slideDescView.text = slideDescItem[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast requires item_onboard's root view to be a ConstraintLayout; any other root
        // throws here.
        container.removeView(obj as ConstraintLayout)
    }

}
