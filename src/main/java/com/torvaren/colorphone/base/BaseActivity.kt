package com.torvaren.colorphone.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.tech.libAds.ad.inter.InterAds
import com.torvaren.colorphone.ui.activities.GalleryActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onCreate inflates the binding, sets it as content, then calls initData, initView and initListener
 * in that order. Subscriptions passed to addDisposable are cleared in onDestroy.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
        private set
    private val compositeDisposable = CompositeDisposable()
    private var galleryInterKey = ""

    private val readImagesPermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    private val galleryPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) openGallery()
        }

    abstract fun getViewBinding(): VB
    abstract fun initData()
    abstract fun initView()
    abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        initData()
        initView()
        initListener()
    }

    /**
     * background runs on the IO dispatcher; its result goes to ui on the main thread, and a
     * throwable from background goes to error instead. Work still pending when the activity is
     * destroyed is cancelled and reports to neither.
     */
    fun <T> runBackground(background: () -> T, ui: (T) -> Unit, error: (Throwable) -> Unit = {}) {
        lifecycleScope.launch {
            val result = try {
                withContext(Dispatchers.IO) { background() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error(e)
                return@launch
            }
            ui(result)
        }
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Asks for the gallery read permission if needed, then shows the interstitial under interKey and
     * opens GalleryActivity. A refusal opens nothing.
     */
    fun checkPermission(interKey: String) {
        galleryInterKey = interKey
        if (ContextCompat.checkSelfPermission(this, readImagesPermission) == PackageManager.PERMISSION_GRANTED) {
            openGallery()
        } else {
            galleryPermissionLauncher.launch(readImagesPermission)
        }
    }

    private fun openGallery() {
        InterAds.showInter(galleryInterKey) {
            startActivity(Intent(this, GalleryActivity::class.java))
        }
    }

    fun replaceFragment(fragment: Fragment, containerId: Int) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    fun addFragment(fragment: Fragment, containerId: Int) {
        supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
    }

    fun showBottomNavigation() {
        WindowCompat.getInsetsController(window, window.decorView)
            .show(WindowInsetsCompat.Type.navigationBars())
    }

    fun canDrawOverlayViews(): Boolean = Settings.canDrawOverlays(this)

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
