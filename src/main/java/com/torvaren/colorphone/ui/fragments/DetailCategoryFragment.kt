/*
 * Backs a detail-category screen whose only behavior is a back button that passes this fragment to
 * closeFragment. The data step in initView does nothing, and instance builds the fragment from its
 * class alone.
 */
package com.torvaren.colorphone.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torvaren.colorphone.base.BaseFragment
import com.torvaren.colorphone.databinding.FragmentDetailCategoryBinding

class DetailCategoryFragment : BaseFragment<FragmentDetailCategoryBinding>() {

    companion object {
        fun instance (title : String) : DetailCategoryFragment {
            return newInstance(DetailCategoryFragment::class.java)
        }
    }

    override fun initView() {
        initData()
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            closeFragment(this)
        }
    }


    private fun initData() {

    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDetailCategoryBinding {
        return FragmentDetailCategoryBinding.inflate(inflater, container, false)
    }
}
