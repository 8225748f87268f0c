/*
 * Gives fragments a view binding that the subclass builds in onCreateView and that is dropped in
 * onDestroyView so it does not outlive the view. Background work is started from the view's
 * coroutine scope, and newInstance creates fragments by reflection with optional arguments.
 */
package com.torvaren.colorphone.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The binding lives from onCreateView to onDestroyView; initView runs from onViewCreated.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: VB get() = _binding!!

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Same contract as BaseActivity.runBackground, bound to the view's lifecycle.
     */
    fun <T> runBackground(background: () -> T, ui: (T) -> Unit, error: (Throwable) -> Unit = {}) {
        // Tied to the view's lifecycle, so ui never runs once the view is destroyed and binding
        // would throw. Calling this before onCreateView throws, because viewLifecycleOwner exists
        // only while there is a view.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = try {
                withContext(Dispatchers.IO) { background() }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation is not reported to error as a failure.
                throw e
            } catch (e: Throwable) {
                error(e)
                return@launch
            }
            ui(result)
        }
    }

    fun closeFragment(fragment: Fragment) {
        // Uses the given fragment's own parent manager, so it can close this fragment or one held
        // by a different manager.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
    }

    companion object {
        /**
         * clazz needs an accessible no-argument constructor, and reflection failures propagate to
         * the caller. A null args leaves arguments unset.
         */
        fun <T : Fragment> newInstance(clazz: Class<T>, args: Bundle? = null): T =
            clazz.getDeclaredConstructor().newInstance().apply { arguments = args }
    }
}
