/*
 * Shows a bottom sheet whose list starts with an add-avatar tile, followed by one tile per avatar
 * string from DataManager. The entry equal to avatarSelected is marked. Callers set four optional
 * callbacks before showing it: add-new, pick, an initial-selection hook run at the end of
 * setupView, and a dismissal hook. Picking a tile stores it in avatarSelected and rebuilds the
 * models so the highlight moves; changeSelectedAvatar does the same from outside.
 */
package com.torvaren.colorphone.ui.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import com.torvaren.colorphone.AvatarInBottomSheetBindingModel_
import com.torvaren.colorphone.base.BaseBottomSheetDialogFragment
import com.torvaren.colorphone.data.DataManager
import com.torvaren.colorphone.databinding.BottomSheetDialogChooseAvatarBinding
import com.torvaren.colorphone.ui.activities.PreviewDiyActivity
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.tech.libAds.utils.Tracking

class ChooseAvatarBottomSheetDialog: BaseBottomSheetDialogFragment<BottomSheetDialogChooseAvatarBinding>() {
    /**
     * Compared by equality with each avatar string during model building, so only a matching tile
     * gets isSelected.
     */
    var avatarSelected = ""
    private var onClickAddNewAvatar: (() -> Unit)? = null

    fun getOnClickAddNewAvatar(): (() -> Unit)? = onClickAddNewAvatar

    fun setOnClickAddNewAvatar(onClickAddNewAvatar: (() -> Unit)?) {
        this.onClickAddNewAvatar = onClickAddNewAvatar
    }

    private var onSelectAvatar: ((uri: String) -> Unit)? = null

    fun getOnSelectAvatar(): ((uri: String) -> Unit)? = onSelectAvatar

    fun setOnSelectAvatar(onSelectAvatar: ((uri: String) -> Unit)?) {
        this.onSelectAvatar = onSelectAvatar
    }

    private var changeSelectedAvatarFirstTime: (() -> Unit)? = null

    fun getChangeSelectedAvatarFirstTime(): (() -> Unit)? = changeSelectedAvatarFirstTime

    fun setChangeSelectedAvatarFirstTime(changeSelectedAvatarFirstTime: (() -> Unit)?) {
        this.changeSelectedAvatarFirstTime = changeSelectedAvatarFirstTime
    }

    private var onDismiss: (() -> Unit)? = null

    fun getOnDismiss(): (() -> Unit)? = onDismiss

    fun setOnDismiss(onDismiss: (() -> Unit)?) {
        this.onDismiss = onDismiss
    }

    /**
     * Reads binding, so the view must already exist. The rebuild re-evaluates isSelected for every
     * tile.
     */
    fun changeSelectedAvatar(avatarSelected: String) {
        this.avatarSelected = avatarSelected
        binding.rvAvatar.requestModelBuild()
    }

    override fun getViewBinding(inflater: LayoutInflater): BottomSheetDialogChooseAvatarBinding {
        return BottomSheetDialogChooseAvatarBinding.inflate(layoutInflater)
    }

    override fun setupView() {
        context?.let { context ->
            binding.rvAvatar.withModels {
                // This tile has a fixed id and an asset image. A click sets the avatar preference
                // and the preview flag, runs the add callback, then closes the sheet.
                add(AvatarInBottomSheetBindingModel_()
                    .id("add_avatar")
                    .imageUrl("file:///android_asset/add_circle_in_bottom_sheet.webp")
                    .click { _ ->
                        SharedPreferencesUtil.getInstance(context).prefIsAvatar = true
                        PreviewDiyActivity.isPreview = true
                        onClickAddNewAvatar?.invoke()
                        dismiss()
                    })
                val listAvatar = DataManager.getListAvatar()
                // The index only names the tracking event. Tile ids are the avatar strings
                // themselves, so equal strings would share an id.
                listAvatar.forEachIndexed { i, avatar ->
                    add(AvatarInBottomSheetBindingModel_()
                        .id(avatar)
                        .imageUrl(avatar)
                        .isSelected(avatar == avatarSelected)
                        .click { _ ->
                            Tracking.logEvent("diy_click_avatar_id_${i}")
                            avatarSelected = avatar
                            binding.rvAvatar.requestModelBuild()
                            onSelectAvatar?.invoke(avatar)
                        })
                }
            }
        }
        // Runs after the model builder is registered, so the caller can set a starting selection
        // here, for example via changeSelectedAvatar.
        changeSelectedAvatarFirstTime?.invoke()
    }

    override fun handleEvent() {
        binding.btnApply.setOnClickListener {
            this.dismiss()
        }
    }

    override fun initData() {

    }

    /**
     * The caller's hook runs before the base class handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismiss?.invoke()
        super.onDismiss(dialog)
    }
}
