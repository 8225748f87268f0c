package com.torvaren.colorphone.utils

import android.content.Context
import android.hardware.camera2.CameraManager
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Drives the torch of one camera. All blink loops share the isStop flag, and a loop started later
 * ends the older ones at their next check.
 */
class NewFlashLightUtil(private val mContext: Context) {

    private var isPausingMusic: Boolean = false

    fun pauseFlashWithMusic(isPause: Boolean) {
        isPausingMusic = isPause
    }

    private var isStop: Boolean = false

    // Counts started loops. A loop runs only while it is the latest one.
    @Volatile
    private var loopId = 0

    private var cameraId: String = ""
    private var durationSos: Long = 1000

    private var timeOn: Long = 0
    private var timeOff: Long = 0

    private var mCamera: CameraManager? = null

    // Lazily initializes the camera manager on first use
    private fun getCamera(): CameraManager? {
        if (mCamera == null) {
            initCamera()
        }
        return mCamera
    }

    private fun initCamera() {
        try {
            if (mCamera == null) {
                mCamera = mContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                val cams = mCamera!!.cameraIdList
                // The first listed camera is used. setTorchMode errors are caught and printed.
                cameraId = if (cams.isNotEmpty()) {
                    cams[0]
                } else {
                    ""
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun turnOnFlash() {
        try {
            getCamera()?.setTorchMode(cameraId, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun turnOffFlash() {
        try {
            getCamera()?.setTorchMode(cameraId, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopFlash() {
        // Loops see the flag only at their next check, so the current on/off pass may finish.
        this.isStop = true
    }

    fun repeat() {
        try {
            this.isStop = false
            val id = ++loopId
            timeOn = 100
            timeOff = 100
            // Not tied to any lifecycle, this loop ends only through stopFlash or a newer loop.
            CoroutineScope(Dispatchers.IO).launch {
                while (!isStop && id == loopId) {
                    turnOnFlash()
                    // 100 ms on and 100 ms off gives about five blinks per second.
                    delay(timeOn)
                    turnOffFlash()
                    delay(timeOff)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // This catch covers only the launch. Exceptions inside the coroutine don't reach it.
            this.isStop = true
            turnOffFlash()
        }
    }

    /**
     * musicDelay holds dash-separated milliseconds alternating off and on. For example,
     * "200-300-150" gives off 200, on 300, off 150, then the list runs out and the loop ends.
     */
    fun repeatWithMusic(musicDelay: String) {
        try {
            this.isStop = false
            val id = ++loopId

            val listDelay = arrayListOf<String>()
            // Empty parts, as in "" or "200-", are skipped, so each step is a number.
            listDelay.addAll(musicDelay.split("-").filter { it.isNotEmpty() })

            Log.e("ANCUTKO", "Come here")
            CoroutineScope(Dispatchers.IO).launch {
                while (!isStop && id == loopId) {
                    Log.e("ANCUTKO", "Come here${isPausingMusic}")
                    // While paused, the position in listDelay is kept, so blinking resumes at the
                    // same step.
                    if (!isPausingMusic) {
                        if (listDelay.isNotEmpty()) {
                            delay(listDelay.first().toLong())
                            listDelay.removeFirst()
                        } else {
                            // With the list exhausted, the torch is turned off and the loop ends
                            // after this pass.
                            turnOffFlash()
                            stopFlash()
                        }
                        turnOnFlash()
                        if (listDelay.isNotEmpty()) {
                            delay(listDelay.first().toLong())
                            listDelay.removeFirst()
                        } else {
                            stopFlash()
                        }
                        turnOffFlash()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            this.isStop = true
            turnOffFlash()
        }
    }

    fun repeatSos() {
        try {
            this.isStop = false
            val id = ++loopId
            CoroutineScope(Dispatchers.IO).launch {
                while (!isStop && id == loopId) {
                    turnOnFlash()
                    // With the default 1000 ms, one on/off cycle lasts 2 s. setDurationSos applies
                    // from the next delay.
                    delay(durationSos)
                    turnOffFlash()
                    delay(durationSos)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            this.isStop = true
            turnOffFlash()
        }
    }

    fun getIsStop(): Boolean = isStop

    fun setDurationSos(duration: Long) {
        durationSos = duration
    }

    companion object {
        /**
         * Volatile, so threads see the instance once it is assigned.
         */
        @Volatile
        private var instance: NewFlashLightUtil? = null

        /**
         * Keeps the context from the first call, and later contexts are ignored.
         */
        fun getInstance(context: Context): NewFlashLightUtil {
            // Nếu instance đã tồn tại, trả về nó.
            // Nếu chưa, tạo mới một instance và đảm bảo rằng không có nhiều hơn một instance được tạo.
            return instance ?: synchronized(NewFlashLightUtil::class.java) {
                instance ?: NewFlashLightUtil(context).also { instance = it }
            }
        }
    }

}
