/*
 * Lists the device's photos in a three-column grid and turns a tapped photo into either an avatar
 * crop or a custom call background. initView runs the photo query on the IO dispatcher, then calls
 * setupView on the main thread. setupView builds the adapter before onClickAction attaches the tap
 * callback to it. The avatar-or-background choice is read from a shared preference each time a
 * photo is tapped.
 */
package com.torvaren.colorphone.ui.fragments

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torvaren.colorphone.base.BaseFragment
import com.torvaren.colorphone.databinding.FragmentPhotoBackgroundBinding
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.ui.activities.ImageCropActivity
import com.torvaren.colorphone.ui.adapter.MediaFileAdapter
import com.torvaren.colorphone.ui.model.MediaModel
import com.torvaren.colorphone.utils.GalleryUtil
import com.torvaren.colorphone.utils.ImageUtils
import com.torvaren.colorphone.utils.IsSelectBackground
import com.torvaren.colorphone.utils.RxBus
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.makeGone
import com.torvaren.colorphone.utils.makeVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryFragment : BaseFragment<FragmentPhotoBackgroundBinding>() {

    companion object {
        fun instance(): GalleryFragment {
            return BaseFragment.newInstance(GalleryFragment::class.java)
        }
    }

    /**
     * Replaced as a whole by the query result rather than filled in place, so the adapter gets
     * whatever list is here when setupView runs.
     */
    var mediaFiles: MutableList<MediaModel> = ArrayList()
    private lateinit var adapter: MediaFileAdapter


    override fun initView() {
        binding.loading.visibility = View.VISIBLE
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mediaFiles = GalleryUtil.queryPhotos(requireContext())
                // Views and the adapter must be touched on the main thread, so setup and hiding
                // the loader switch back here after the query.
                withContext(Dispatchers.Main) {
                    setupView()
                    binding.loading.visibility = View.GONE
                }
            }
        }

    }

    fun setupView() {
        adapter = MediaFileAdapter(requireActivity(), mediaFiles)
        binding.rcvGallery.adapter = adapter
        binding.rcvGallery.layoutManager = GridLayoutManager(requireContext(), 3)
        // Must come after the adapter is assigned, because onClickAction sets a callback on the
        // lateinit adapter and would throw if it ran earlier.
        onClickAction()
    }

    private fun onClickAction() {
        adapter.onClickItem = {
            if (SharedPreferencesUtil.getInstance(requireContext()).prefIsAvatar) {
                // In avatar mode the photo path goes to the crop screen and this activity
                // finishes, so the gallery is not left on the back stack.
                val intent = Intent(requireContext(), ImageCropActivity::class.java)
                Log.d("TAG", "onClickAction: ${it.path}")
                intent.putExtra("PATH_IMAGE_PREVIEW", it.path)
                startActivity(intent)
                requireActivity().finish()
            }
            else{
                binding.frLoading.makeVisible()
                // The overlay stays up while the image is copied into the cache folder. The second
                // block stores it as a custom background and closes the screen. The third block
                // only hides the overlay.
                runBackground(
                    {
                        ImageUtils.saveImageToCache(requireContext(), "FOLDER_BACKGROUND", it.path)
                    },
                    {
                        SharedPreferencesUtil.getInstance(requireContext()).addCustomBackground(it)
                        DataManager.reInitData()
                        // The DIY screen waiting behind the gallery selects the new background.
                        RxBus.publish(IsSelectBackground(it))
                        requireActivity().finish()
                        binding.frLoading.makeGone()
                    },
                    {
                        binding.frLoading.makeGone()
                    }
                )
            }

        }
    }

    /**
     * Passes false for attachToParent, leaving the fragment framework to attach the view.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPhotoBackgroundBinding.inflate(inflater, container, false)
}
