/*
 * Loads the device's photos and videos off the main thread, then shows them in a three-column
 * grid; tapping an item opens the preview activity with that item's path. onViewCreated shows a
 * spinner, fills mediaFiles on the IO dispatcher, then switches to Main to build the adapter and
 * hide the spinner. The binding exists only between onCreateView and onDestroyView.
 */
package com.torvaren.colorphone.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torvaren.colorphone.databinding.FragmentAllBackgroundBinding
import com.torvaren.colorphone.ui.activities.PreviewBgCallThemesActivity
import com.torvaren.colorphone.ui.adapter.MediaFileAdapter
import com.torvaren.colorphone.ui.model.MediaModel
import com.torvaren.colorphone.utils.GalleryUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllBackgroundFragment : Fragment() {
    private var _binding: FragmentAllBackgroundBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    val binding get() = _binding!!

    /**
     * Assigned only in setupView; onClickAction reads it, so it must run after the adapter exists.
     */
    private lateinit var adapter: MediaFileAdapter
    var mediaFiles: List<MediaModel> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAllBackgroundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loading.visibility = View.VISIBLE

        // Tied to the view lifecycle, so the load is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher because the gallery query reads storage and would
                // block the UI thread.
                mediaFiles = GalleryUtil.queryPhotoAndVideo(requireContext())
                // Views may only be touched on the main thread, so setup and hiding the spinner
                // switch back to Main.
                withContext(Dispatchers.Main) {
                    setupView()
                    binding.loading.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setupView() {
        adapter = MediaFileAdapter(requireActivity(), mediaFiles)
        binding.rcvGallery.adapter = adapter
        binding.rcvGallery.layoutManager = GridLayoutManager(requireContext(), 3)
        onClickAction()
    }

    private fun onClickAction(){
        adapter.onClickItem = {
            val intent = Intent(requireContext(), PreviewBgCallThemesActivity::class.java)
            // A video sends the path as a video preview. Every other type sends it as an image
            // preview.
            if (it.type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                intent.putExtra("PATH_VIDEO_PREVIEW", it.path)
            } else intent.putExtra("PATH_IMAGE_PREVIEW", it.path)
            startActivity(intent)
        }
    }

}
