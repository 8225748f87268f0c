/*
 * Loads the device's videos and shows them in a three-column grid, opening a preview screen when
 * one is tapped. onViewCreated shows the loading view, fills mediaFiles from
 * GalleryUtil.queryVideos on the IO dispatcher, then switches to Main to call setupView and hide
 * the loading view. setupView builds the adapter from mediaFiles, so it must run after the query
 * finishes. onClickAction then sets the adapter's click handler, so it needs the adapter already
 * built.
 */
package com.torvaren.colorphone.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torvaren.colorphone.databinding.FragmentVideoBackgroundBinding
import com.torvaren.colorphone.ui.activities.PreviewBgCallThemesActivity
import com.torvaren.colorphone.ui.adapter.MediaFileAdapter
import com.torvaren.colorphone.ui.model.MediaModel
import com.torvaren.colorphone.utils.GalleryUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoBackgroundFragment : Fragment() {
    private var _binding: FragmentVideoBackgroundBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!
    private lateinit var adapter: MediaFileAdapter

    /**
     * Stays empty until the query result replaces it in onViewCreated.
     */
    var mediaFiles: List<MediaModel> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentVideoBackgroundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loading.isVisible = true
        // Query the videos off the main thread, then show them on the main thread
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // requireContext throws if the fragment is no longer attached when this line runs.
                mediaFiles = GalleryUtil.queryVideos(requireContext())
                withContext(Dispatchers.Main) {
                    setupView()
                    binding.loading.isVisible = false
                }
            }
        }
    }

    fun setupView() {
        // The adapter takes the list as it is now, so a later reassignment of mediaFiles does not
        // reach it.
        adapter = MediaFileAdapter(requireActivity(), mediaFiles)
        binding.rcvGallery.adapter = adapter
        binding.rcvGallery.layoutManager = GridLayoutManager(requireContext(), 3)
        // Must come after the adapter is assigned, because onClickAction reads the lateinit
        // adapter.
        onClickAction()
    }

    private fun onClickAction() {
        // Passes the tapped item's path to the preview activity under the extra key
        // "PATH_VIDEO_PREVIEW".
        adapter.onClickItem = { data ->
            val intent = Intent(requireContext(), PreviewBgCallThemesActivity::class.java)
            intent.putExtra("PATH_VIDEO_PREVIEW", data.path)
            startActivity(intent)
        }
    }
}
