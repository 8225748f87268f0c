/*
 * Gives a bottom sheet dialog a view binding that the subclass builds in onCreateView and returns
 * as the content view. binding is set before onViewCreated, so initData, setupView and handleEvent
 * may all use it; reading it any earlier throws, because it is lateinit.
 */
package com.torvaren.colorphone.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * onViewCreated calls initData, setupView and handleEvent in that order.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    lateinit var binding: VB
        private set

    abstract fun getViewBinding(inflater: LayoutInflater): VB
    abstract fun initData()
    abstract fun setupView()
    abstract fun handleEvent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getViewBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setupView()
        handleEvent()
    }
}
